/*
 * delete appends to removed, so it lists every photo removed so far, repeats included, and setting
 * value needs the main thread. Factory ignores modelClass and always builds a new ViewerViewModel.
 */
package viewer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.github.iielse.imageviewer.core.Photo

/** The full-screen viewer's state in its activity: the photos removed from it so far. */
class ViewerViewModel : ViewModel() {
    val removed = MutableLiveData<List<Photo>>(emptyList())

    fun delete(photos: List<Photo>) {
        removed.value = removed.value.orEmpty() + photos
    }

    class Factory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T = ViewerViewModel() as T
    }
}
