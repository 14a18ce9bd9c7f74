/*
 * Drives a ViewPager2 of full-screen previews in which each PostImageData entry becomes either a
 * zoomable image page or a video page. Image pages load a bitmap through Coil and hand it to a
 * SubsamplingScaleImageView. Video pages first show a cover as artwork and then take over the one
 * Player shared by all pages. The adapter tracks a single selected position, and
 * setSelectedPosition must be called on page changes so the previous video page rebinds as
 * unselected and lets go of the player. Both holder types report their position through
 * onSuccessImg once loading settles, and they stop their work when recycled.
 */
package com.basic.dimoclub.adapter

import android.annotation.SuppressLint
import android.graphics.PointF
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.media3.common.Player
import androidx.media3.common.MediaItem
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import coil3.ImageLoader
import coil3.request.ImageRequest
import coil3.request.allowHardware
import coil3.asDrawable
import com.basic.dimoclub.R
import com.basic.dimoclub.model.PostImageData
import com.basic.dimoclub.model.isVideo
import com.basic.dimoclub.utils.dpToPx
import com.basic.dimoclub.utils.MediaSaveHelper
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.progressindicator.LinearProgressIndicator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The Player is a single instance shared by every video page; only the page bound as selected
 * attaches it and loads its own media into it.
 */
