/*
 * Renders the history of a work order as a RecyclerView list, with one row per Transfer step.
 * ListAdapter diffs each submitted list by id and then by equality. Each ViewHolder owns a nested
 * three-column grid of media parsed from the step's videoUrl JSON. bind fills the avatar, names,
 * remark and time, and an action label chosen from the step's type. Taps go to the constructor
 * callbacks; row, avatar and name taps pass through listeners that disable the view for a delay so
 * repeated taps are dropped.
 */
package com.basic.dimoclub.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.basic.dimoclub.R
import com.basic.dimoclub.body.PubFileItemReq
import com.basic.dimoclub.model.PostImageData
import com.basic.dimoclub.model.Transfer
import com.basic.dimoclub.utils.CoilImageLoader
import com.basic.dimoclub.utils.DimenUtils
import com.basic.dimoclub.utils.MediaSaveHelper
import com.basic.dimoclub.utils.parseIntPair
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.binding.ItemWorkOrderFlowBinding

/**
 * The five-Int image callback gets the tapped view, the tapped item, its index in the media list,
 * the whole list and, last, the position of the row that holds the grid.
 */
class WorkOrderFlowListAdapter(
    private val activity: FragmentActivity?,
    private val onImageClick: (ImageView, PostImageData, Int, ArrayList<PostImageData>, Int) -> Unit,
    private val onClick: (model: Transfer) -> Unit,
    private val onAvatarClick: (model: Transfer) -> Unit,
    private val onRightClick: (model: Transfer) -> Unit
) : ListAdapter<Transfer, WorkOrderFlowListAdapter.ViewHolder>(object : DiffUtil.ItemCallback<Transfer>() {
    /**
     * Two entries are the same row when their ids match, so a changed step with the same id is
     * updated in place rather than removed and inserted again.
     */
    override fun areItemsTheSame(oldItem: Transfer, newItem: Transfer): Boolean = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: Transfer, newItem: Transfer): Boolean = oldItem == newItem
}) {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemWorkOrderFlowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemWorkOrderFlowBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Each holder keeps one media adapter for its whole life, so bind only swaps its items and
         * never rebuilds the grid.
         */
        private val imageAdapter = ImagePreviewAdapter(
            onLongClickItem = { image ->
                if (image.isVideo) {
                    // A long press saves the file: a video item first shows a save dialog, and any
                    // other item is saved directly as an image from its URL.
                    MediaSaveHelper.showSaveVideoDialog(activity, image.imageUrl)
                } else {
                    MediaSaveHelper.saveImageFromUrl(activity, image.imageUrl)
                }
            },
            onClickItem = { iv, image, pos, list, _ ->
                onImageClick(iv, image, pos, list, bindingAdapterPosition)
            }
        )

        init {
            val gridLayoutManager = GridLayoutManager(binding.itemImgRv.context, 3)
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // A single media item spans all 3 columns; otherwise each item takes one cell. For
                // example, 4 items fill a row of 3 and then one cell of a second row.
                override fun getSpanSize(position: Int): Int = if (imageAdapter.data.size == 1)
                    gridLayoutManager.spanCount else 1
            }
            binding.itemImgRv.layoutManager = gridLayoutManager
            binding.itemImgRv.adapter = imageAdapter
        }

        fun bind(model: Transfer) {
            // Media items are replaced from videoUrl, which holds a JSON array of PubFileItemReq,
            // not a single URL. When videoUrl is null, the media list is cleared.
            model.videoUrl?.let { videoUrl ->
                try {
                    // Json数组字符串解析
                    val type = object : TypeToken<ArrayList<PubFileItemReq>>() {}.type
                    // Gson fills the list using the TypeToken type, which gives it the element
                    // type of the generic list.
                    val arr = Gson().fromJson<ArrayList<PubFileItemReq>>(videoUrl, type)
                    imageAdapter.setItems(arr.map {
                        // The cover size string is parsed into width and height, and a missing
                        // value falls back to 0. Any fileType other than 1 is passed as true in
                        // the fifth argument.
                        val (w, h) = parseIntPair(it.coverSizeString)
                        PostImageData(
                            it.fileUrl, 0, w ?: 0, h ?: 0,
                            it.fileType != 1,
                            it.duration, 1, 0, false,
                            null, null, it.coverImg, it.hashCode().toLong()
                        )
                    })
                } catch (e: Exception) {
                    // 解析失败时忽略
                }
            } ?: imageAdapter.setItems(emptyList())
            // 是否显示照片与视频列表
            binding.itemImgRv.isVisible = !model.imageFile.isNullOrEmpty() || model.videoUrl.isNullOrEmpty().not()
            val rv = binding.itemImgRv
            // Names are set only on the child views present at bind time and follow the child
            // index, so the preview screen can match view 0, 1, 2 and so on.
            repeat(rv.childCount) { index ->
                // 共享元素使用
                rv.getChildAt(index).findViewById<ImageView>(R.id.item_iv).transitionName = "previewImage_$index"
            }
            // 加载用户头像
            if (model.createByAvatar.isNullOrEmpty() == false)
                // A non-empty avatar URL is loaded with Glide. Otherwise the app logo resource is
                // shown with a 3dp value passed to the Coil loader.
                Glide.with(binding.ivUser.context).load(model.createByAvatar).into(binding.ivUser)
            else
                CoilImageLoader.loadResourceImage(binding.ivUser, R.mipmap.app_logo, DimenUtils.dpToPx(3F))
            // New listeners are created on every bind, so each one captures this row's current
            // model instead of a stale one from a recycled holder.
            binding.ivUser.setOnClickListener(AvatarClickListener(binding.ivUser, 500L, this@WorkOrderFlowListAdapter, model))
            binding.tvToUsername.setOnClickListener(ToUsernameClickListener(binding.tvToUsername, 500L, this@WorkOrderFlowListAdapter, model))
            binding.tvUsername.text = model.createByName
            // Tapping the creator's name goes to onAvatarClick, the same callback as the avatar.
            // Tapping the recipient name goes to onRightClick.
            binding.tvUsername.setOnClickListener(UsernameClickListener(binding.tvUsername, 500L, this@WorkOrderFlowListAdapter, model))
            binding.tvToUsername.text = model.tranferName
            binding.tvContent.isVisible = model.remark.isNullOrEmpty().not()
            binding.tvContent.text = model.remark
            binding.tvTime.text = model.createTime
            // Every branch sets the recipient name's visibility because holders are recycled; only
            // type 1, a transfer, shows it. Types 0 to 7 map to fixed action labels, and any other
            // value shows the unknown-state label.
            binding.tvType.text = when (model.type) {
                0 -> {
                    binding.tvToUsername.isGone = true
                    "创建了工单"
                }
                1 -> {
                    binding.tvToUsername.isVisible = true
                    "转交给了"
                }

                2 -> {
                    binding.tvToUsername.isGone = true
                    "结束了工单"
                }

                3 -> {
                    binding.tvToUsername.isGone = true
                    "重启了工单"
                }

                4 -> {
                    binding.tvToUsername.isGone = true
                    "挂起了工单"
                }

                5 -> {
                    binding.tvToUsername.isGone = true
                    "完成了工单"
                }

                6 -> {
                    binding.tvToUsername.isGone = true
                    "验收了工单"
                }

                7 -> {
                    binding.tvToUsername.isGone = true
                    "回收了工单"
                }

                else -> {
                    binding.tvToUsername.isGone = true
                    "未知状态"
                }
            }
            // The whole row shares the same 500 ms tap guard as the avatar and name views.
            binding.root.setOnClickListener(ItemClickListener(binding.root, 500L, this@WorkOrderFlowListAdapter, model))
        }

        inner class AvatarClickListener(
            private val view: View,
            private val delayMillis: Long,
            private val adapter: WorkOrderFlowListAdapter,
            private val model: Transfer
        ) : View.OnClickListener {
            /**
             * The view stops taking clicks, the callback runs once, and a posted runnable makes
             * the view clickable again after delayMillis, so a double tap within 500 ms triggers
             * only one callback.
             */
            override fun onClick(v: View) {
                view.isClickable = false
                adapter.onAvatarClick(model)
                view.postDelayed(AvatarClickResetRunnable(view), delayMillis)
            }

            private inner class AvatarClickResetRunnable(private val view: View) : Runnable {
                override fun run() {
                    view.isClickable = true
                }
            }
        }

        inner class ToUsernameClickListener(
            private val view: View,
            private val delayMillis: Long,
            private val adapter: WorkOrderFlowListAdapter,
            private val model: Transfer
        ) : View.OnClickListener {
            /**
             * Works like the avatar listener, but forwards to onRightClick for the transfer target
             * shown in tvToUsername.
             */
            override fun onClick(v: View) {
                view.isClickable = false
                adapter.onRightClick(model)
                view.postDelayed(ToUsernameClickResetRunnable(view), delayMillis)
            }

            private inner class ToUsernameClickResetRunnable(private val view: View) : Runnable {
                override fun run() {
                    view.isClickable = true
                }
            }
        }

        inner class UsernameClickListener(
            private val view: View,
            private val delayMillis: Long,
            private val adapter: WorkOrderFlowListAdapter,
            private val model: Transfer
        ) : View.OnClickListener {
            /**
             * Works like the avatar listener and sends the creator's name taps to the same
             * onAvatarClick callback.
             */
            override fun onClick(v: View) {
                view.isClickable = false
                adapter.onAvatarClick(model)
                view.postDelayed(UsernameClickResetRunnable(view), delayMillis)
            }

            private inner class UsernameClickResetRunnable(private val view: View) : Runnable {
                override fun run() {
                    view.isClickable = true
                }
            }
        }

        inner class ItemClickListener(
            private val view: View,
            private val delayMillis: Long,
            private val adapter: WorkOrderFlowListAdapter,
            private val model: Transfer
        ) : View.OnClickListener {
            /**
             * Forwards row taps to onClick and blocks further taps on the root view until the
             * posted reset runs.
             */
            override fun onClick(v: View) {
                view.isClickable = false
                adapter.onClick(model)
                view.postDelayed(ItemClickResetRunnable(view), delayMillis)
            }

            private inner class ItemClickResetRunnable(private val view: View) : Runnable {
                override fun run() {
                    view.isClickable = true
                }
            }
        }
    }
}
