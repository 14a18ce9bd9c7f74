/*
 * Backs a grid picker of local images and videos that keeps an ordered selection and numbers each
 * picked item. items holds the displayed media and selectedItems holds the picked ones in pick
 * order, and the adapter keeps each LocalMedia's isSelected flag in step with that list. Binding
 * loads a thumbnail, shows video duration and draws the 1-based position taken from selectedItems.
 * A per-bind click listener toggles selection, applies the type and count rules, refreshes the
 * affected rows and reports the new selection through onSelectionChanged. restoreSelection and
 * setItemsPreservingSelection rebuild the selection from URIs.
 */
package com.basic.dimoclub.adapter

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.LocalMediaItemBinding
import com.basic.dimoclub.R
import com.basic.dimoclub.model.LocalMedia
import com.basic.dimoclub.utils.CoilImageLoader
import com.basic.dimoclub.utils.DimenUtils
import com.basic.dimoclub.utils.VideoThumbnailUtils
import com.basic.dimoclub.utils.formatDuration

class LocalMediaAdapter(
    private val maxCount: Int,
    private val restrictMediaType: Boolean = false,
    private val ignoreVideoLimit: Boolean = false,
    private val ignoreImageLimit: Boolean = false,
    private val onSelectionChanged: (List<LocalMedia>) -> Unit
) : RecyclerView.Adapter<LocalMediaAdapter.ViewHolder>() {

    /**
     * Displayed media; the data setter replaces it wholesale, and setItemsPreservingSelection
     * refills it in place.
     */
    private var items = ArrayList<LocalMedia>()
    /**
     * Picked media in the order they were picked; an item's index here plus one is the number
     * shown on its badge.
     */
    private val selectedItems = ArrayList<LocalMedia>()

    /**
     * The setter swaps the list reference only; it neither notifies the view nor touches
     * selectedItems or any isSelected flag.
     */
    var data: ArrayList<LocalMedia>
        get() = items
        set(value) {
            items = value
        }
    /**
     * Read-only view of selectedItems that is passed to onSelectionChanged.
     */
    val selectedList: List<LocalMedia> get() = selectedItems

    inner class ViewHolder(val binding: LocalMediaItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Adding the decoration only when the view has none keeps a reattach from stacking the
        // spacing twice.
        if (recyclerView.itemDecorationCount == 0) {
            val spacing = DimenUtils.dpToPx(1f)
            // Side gaps are half the top gap, so two neighbouring cells together leave one full
            // gap between columns; the division is integer, so a spacing of 3 px gives 1 px per
            // side.
            recyclerView.addItemDecoration(ItemSpacingDecoration((spacing / 2), spacing))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LocalMediaItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val localMedia = items?.get(position) ?: return

        if (localMedia.isVideo) {
            // Videos first ask for a bitmap thumbnail, and bindThumbnail falls back to a frame
            // load when none comes back.
            VideoThumbnailUtils.loadThumbnailAndCallback(binding.imageView.context, localMedia.uri, callback = { bitmap ->
                bindThumbnail(binding, localMedia, bitmap)
            })
        } else {
            CoilImageLoader.loadRounded(
                target = binding.imageView,
                path = localMedia.uri,
                radiusPx = DimenUtils.dpToPx(3f)
            )
        }

        //显示视频时间
        binding.durationView.visibility = if (localMedia.isVideo) View.VISIBLE else View.GONE
        binding.durationView.text = if (localMedia.isVideo) formatDuration(localMedia.duration) else "00:00"

        // 根据选中状态来更新UI
        val selectedIndex = if (localMedia.isSelected) {
            val index = selectedItems.indexOf(localMedia)
            index + 1
        } else {
            0
        }

        // 设置选中状态的遮罩层
        binding.selectedMask.visibility = if (localMedia.isSelected) View.VISIBLE else View.GONE

        // 更新选中图标的可见性和索引
        binding.selectIndex.text = if (selectedIndex > 0) selectedIndex.toString() else ""
        binding.selectIndex.setBackgroundResource(
            if (selectedIndex > 0) R.drawable.bg_selected_index else R.drawable.bg_unselected_index
        )

        // A new listener is made on each bind and keeps this bind's position, which it uses to
        // look up the item on click.
        binding.root.setOnClickListener(
            ItemClickListener(binding.root, 500L, this, position, binding)
        )
    }

    /**
     * Loads a video thumbnail with 3 dp rounded corners, using the ready bitmap when present and
     * otherwise a frame taken from the media URI via loadVideoFrame.
     */
    private fun bindThumbnail(binding: LocalMediaItemBinding, localMedia: LocalMedia, bitmap: Bitmap?) {
        if (bitmap != null) {
            CoilImageLoader.loadRounded(
                target = binding.imageView,
                path = bitmap,
                radiusPx = DimenUtils.dpToPx(3f)
            )
        } else {
            CoilImageLoader.loadVideoFrame(
                target = binding.imageView,
                path = localMedia.uri,
                radiusPx = DimenUtils.dpToPx(3f)
            )
        }
    }

    /**
     * Replaces the selection with the items whose URI matches selectedUris, in the order of that
     * list, and skips URIs with no matching item. The whole list is redrawn and the listener is
     * told, also when the list is empty and everything is simply cleared.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun restoreSelection(selectedUris: List<Uri>) {
        if (selectedUris.isEmpty()) {
            selectedItems.clear()
            items.forEach { it.isSelected = false }
            notifyDataSetChanged()
            onSelectionChanged(selectedList)
            return
        }
        selectedItems.clear()
        items.forEach { it.isSelected = false }
        // find takes the first item with an equal URI, so only one item is marked per URI.
        selectedUris.forEach { uri ->
            items.find { it.uri == uri }?.let { media ->
                media.isSelected = true
                selectedItems.add(media)
            }
        }
        notifyDataSetChanged()
        onSelectionChanged(selectedList)
    }

    /**
     * 设置列表，且根据 URI 自动重新匹配选中状态，保持顺序
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItemsPreservingSelection(newData: List<LocalMedia>) {
        // URIs are collected first because both lists are cleared before newData is scanned.
        val selectedUris = selectedItems.map { it.uri }.toHashSet()
        items.clear()
        selectedItems.clear()

        // The selection is rebuilt in newData order, so badge numbers follow list order and not
        // the earlier pick order; onSelectionChanged is not called here.
        newData.forEach { newItem ->
            if (selectedUris.contains(newItem.uri)) {
                newItem.isSelected = true
                selectedItems.add(newItem)
            }
            items.add(newItem)
        }
        notifyDataSetChanged()
    }

    /**
     * Offsets grid cells so the outer columns get no outer gap and the first row gets no top gap.
     */
    private class ItemSpacingDecoration(
        private val sideSpacing: Int,
        private val topSpacing: Int
    ) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            if (position == RecyclerView.NO_POSITION) return
            // Falls back to 4 columns when the layout manager is not a GridLayoutManager.
            val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 4
            // With 4 columns, position 5 is in column 1, so it gets side spacing on both sides
            // and, being past the first row, a top gap.
            val column = position % spanCount
            outRect.left = if (column == 0) 0 else sideSpacing
            outRect.right = if (column == spanCount - 1) 0 else sideSpacing
            outRect.top = if (position >= spanCount) topSpacing else 0
        }
    }

    /**
     * Toggles one item's selection and blocks further touch clicks on the cell for delay ms.
     */
    private class ItemClickListener(
        private val targetView: View,
        private val delay: Long,
        private val adapter: LocalMediaAdapter,
        private val position: Int,
        private val binding: LocalMediaItemBinding
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Cleared first, so a quick second tap is ignored until ResetClickableRunnable
            // restores it.
            targetView.isClickable = false

            val localMedia = adapter.data[position]

            if (localMedia.isSelected) {
                // ========== 取消选中 ==========
                localMedia.isSelected = false
                val removed = adapter.selectedItems.remove(localMedia)

                // 更新当前点击的 item
                adapter.notifyItemChanged(position)

                // 如果移除成功，则更新所有选中项的索引
                if (removed) {
                    // After a removal every remaining selected row is redrawn because the badge
                    // numbers shift down: removing the first of A, B and C makes B show 1 and C
                    // show 2.
                    adapter.selectedItems.forEach { selectedItem ->
                        adapter.notifyItemChanged(adapter.data.indexOf(selectedItem))
                    }
                }

                adapter.onSelectionChanged(adapter.selectedList)
            } else {
                // The labelled run lets a refused pick leave early and still reach the shared
                // tail, so the click lock is always released.
                run select@{
                    // ========== 添加选中 ==========
                    // 检查是否满足同类型限制
                    if (adapter.restrictMediaType) {
                        // With restrictMediaType set, a video is refused when a video is already
                        // picked or ignoreVideoLimit is true.
                        if (localMedia.isVideo && (adapter.selectedItems.any { it.isVideo } || adapter.ignoreVideoLimit)) {
                            Toast.makeText(binding.root.context, "只能选择一个视频", Toast.LENGTH_SHORT).show()
                            return@select
                        }
                        // Images follow the same rule, using ignoreImageLimit.
                        if (!localMedia.isVideo && (adapter.selectedItems.any { !it.isVideo } || adapter.ignoreImageLimit)) {
                            Toast.makeText(binding.root.context, "只能选择一个图片", Toast.LENGTH_SHORT).show()
                            return@select
                        }
                    }

                    // 正常选中逻辑
                    if ((adapter.selectedItems.size + adapter.maxCount) <= 9) {
                        localMedia.isSelected = true
                        adapter.selectedItems.add(localMedia)
                        // 更新当前选中的项
                        adapter.notifyItemChanged(position)
                        adapter.onSelectionChanged(adapter.selectedList)
                    } else {
                        Toast.makeText(binding.root.context, "最多只能选择9个", Toast.LENGTH_SHORT).show()
                    }
                }
            }

            // 延迟恢复可点击状态，防止重复点击
            targetView.postDelayed(ResetClickableRunnable(targetView), delay)
        }

        /**
         * Makes the view clickable again once the posted delay has passed.
         */
        private class ResetClickableRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }
}