class MediaPreviewAdapter(
    private val viewPager2: ViewPager2,
    private val scope: CoroutineScope,
    private val initialList: List<PostImageData>,
    private val player: Player,
    private val previewSize: Int,
    private val onSuccessImg: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type codes returned by getItemViewType; onCreateViewHolder inflates the video layout
     * for anything other than TYPE_IMAGE.
     */
    companion object {
        const val TYPE_IMAGE = 0
        const val TYPE_VIDEO = 1
    }

    /**
     * A private copy, so replaceItems can change the contents without touching the caller's list.
     */
    private val items = initialList.toMutableList()

    override fun getItemCount() = items.size
    /**
     * Items whose isVideo() is true get the video layout, and all others get the image layout.
     */
    override fun getItemViewType(position: Int) =
        if (items[position].isVideo()) TYPE_VIDEO else TYPE_IMAGE


    /**
     * Starts at 0, so the first page counts as selected until setSelectedPosition is called;
     * replaceItems leaves it unchanged.
     */
    private var selectedPosition = 0
    fun setSelectedPosition(position: Int) {
        //如果正在播放视频，则暂停
        if (player.isPlaying) {
            // Turning off playWhenReady pauses playback but keeps the loaded media.
            player.playWhenReady = false
        }
        val oldPosition = selectedPosition
        selectedPosition = position
        // Both pages are rebound so the old video page runs its unselected path and the new one
        // loads and starts. Moving from 2 to 4 rebinds 2 and then 4, and passing the current
        // position rebinds that page twice.
        notifyItemChanged(oldPosition)
        notifyItemChanged(position)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun replaceItems(newList: List<PostImageData>) {
        items.clear()
        items.addAll(newList)
        // Every visible page is rebound against the new list.
        notifyDataSetChanged()
    }


    /**
     * Only video holders receive the selection flag, so image pages bind the same way whether or
     * not they are selected.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ImageVH) {
            holder.bind(
                item = items[position],
                position = position,
                onSuccess = onSuccessImg,
                previewSize = previewSize,
                scope = scope
            )
        } else if (holder is VideoVH) {
            holder.bind(
                item = items[position],
                isSelected = position == selectedPosition,
                player = player,
                onSuccess = onSuccessImg,
                scope = scope,
                position = position,
                previewSize = previewSize
            )
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        if (viewType == TYPE_IMAGE) {
            return ImageVH(
                LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.item_preview_image, parent, false
                    )
            )
        } else {
            return VideoVH(
                LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.item_preview_video, parent, false
                    )
            )
        }

    }

    /**
     * A video page stops its job, its progress loop and its playback, and an image page releases
     * what its view holds, so no off-screen page keeps work running.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        //当滑出时释放
        if (holder is VideoVH) {
            holder.release()
        }
        if (holder is ImageVH) {
            holder.getImageView().recycle()
        }
    }

    /**
     * An image page. A tap leaves the activity through the reverse shared-element transition, a
     * long press saves imageUrl, and each bind starts a fresh load that replaces the previous one.
     */
    class ImageVH(view: View) : RecyclerView.ViewHolder(view) {
        private val imageView: SubsamplingScaleImageView = view.findViewById(R.id.subView)
        private var loadJob: Job? = null


        /**
         * 结束activity
         * @param view 退出View
         */
        private fun finishActivity(view: View) {
            (itemView.context as? AppCompatActivity)?.supportFinishAfterTransition()
        }

        /**
         * 长按保存/操作
         * @param view 长按View
         */
        private fun onLongPressSave(item: PostImageData, view: View): Boolean {
            //保存图片相关操作
            MediaSaveHelper.saveImageFromUrl(itemView.context as? AppCompatActivity, item.imageUrl)
            // Returning true consumes the long press.
            return true
        }

        //对ImageView的处理
        fun bind(
            item: PostImageData,
            position: Int,
            onSuccess: (Int) -> Unit,
            previewSize: Int,
            scope: CoroutineScope
        ) {
            // bindingAdapterPosition is NO_POSITION while the holder is not yet tied to the
            // adapter, so the passed position is used instead. The result builds the
            // shared-element name, e.g. "previewImage_3".
            val currentPosition = if (bindingAdapterPosition == RecyclerView.NO_POSITION) {
                position
            } else {
                bindingAdapterPosition
            }
            imageView.transitionName = "previewImage_$currentPosition"
            imageView.tag = "previewImage_$currentPosition"
            imageView.setOnClickListener {
                finishActivity(it)
            }
            imageView.setOnLongClickListener {
                onLongPressSave(item, it)
            }
            imageView.setOnImageEventListener(object :
                SubsamplingScaleImageView.OnImageEventListener {
                override fun onReady() {
                    Log.d("IMAGE", "onReady: ")
                }

                override fun onPreviewLoadError(e: Exception) {
                    Log.d("IMAGE", "onPreviewLoadError: ${e.message}")
                }

                // This also fires after setImage has decoded the bitmap, so onSuccess can arrive
                // here as well as from the load below.
                override fun onImageLoaded() {
                    //图片加载完成回调
                    onSuccess(currentPosition)
                }

                override fun onPreviewReleased() {}

                override fun onTileLoadError(e: Exception) {}


                override fun onImageLoadError(e: Exception) {
                    Log.d("IMAGE", "onImageLoadError: ${e.message}")
                }
            })
            imageView.setOnStateChangedListener(object :
                SubsamplingScaleImageView.OnStateChangedListener {
                override fun onScaleChanged(newScale: Float, origin: Int) {
                }

                override fun onCenterChanged(newCenter: PointF?, origin: Int) {
                }
            })

            // onSuccess is reached on every outcome (bitmap, no bitmap, or exception), so a caller
            // waiting on it always gets a call, unless a later bind has replaced this load.
            loadJob?.cancel()
            // The previous job is cancelled first, so only the latest bind can set the image when
            // a recycled holder is rebound quickly.
            loadJob = scope.launch {
                try {
                    val loader = ImageLoader.Builder(imageView.context).build()
                    val request = ImageRequest.Builder(imageView.context)
                        .run {
                            // The cover is preferred, and a null or empty cover falls back to
                            // imageUrl.
                            data(
                                if (item.cover.isNullOrEmpty()) item.imageUrl else item.cover
                            )
                        }
                        // 需要读取Bitmap，禁用硬件位图
                        .allowHardware(false)
                        .build()
                    // execute suspends until the request finishes, and a failed request gives a
                    // result whose image is null.
                    val result = loader.execute(request)
                    // 获取原始 Bitmap（失败时可能没有图片）
                    val rawBitmap = result.image?.asDrawable(imageView.context.resources)
                    // A drawable that is not a BitmapDrawable yields null here and takes the
                    // no-bitmap branch.
                    val bitmap = (rawBitmap as? BitmapDrawable)?.bitmap
                    if (bitmap != null) {
                        // An image taller than twice its width counts as long. For example, 1000 x
                        // 2500 is long because 2500 > 2000, while 1000 x 1800 is not. Long images
                        // start at the top with panning kept inside the image, and other images
                        // are fitted and centred.
                        val isLongImage = bitmap.height > bitmap.width * 2f
                        // The view setters and onSuccess run on the main thread whatever
                        // dispatcher the scope uses.
                        withContext(Dispatchers.Main) {
                            if (isLongImage) {
                                imageView.setMinimumScaleType(
                                    SubsamplingScaleImageView.SCALE_TYPE_START)
                                imageView.setPanLimit(
                                    SubsamplingScaleImageView.PAN_LIMIT_INSIDE)
                            } else {
                                imageView.setMinimumScaleType(
                                    SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE)
                            }
                            imageView.setImage(ImageSource.bitmap(bitmap))
                            onSuccess(currentPosition)
                        }
                    } else {
                        //解析不成功
                        withContext(Dispatchers.Main) {
                            onSuccess(currentPosition)
                        }
                    }

                } catch (e: Exception) {//下载失败
                    withContext(Dispatchers.Main) {
                        onSuccess(currentPosition)
                    }
                }


            }
        }

        /**
         * Exposed so onViewRecycled can recycle the view.
         */
        fun getImageView(): SubsamplingScaleImageView {
            return imageView
        }
    }

    /**
     * A video page. It shows a cover as default artwork and drives a spinner, play/pause and
     * replay icons and a progress bar from the shared player's events.
     */
    class VideoVH(view: View) : RecyclerView.ViewHolder(view) {
        private val playerView: PlayerView = view.findViewById(R.id.playerView)
        private val loadingIndicator: CircularProgressIndicator = view.findViewById(R.id.loading)
        private val progressBar: LinearProgressIndicator = view.findViewById(R.id.progress)
        private val playPauseButton: ImageView = view.findViewById(R.id.playPauseBtn)
        private val replayButton: ImageView = view.findViewById(R.id.replayBtn)
        private var loadJob: Job? = null

        /**
         * The handler is bound to the main looper, so the progress loop always updates views on
         * the UI thread.
         */
        private val handler = Handler(Looper.getMainLooper())
        /**
         * Each run reads the attached player's position and then reposts itself after 1000 ms,
         * until something removes it.
         */
        private val progressUpdater = object : Runnable {
            override fun run() {
                playerView.player?.let { player ->
                    val duration = player.duration
                    if (duration > 0) {
                        // The percentage is computed in Long before narrowing to Int. For example,
                        // 30000 ms of 120000 ms gives 30000*100/120000 = 25. While the duration is
                        // unknown or not positive, the bar is left untouched.
                        val progress = (player.currentPosition * 100 / duration).toInt()
                        progressBar.progress = progress
                        progressBar.show()
                    }
                }
                handler.postDelayed(this, 1000)
            }
        }
        /**
         * Both callbacks pass the current state and playing flag to updatePlaybackState.
         */
        private val playerListener = object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                val player = playerView.player
                // With no player attached, 0 is passed; it matches no named state and takes the
                // else branch.
                val state = player?.playbackState ?: 0
                updatePlaybackState(state, isPlaying)
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                val player = playerView.player
                updatePlaybackState(playbackState, player?.isPlaying ?: false)
            }
        }

        //切换播放/暂停，播放结束时从头重播
        private fun togglePlayback(view: View) {
            // A tap after playback has ended restarts from item 0 at 0 ms; at any other time it
            // toggles between play and pause.
            val player = playerView.player ?: return// 如果播放器为空，直接返回
            //当前播放已结束
            if (player.playbackState == Player.STATE_ENDED) {
                //重来
                player.seekTo(0, 0)
                player.play()
            } else {
                //是否在播放
                if (player.isPlaying) {
                    player.pause()
                } else {
                    player.play()
                }
            }
        }


        /**
         * 长按保存
         * @param view 长按View
         */
        private fun onLongPressSave(item: PostImageData, view: View): Boolean {
            //保存视频相关操作
            MediaSaveHelper.showSaveVideoDialog(itemView.context as? AppCompatActivity, item.imageUrl)
            // Returning true consumes the long press, so the click listener does not also toggle
            // playback.
            return true
        }

        @SuppressLint("UnsafeOptInUsageError")
        fun bind(
            item: PostImageData,
            isSelected: Boolean,
            player: Player,
            onSuccess: (Int) -> Unit,
            scope: CoroutineScope,
            position: Int,
            previewSize: Int
        ) {
            // Uses the same position fallback as ImageVH, so the transition name matches the one
            // on the opening screen.
            val currentPosition = if (bindingAdapterPosition == RecyclerView.NO_POSITION) {
                position
            } else {
                bindingAdapterPosition
            }
            playerView.transitionName = "previewImage_$currentPosition"
            playerView.tag = "previewImage_$currentPosition"
            Log.d("共享元素", "bind: 图片 ${playerView.transitionName}")
            if (isSelected) {
                // 确保先显示封面，加载完成后再准备播放器
                loadJob?.cancel()
                // The artwork is set before the player gets the new media, so the page shows a
                // cover while the video buffers.
                loadJob = scope.launch {
                    try {
                        val loader = ImageLoader.Builder(playerView.context).build()
                        // A zero width or height is replaced by dpToPx(120f). Here only a null
                        // cover falls back to imageUrl.
                        val request = ImageRequest.Builder(playerView.context)
                            .size(
                                if (item.width == 0) dpToPx(120f) else item.width,
                                if (item.height == 0) dpToPx(120f) else item.height
                            )
                            .data(item.cover ?: item.imageUrl)
                            .build()
                        val result = loader.execute(request)
                        val drawable = result.image?.asDrawable(playerView.context.resources)
                        withContext(Dispatchers.Main) {
                            playerView.setDefaultArtwork(drawable)
                            onSuccess(currentPosition)
                        }
                    } catch (e: Exception) {
                        withContext(Dispatchers.Main) {
                            onSuccess(currentPosition)
                        }
                    }
                    // 设置播放器
                    playerView.player = player
                    // Stopping the shared player drops whatever another page had loaded before
                    // this page's media item is set.
                    player.stop()
                    val mediaItem = MediaItem.fromUri(item.imageUrl)
                    player.setMediaItem(mediaItem)
                    player.prepare()
                    // After prepare, playWhenReady starts playback as soon as enough of the media
                    // is buffered.
                    player.playWhenReady = true

                    // 立即更新状态
                    updatePlaybackState(player.playbackState, player.isPlaying)

                    // 添加监听
                    player.addListener(playerListener)
                    // The callback is removed before posting, so only one progress loop runs even
                    // if updatePlaybackState has just started one.
                    handler.removeCallbacks(progressUpdater)
                    handler.post(progressUpdater)
                    onSuccess(currentPosition)
                }
            } else {
                // 移除监听并重置状态
                player.removeListener(playerListener)
                // The unselected path pauses the player before clearing playerView.player, because
                // release only reaches a player that is still attached.
                release()
                playerView.player = null
            }
            playerView.setOnClickListener { view ->
                togglePlayback(view)
            }
            playerView.setOnLongClickListener { onLongPressSave(item, it) }
        }

        fun getPlayerView(): PlayerView {
            return playerView
        }

        /**
         * Called from the listener and right after setup. It restarts the progress loop only while
         * playing and then sets the UI for the state. When the player is ready but paused, both
         * the play and replay icons show; at the end, only replay shows.
         */
        fun updatePlaybackState(state: Int, isPlaying: Boolean) {
            Log.d("状态改变", "onPlaybackStateChanged: $state ${isPlaying}")
            // 停止进度条刷新
            handler.removeCallbacks(progressUpdater)
            // 如果正在播放，开始更新进度条
            if (isPlaying) {
                handler.post(progressUpdater)
            }
            when (state) {
                //缓冲
                Player.STATE_BUFFERING -> {
                    loadingIndicator.show()
                    playPauseButton.visibility = View.GONE
                    replayButton.visibility = View.GONE
                }
                //准备好
                Player.STATE_READY -> {
                    loadingIndicator.hide()
                    playPauseButton.visibility = if (isPlaying) View.GONE else View.VISIBLE
                    replayButton.visibility = if (isPlaying) View.GONE else View.VISIBLE
                }
                //结束
                Player.STATE_ENDED -> {
                    // The bar is filled to 100 because the last one-second tick may have stopped
                    // short of the end.
                    progressBar.setProgress(100, true)
                    handler.removeCallbacks(progressUpdater)
                    loadingIndicator.hide()
                    playPauseButton.visibility = View.GONE
                    replayButton.visibility = View.VISIBLE
                }
                //闲置和空
                else -> {
                    loadingIndicator.hide()
                    playPauseButton.visibility = View.GONE
                    replayButton.visibility = View.GONE
                }
            }
        }

        /**
         * Used when a holder is recycled and when it binds as unselected. It pauses the player but
         * neither detaches it nor removes playerListener; the unselected bind does those steps
         * itself.
         */
        fun release() {
            loadJob?.cancel()
            loadJob = null
            // 移除所有回调
            handler.removeCallbacks(progressUpdater)
            // 隐藏并重置UI状态
            loadingIndicator.hide()
            progressBar.hide()
            playPauseButton.visibility = View.GONE
            replayButton.visibility = View.GONE
            // 暂停播放
            playerView.player?.playWhenReady = false
        }

    }
}
