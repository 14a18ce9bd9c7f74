// Stand-in for iielse ImageViewer (not served by any registry): lets the app drive the open viewer (an
// activity-scoped view model the viewer dialog observes).
package com.github.iielse.imageviewer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.github.iielse.imageviewer.core.Photo

class ImageViewerActionViewModel : ViewModel() {
    internal val actions = MutableLiveData<Pair<String, Any?>?>()

    fun setCurrentItem(position: Int) = actions.setValue("setCurrentItem" to position)
    fun dismiss() = actions.setValue("dismiss" to null)
    fun remove(photos: List<Photo>) = actions.setValue("remove" to photos)
}
