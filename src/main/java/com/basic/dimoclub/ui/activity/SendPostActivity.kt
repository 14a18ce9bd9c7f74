/*
 * Lets the user write a post, attach images and videos, pick a topic tab and publish it. Picked
 * media are added to EditPostImageAdapter as pending items and handed to UploadViewModel, whose
 * progress, fileResults and videoResults LiveData find each item again through the path hash kept
 * in fileIdentifier. An item is then marked uploaded (state 1) with its URL and size, or removed
 * on failure. Tapping an uploaded item opens PreviewActivity, and the list it returns replaces the
 * previewed items. Publishing goes through PostViewModel, guarded by the posting flag until
 * pubPostLive answers.
 */
package com.basic.dimoclub.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.recyclerview.widget.GridLayoutManager
import com.basic.dimoclub.R
import com.basic.dimoclub.adapter.EditPostImageAdapter
import com.basic.dimoclub.base.BaseActivity
import com.basic.dimoclub.body.PubFileItemReq
import com.basic.dimoclub.model.LocalMedia
import com.basic.dimoclub.model.PostImageData
import com.basic.dimoclub.model.PostNavigationListItem
import com.basic.dimoclub.utils.FileUtils
import com.basic.dimoclub.utils.ToastUtils
import com.basic.dimoclub.utils.onTextChanged
import com.basic.dimoclub.viewmodel.ChunkResult
import com.basic.dimoclub.viewmodel.PostViewModel
import com.basic.dimoclub.viewmodel.UpdateResult
import com.basic.dimoclub.viewmodel.UploadViewModel
import com.google.android.material.tabs.TabLayout
import app.binding.DescTabItemBinding
import app.binding.SendPostBinding
import java.io.File

class SendPostActivity : BaseActivity<SendPostBinding>() {
    private val postViewModel by viewModels<PostViewModel>()
    private val mediaViewModel by viewModels<UploadViewModel>()
    /**
     * Comes from the "topicId" extra, otherwise from the selected tab, and is sent back in the
     * result after a successful post.
     */
    private var topicId: String? = null
    private var adapter: EditPostImageAdapter? = null
    /**
     * True from the pubPost call until pubPostLive reports success or failure, so further taps in
     * that time send nothing.
     */
    private var posting = false
    /**
     * Ids of the items passed to the last preview, so previewLauncher can tell which adapter items
     * the returned list stands for.
     */
    private var previewIds: Set<Long> = emptySet()

    private val chooseLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { mapItem ->
        if (mapItem.resultCode == Activity.RESULT_OK) {
            // Each picked media whose Uri resolves to a File is added at once with zero size and
            // its path hash as fileIdentifier; media without a file are dropped without notice.
            val intent = mapItem.data ?: return@registerForActivityResult
            val intentList = intent.getParcelableArrayListExtra<LocalMedia>("mediaList")
                .orEmpty()
            if (intentList.isNotEmpty()) {
                val files = mutableListOf<File>()
                val videoFiles = mutableListOf<File>()
                intentList.forEach { media ->
                    val file = FileUtils.getFileFromUri(this, media.uri)
                    Log.d("文件", ": ${file?.absolutePath}")
                    file?.let {
                        adapter?.addImage(
                            PostImageData(
                                file.absolutePath,
                                0,
                                0,
                                0,
                                media.isVideo,
                                media.duration,
                                0,
                                fileIdentifier = FileUtils.getPathHash(it)
                            )
                        )
                        // Images and videos are split into two batches because they go through
                        // different upload calls.
                        if (media.isVideo) {
                            videoFiles.add(file)
                        } else {
                            files.add(file)
                        }
                    }
                }
                if (files.isNotEmpty()) {
                    mediaViewModel.updateFiles(files)
                }
                if (videoFiles.isNotEmpty()) {
                    mediaViewModel.uploadVideoFiles(videoFiles)
                }
            }
        }
    }

