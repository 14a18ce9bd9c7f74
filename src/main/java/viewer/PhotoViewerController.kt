/*
 * Customizes a pager-style image viewer built with ImageViewerBuilder by acting as its view-holder
 * customizer, overlay provider, viewer callback and activity lifecycle observer. attach must run
 * first: it stores the item list, gets two activity-scoped view models and registers this object
 * with the builder and the lifecycle. Each page gets a title, a remove button and click handlers
 * for its holder type, and the overlay adds previous, next and dismiss buttons and a dash
 * indicator. When a page is selected, playback state moves to that page's video: a player
 * listener, drag callbacks and a main-thread progress loop are attached to it. Lifecycle events
 * pause, resume or release the current video, and releasing the dragged viewer tears all of this
 * down.
 */
package viewer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.basic.dimoclub.imageviewer.R
import com.basic.dimoclub.utils.MediaSaveHelper
import com.github.iielse.imageviewer.ImageViewerActionViewModel
import com.github.iielse.imageviewer.ImageViewerBuilder
import com.github.iielse.imageviewer.core.OverlayCustomizer
import com.github.iielse.imageviewer.core.Photo
import com.github.iielse.imageviewer.core.VHCustomizer
import com.github.iielse.imageviewer.core.ViewerCallback
import com.github.iielse.imageviewer.viewholders.PhotoViewHolder
import com.github.iielse.imageviewer.viewholders.SubsamplingViewHolder
import com.github.iielse.imageviewer.viewholders.VideoViewHolder
import com.github.iielse.imageviewer.widgets.video.ExoVideoView
import com.github.iielse.imageviewer.widgets.video.ExoVideoView2
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerControlView

import observers.AutoDisposeObserver

import app.binding.ItemVideoCustomLayoutBinding
import app.binding.LayoutIndicatorBinding

import app.util2.getViewLifecycleOwner
import app.util2.inflateView
import app.util2.setOnSafeClickListener

import media.DeleteManager
import media.ViewerPhoto

import java.util.concurrent.TimeUnit

