/*
 * id ties each page to the ImageInfo id the viewer starts on; itemType sends long images to the
 * subsampling page and all others to the plain photo page.
 */
package media

import com.github.iielse.imageviewer.core.ItemType
import com.github.iielse.imageviewer.core.Photo
import preview.ImageInfo

/** One page of the full-screen viewer: a post image (a long one subsampled) with its caption. */
class ViewerPhoto(val info: ImageInfo, val title: String? = null) : Photo {
    val url: String? get() = info.url

    override fun id(): Long = info.id

    override fun itemType(): Int = if (info.isLong) ItemType.SUBSAMPLING else ItemType.PHOTO
}
