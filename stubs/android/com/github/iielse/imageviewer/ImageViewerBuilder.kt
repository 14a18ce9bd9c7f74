// Stand-in for iielse ImageViewer (not served by any registry): opens the viewer dialog on the photos,
// starting at the one whose id is initKey.
package com.github.iielse.imageviewer

import androidx.fragment.app.FragmentActivity
import com.github.iielse.imageviewer.core.ImageLoader
import com.github.iielse.imageviewer.core.OverlayCustomizer
import com.github.iielse.imageviewer.core.Photo
import com.github.iielse.imageviewer.core.VHCustomizer
import com.github.iielse.imageviewer.core.ViewerCallback

class ImageViewerBuilder(
    private val activity: FragmentActivity,
    internal val photos: List<Photo>,
    internal val loader: ImageLoader,
    internal val initKey: Long,
) {
    internal var overlayCustomizer: OverlayCustomizer? = null
    internal var vhCustomizer: VHCustomizer? = null
    internal var viewerCallback: ViewerCallback? = null

    fun setOverlayCustomizer(customizer: OverlayCustomizer) = apply { overlayCustomizer = customizer }
    fun setVHCustomizer(customizer: VHCustomizer) = apply { vhCustomizer = customizer }
    fun setViewerCallback(callback: ViewerCallback) = apply { viewerCallback = callback }

    fun show() {
        // The viewer opens here with no transition; ImageViewer animates in from the thumbnail its
        // Transformer gives for initKey.
        ImageViewerDialogFragment().also { it.builder = this }
            .show(activity.supportFragmentManager, ImageViewerDialogFragment::class.java.name)
    }
}
