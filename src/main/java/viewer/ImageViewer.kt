/*
 * show wraps each ImageInfo in a ViewerPhoto, builds the viewer opened at current's id, attaches a
 * PhotoViewerController to the same activity, builder and photos, and returns Start, so nothing
 * shows until start is called. Loader fills each page by its view type from the photo's url.
 */
package viewer

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import coil3.SingletonImageLoader
import coil3.asDrawable
import coil3.load
import coil3.request.ImageRequest
import coil3.request.allowHardware
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.github.iielse.imageviewer.ImageViewerBuilder
import com.github.iielse.imageviewer.core.ImageLoader
import com.github.iielse.imageviewer.core.Photo
import com.github.iielse.imageviewer.widgets.video.ExoVideoView2
import kotlinx.coroutines.launch
import media.ViewerPhoto
import preview.ImageInfo

/** Opens a post's images full screen, starting at the one tapped. */
object ImageViewer {

    fun show(activity: FragmentActivity, current: ImageInfo, images: List<ImageInfo>): Start {
        val photos = images.map { ViewerPhoto(it) }
        val builder = ImageViewerBuilder(activity, photos, Loader(activity), current.id)
        PhotoViewerController().attach(activity, builder, photos)
        return Start(builder)
    }

    class Start(private val builder: ImageViewerBuilder) {
        fun start() = builder.show()
    }

    /** Loads each page's media with Coil; a long image is decoded to a bitmap for subsampling. */
    private class Loader(private val activity: FragmentActivity) : ImageLoader {
        override fun load(view: ImageView, data: Photo, viewHolder: RecyclerView.ViewHolder) {
            // The cast holds because show only passes ViewerPhoto items.
            view.load((data as ViewerPhoto).url)
        }

        override fun load(subsamplingView: SubsamplingScaleImageView, data: Photo, viewHolder: RecyclerView.ViewHolder) {
            // Hardware bitmaps are turned off so Coil decodes a software bitmap, which can be
            // handed to SubsamplingScaleImageView.
            val request = ImageRequest.Builder(activity).data((data as ViewerPhoto).url).allowHardware(false).build()
            // Runs in the activity's lifecycleScope, so the load stops when the activity is
            // destroyed; a missing image, or a drawable that is not a BitmapDrawable, leaves the
            // page empty.
            activity.lifecycleScope.launch {
                val image = SingletonImageLoader.get(activity).execute(request).image ?: return@launch
                val bitmap = (image.asDrawable(activity.resources) as? BitmapDrawable)?.bitmap ?: return@launch
                // SCALE_TYPE_START lays a long image out from its start instead of centring it.
                subsamplingView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_START)
                subsamplingView.setImage(ImageSource.bitmap(bitmap))
            }
        }

        /**
         * A null url leaves the video unprepared.
         */
        override fun load(exoVideoView: ExoVideoView2, data: Photo, viewHolder: RecyclerView.ViewHolder) {
            (data as ViewerPhoto).url?.let { exoVideoView.prepare(it) }
        }
    }
}
