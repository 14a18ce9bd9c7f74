/*
 * One shared instance comes from getInstance. An empty list never calls onDeleted, so the caller
 * removes nothing.
 */
package media

import com.github.iielse.imageviewer.core.Photo

/**
 * Takes the viewer's remove requests. The photos are only the viewer's copies of a post's media,
 * so removing them needs no confirmation: onDeleted runs at once for a non-empty list.
 */
class DeleteManager private constructor() {

    fun delete(photos: List<Photo>, onDeleted: () -> Unit) {
        if (photos.isNotEmpty()) onDeleted()
    }

    companion object {
        private val shared = DeleteManager()

        fun getInstance(): DeleteManager = shared
    }
}
