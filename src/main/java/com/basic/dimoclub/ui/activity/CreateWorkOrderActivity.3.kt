/*
 * Runs one screen that either creates a work order for a driver or applies a follow-up operation
 * to an existing order, chosen by the integer "type" intent extra: 0 creates, and 1 to 4 act on
 * the "orderId" extra. onCreate attaches observers to three view models, sets up a three-column
 * media grid, then hides rows and binds the commit button for that type. Picker screens return
 * through one shared launcher, whose handler writes the selections into fields and adds picked
 * files to the grid as pending items before uploading them. Upload progress and results are
 * matched back to grid items by path hash, and each submit path refuses to send while any item is
 * still at state 0. On success, a result observer closes the screen.
 */
package com.basic.dimoclub.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager

import com.basic.dimoclub.R
import com.basic.dimoclub.adapter.EditPostImageAdapter
import com.basic.dimoclub.base.BaseActivity
import com.basic.dimoclub.body.PubFileItemReq
import com.basic.dimoclub.model.DictByCodeItem
import com.basic.dimoclub.model.LocalMedia
import com.basic.dimoclub.model.PostImageData
import com.basic.dimoclub.model.SelectStaffList
import com.basic.dimoclub.model.SelectStaffListItem
import com.basic.dimoclub.utils.FileUtils
import com.basic.dimoclub.utils.StickyLiveDataBus
import com.basic.dimoclub.utils.addTouchDelegateOnParent
import com.basic.dimoclub.utils.setOnClickListener
import com.basic.dimoclub.utils.addOnTextChangedListener as setOnTextChange
import com.basic.dimoclub.viewmodel.DictByCodeViewModel
import com.basic.dimoclub.viewmodel.DriverWorkOrderVM
import com.basic.dimoclub.viewmodel.UpdateResult
import com.basic.dimoclub.viewmodel.ChunkResult
import com.basic.dimoclub.viewmodel.UploadViewModel

import app.binding.CreateWorkOrderBinding
import com.google.gson.Gson

import java.io.File

/**
 * The companion-object helpers take this activity as a parameter and reach its private fields and
 * launchers directly, so they share its state rather than keeping their own.
 */
class CreateWorkOrderActivity : BaseActivity<CreateWorkOrderBinding>() {

    /**
     * viewModels() returns a Lazy that the by-delegate on the next line reads through, so each
     * view model is created on first access and scoped to this activity; the other two pairs below
     * work the same way.
     */
    private val driverVmLazy = viewModels<DriverWorkOrderVM>()
    private val driverViewModel by driverVmLazy
    private val dictVmLazy = viewModels<DictByCodeViewModel>()
    private val dictViewModel by dictVmLazy
    private val uploadVmLazy = viewModels<UploadViewModel>()
    private val uploadViewModel by uploadVmLazy

    // 定义成员变量保存ID
    private var workOrderTypeId: Int? = null
    /**
     * Holds the value the picker returns as "workOrderId". submitWorkOrder requires it and sends
     * it as workOrderTypeId, while the field named workOrderTypeId carries the business segment
     * value.
     */
    private var workOrderId: String? = null
    /**
     * Preset from the "createId" or "transferId" extra in types 1 and 3, and replaced by the
     * transferee picker's "teamLeaderId". It is passed as the transferee to both saveWorkOrder and
     * operateWorkOrder.
     */
    private var teamLeaderId: String? = null
    /**
     * Grid items double as upload state: state 0 means uploading and state 1 means finished. Items
     * with type 0 are media, and tapping an item of any other type opens the media chooser.
     */
    var adapter: EditPostImageAdapter? = null
    var isSubmitting = false
    /**
     * Ids of the items handed to the preview screen on its last launch. handleCallbackResult uses
     * them to tell which current items the returned list replaces.
     */
    private var previewIds: Set<Long> = emptySet()

    override fun inflateBinding(inflater: LayoutInflater) =
        CreateWorkOrderBinding.inflate(inflater)

