// Stand-in for iielse ImageViewer (not served by any registry): what the app plugs into the viewer - the
// loader of each item's media, a view laid over the pages, page decoration and page events.
package com.github.iielse.imageviewer.core

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.github.iielse.imageviewer.widgets.video.ExoVideoView2

interface ImageLoader {
    fun load(view: ImageView, data: Photo, viewHolder: RecyclerView.ViewHolder) {}
    fun load(subsamplingView: SubsamplingScaleImageView, data: Photo, viewHolder: RecyclerView.ViewHolder) {}
    fun load(exoVideoView: ExoVideoView2, data: Photo, viewHolder: RecyclerView.ViewHolder) {}
}

interface OverlayCustomizer {
    fun provideView(parent: ViewGroup): View?
}

interface VHCustomizer {
    /** A page's view holder was created for an item type. */
    fun initialize(type: Int, viewHolder: RecyclerView.ViewHolder)
    fun bind(type: Int, data: Photo, viewHolder: RecyclerView.ViewHolder)
}

interface ViewerCallback {
    fun onPageSelected(position: Int, viewHolder: RecyclerView.ViewHolder)
    /** The viewer closes; view is the page's media view. */
    fun onRelease(viewHolder: RecyclerView.ViewHolder, view: View)
}
