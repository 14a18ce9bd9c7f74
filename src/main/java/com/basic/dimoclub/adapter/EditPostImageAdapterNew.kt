/*
 * Runs a grid of post media in which each entry of one list is either an image or video tile or a
 * trailing "add" tile, told apart by its type field. refreshAddItem and removeImage keep the add
 * tile present only while fewer than MAX_IMAGES media items exist. Upload progress arrives through
 * updateItem, which changes the item in place and then posts either a payload rebind that only
 * touches the overlay or, at 100, a full rebind through bindImageItem. Clicks on both kinds of
 * tile go to onClickItem with the tile's image view, the item, its current position and the whole
 * list, and each tile ignores further clicks for 500 ms after a click.
 */
package com.basic.dimoclub.adapter

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.basic.dimoclub.model.PostImageData
import com.basic.dimoclub.utils.CoilImageLoader
import com.basic.dimoclub.utils.dpToPx
import com.basic.dimoclub.utils.formatDuration
import app.binding.ItemEditPostImageAddNewBinding
import app.binding.ItemEditPostImageNewBinding

/** The publish screens' media grid goes by this name too. */
typealias EditPostImageAdapter = EditPostImageAdapterNew

class EditPostImageAdapterNew(private val onClickItem: (ImageView, PostImageData, Int, ArrayList<PostImageData>) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Media items and the add tile share this public list, so getItemCount includes the tile. Code
     * that changes or replaces the list directly must send the RecyclerView notifications itself.
     */
    var data = ArrayList<PostImageData>()
    private var recyclerView: RecyclerView? = null

    override fun getItemCount(): Int = data.size

    /**
     * The image branch widens an Int hash code back to Long, so it stays within Int range and can
     * never equal the add tile's Long.MAX_VALUE.
     */
    override fun getItemId(position: Int): Long = if (data[position].type == VIEW_TYPE_ADD) Long.MAX_VALUE else data[position].id.toLong().hashCode().toLong()

    /**
     * The type field is used directly as the view type, and onCreateViewHolder builds an add tile
     * for any value other than VIEW_TYPE_IMAGE.
     */
    override fun getItemViewType(position: Int): Int = data[position].type

    fun addImage(newItem: PostImageData) {
        // Insert before the trailing "add" item, or at the end if there is none
        val index = data.indexOfFirst { it.type == VIEW_TYPE_ADD }
        // With three images and the add tile at index 3, the new item goes in at index 3, and the
        // tile moves to 4.
        data.add(if (index != -1) index else data.size, newItem)
        // Adding the ninth image makes refreshAddItem drop the tile, and a full refresh is sent
        // because the tile may have moved or disappeared.
        refreshAddItem()
        notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(rv: RecyclerView) {
        super.onAttachedToRecyclerView(rv)
        recyclerView = rv
        // The decoration is only added when the RecyclerView has none, so attaching again does not
        // stack offsets, but a list that already has another decoration gets no spacing from here.
        if (rv.itemDecorationCount == 0) {
            rv.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Every child gets the same 4 dp gap on its right and bottom, including the
                    // add tile.
                    outRect.right = spacing
                    outRect.bottom = spacing
                }
            })
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ImageItemViewHolder -> {
                val binding = holder.binding
                val item = data[position]
                bindImageItem(binding, item, position)
            }

            is AddItemViewHolder -> {
                holder.binding.root.setOnClickListener { view ->
                    val current = holder.adapterPosition
                    if (current == RecyclerView.NO_POSITION) return@setOnClickListener
                    // Turning off clickability for 500 ms drops a quick second tap, and the
                    // delayed post turns it back on.
                    view.isClickable = false
                    val image = holder.binding.itemIv
                    // The holder's current adapter position is used, not the one captured at
                    // bind time.
                    val item = data[current]
                    onClickItem.invoke(image, item, current, data)
                    view.postDelayed({ view.isClickable = true }, 500)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_IMAGE) {
            val binding = ItemEditPostImageNewBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            ImageItemViewHolder(binding)
        } else {
            val binding = ItemEditPostImageAddNewBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            AddItemViewHolder(binding)
        }
    }

    /**
     * Removes every add tile wherever it sits and appends one at the end only while the media
     * count is under MAX_IMAGES: with 8 media items the tile lands at index 8, with 9 there is
     * none. It sends no notification, so callers must.
     */
    fun refreshAddItem() {
        val count = data.count { it.type == VIEW_TYPE_IMAGE }
        data.removeAll { it.type == VIEW_TYPE_ADD }
        if (count < MAX_IMAGES) {
            data.add(createAddItem())
        }
    }

    /**
     * The placeholder has an empty URL and -1 for progress and state, so it never matches any of
     * the upload states.
     */
    fun createAddItem() = PostImageData(
        imageUrl = "",
        type = VIEW_TYPE_ADD,
        isVideo = false,
        videoDuration = 0L,
        progress = -1,
        state = -1,
        cover = ""
    )

    /**
     * Out-of-range positions and the add tile's position are ignored. When one of nine media items
     * is removed, the count drops to 8 with no tile present, so a tile is appended at index 8 and
     * notified as an insert.
     */
    fun removeImage(position: Int) {
        if (position in 0 until data.size && getItemViewType(position) == VIEW_TYPE_IMAGE) {
            data.removeAt(position)
            notifyItemRemoved(position)
            val count = data.count { it.type == VIEW_TYPE_IMAGE }
            if (count < MAX_IMAGES && data.none { it.type == VIEW_TYPE_ADD }) {
                data.add(createAddItem())
                notifyItemInserted(data.size - 1)
            }
        }
    }

    /**
     * Fields are changed in place at once, but the notification is posted, so it goes out after
     * the current message and only if the adapter is attached. Leaving out state resets it to -1,
     * and image or cover are only replaced when they are non-empty.
     */
    fun updateItem(
        position: Int,
        progress: Int,
        state: Int = -1,
        width: Int,
        height: Int,
        image: String? = null,
        cover: String? = null
    ) {
        data[position].progress = progress
        data[position].state = state
        data[position].width = width
        data[position].height = height
        if (!image.isNullOrEmpty()) {
            data[position].imageUrl = image
        }
        if (!cover.isNullOrEmpty()) {
            data[position].cover = cover
        }
        recyclerView?.post {
            // Partial rebind while uploading, full rebind once finished
            if (progress != 100) {
                // At progress 40 only the mark and progress bar are refreshed, and at 100 the full
                // bind also loads the thumbnail or cover.
                notifyItemChanged(position, PROGRESS_PAYLOAD)
            } else {
                notifyItemChanged(position)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun replaceData(newList: List<PostImageData>) {
        // The existing list object is filled again rather than replaced, so references to data
        // stay valid.
        data.clear()
        data.addAll(newList)
        refreshAddItem()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payload, super routes to the two-argument onBindViewHolder for a full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val data = data[position]
            // Payloads are only expected at media positions, because the cast requires an
            // ImageItemViewHolder.
            val binding = (holder as ImageItemViewHolder).binding
            // Any state outside -1, 0, 1 and 2 leaves the overlay views as they were.
            when (data.state) {
                -1 -> {
                    binding.mark.isVisible = false
                    binding.pg.isVisible = false
                }

                0 -> {
                    binding.mark.isVisible = true
                    binding.pg.isVisible = true
                    binding.pg.isIndeterminate = data.progress == -1
                    binding.pg.setProgress(data.progress, true)
                }

                1, 2 -> {
                    binding.mark.isVisible = data.state == 2
                    binding.pg.isVisible = false
                }
            }
        }
    }

    private fun bindImageItem(binding: ItemEditPostImageNewBinding, data: PostImageData, position: Int) {
        binding.itemPlay.isVisible = data.isVideo
        binding.durationView.isVisible = data.isVideo

        // A video only gets an image load here when its state is 1, with the cover preferred over
        // decoding a frame from imageUrl.
        if (data.isVideo) {
            if (data.state == 1) {
                if (data.cover.isNullOrEmpty()) {
                    CoilImageLoader.loadWithDecoder(binding.itemIv, data.imageUrl, dpToPx(3f))
                } else {
                    CoilImageLoader.loadRounded(binding.itemIv, data.cover, dpToPx(3f))
                }
            }
        } else {
            CoilImageLoader.loadRounded(binding.itemIv, data.imageUrl, dpToPx(3f))
        }

        when (data.state) {
            -1 -> {
                binding.mark.isVisible = false
                binding.pg.isVisible = false
            }

            // While state is 0, the play icon and duration are hidden even for videos, and state 1
            // shows them again.
            0 -> {
                binding.itemPlay.isVisible = false
                binding.durationView.isVisible = false
                binding.mark.isVisible = true
                binding.pg.isVisible = true
                binding.pg.isIndeterminate = data.progress == -1
                binding.pg.setProgress(data.progress, true)
            }

            1 -> {
                binding.mark.isVisible = false
                binding.pg.isVisible = false
                binding.itemPlay.isVisible = data.isVideo
                binding.durationView.isVisible = data.isVideo
                if (data.isVideo && data.imageUrl.isNotEmpty()) {
                    binding.durationView.text = formatDuration(data.videoDuration)
                }
            }

            // State 2 shows the bar without setting its progress or indeterminate mode, so it
            // keeps whatever settings it last had.
            2 -> {
                binding.mark.isVisible = true
                binding.pg.isVisible = true
            }
        }
        binding.root.setOnClickListener { view ->
            val current = recyclerView?.getChildAdapterPosition(view) ?: position
            if (current == RecyclerView.NO_POSITION) return@setOnClickListener
            view.isClickable = false
            onClickItem.invoke(binding.itemIv, data, current, this.data)
            view.postDelayed({ view.isClickable = true }, 500)
        }
    }

    inner class AddItemViewHolder(val binding: ItemEditPostImageAddNewBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ImageItemViewHolder(val binding: ItemEditPostImageNewBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        const val PROGRESS_PAYLOAD = "PAYLOAD_PROGRESS"
        const val VIEW_TYPE_IMAGE = 0
        const val VIEW_TYPE_ADD = 1
        /**
         * Only media items count toward this limit, and the add tile is not included.
         */
        const val MAX_IMAGES = 9
        /**
         * It is computed once on first access and shared by every adapter instance.
         */
        private val spacing by lazy { dpToPx(4f) }
    }
}