    /**
     * One launcher serves every picker: the driver tag, type and transferee pickers as well as the
     * media chooser. Its handler checks for each picker's result keys in turn, so it applies
     * whatever the launched screen happened to return.
     */
    private val mediaPickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handlePickerResult(this, result)
    }
    /**
     * Receives the list the preview screen returns, which may have items removed, and merges it
     * back into the grid.
     */
    private val previewLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleCallbackResult(this, result)
    }

    /**
     * Missing extras fall back to type 0, which is create mode, and to a driverId of 0L. The
     * observers are registered before any submit button exists, so every save or operate result
     * reaches a handler.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val type = intent.getIntExtra("type", 0)
        val driverName = intent.getStringExtra("driverName")
        val driverId = intent.getLongExtra("driverId", 0L)

        binding.tvName.text = driverName

        // Fires only for type 0, since only submitWorkOrder calls saveWorkOrder.
        driverViewModel.saveWorkOrderResult.observe(this) {
            handleUploadFileResult(this, it)
        }

        // Fires for types 1 to 4, which all submit through operateWorkOrder; the handler reports
        // the type back to the caller.
        driverViewModel.operateWorkOrderResult.observe(this) {
            handleUploadFileResultWithBack(this, it)
        }

        // The progress map is keyed by File. Each file is matched to grid items through
        // FileUtils.getPathHash, the same hash stored as fileIdentifier when the item was added.
        uploadViewModel.progress.observe(this) { progress ->
            handleImageProgress(this, progress)
        }

        // Photo uploads report here and video uploads report on videoResults, matching the split
        // between updateFiles and uploadVideoFiles in handlePickerResult.
        uploadViewModel.fileResults.observe(this) { results ->
            handleUpdateResults(this, results)
        }

        uploadViewModel.videoResults.observe(this) { results ->
            handleChunkResults(this, results)
        }

        adapter = EditPostImageAdapter { view, item, pos, data ->
            onImageItemClicked(this, view, item, pos, data)
        }
        binding.rv.adapter = adapter
        val gridLayoutManager = GridLayoutManager(this, 3)
        binding.rv.layoutManager = gridLayoutManager
        // With no item animator, the frequent updateItem calls made on progress ticks redraw cells
        // without running change animations.
        binding.rv.itemAnimator = null
        adapter?.replaceData(ArrayList())
        setupTitleBar(type)

        // A type outside 0 to 4 skips all of these branches, so the commit button keeps its layout
        // text and gets no click listener.
        when (type) {
            0 -> setupCreateMode(driverId, type)
            1 -> {
                // Types 1 and 3 hide the name, platform and type rows but keep the transferee row.
                // Types 2 and 4 also hide the transferee row, because they never send a
                // transferee.
                binding.clName.isVisible = false
                binding.clPlatformName.isVisible = false
                binding.clType.isVisible = false
                // A missing "orderId" extra becomes 0L and is passed to operateWorkOrder
                // unchanged.
                setupTransferMode(intent.getLongExtra("orderId", 0L), type)
            }
            2 -> {
                binding.clName.isVisible = false
                binding.clPlatformName.isVisible = false
                binding.clType.isVisible = false
                binding.clTransfer.isVisible = false
                setupEndMode(intent.getLongExtra("orderId", 0L), type)
            }
            3 -> {
                binding.clName.isVisible = false
                binding.clPlatformName.isVisible = false
                binding.clType.isVisible = false
                setupRestartMode(intent.getLongExtra("orderId", 0L), type)
            }
            4 -> {
                binding.clName.isVisible = false
                binding.clPlatformName.isVisible = false
                binding.clType.isVisible = false
                binding.clTransfer.isVisible = false
                setupHangUpMode(intent.getLongExtra("orderId", 0L), type)
            }
        }
    }

    /**
     * ⚙️ 设置标题栏
     */
    private fun setupTitleBar(type: Int) {
        // The title follows the same type numbers as onCreate; any other value, including 0, gets
        // the create title.
        with(binding.appBar) {
            barTitle.text = when (type) {
                1 -> "转交工单"
                2 -> "结束工单"
                3 -> "重启工单"
                4 -> "挂起工单"
                else -> "新建工单"
            }

            barBackIv.visibility = View.VISIBLE
            barBackIv.setImageResource(R.mipmap.ic_back)
            barBackIv.addTouchDelegateOnParent()
            barBackIv.setOnClickListener(500L) { finish() }

            barSetIv1.visibility = View.GONE
            barSetIv2.visibility = View.GONE
        }
    }

    /**
     * Both the row and its text view open the same picker, so a tap on either one works. The
     * current label is passed as "selected" so the picker can show the existing choice.
     */
    private fun setupCreateMode(driverId: Long, type: Int) {
        // 平台选择
        binding.clPlatformName.setOnClickListener(500L) {
            mediaPickerLauncher.launch(
                Intent(this@CreateWorkOrderActivity, SelectDriverTagActivity::class.java).putExtra("type", "business_segment")
                    .putExtra("selected", binding.tvBusinessName.text.toString())
            )
        }

        binding.tvBusinessName.setOnClickListener(500L) {
            mediaPickerLauncher.launch(
                Intent(this@CreateWorkOrderActivity, SelectDriverTagActivity::class.java).putExtra("type", "business_segment")
                    .putExtra("selected", binding.tvBusinessName.text.toString())
            )
        }

        binding.clType.setOnClickListener(500L) {
            mediaPickerLauncher.launch(
                Intent(this@CreateWorkOrderActivity, SelectTypeActivity::class.java).putExtra("type", "工单类型")
                    .putExtra("workOrderId", workOrderId)
            )
        }

        binding.tvType.setOnClickListener(500L) {
            mediaPickerLauncher.launch(
                Intent(this@CreateWorkOrderActivity, SelectTypeActivity::class.java).putExtra("type", "工单类型")
                    .putExtra("workOrderId", workOrderId)
            )
        }

        binding.clTransfer.setOnClickListener(500L) {
            // When the caller sets the "left" extra to true, the transferee cannot be changed from
            // this screen.
            if (!intent.getBooleanExtra("left", false)) {
                mediaPickerLauncher.launch(Intent(this@CreateWorkOrderActivity, SelectTypeActivity::class.java).putExtra("type", "转交给").putExtra("teamLeaderId", teamLeaderId))
            }
        }
        binding.tvTransfer.setOnClickListener(500L) {
            if (!intent.getBooleanExtra("left", false)) {
                mediaPickerLauncher.launch(Intent(this@CreateWorkOrderActivity, SelectTypeActivity::class.java).putExtra("type", "转交给").putExtra("teamLeaderId", teamLeaderId))
            }
        }

        binding.editHint.setOnTextChange { _, _, _, _ -> }

        binding.btnCommit.setText("新建")
        // Nothing is sent here. submitWorkOrder validates the fields first and shows a single
        // toast for the first failing check.
        binding.btnCommit.setOnClickListener(500L) {
            submitWorkOrder(this@CreateWorkOrderActivity, driverId)
        }
    }

    /**
     * The transferee is preset from the intent: "createId" when "left" is true, otherwise
     * "transferId". The user list is then loaded so the stored id can be shown as a name.
     */
    private fun setupTransferMode(orderId: Long, type: Int) {
        binding.tvTransfer.setOnClickListener(500L) {
            if (!intent.getBooleanExtra("left", false)) {
                mediaPickerLauncher.launch(Intent(this@CreateWorkOrderActivity, SelectTypeActivity::class.java).putExtra("type", "转交给").putExtra("teamLeaderId", teamLeaderId))
            }
        }
        binding.clTransfer.setOnClickListener(500L) {
            if (!intent.getBooleanExtra("left", false)) {
                mediaPickerLauncher.launch(Intent(this@CreateWorkOrderActivity, SelectTypeActivity::class.java).putExtra("type", "转交给").putExtra("teamLeaderId", teamLeaderId))
            }
        }
        val left = intent.getBooleanExtra("left", false)
        val transferId = intent.getStringExtra("transferId")
        val createId = intent.getStringExtra("createId")
        if (left) {
            teamLeaderId = createId
            // This callback only sets the label. teamLeaderId was already assigned above, so
            // submitting works even if the lookup fails or finds no match.
            dictViewModel.selectSysUserList { result ->
                updateTeamLeaderName(this, createId, result)
            }
        } else {
            teamLeaderId = transferId
            dictViewModel.selectSysUserList { result ->
                updateTeamLeaderNameAlt(this, transferId, result)
            }
        }
        binding.btnCommit.setText("转交")
        binding.btnCommit.setOnClickListener(500L) {
            submitOrderWithTransferee(this@CreateWorkOrderActivity, orderId, type)
        }
    }

    /**
     * End mode sends no transferee, and the remark may be empty; only pending uploads block
     * submission.
     */
    private fun setupEndMode(orderId: Long, type: Int) {
        binding.btnCommit.setText("结束")
        binding.btnCommit.setOnClickListener(500L) {
            submitWorkOrderWithPhotos(this@CreateWorkOrderActivity, orderId, type)
        }
    }

    /**
     * Unlike the transfer mode, these pickers ignore the "left" extra. A transferee is preset only
     * when "createId" is non-empty; otherwise submitOrder rejects the submission until one is
     * picked.
     */
    private fun setupRestartMode(orderId: Long, type: Int) {

        binding.clTransfer.setOnClickListener(500L) {
            mediaPickerLauncher.launch(Intent(this@CreateWorkOrderActivity, SelectTypeActivity::class.java).putExtra("type", "转交给").putExtra("teamLeaderId", teamLeaderId))
        }

        binding.tvTransfer.setOnClickListener(500L) {
            mediaPickerLauncher.launch(Intent(this@CreateWorkOrderActivity, SelectTypeActivity::class.java).putExtra("type", "转交给").putExtra("teamLeaderId", teamLeaderId))
        }

        val transferId = intent.getStringExtra("transferId")
        val createId = intent.getStringExtra("createId")
        if (!createId.isNullOrEmpty()) {
            teamLeaderId = createId
            dictViewModel.selectSysUserList { result ->
                updateTeamLeaderName(this, createId, result)
            }
        }
        binding.btnCommit.setText("重启")
        binding.btnCommit.setOnClickListener(500L) {
            submitOrder(this@CreateWorkOrderActivity, orderId, type)
        }
    }

    /**
     * Hang-up mode requires a remark but sends no transferee.
     */
    private fun setupHangUpMode(orderId: Long, type: Int) {
        binding.btnCommit.setText("挂起")
        binding.btnCommit.setOnClickListener(500L) {
            submitOrderWithoutTitle(this@CreateWorkOrderActivity, orderId, type)
        }
    }

    companion object {

        /**
         * On success, posts true on the sticky "refresh_work_order_list" channel, so a list screen
         * that subscribes later still receives the signal, then closes this screen. A failure
         * shows the exception message and keeps the form open for another try.
         */
        private fun handleUploadFileResult(activity: CreateWorkOrderActivity, result: Result<Any>) {
            result.onSuccess {
                StickyLiveDataBus.getChannel<Boolean>("refresh_work_order_list").post(true)
                activity.finish()
                Toast.makeText(activity, "成功", Toast.LENGTH_SHORT).show()
            }
            result.onFailure { exception ->
                Toast.makeText(activity, exception.message, Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * On success, returns RESULT_OK with the same "type" this screen was opened with, so the
         * caller can tell which operation finished.
         */
        private fun handleUploadFileResultWithBack(activity: CreateWorkOrderActivity, result: Result<Any>) {
            result.onSuccess {
                val intent = Intent()
                val type = activity.intent.getIntExtra("type", 0)
                intent.putExtra("type", type)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
                Toast.makeText(activity, "成功", Toast.LENGTH_SHORT).show()
            }
            result.onFailure { exception ->
                Toast.makeText(activity, exception.message, Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Only writes progress while an upload is still running. For example, a tick of 40 sets
         * progress to 40 with state 0, while a tick of 100 would be state 1 and is skipped,
         * because the result callbacks set the final state, URL and size. Items that already have
         * an imageUrl are also left alone.
         */
        private fun handleImageProgress(activity: CreateWorkOrderActivity, progressMap: Map<File, Int>) {
            progressMap.forEach { (file, pro) ->
                val adapter = activity.adapter
                adapter?.data?.forEachIndexed { index, item ->
                    if (item.fileIdentifier == FileUtils.getPathHash(file)) {
                        val state = if (pro < 100) 0 else 1
                        // 完成状态与地址由上传结果回调写入
                        if (state != 1 && item.imageUrl.isEmpty()) {
                            adapter.updateItem(index, progress = pro, state = state, width = 0, height = 0)
                        }
                    }
                }
            }
        }

        /**
         * A success updates every grid item whose hash matches, with the server's URL and size and
         * a state of 1. A failure removes only the last matching item and shows a toast.
         */
        private fun handleUpdateResults(activity: CreateWorkOrderActivity, results: List<UpdateResult>) {
            val adapter = activity.adapter
            results.forEach { updateResult ->
                when (updateResult) {
                    is UpdateResult.Success -> {
                        adapter?.data?.forEachIndexed { index, data ->
                            if (data.fileIdentifier == FileUtils.getPathHash(updateResult.file)) {
                                val updateFile = updateResult.data.data
                                activity.adapter?.updateItem(index, progress = 100, state = 1, width = updateFile?.width ?: 0, height = updateFile?.height ?: 0, image = updateFile?.url)
                            }
                        }
                    }
                    is UpdateResult.Failure -> {
                        // indexOfLast yields -1 when the item has already been removed, for
                        // example by the preview callback, and in that case nothing is removed.
                        val index = adapter?.data?.indexOfLast { it.fileIdentifier == FileUtils.getPathHash(updateResult.file) } ?: -1
                        if (index != -1) {
                            activity.adapter?.removeImage(index)
                        }
                        Toast.makeText(activity, "上传失败", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        /**
         * Handles video results the same way as handleUpdateResults, except that a success also
         * stores the cover image that the preview filter requires for videos.
         */
        private fun handleChunkResults(activity: CreateWorkOrderActivity, results: List<ChunkResult>) {
            val adapter = activity.adapter
            results.forEach { chunkResult ->
                when (chunkResult) {
                    is ChunkResult.Success -> {
                        adapter?.data?.forEachIndexed { index, data ->
                            if (data.fileIdentifier == FileUtils.getPathHash(chunkResult.file)) {
                                Log.d("上传成功", "onCreate: $chunkResult")

                                val data1 = chunkResult.data
                                val chunkFile = data1.data
                                val width = chunkFile?.width ?: 0
                                val height = chunkFile?.height ?: 0
                                val url = chunkFile?.url
                                val coverImg = chunkFile?.coverImg
                                activity.adapter?.updateItem(index, progress = 100, state = 1, width = width, height = height, image = url, cover = coverImg)
                            }
                        }
                    }
                    is ChunkResult.Failure -> {
                        val index = adapter?.data?.indexOfLast { it.fileIdentifier == FileUtils.getPathHash(chunkResult.file) } ?: -1
                        if (index != -1) {
                            activity.adapter?.removeImage(index)
                        }
                        Toast.makeText(activity, "上传失败", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        /**
         * Each result group is applied when either its text or its value is non-empty. For
         * example, itemText "A" with itemValue "12" sets workOrderTypeId to 12 and shows "A". A
         * non-numeric value such as "x" stores null, which submitWorkOrder then rejects.
         */
        private fun handlePickerResult(activity: CreateWorkOrderActivity, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                intent?.let {
                    // 获取业务标签信息
                    val displayText = it.getStringExtra("itemText")
                    val resultValue = it.getStringExtra("itemValue")
                    if (!displayText.isNullOrEmpty() || !resultValue.isNullOrEmpty()) {
                        activity.workOrderTypeId = resultValue?.toIntOrNull()
                        activity.binding.tvBusinessName.text = displayText
                    }

                    // 获取工单类型信息
                    val displayText1 = it.getStringExtra("workOrderName")
                    val resultValue1 = it.getStringExtra("workOrderId")
                    if (!displayText1.isNullOrEmpty() || !resultValue1.isNullOrEmpty()) {
                        activity.workOrderId = resultValue1
                        activity.binding.tvType.text = displayText1
                    }

                    val resultValue2 = it.getStringExtra("teamLeaderId")
                    val displayText2 = it.getStringExtra("teamLeaderName")
                    if (!resultValue2.isNullOrEmpty() || !displayText2.isNullOrEmpty()) {
                        activity.teamLeaderId = resultValue2
                        // A null name clears the label instead of leaving the old one showing.
                        activity.binding.tvTransfer.text = displayText2 ?: ""
                    }

                    val selectedItems = it.getParcelableArrayListExtra<LocalMedia>("mediaList")
                    if (!selectedItems.isNullOrEmpty()) {
                        val videoFiles = mutableListOf<File>()
                        val photoFiles = mutableListOf<File>()
                        selectedItems.forEach { localMedia ->
                            val file = FileUtils.getFileFromUri(activity, localMedia.uri)
                            Log.d("文件", ": ${file?.absolutePath}")
                            if (file != null) {
                                // Each item is added at state 0 before its upload starts, so every
                                // submit path refuses to send until a result moves it to state 1
                                // or removes it.
                                activity.adapter?.addImage(PostImageData(file.absolutePath, isVideo = localMedia.isVideo, videoDuration = localMedia.duration, state = 0, fileIdentifier = FileUtils.getPathHash(file)))
                                if (localMedia.isVideo) videoFiles.add(file) else photoFiles.add(file)
                            }
                        }
                        // Photos and videos go through different uploads, and their results come
                        // back on fileResults and videoResults respectively.
                        if (photoFiles.isNotEmpty()) activity.uploadViewModel.updateFiles(photoFiles)
                        if (videoFiles.isNotEmpty()) activity.uploadViewModel.uploadVideoFiles(videoFiles)
                    }
                }
            }
        }

        /**
         * Taps on media still uploading (state 0) do nothing. Finished media open the preview, and
         * any item whose type is not 0 opens the media chooser, which receives the current item
         * count as "chooseNum".
         */
        private fun onImageItemClicked(activity: CreateWorkOrderActivity, view: ImageView, item: PostImageData, pos: Int, data: ArrayList<PostImageData>) {
            if (item.type == 0) {
                if (item.state == 1) {
                    // Only finished media with a URL can be previewed, and videos also need a
                    // cover. Suppose a video has a URL but no cover: it is left out, indexOf
                    // returns -1, and tapping it opens nothing.
                    val imageList = ArrayList(data.filter { postImageData ->
                        if (postImageData.isVideo) postImageData.type == 0 && postImageData.state == 1 && postImageData.imageUrl.length > 0 && !postImageData.cover.isNullOrEmpty() else postImageData.type == 0 && postImageData.state == 1 && postImageData.imageUrl.length > 0
                    })
                    view.setTransitionName("previewImage_$pos")
                    val previewIndex = imageList.indexOf(item)
                    if (previewIndex != -1) {
                        // Recorded just before launch, so the callback replaces exactly the items
                        // that were shown in the preview.
                        activity.previewIds = imageList.map { it.id }.toSet()
                        val intent = Intent(activity, PreviewActivity::class.java)
                            .putParcelableArrayListExtra("LIST", imageList)
                            .putExtra("INDEX", previewIndex)
                            .putExtra("pos", 0)
                            .putExtra("type", 1)
                        // The shared-element name was set on the tapped view just above, tying the
                        // transition to that cell.
                        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, view.getTransitionName())
                        activity.previewLauncher.launch(intent, options)
                    }
                }
            } else {
                val intent = Intent(activity, ChooseMediaActivity::class.java).putExtra("chooseNum", activity.adapter?.data?.size ?: 0)
                activity.mediaPickerLauncher.launch(intent)
            }
        }

        private fun handleCallbackResult(activity: CreateWorkOrderActivity, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let {
                    @Suppress("DEPRECATION")
                    val callback = it.getParcelableArrayListExtra<PostImageData>("callbackList")
                    // A null list leaves the current items in place; otherwise the preview's
                    // returned list replaces the previewable items, and media not shown in the
                    // preview are kept after them.
                    if (callback != null) {
                        // For example, if ids 1, 2 and 3 were previewed and item 4 was added
                        // afterwards, a returned list of [1, 3] produces [1, 3, 4]. Only current
                        // items with type 0 are carried over into the new list.
                        val pending = activity.adapter?.data.orEmpty().filter { d -> d.type == 0 && d.id !in activity.previewIds }
                        activity.adapter?.replaceData(ArrayList(callback + pending))
                    }
                }
            }
        }

        /**
         * updateTeamLeaderName and updateTeamLeaderNameAlt both delegate to
         * handleStaffForTeamLeader with the same arguments.
         */
        private fun updateTeamLeaderName(activity: CreateWorkOrderActivity, teamLeaderId: String?, result: Result<Any?>) = handleStaffForTeamLeader(activity, teamLeaderId, result)

        private fun updateTeamLeaderNameAlt(activity: CreateWorkOrderActivity, teamLeaderId: String?, result: Result<Any?>) = handleStaffForTeamLeader(activity, teamLeaderId, result)

        /**
         * Maps each staff entry to a DictByCodeItem with realname as the text and username as the
         * value, then shows the realname of the entry whose username equals teamLeaderId. If
         * nothing matches, the label is set to null.
         */
        private fun handleStaffForTeamLeader(activity: CreateWorkOrderActivity, teamLeaderId: String?, result: Result<Any?>) {
            val sysUserList = result.getOrNull()
            result.onSuccess {
                val selectList = (sysUserList as SelectStaffList).map { item ->
                    DictByCodeItem((item as SelectStaffListItem).realname, item.username)
                }
                val value = selectList.firstOrNull { it.itemValue == teamLeaderId }?.itemText
                activity.binding.tvTransfer.text = value
            }
            result.onFailure { e ->
                Toast.makeText(activity, e.message, Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Checks run in order and stop at the first failure: first the remark, then pending
         * uploads. teamLeaderId is not checked here and is sent as it stands, and imageFile is
         * sent as null.
         */
        private fun submitOrderWithTransferee(activity: CreateWorkOrderActivity, orderId: Long, type: Int) {
            var errorMsg: String? = null
            when {
                activity.binding.editHint.text.isNullOrEmpty() -> errorMsg = "请填写内容"
                activity.adapter?.data?.any { postImageData -> postImageData.state == 0 } == true -> errorMsg = "请等待图片上传完成"
                else -> {}
            }

            if (errorMsg != null) {
                Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show()
                return
            } else {
                activity.driverViewModel.operateWorkOrder(orderId, null, mediaJson(activity),
                    activity.binding.editHint.text.toString(), type, activity.teamLeaderId)
            }
        }


        /**
         * Here a transferee is required first, then a remark, then no pending uploads; only the
         * first failing check is reported.
         */
        private fun submitOrder(activity: CreateWorkOrderActivity, orderId: Long, type: Int) {
            var errorMsg: String? = null
            when {
                activity.teamLeaderId.isNullOrEmpty() -> errorMsg = "请选择重启人员"
                activity.binding.editHint.text.isNullOrEmpty() -> errorMsg = "请填写内容"
                activity.adapter?.data?.any { postImageData -> postImageData.state == 0 } == true -> errorMsg = "请等待图片上传完成"
                else -> {}
            }

            if (errorMsg != null) {
                Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show()
                return
            } else {
                activity.driverViewModel.operateWorkOrder(orderId, null, mediaJson(activity),
                    activity.binding.editHint.text.toString(), type, activity.teamLeaderId)
            }
        }

        /**
         * Photo URLs of finished items are joined with ";", so two photos with URLs "a" and "b"
         * become "a;b". Videos go only into mediaJson.
         */
        private fun submitWorkOrderWithPhotos(activity: CreateWorkOrderActivity, orderId: Long, type: Int) {
            var errorMsg: String? = null
            if (activity.adapter?.data?.any { it.state == 0 } == true) {
                errorMsg = "请等待图片上传完成"
            }
            if (errorMsg != null) {
                Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show()
            } else {
                activity.driverViewModel.operateWorkOrder(orderId,
                    activity.adapter?.data?.filter { it.type == 0 && !it.isVideo && it.imageUrl.isNotEmpty() }?.joinToString(";") { it.imageUrl },
                    mediaJson(activity), activity.binding.editHint.text.toString(), type, null)
            }
        }

        /**
         * Requires a remark and no pending uploads, and sends neither a photo list nor a
         * transferee.
         */
        private fun submitOrderWithoutTitle(activity: CreateWorkOrderActivity, orderId: Long, type: Int) {
            var errorMsg: String? = null
            when {
                activity.binding.editHint.text.isNullOrEmpty() -> errorMsg = "请填写内容"
                activity.adapter?.data?.any { it.state == 0 } == true -> errorMsg = "请等待图片上传完成"
            }
            if (errorMsg != null) Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show()
            else {
                activity.driverViewModel.operateWorkOrder(orderId, null, mediaJson(activity),
                    activity.binding.editHint.text.toString(), type, null)
            }
        }

        /**
         * The finished media as the flow list reads them back: a JSON array of PubFileItemReq, or
         * null when there are none.
         */
        private fun mediaJson(activity: CreateWorkOrderActivity): String? {
            // Photos and videos both go in, with kind 2 for a video and 1 for a photo, and the
            // size as "width,height". For example, a 1080 by 1920 video becomes "1080,1920".
            val files = activity.adapter?.data.orEmpty().filter { it.type == 0 }.map {
                PubFileItemReq(it.cover, it.videoDuration, if (it.isVideo) 2 else 1, "${it.width},${it.height}", it.imageUrl)
            }
            // Returns null instead of an empty array when the grid has no type 0 items.
            return if (files.isNotEmpty()) Gson().toJson(files) else null
        }

        /**
         * Checks the business segment first, rejecting null or -1, then the type id, the remark
         * and pending uploads. The transferee is optional and is sent as it stands. imageFile
         * carries only photo URLs joined with ";", while videoUrl carries the full media JSON.
         */
        private fun submitWorkOrder(activity: CreateWorkOrderActivity, driverId: Long) {
            var errorMsg: String? = null
            when {
                activity.workOrderTypeId == null || activity.workOrderTypeId == -1 -> errorMsg = "请选择业务标签"
                activity.workOrderId.isNullOrEmpty() -> errorMsg = "请选择工单类型"
                activity.binding.editHint.text.isNullOrEmpty() -> errorMsg = "请填写内容"
                activity.adapter?.data?.any { it.state == 0 } == true -> errorMsg = "请等待图片上传完成"
            }
            if (errorMsg != null) Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show()
            else {
                activity.driverViewModel.saveWorkOrder(
                        remark = activity.binding.editHint.text.toString(),
                        driverId = driverId,
                        workOrderTypeId = activity.workOrderId,
                        businessSegment = activity.workOrderTypeId,
                        transfer = activity.teamLeaderId,
                        imageFile = activity.adapter?.data?.filter { it.type == 0 && !it.isVideo && it.imageUrl.isNotEmpty() }?.joinToString(";") { it.imageUrl },
                        videoUrl = mediaJson(activity)
                )
            }
        }
    }
}
