// Stand-in for iielse ImageViewer (not served by any registry): the full-screen viewer - a ViewPager2 of the
// photos (fragment_image_viewer_dialog) with the app's overlay on top; pages are photo, subsampling or
// video items (item_imageviewer_*).
package com.github.iielse.imageviewer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.basic.dimoclub.imageviewer.R
import com.github.iielse.imageviewer.core.ItemType
import com.github.iielse.imageviewer.core.Photo
import com.github.iielse.imageviewer.databinding.ItemImageviewerPhotoBinding
import com.github.iielse.imageviewer.databinding.ItemImageviewerSubsamplingBinding
import com.github.iielse.imageviewer.databinding.ItemImageviewerVideoBinding
import com.github.iielse.imageviewer.viewholders.PhotoViewHolder
import com.github.iielse.imageviewer.viewholders.SubsamplingViewHolder
import com.github.iielse.imageviewer.viewholders.VideoViewHolder
import com.github.iielse.imageviewer.widgets.video.ExoVideoView2

class ImageViewerDialogFragment : DialogFragment() {
    internal lateinit var builder: ImageViewerBuilder
    private val photos = mutableListOf<Photo>()
    private lateinit var pager: ViewPager2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_Light_NoTitle_ViewerDialog)
        // The builder is not kept across a re-creation, so a re-created viewer closes.
        if (!::builder.isInitialized) dismissAllowingStateLoss() else photos += builder.photos
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_image_viewer_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (!::builder.isInitialized) return
        pager = view.requireViewById(R.id.viewer)
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                pager.post { holder(position)?.let { builder.viewerCallback?.onPageSelected(position, it) } }
            }
        })
        // Pages show at once here, without the zoom from the tapped thumbnail and back to it that
        // ImageViewer plays on open and close.
        pager.adapter = Adapter()
        pager.setCurrentItem(photos.indexOfFirst { it.id() == builder.initKey }.coerceAtLeast(0), false)
        val overlay = view.requireViewById<ViewGroup>(R.id.overlayView)
        builder.overlayCustomizer?.provideView(overlay)?.let { overlay.addView(it) }
        ViewModelProvider(requireActivity())[ImageViewerActionViewModel::class.java].actions.observe(viewLifecycleOwner) {
            when (it?.first) {
                "setCurrentItem" -> pager.currentItem = it.second as Int
                "dismiss" -> dismiss()
                "remove" -> {
                    for (photo in it.second as List<*>) {
                        val index = photos.indexOf(photo)
                        if (index >= 0) photos.removeAt(index).also { pager.adapter?.notifyItemRemoved(index) }
                    }
                    if (photos.isEmpty()) dismiss()
                }
            }
        }
    }

    override fun onDestroyView() {
        if (::builder.isInitialized) holder(pager.currentItem)?.let { builder.viewerCallback?.onRelease(it, mediaView(it)) }
        super.onDestroyView()
    }

    private fun holder(position: Int) = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position)

    private fun mediaView(holder: RecyclerView.ViewHolder): View = when (holder) {
        is PhotoViewHolder -> holder.binding.photoView
        is SubsamplingViewHolder -> holder.binding.subsamplingView
        is VideoViewHolder -> holder.binding.videoView
        else -> holder.itemView
    }

    private inner class Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = photos.size
        override fun getItemViewType(position: Int) = photos[position].itemType()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val holder = when (viewType) {
                ItemType.SUBSAMPLING -> SubsamplingViewHolder(ItemImageviewerSubsamplingBinding.inflate(inflater, parent, false))
                // Only video pages close on a downward drag here, while ImageViewer closes its
                // photo pages on that drag as well.
                ItemType.VIDEO -> VideoViewHolder(ItemImageviewerVideoBinding.inflate(inflater, parent, false)).also { vh ->
                    vh.binding.videoView.addListener(object : ExoVideoView2.Listener {
                        override fun onDrag(view: ExoVideoView2, fraction: Float) {}
                        override fun onRestore(view: ExoVideoView2, fraction: Float) {}
                        override fun onRelease(view: ExoVideoView2) = dismiss()
                    })
                }
                else -> PhotoViewHolder(ItemImageviewerPhotoBinding.inflate(inflater, parent, false))
            }
            builder.vhCustomizer?.initialize(viewType, holder)
            return holder
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val photo = photos[position]
            when (holder) {
                is PhotoViewHolder -> builder.loader.load(holder.binding.photoView, photo, holder)
                is SubsamplingViewHolder -> builder.loader.load(holder.binding.subsamplingView, photo, holder)
                is VideoViewHolder -> builder.loader.load(holder.binding.videoView, photo, holder)
            }
            mediaView(holder).setTag(R.id.viewer_adapter_item_data, photo)
            builder.vhCustomizer?.bind(photo.itemType(), photo, holder)
        }
    }
}
