/*
 * Shows a post's images in a RecyclerView grid, with a final tile that runs the same click
 * callback as the image cells. The entry list is exposed as data and replaced through setItems,
 * which also picks the grid's column count from the entry count. Binding sizes each cell from that
 * column count: a single column gets a size clamped from the image's own width and height, and
 * several columns get square cells. The click listeners block repeated taps for a delay and pass
 * the entry, its current position, the whole list and selectedIndex to onClickItem.
 */
package com.basic.dimoclub.adapter

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.EditPostImageAddBinding
import app.binding.ItemEditPostImageBinding
import com.basic.dimoclub.model.PostImageData
import com.basic.dimoclub.utils.CoilImageLoader
import com.basic.dimoclub.utils.DimenUtils
import kotlin.math.roundToInt

/** The post image grid goes by this name too. */
typealias PostImageAdapter = ImagePreviewAdapter

class ImagePreviewAdapter(
    private val onLongClickItem: (PostImageData) -> Unit = {},
    private val onClickItem: (ImageView, PostImageData, position: Int, items: ArrayList<PostImageData>, selectedIndex: Int) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val data = arrayListOf<PostImageData>()

    // Only set through setPosition and only read to pass on to onClickItem.
    var selectedIndex = 0

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        // onCreateViewHolder gets this value: 0 builds an image cell, and any other value builds
        // the add tile.
        return data[position].type
    }

    fun addItem(newData: PostImageData) {
        // Inserts just before the current final entry, so whatever entry is last stays last.
        val position = data.size - 1
        data.add(position, newData)
        notifyItemInserted(position)
    }

    // Held so that binding can read the grid's span count and width, and so that clicks can look
    // up a view's current position.
    private var recyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(rv: RecyclerView) {
        super.onAttachedToRecyclerView(rv)
        recyclerView = rv
        // Adds the spacing decoration only when none is present, so attaching the adapter again
        // does not stack the spacing.
        if (rv.itemDecorationCount == 0) {
            rv.addItemDecoration(GridSpacingDecoration())
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ImageViewHolder) {
            bindImage(holder, position)
        } else if (holder is AddImageViewHolder) {
            // A new listener is set on every bind, so the position it holds is the one from this
            // bind.
            holder.binding.root.setOnClickListener(object : HolderClickListener(
                holder.binding.root,
                500L,
                this@ImagePreviewAdapter,
                holder,
                position
            ) {})
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            ImageViewHolder(
                ItemEditPostImageBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        } else {
            AddImageViewHolder(
                EditPostImageAddBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    fun bindImage(holder: ImageViewHolder, position: Int) {
        val binding = holder.binding
        val item = data[position]
        binding.durationView.visibility = View.GONE
        binding.itemPlay.visibility = if (item.isVideo) View.VISIBLE else View.GONE

        val rv = recyclerView
        val glm = rv?.layoutManager as? GridLayoutManager
        // When the adapter is not attached, or the layout is not a grid, it counts as three
        // columns, and no size is set below.
        val spanCount = glm?.let { manager -> manager.spanCount } ?: 3

        if (spanCount == 1) {
            // 单列：按图片宽高比缩放，宽高限制在 120dp~240dp
            val intrinsicWidthPx = if (item.width > 0) item.width else DimenUtils.dpToPx(MAX_SIZE_DP.toFloat())
            val intrinsicHeightPx = if (item.height > 0) item.height else DimenUtils.dpToPx(MAX_SIZE_DP.toFloat())
            val (widthPx, heightPx) = computeClampedSize(
                intrinsicWidthPx,
                intrinsicHeightPx,
                dpToPx(MIN_SIZE_DP),
                dpToPx(MAX_SIZE_DP)
            )
            setViewSize(binding.itemIv, widthPx, heightPx)
        } else if (rv != null) {
            // 多列：按列宽计算图片尺寸
            val totalWidth = rv.width - rv.paddingLeft - rv.paddingRight
            val totalSpacing = spacing * spanCount
            // Before the first layout the width is 0, so the cell keeps its previous size.
            if (totalWidth > 0) {
                val itemWidthPx = ((totalWidth - totalSpacing) / spanCount.toFloat()).roundToInt()
                setViewSize(binding.itemIv, itemWidthPx, itemWidthPx)
            }
        }

        // Once a video is in state 1, it shows its cover when one exists and otherwise decodes a
        // frame from imageUrl.
        if (item.isVideo && item.state == 1) {
            if (item.cover.isNullOrEmpty()) {
                CoilImageLoader.loadWithDecoder(
                    binding.itemIv,
                    item.imageUrl,
                    cornerRadius = DimenUtils.dpToPx(3F)
                )
            } else {
                CoilImageLoader.loadRounded(binding.itemIv, item.cover, DimenUtils.dpToPx(3F))
            }
        } else {
            CoilImageLoader.loadRounded(binding.itemIv, item.imageUrl, DimenUtils.dpToPx(3F))
        }
        when (item.state) {
            -1 -> {
                binding.mark.visibility = View.GONE
                binding.pg.visibility = View.GONE
            }

            0 -> {
                binding.mark.visibility = View.VISIBLE
                binding.pg.visibility = View.VISIBLE
                // A progress of -1 makes the bar indeterminate.
                binding.pg.isIndeterminate = item.progress == -1
                binding.pg.setProgress(item.progress, true)
            }

            1 -> {
                binding.mark.visibility = View.GONE
                binding.pg.visibility = View.GONE
            }

            // State 2 shows the overlay and the bar but leaves the bar's progress and mode as they
            // were.
            2 -> {
                binding.mark.visibility = View.VISIBLE
                binding.pg.visibility = View.VISIBLE
            }
        }

        // Keeps the shared-element transition name unique for each position.
        binding.itemIv.transitionName = "previewImage_${position}"
        binding.itemIv.setOnClickListener(object : ImageClickListener(binding.itemIv, 500L, this@ImagePreviewAdapter, binding, item, position) {})
        binding.itemIv.setOnLongClickListener {
            onLongClickItem(item)
            return@setOnLongClickListener true
        }
    }

    companion object {
        const val MIN_SIZE_DP = 120
        const val MAX_SIZE_DP = 240

        // 列间距与行间距
        private val spacing by lazy { getDefaultSpacing() }

        private fun getDefaultSpacing(): Int {
            return DimenUtils.dpToPx(5F)
        }

        /**
         * Very wide or very tall images get a fixed container of max by half of max, with the
         * short side raised to at least min. With min 360 px and max 720 px, a 3000x1000 image
         * gets 720x360.
         */
        private fun computeClampedSize(
            intrinsicWidth: Int,
            intrinsicHeight: Int,
            minSizePx: Int,
            maxSizePx: Int
        ): Pair<Int, Int> {
            val ratio = intrinsicWidth.toFloat() / intrinsicHeight.toFloat()

            // 极端长图：直接按规则生成长图容器
            if (ratio > 2f) {
                // Half of max is raised to min when max is less than twice min.
                val h = (maxSizePx / 2f).roundToInt().coerceAtLeast(minSizePx)
                return maxSizePx to h
            }
            if (ratio < 0.5f) {
                val w = (maxSizePx / 2f).roundToInt().coerceAtLeast(minSizePx)
                return w to maxSizePx
            }

            // 其他情况：按宽高比适配（fitCenter 效果），限制在 minSizePx..maxSizePx
            return computeAspectFitSize(intrinsicWidth, intrinsicHeight, minSizePx, maxSizePx)
        }

        /**
         * Clamps the width, then derives the height from the ratio, then derives the width again
         * from the clamped height. For example, 1000x800 with min 360 and max 720 has a ratio of
         * 1.25, giving a width of 720, then a height of 576, then a width of 720.
         */
        private fun computeAspectFitSize(
            intrinsicWidth: Int,
            intrinsicHeight: Int,
            minSizePx: Int,
            maxSizePx: Int
        ): Pair<Int, Int> {
            val ratio = intrinsicWidth.toFloat() / intrinsicHeight.toFloat()
            val targetWidth = intrinsicWidth.coerceIn(minSizePx, maxSizePx)
            var height = (targetWidth / ratio).roundToInt().coerceIn(minSizePx, maxSizePx)
            var width = (height * ratio).roundToInt().coerceIn(minSizePx, maxSizePx)
            return width to height
        }

        /**
         * Uses the system display density, not a context's resources.
         */
        private fun dpToPx(dp: Int): Int {
            val displayMetrics = Resources.getSystem().displayMetrics
            return (dp * displayMetrics.density).roundToInt()
        }

        private fun setViewSize(view: ImageView, widthPx: Int, heightPx: Int) {
            val lp = view.layoutParams
            lp.width = widthPx
            lp.height = heightPx
            // The layout params are assigned again so that the view lays itself out with the new
            // size.
            view.layoutParams = lp
        }
    }

    /**
     * 为每个条目添加右侧与底部间距（spacing）。
     */
    class GridSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            // Spacing sits only on the right and bottom edges, which matches the spanCount *
            // spacing that bindImage takes away.
            outRect.right = spacing
            outRect.bottom = spacing
        }
    }

    inner class ImageViewHolder(val binding: ItemEditPostImageBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class AddImageViewHolder(val binding: EditPostImageAddBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun removeItem(position: Int) {
        /**
         * Positions out of range are ignored.
         */
        if (position in data.indices) {
            data.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    fun setImages(images: List<PostImageData>) = setItems(images)
    fun submitList(images: List<PostImageData>) = setItems(images)
    fun setPosition(position: Int) { selectedIndex = position }

    fun setItems(newData: List<PostImageData>) {
        data.clear()
        data.addAll(newData)
        // The column count follows the entry count: 1 entry gives one column, 2 or 4 give two
        // columns, and any other count, including 0, gives three.
        val spans = when (data.size) {
            1 -> 1
            2, 4 -> 2
            else -> 3
        }
        (recyclerView?.layoutManager as? GridLayoutManager)?.spanCount = spans
        // The whole list is rebound, because sizes depend on the new span count.
        notifyDataSetChanged()
    }

    open class ImageClickListener(
        private val anchorView: View,
        private val delay: Long,
        private val adapter: ImagePreviewAdapter,
        private val binding: ItemEditPostImageBinding,
        private val imageData: PostImageData,
        private val adapterPosition: Int,
    ) : View.OnClickListener {
        class ImageClickResetRunnable(private val anchorView: View) : Runnable {
            override fun run() {
                anchorView.isClickable = true
            }

        }

        override fun onClick(v: View) {
            // Ignores further taps until the reset runs after the delay. The position passed is
            // the current adapter position of the clicked view.
            val position = adapter.recyclerView?.getChildAdapterPosition(binding.root) ?: adapterPosition
            // A view that is no longer in the adapter does nothing and is not disabled.
            if (position == RecyclerView.NO_POSITION) return
            // Further taps are ignored until the reset runnable runs after the delay.
            anchorView.isClickable = false
            adapter.onClickItem(
                binding.itemIv,
                imageData,
                position,
                adapter.data,
                adapter.selectedIndex
            )
            anchorView.postDelayed(ImageClickResetRunnable(anchorView), delay)
        }
    }

    open class HolderClickListener(
        private val anchorView: View,
        private val delay: Long,
        private val adapter: ImagePreviewAdapter,
        private val holder: RecyclerView.ViewHolder,
        private val adapterPosition: Int,
    ) : View.OnClickListener {
        class HolderClickResetRunnable(private val anchorView: View) : Runnable {
            override fun run() {
                anchorView.isClickable = true
            }

        }

        override fun onClick(v: View) {
            // Reads the holder's current position at tap time rather than the position from
            // binding.
            val position = holder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return
            anchorView.isClickable = false
            adapter.onClickItem(
                (holder as AddImageViewHolder).binding.itemIv,
                adapter.data[position],
                position,
                adapter.data,
                adapter.selectedIndex
            )
            // Clicks come back on only after the delay, which here is 500 ms.
            anchorView.postDelayed(HolderClickResetRunnable(anchorView), delay)
        }
    }
}