    private val previewLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { ret ->
        if (ret.resultCode == Activity.RESULT_OK) {
            // Example: the adapter holds A and B (previewed) and C (still uploading); the preview
            // returns [B] after A was deleted, so the data becomes [B, C]. Items whose type is not
            // 0 are not carried over by this filter.
            ret.data?.getParcelableArrayListExtra<PostImageData>("callbackList")?.let {
                // The returned list replaces the items the preview showed; media it did not show
                // (still uploading when it opened) are kept after them.
                val pending = adapter?.data.orEmpty().filter { d -> d.type == 0 && d.id !in previewIds }
                adapter?.replaceData(it + pending)
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): SendPostBinding {
        return SendPostBinding.inflate(inflater)
    }

    private fun setupTopBar(channelId: Long) {
        binding.appBar.barTitle.text = "发表帖子"
        binding.appBar.barBackTv.text = "取消"
        // Clicks are disabled for 500 ms so a double tap does not act twice.
        binding.appBar.barBackTv.setOnClickListener {
            binding.appBar.barBackTv.run {
                isClickable = false
                finish()
                postDelayed({
                    isClickable = true
                }, 500L)
            }
        }
        binding.appBar.barBtnPost.apply {
            text = "发布"
            // Starts disabled with the grey background; the text listener in onCreate enables it
            // once the text is non-empty.
            isEnabled = false
            background = ContextCompat.getDrawable(context, R.drawable.bg_btn_f7f7f7_3)
        }
        binding.appBar.barBtnPost.apply {
            setOnClickListener {
                isClickable = false
                val images = arrayListOf<PubFileItemReq>()
                // Any media item (type 0) not yet at state 1 blocks publishing: a toast is shown
                // and nothing is sent.
                if (adapter?.data?.any { it.type == 0 && it.state != 1 } == true) {
                    Toast.makeText(this@SendPostActivity, "上传中,请稍后", Toast.LENGTH_SHORT).show()
                } else {
                    adapter?.data?.forEach {
                        if (it.type == 0) {
                            // File type is 2 for a video and 1 for an image; size is sent as
                            // "width,height", for example "1080,720", with the values filled in by
                            // the upload results.
                            images.add(
                                PubFileItemReq(
                                    it.cover,
                                    it.videoDuration,
                                    if (it.isVideo) 2 else 1,
                                    "${it.width},${it.height}",
                                    it.imageUrl,
                                )
                            )
                        }
                    }
                    val content = binding.edit.text.toString()
                    // Leading line breaks are removed, then runs of three or more are collapsed to
                    // one blank line, so "\n\nHi\n\n\n\nthere" becomes "Hi\n\nthere".
                    val replacedContent = content.replace(Regex("^(\\r?\\n)+"), "")
                    val finalContent = replacedContent.replace(Regex("(\\r?\\n){3,}"), "\n\n")
                    if (posting.not()) {
                        posting = true
                        // Images are passed as null when no media is attached.
                        postViewModel.pubPost(
                            channelId,
                            finalContent,
                            images.takeIf { it.isNotEmpty() },
                            topicId
                        )
                    }
                }
                // The button becomes clickable again 500 ms after every tap, whatever the outcome.
                postDelayed({
                    isClickable = true
                }, 500L)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // channel_id defaults to 0 when absent.
        val channelId = intent.getLongExtra("channel_id", 0)
        topicId = intent.getStringExtra("topicId")
        val empty = intent.getBooleanExtra("empty", false)
        binding.tl.isGone = empty
        val list = intent.getParcelableArrayListExtra<PostNavigationListItem>("list")
        // The first entry is removed before tabs are built, so tab index i matches list[i]
        // afterwards.
        list?.takeIf { it.isNotEmpty() }?.also {
            it.removeAt(0)
        }
        // A tap on an item whose type is not 0 opens ChooseMediaActivity with the adapter's
        // current item count as "chooseNum"; media items open the preview only once uploaded, and
        // taps on items still uploading do nothing.
        adapter = EditPostImageAdapter { v, item, pos, all ->
            if (item.type != 0) {
                Log.d("点击添加", "onCreate: ")
                val intent = Intent(this, ChooseMediaActivity::class.java).apply {
                    putExtra("chooseNum", adapter?.data?.size ?: 0)
                }
                chooseLauncher.launch(intent)
            } else if (item.state == 1) {
                // Only uploaded items (videos also need a cover) are shown in the preview
                val previewList = ArrayList<PostImageData>(all.filter {
                    it.type == 0 && it.state == 1 && it.imageUrl.isNotEmpty() && (it.isVideo.not() || !it.cover.isNullOrEmpty())
                })
                v.transitionName = "previewImage_$pos"
                previewIds = previewList.map { it.id }.toSet()
                val previewIntent = Intent(this, PreviewActivity::class.java)
                    .putParcelableArrayListExtra("LIST", previewList)
                    .putExtra("INDEX", previewList.indexOfFirst { it === item }.coerceAtLeast(0))
                    .putExtra("pos", 0)
                    .putExtra("type", 1)
                previewLauncher.launch(
                    previewIntent,
                    ActivityOptionsCompat.makeSceneTransitionAnimation(this, v, v.transitionName)
                )
            }
        }
        setupTopBar(channelId)
        // Index of the tab whose id matches the incoming topicId, 0 if none matches; when several
        // match, the last one wins.
        var position = 0
        list?.forEachIndexed { index, info ->
            if (info.id == topicId) {
                position = index
            }
            binding.tl.addTab(
                binding.tl.newTab().setCustomView(
                    DescTabItemBinding.inflate(LayoutInflater.from(this)).apply {
                        tabText.text = info.topicName
                    }.root
                )
            )
        }

        // With no topicId passed in, the selected tab's topic id is used.
        if (!list.isNullOrEmpty()) {
            if (topicId.isNullOrEmpty()) {
                topicId = list[position].id
            }
        }

        // TabLayout auto-selects the first tab added, and select() on an already selected tab
        // calls onTabReselected instead of onTabSelected, so the style is applied here directly.
        updateTabStyle(binding.tl.getTabAt(position), true)

        binding.tl.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabStyle(tab, true)
                tab?.let {
                    // list is null only when the extra was absent, in which case no tabs exist to
                    // select.
                    val index = list?.get(it.position)?.id
                    index?.let {
                        topicId = index
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabStyle(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        binding.tl.getTabAt(position)?.select()

        // Shared across all files: a progress update is skipped when it equals the last value seen
        // for any file.
        var progress = 0
        mediaViewModel.progress.observe(this) { map ->
            map.forEach { (key, value) ->
                val pos = adapter?.data?.indexOfFirst {
                    it.fileIdentifier == FileUtils.getPathHash(key)
                } ?: -1
                if (pos != -1) {
                    // Values of 100 or more leave the item to the result observers, which set
                    // state 1 with the server data.
                    val state = if (value >= 100) 1 else 0
                    if (state != 1 && progress != value) {
                        progress = value
                        adapter?.updateItem(pos, value, state, 0, 0)
                    }
                }
            }
        }

        mediaViewModel.fileResults.observe(this) { listResult ->
            listResult.forEach {
                when (it) {
                    is UpdateResult.Success -> {
                        // Success marks the item 100% and state 1 with the returned URL and size,
                        // using 0 when the size is missing.
                        val pos = adapter?.data?.indexOfFirst { i ->
                            i.fileIdentifier == FileUtils.getPathHash(it.fileValue)
                        } ?: -1
                        if (pos != -1) {
                            Log.d("上传成功", "onCreate: $it")
                            adapter?.updateItem(
                                pos,
                                100,
                                1,
                                it.dataValue.data?.width ?: 0,
                                it.dataValue.data?.height ?: 0,
                                it.dataValue.data?.url,
                            )
                        }
                    }

                    is UpdateResult.Failure -> {
                        val pos = adapter?.data?.indexOfFirst { i ->
                            i.fileIdentifier == FileUtils.getPathHash(it.fileValue)
                        } ?: -1
                        if (pos != -1) {
                            // The failed item is removed; the toast is shown even when no item
                            // matched.
                            adapter?.removeImage(pos)
                        }
                        Toast.makeText(this, "上传失败", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        mediaViewModel.videoResults.observe(this) { listResult ->
            listResult.forEach {
                when (it) {
                    is ChunkResult.Success -> {
                        val pos = adapter?.data?.indexOfFirst { i ->
                            i.fileIdentifier == FileUtils.getPathHash(it.fileValue)
                        } ?: -1
                        if (pos != -1) {
                            Log.d("上传成功", "onCreate: $it")
                            // Videos also receive coverImg, which the preview filter requires
                            // before a video can be opened.
                            adapter?.updateItem(
                                pos,
                                100,
                                1,
                                it.dataValue.data?.width ?: 0,
                                it.dataValue.data?.height ?: 0,
                                it.dataValue.data?.url,
                                it.dataValue.data?.coverImg,
                            )
                        }
                    }

                    is ChunkResult.Failure -> {
                        val pos = adapter?.data?.indexOfFirst { i ->
                            i.fileIdentifier == FileUtils.getPathHash(it.fileValue)
                        } ?: -1
                        if (pos != -1) {
                            adapter?.removeImage(pos)
                        }
                        Toast.makeText(this, "上传失败", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        // Success returns RESULT_OK with updateTopicId true and the final topicId, then closes; a
        // failure shows its message and resets posting so the user can retry.
        postViewModel.pubPostLive.observe(this) { ret ->
            if (ret.isSuccess) {
                posting = false
                setResult(RESULT_OK, Intent().apply {
                    putExtra("updateTopicId", true)
                    putExtra("topicId", topicId)
                })
                ToastUtils.showToast(
                    applicationContext,
                    resources.getString(R.string.toast_send_post_success)
                )
                finish()
            }
            ret.exceptionOrNull()?.let {
                posting = false
                Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
            }
        }

        binding.edit.onTextChanged { text, _, _, _ ->
            if (text.isNullOrEmpty()) {
                binding.appBar.barBtnPost.isEnabled = false
                binding.appBar.barBtnPost.background =
                    ContextCompat.getDrawable(this@SendPostActivity, R.drawable.bg_btn_f7f7f7_3)
            } else {
                binding.appBar.barBtnPost.isEnabled = true
                binding.appBar.barBtnPost.background =
                    ContextCompat.getDrawable(this@SendPostActivity, R.drawable.bg_btn_ff8d1a_ff5733_3)
            }
        }

        binding.rv.adapter = adapter
        // Attached media are shown three per row.
        binding.rv.layoutManager = GridLayoutManager(this, 3)
        binding.rv.itemAnimator = null
        adapter?.replaceData(arrayListOf())
    }

    /**
     * The selected tab shows its icon with orange text, others hide the icon with grey text; tabs
     * without a custom view are left unchanged.
     */
    private fun updateTabStyle(tab: TabLayout.Tab?, isSelected: Boolean) {
        tab?.customView?.let {
            DescTabItemBinding.bind(it).apply {
                if (isSelected) {
                    tabIcon.visibility = View.VISIBLE
                    tabText.setTextColor(Color.parseColor("#FF8D1A"))
                } else {
                    tabIcon.visibility = View.GONE
                    tabText.setTextColor(Color.parseColor("#555555"))
                }
            }
        }
    }
}
