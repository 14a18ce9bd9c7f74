/*
 * Lets the user pick local images and videos from the device media store and returns the picked
 * items to the caller. onCreate reads the intent extras, builds the grid adapter, and wires the
 * adapter's selection callback to selectedMedia and to the preview and done buttons. Media loads
 * only after the storage permission callback fires, and loadMediaAsync queries MediaStore off the
 * main thread. Preview sends the selection to PreviewActivity, and the list it returns is turned
 * back into URIs to restore the adapter's selection. Done returns selectedMedia under "mediaList"
 * with RESULT_OK.
 */
package com.basic.dimoclub.ui.activity

import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.ActivityChooseMediaBinding
import com.basic.dimoclub.R
import com.basic.dimoclub.adapter.LocalMediaAdapter
import com.basic.dimoclub.base.BaseActivity
import com.basic.dimoclub.model.LocalMedia
import com.basic.dimoclub.model.PostImageData
import com.basic.dimoclub.utils.PermissionHelper
import com.basic.dimoclub.utils.addTouchDelegateOnParent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChooseMediaActivity : BaseActivity<ActivityChooseMediaBinding>() {

    override fun inflateBinding(inflater: LayoutInflater) = ActivityChooseMediaBinding.inflate(inflater)

    /**
     * Read from the "chooseNum" extra in onCreate, defaulting to 0 when absent, and passed
     * unchanged to LocalMediaAdapter.
     */
    var chooseNum: Int = 0

    /**
     * Mirrors the adapter's current selection: the callback clears and refills it on every change,
     * and the done button sends it back as the result.
     */
    var selectedMedia = ArrayList<LocalMedia>()

    /**
     * Assigned in onCreate before the RecyclerView, the preview result and loadMediaAsync touch
     * it, since reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mediaAdapter: LocalMediaAdapter

    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the Activity Result API requires; a cancelled preview leaves the selection unchanged.
     */
    private val previewLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            data?.let {
                // Items whose uri is null are dropped, and a missing list still calls
                // restoreSelection, with an empty list.
                val backList = it.getParcelableArrayListExtra<PostImageData>("callbackList")
                val uriList = ArrayList<Uri>()
                backList?.let {
                    for(item in backList) {
                        item.uri?.let { uri -> uriList.add(uri) }
                    }
                }
                mediaAdapter.restoreSelection(uriList)
            }

        }
    }

    fun setupTitleBar() {
        binding.appBar.apply {
            titleText.text = "图片和视频"
            barBackIv.isVisible = true
            barBackIv.addTouchDelegateOnParent()
            barBackIv.setOnClickListener {
                // Disabling the view for 500 ms ignores repeated taps while the activity finishes.
                it.isClickable = false
                finish()
                it.postDelayed({ it.isClickable = true }, 500)
            }
            barMenuIv.isVisible = false
            barMenuTv.isVisible = false
        }
    }

    // 异步加载本地媒体
    fun loadMediaAsync() {
        // lifecycleScope cancels the load if the activity is destroyed, and the adapter update
        // resumes on the main thread after the IO query.
        lifecycleScope.launch {
            val mediaList = withContext(Dispatchers.IO) {
                queryLocalMedia()
            }
            mediaAdapter.setItemsPreservingSelection(mediaList)
        }
    }

    // 查询本地媒体资源
    @SuppressLint("Recycle")
    private fun queryLocalMedia(): List<LocalMedia> {
        // Images and videos are collected into one list and ordered together at the end.
        val mediaList = mutableListOf<LocalMedia>()

        // 查询图片
        val imagePath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
        val imageProjection = arrayOf(MediaStore.Images.Media._ID)
        // A null cursor adds no images, and use closes the cursor even when the loop throws.
        contentResolver.query(imagePath, imageProjection, null, null, "${MediaStore.Images.Media.DATE_ADDED} DESC")?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            while (cursor.moveToNext()) {
                val id = cursor.getLong(idColumn)
                val uri = ContentUris.withAppendedId(imagePath, id)
                // Images are stored with isVideo false and a duration of 0.
                mediaList.add(LocalMedia(uri, false, false, null, 0L))
            }
        }

        // 查询视频
        val videoPath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        } else {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }
        val videoProjection = arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.DATE_ADDED
        )
        contentResolver.query(videoPath, videoProjection, null, null, "${MediaStore.Video.Media.DATE_ADDED} DESC")?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
            val durationColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)
            while (cursor.moveToNext()) {
                val id = cursor.getLong(idColumn)
                // Duration is read per row from the DURATION column and carried into LocalMedia,
                // and later into PostImageData.
                val duration = cursor.getLong(durationColumn)
                val uri = ContentUris.withAppendedId(videoPath, id)
                mediaList.add(LocalMedia(uri, true, false, null, duration))
            }
        }

        // 按媒体 ID 倒序排序
        return mediaList.sortedByDescending { it.uri.lastPathSegment?.toLongOrNull() ?: 0L }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTitleBar()
        chooseNum = intent.getIntExtra("chooseNum",0)
        // Inside apply, this is the Boolean isWorkOrder, so the this passed to LocalMediaAdapter
        // is that flag, and the activity must be named as this@ChooseMediaActivity.
        intent.getBooleanExtra("isWorkOrder", false).apply {
            // Done stays disabled until the callback reports a non-empty selection.
            binding.tvOk.isEnabled = false
            val useVideo = intent.getBooleanExtra("useVideo", false)
            val useImage = intent.getBooleanExtra("useImage", false)
            mediaAdapter = LocalMediaAdapter(chooseNum, this, useVideo,useImage) { selected ->
                selectedMedia.clear()
                selectedMedia.addAll(selected)
                // With three items picked, the buttons read "预览(3)" and "完成(3)"; with none,
                // preview hides and done reverts to its grey, disabled state.
                if(selectedMedia.isNotEmpty()){
                    binding.tvPreview.isVisible = true
                    binding.tvPreview.text = "预览(${selectedMedia.size})"
                    binding.tvOk.text = "完成(${selectedMedia.size})"
                    binding.tvOk.isEnabled = true
                    binding.tvOk.background = ContextCompat.getDrawable(this@ChooseMediaActivity, R.drawable.bg_btn_ff8d1a_ff5733_3)
                }else{
                    binding.tvOk.isEnabled = false
                    binding.tvOk.background = ContextCompat.getDrawable(this@ChooseMediaActivity, R.drawable.bg_btn_555555_3)
                    binding.tvOk.text = "完成"
                    binding.tvPreview.isVisible = false
                }
            }
            // Reused across taps and cleared first, so repeated previews don't accumulate items.
            val shouldFillMediaData = ArrayList<PostImageData>()
            binding.tvPreview.setOnClickListener {
                it.isClickable = false
                shouldFillMediaData.clear()
                for (selectedMediaItem in selectedMedia) {
                    val path = if (selectedMediaItem.isVideo) {
                        selectedMediaItem.uri.toString()
                    } else {
                        selectedMediaItem.uri.toString()
                    }
                    // Both path and mediaId hold the URI string, and isLocalUri marks the entry as
                    // a local content URI.
                    shouldFillMediaData.add(
                        PostImageData(
                            path = path, width = 0,
                            isVideo = selectedMediaItem.isVideo,
                            duration = selectedMediaItem.duration,
                            resourceType = -1, imgType = -1, isLocalUri = true,
                            uri = selectedMediaItem.uri,
                            mediaId = selectedMediaItem.uri.toString()
                        )
                    )
                }
                val intent = Intent(
                    this@ChooseMediaActivity,
                    PreviewActivity::class.java
                )
                // Preview opens at the first selected item, and its result comes back through
                // previewLauncher.
                intent.putParcelableArrayListExtra("LIST", shouldFillMediaData)
                intent.putExtra("INDEX", 0)
                intent.putExtra("type", 1)
                previewLauncher.launch(intent)
                it.postDelayed({ it.isClickable = true }, 500)
            }
        }

        // A four-column grid with the item animator removed, so selection changes redraw without
        // item animations.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 4)
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = mediaAdapter

        // 请求权限并加载媒体
        PermissionHelper.requestStoragePermission(this) {
            loadMediaAsync()
        }
        binding.tvOk.setOnClickListener {
            it.isClickable = false
            val resultIntent = Intent().apply {
                // putParcelableArrayListExtra needs LocalMedia to be Parcelable; the list sent is
                // the live selection.
                putParcelableArrayListExtra("mediaList", selectedMedia)
            }
            setResult(RESULT_OK, resultIntent)
            finish()
            it.postDelayed({ it.isClickable = true }, 500)
        }
    }
}