class PhotoViewerController : LifecycleEventObserver,
    VHCustomizer,
    OverlayCustomizer,
    ViewerCallback {
    /**
     * Set in attach and cleared in releaseResources; the save dialogs receive it and may get null
     * after release.
     */
    private var activity: FragmentActivity? = null
    private var viewModel: ViewerViewModel? = null
    private var pageController: ImageViewerActionViewModel? = null

    /**
     * Pending task that attaches player controls for the current video page; it is disposed on
     * page change, release and ON_DESTROY so it cannot act on a page that is gone.
     */
    private var playbackDisposable: io.reactivex.disposables.Disposable? = null
    /**
     * The last selected video holder. Switching to a photo page does not clear it, so lifecycle
     * events and release still reach that video.
     */
    private var currentHolder: VideoViewHolder? = null
    /** Whether the selected page is a video; ON_RESUME restarts currentHolder's video only then. */
    private var videoPageSelected = false
    /**
     * Overlay binding created in provideView; it stays null until the viewer asks for the overlay.
     */
    private var binding: LayoutIndicatorBinding? = null
    private var datas: List<ViewerPhoto>? = null
    /**
     * Reassigned on each video page in bindVideo. Because currentHolder is only set after listener
     * is assigned, listener is initialized whenever currentHolder is non-null, which
     * releaseResources relies on.
     */
    private lateinit var videoStateCallback: ExoVideoView2.Listener
    private lateinit var listener: Player.Listener

    /**
     * Stays -1 until the first page is selected in onPageSelected or through the indicator.
     */
    private var position = -1
    /**
     * Main-looper handler, so progressUpdater always runs on the UI thread and can touch the
     * progress bar.
     */
    private val handler = android.os.Handler(android.os.Looper.getMainLooper())

    // Updates the progress bar of the current video every 300 ms while a player exists
    private val progressUpdater = object : Runnable {
        override fun run() {
            currentHolder?.binding?.videoView?.let { videoView ->
                videoView.player?.let { player ->
                    val currentPosition = player.currentPosition
                    val duration = player.duration
                    if (duration > 0) {
                        // Percentage of the video played, using integer math: 4500 ms of a 9000 ms
                        // video gives 450000 / 9000 = 50. The duration > 0 check avoids dividing
                        // by zero or by a negative duration.
                        val progress = (currentPosition * 100 / duration).toInt()
                        currentHolder?.binding?.progressBar?.progress = progress
                    }
                    // Reschedules itself only while a holder and player exist, so the loop ends by
                    // itself once either is gone, even without stopProgressUpdates.
                    handler.postDelayed(this, 300)
                }
            }
        }
    }

    /**
     * Call before the viewer is shown: every callback reads the fields set here. Both view models
     * are scoped to the activity, so repeated attaches on the same activity share them.
     */
    fun attach(activity: FragmentActivity, builder: ImageViewerBuilder, datas: List<ViewerPhoto>) {
        this.datas = datas
        this.activity = activity
        this.viewModel = ViewModelProvider(activity, ViewerViewModel.Factory()).get(ViewerViewModel::class.java)
        this.pageController = ViewModelProvider(activity).get(ImageViewerActionViewModel::class.java)
        activity.lifecycle.addObserver(this)
        builder.setVHCustomizer(this)
        builder.setOverlayCustomizer(this)
        builder.setViewerCallback(this)
    }

    /**
     * Called from onPageSelected with the newly selected holder. For video pages it wires click
     * handlers, a player listener and drag callbacks, then schedules control attachment.
     */
    private fun bindVideo(viewHolder: RecyclerView.ViewHolder) {
        // Cancels any pending control attach for the old page and calls reset() on the old video view.
        // This happens before currentHolder is replaced, so it acts on the page being left.
        playbackDisposable?.dispose()
        currentHolder?.binding?.videoView?.reset()
        
        if (viewHolder is VideoViewHolder) {
            val videoView = viewHolder.binding.videoView
            val ivPlay = viewHolder.binding.ivPlay
            val progressBar = viewHolder.binding.progressBar
            val player = videoView.player
            player?.repeatMode = 0
            viewHolder.binding.videoView.setOnClickListener { toggleVideoPlayback(viewHolder.binding.videoView, it) }
            viewHolder.binding.videoView.setOnLongClickListener { onVideoLongClick(viewHolder.binding.videoView, this, it) }

            val lifecycle = videoView.getViewLifecycleOwner().lifecycle
            val observer = PlayerControlObserver(videoView, viewHolder, lifecycle)
            listener = VideoPlayerListener(ivPlay, this, progressBar)
            videoView.player?.addListener(listener)

            videoStateCallback = VideoViewCallback(ivPlay, progressBar, videoView)
            videoView.addListener(videoStateCallback)
            // A zero-delay timer observed on the main thread runs attachPlayerControl as a later
            // main-thread message rather than inside this call. Keeping the observer as
            // playbackDisposable lets the next page switch cancel it before it fires.
            io.reactivex.Observable.timer(0L, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(observer)
            playbackDisposable = observer
            currentHolder = viewHolder
        }
        // A photo page keeps currentHolder, so release still reaches the last video.
        videoPageSelected = viewHolder is VideoViewHolder
    }

    /**
     * Tap handler for a video: pauses when playing, otherwise resumes.
     */
    private fun toggleVideoPlayback(videoView: ExoVideoView2, view: View) {
        val player = videoView.player
        if (player?.isPlaying == true) {
            videoView.pause()
        } else {
            // An ended video is restarted with seekTo(0) rather than resume().
            if (videoView.player?.playbackState == Player.STATE_ENDED) {
                videoView.player?.seekTo(0)
            } else {
                videoView.resume()
            }
        }
    }

    private fun startProgressUpdates() {
        handler.post(progressUpdater)
    }

    private fun stopProgressUpdates() {
        // Removes every pending post of progressUpdater, including any queued by more than one
        // start call.
        handler.removeCallbacks(progressUpdater)
    }

    private fun showPreviousPage(controller: PhotoViewerController, view: View) {
        // Moves relative to the last selected index held in position.
        pageController?.setCurrentItem(position - 1)
    }

    private fun showNextPage(controller: PhotoViewerController, view: View) {
        pageController?.setCurrentItem(position + 1)
    }

    /**
     * Runs once when the timer in bindVideo emits. In normal mode it attaches the holder's
     * PlayerControlView, which initialize added, to the video's player.
     */
    class PlayerControlObserver(private val videoView: ExoVideoView2, private val holder: RecyclerView.ViewHolder, lifecycle: Lifecycle) : AutoDisposeObserver<Long>(lifecycle) {
        private fun attachPlayerControl(value: Long) {
            // In simple mode the player control view is hidden (see initialize), so playback is started
            // with resume() instead of attaching controls.
            if (ViewerConfig.isSimpleMode()) {
                videoView.resume()
                return
            }
            val playerControlView = holder.itemView.findViewById<PlayerControlView>(com.basic.dimoclub.R.id.playerControlView)

            // The safe call skips holders whose layout has no playerControlView.
            playerControlView?.setPlayer(videoView.player)
        }

        override fun onNext(value: Long) {
            attachPlayerControl(value)
        }
    }

    /**
     * Keeps the play icon and progress loop in step with the player. The icon hides while playing,
     * and updates stop whenever playback stops.
     */
    class VideoPlayerListener(private val ivPlay: ImageView, private val controller: PhotoViewerController, private val progressBar: ProgressBar):
        Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            ivPlay.isGone = isPlaying
            if (isPlaying) {
                controller.startProgressUpdates()
            } else {
                controller.stopProgressUpdates()
            }
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                Player.STATE_ENDED -> {
                    controller.stopProgressUpdates()
                    ivPlay.isVisible = true
                    // Fills the bar at the end, since the loop has stopped and may not have
                    // reached 100.
                    progressBar.progress = 100
                }
                Player.STATE_READY -> {
                    controller.startProgressUpdates()
                    progressBar.isVisible = true
                }
                Player.STATE_BUFFERING -> {
                    progressBar.isVisible = true
                }
            }
        }
    }

    /**
     * Hides the play icon and progress bar while the video is dragged or released, and restores
     * them when the drag is cancelled.
     */
    class VideoViewCallback(private val ivPlay: ImageView, private val progressBar: ProgressBar, private val videoView: ExoVideoView2): ExoVideoView2.Listener {
        override fun onDrag(view: ExoVideoView2, scale: Float) {
            ivPlay.isVisible = false
            progressBar.isVisible = false
        }

        override fun onRelease(view: ExoVideoView2) {
            ivPlay.isVisible = false
            progressBar.isVisible = false
        }

        override fun onRestore(view: ExoVideoView2, scale: Float) {
            val player = videoView.player
            // The play icon is shown again only when isPlaying is false. The progress bar is always
            // restored.
            if (player?.isPlaying == false) {
                ivPlay.isVisible = true
            }
            progressBar.isVisible = true
        }

    }

    /**
     * Both branches delete the single photo through DeleteManager and pass a callback that drops
     * it from the view model and from the pager.
     */
    private fun onRemoveClick(photo: Photo, controller: PhotoViewerController, view: View) {
        if (ViewerConfig.isTablet()) {
            val list = listOf(photo)
            DeleteManager.getInstance().delete(list) { removeItems(controller, list) }
        } else {
            val list = listOf(photo)
            DeleteManager.getInstance().delete(list) { removeItemsDirect(controller, list) }
        }

    }

    private fun onDismissClick(controller: PhotoViewerController, view: View) {
        pageController?.dismiss()
    }

    /**
     * Deletes from the shared view model first, then asks the pager to remove the same items from
     * its list.
     */
    private fun removeItems(controller: PhotoViewerController, list: List<Photo>) {
        controller.viewModel?.delete(list)
        controller.pageController?.remove(list)
    }

    private fun removeItemsDirect(controller: PhotoViewerController, list: List<Photo>) {
        controller.viewModel?.delete(list)
        controller.pageController?.remove(list)
    }

    /**
     * Shows one dash per item only when there are at least two items; with zero or one item the
     * indicator is hidden. Tapping a dash jumps to that page.
     */
    private fun updateDashIndicator() {
        if ((datas?.size ?: 0) > 1) {
            binding?.indicatorView?.isVisible = true
            binding?.indicatorView?.setDashCount(datas?.size ?: 0)
            binding?.indicatorView?.setOnIndicatorSelectedListener { index ->
                selectPage(this, index)
            }
        } else {
            binding?.indicatorView?.isVisible = false
        }
    }

    /**
     * Stores the index before asking the pager to switch, so showPreviousPage and showNextPage
     * work from it even before onPageSelected runs.
     */
    private fun selectPage(controller: PhotoViewerController, i: Int) {
        controller.position = i
        pageController?.setCurrentItem(i)
    }

    /**
     * Order matters: the progress loop stops before the player is released so it cannot read a
     * released player, and the listener is removed before release. The lifecycle observer is
     * removed so later activity events no longer reach this object.
     */
    private fun releaseResources() {
        stopProgressUpdates()
        currentHolder?.binding?.videoView?.let { videoView ->
            val player = videoView.player
            player?.removeListener(listener)
        }
        currentHolder?.binding?.videoView?.player?.release()

        currentHolder?.binding?.videoView?.release()
        activity?.lifecycle?.removeObserver(this)
        activity = null
        playbackDisposable?.dispose()
        playbackDisposable = null
        currentHolder = null
        binding = null
    }

    /**
     * Reads the item stored on the view under viewer_adapter_item_data and offers a save dialog
     * when it has a url. Returning true consumes the long press so the tap handler does not also
     * fire.
     */
    private fun onVideoLongClick(videoView: ExoVideoView2, controller: PhotoViewerController, view: View): Boolean {
        val tag = videoView.getTag(R.id.viewer_adapter_item_data)
        val photo = tag as Photo
        if (photo is ViewerPhoto) {
            val vp = photo as ViewerPhoto
            vp.url?.let { url ->
                MediaSaveHelper.showSaveVideoDialog(controller.activity, url)
            }
        }
        return true
    }

    private fun onPhotoClick(controller: PhotoViewerController, view: View) {
        pageController?.dismiss()
    }

    /**
     * Long press on a plain photo saves the image from its url. Returning false leaves the long
     * press unconsumed.
     */
    private fun onPhotoLongClick(
        viewholder: RecyclerView.ViewHolder,
        controller: PhotoViewerController,
        view: View
    ): Boolean {
        // Throws ClassCastException if called with any holder other than PhotoViewHolder;
        // initialize only attaches this handler to photo holders.
        val holder = viewholder as PhotoViewHolder
        val tag = holder.binding.photoView.getTag(R.id.viewer_adapter_item_data)
        val photo = tag as Photo
        if (photo is ViewerPhoto) {
            val vp = photo as ViewerPhoto
            vp.url?.let { url -> MediaSaveHelper.saveImageFromUrl(controller.activity, url) }
        }
        return false
    }

    private fun onSubsamplingClick(controller: PhotoViewerController, view: View) {
        pageController?.dismiss()
    }

    /**
     * Called for each bound item. Items must be ViewerPhoto, or the cast throws, and the item view
     * must contain exText and remove views.
     */
    override fun bind(position: Int, data: Photo, viewholder: RecyclerView.ViewHolder) {
        val photo = data as ViewerPhoto
        viewholder.itemView.findViewById<TextView>(com.basic.dimoclub.R.id.exText).text = photo.title
        viewholder.itemView.findViewById<View>(com.basic.dimoclub.R.id.remove).setOnClickListener { onRemoveClick(data, this, it) }
    }

    override fun provideView(viewGroup: ViewGroup): View {
        val context = viewGroup.context
        // The overlay is inflated without attaching so the viewer can add the returned root
        // itself; the previous binding is replaced.
        binding = LayoutIndicatorBinding.inflate(LayoutInflater.from(context), viewGroup, false)
        binding?.pre?.setOnSafeClickListener{ showPreviousPage(this, it) }
        binding?.next?.setOnSafeClickListener{ showNextPage(this, it) }
        binding?.dismiss?.setOnSafeClickListener{ onDismissClick(this, it) }
        return binding!!.root
    }

    /**
     * Runs once per created holder. It adds the shared custom layout to the item view when that
     * view is a ViewGroup, refreshes the indicator and sets click handlers by holder type.
     */
    override fun initialize(position: Int, viewHolder: RecyclerView.ViewHolder) {
        val view = viewHolder.itemView as? ViewGroup
        view?.addView(view.inflateView(com.basic.dimoclub.R.layout.item_photo_custom_layout))
        updateDashIndicator()
        when (viewHolder) {
            is SubsamplingViewHolder -> { viewHolder.binding.subsamplingView.setOnSafeClickListener{ onSubsamplingClick(this, it) } }
            is PhotoViewHolder -> {
                val photoHolder = viewHolder as PhotoViewHolder
                photoHolder.binding.photoView.setOnSafeClickListener{ onPhotoClick(this, it) }
                photoHolder.binding.photoView.setOnLongClickListener { onPhotoLongClick(viewHolder, this, it) }
            }
            is VideoViewHolder -> {
                val videoHolder = viewHolder as VideoViewHolder
                val decorBinding = ItemVideoCustomLayoutBinding.inflate(LayoutInflater.from(videoHolder.binding.root.context))
                videoHolder.binding.root.addView(decorBinding.root)
                // Simple mode hides the controls here, and PlayerControlObserver then resumes
                // playback instead of attaching them.
                decorBinding.playerControlView.visibility = if (ViewerConfig.isSimpleMode()) View.GONE else View.VISIBLE
            }
        }
    }

    override fun onPageSelected(position: Int, viewholder: RecyclerView.ViewHolder) {
        this.position = position
        // Shows the zero-based index: the third page displays 2.
        binding?.indicator?.text = position.toString()
        binding?.indicatorView?.setSelectedIndex(position)
        bindVideo(viewholder)
    }

    /**
     * Called when a drag releases the viewer. It fades the page decor and the overlay to
     * transparent over 200 ms, then frees all video state.
     */
    override fun onRelease(viewholder: RecyclerView.ViewHolder, draggedView: View) {
        val customizeDecor = viewholder.itemView.findViewById<View>(com.basic.dimoclub.R.id.customizeDecor)
        customizeDecor?.animate()?.setDuration(200)?.alpha(0f)?.start()
        binding?.indicatorDecor?.animate()?.setDuration(200)?.alpha(0f)?.start()
        releaseResources()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Looks up the current video by id on the last video holder. The result is null when no
        // video page has been selected or after release.
        val videoView = currentHolder?.itemView?.findViewById<ExoVideoView>(R.id.videoView)
        when (event) {
            // Resume is limited to a selected video page so coming back to the app on a photo page
            // does not start a video in the background.
            Lifecycle.Event.ON_RESUME -> if (videoPageSelected) videoView?.resume()
            Lifecycle.Event.ON_PAUSE -> videoView?.pause()
            Lifecycle.Event.ON_DESTROY -> {
                videoView?.release()
                playbackDisposable?.dispose()
                playbackDisposable = null
            }
            else -> {}
        }
    }
}
