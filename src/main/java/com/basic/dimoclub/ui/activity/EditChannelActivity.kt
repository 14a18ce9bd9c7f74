/*
 * Runs a screen that either creates a channel or edits an existing one, chosen by the boolean
 * "add" intent extra, and reads "channel_id" and "tissue_id" alongside it. In add mode the click
 * handlers are bound at once. In edit mode the channel is loaded first, then its fields are filled
 * and the handlers are bound. A picked image is previewed, then uploaded through one view model,
 * and the returned URL becomes the icon sent on submit. The type comes back from
 * ChooseChannelTypeActivity. Each successful add, update or remove returns RESULT_OK with a
 * matching boolean extra and finishes.
 */
package com.basic.dimoclub.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.basic.dimoclub.R
import com.basic.dimoclub.base.BaseActivity
import com.basic.dimoclub.model.ChannelInfoEdit
import com.basic.dimoclub.model.ChannelType
import com.basic.dimoclub.model.UpdateFile
import com.basic.dimoclub.utils.CoilImageLoader
import com.basic.dimoclub.utils.DimenUtils
import com.basic.dimoclub.utils.ImagePickerUtil
import com.basic.dimoclub.utils.addTouchDelegateOnParent
import com.basic.dimoclub.utils.hasDrawable
import com.basic.dimoclub.viewmodel.CompleteDataVM
import com.basic.dimoclub.viewmodel.EditChannelVM
import java.io.File
import app.binding.EditChannelBinding

class EditChannelActivity : BaseActivity<EditChannelBinding>() {

    /**
     * Uploads the picked icon file; its updateFile LiveData is the only source of new icon URLs.
     */
    private val uploadViewModel: CompleteDataVM by viewModels()
    private val channelViewModel: EditChannelVM by viewModels()

    /**
     * Remote icon URL sent on submit: set from the loaded channel in edit mode or from a
     * successful upload, and null in add mode until an upload succeeds.
     */
    private var iconUrl: String? = null
    /**
     * Type code checked and sent by the edit-mode submit: preset from the loaded channel and
     * overwritten by each chooser result.
     */
    private var channelType: String? = null

    /**
     * Last chooser result; the add-mode submit reads its channelType rather than the channelType
     * field.
     */
    private var selectedType: ChannelType? = null

    override fun inflateBinding(inflater: LayoutInflater): EditChannelBinding =
        EditChannelBinding.inflate(this.layoutInflater)

    private val chooseTypeLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            // If the extra is absent, selectedType becomes null, which also clears the shown label
            // and channelType below.
            selectedType = data?.getParcelableExtra<ChannelType>("result_type")
            println("接收到返回数据: $selectedType")

            binding.tvTypeValue.text = selectedType?.channelName
            channelType = selectedType?.channelType
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ✅ 检查 intent 中是否带了 add 标志
        val isAdd = intent.getBooleanExtra("add", false)
        // Missing ids default to 0L and are passed on unchanged.
        val channelId = intent.getLongExtra("channel_id", 0L)
        val tissueId = intent.getLongExtra("tissue_id", 0L)

        setupTitleBar(isAdd)

        // Observers are registered before any request is made, so no result is missed.
        uploadViewModel.updateFile.observe(this) { handleUploadResult(it) }

        channelViewModel.removeChannelResult.observe(this) { handleRemoveResult(it) }
        channelViewModel.updateChannelResult.observe(this) { handleUpdateResult(it) }
        channelViewModel.addChannelResult.observe(this) { handleAddResult(it) }

        val pickUtil = ImagePickerUtil(this) { file ->
            handleAvatarPicked(file)
        }

        // In edit mode the buttons have no listeners until the channel load succeeds; if it fails,
        // only a toast appears and the buttons stay inert.
        if (isAdd) {
            binding.btnNext.text = "创建"
            binding.tvRemove.visibility = View.GONE
            bindActions(isAdd, tissueId, channelId, pickUtil)
        } else {
            binding.btnNext.text = "修改"
            channelViewModel.channelInfoEditResult.observe(this) {
                handleChannelLoaded(tissueId, channelId, pickUtil, it)
            }
            channelViewModel.getChannelInfoEdit(channelId)
        }
    }

    private fun setupTitleBar(isAdd: Boolean) {
        binding.appBar.apply {
            barTitle.text = if (isAdd) "添加频道" else "修改频道"
            barBackIv.visibility = View.VISIBLE
            barBackIv.addTouchDelegateOnParent()
            barBackIv.setImageResource(R.mipmap.ic_back)
            // Throttled click: the view stays unclickable for 500 ms after each click
            barBackIv.setOnClickListener { view ->
                view.isClickable = false
                // The screen closes right away; the delayed re-enable only matters if finishing
                // does not happen.
                finish()
                view.postDelayed({ view.isClickable = true }, 500L)
            }

            barSetIv1.visibility = View.GONE
            barSetIv2.visibility = View.GONE
        }
    }

    /**
     * Installs the remove, avatar and type listeners plus the mode-specific submit; calling it
     * again replaces the earlier listeners on the same views.
     */
    private fun bindActions(isAdd: Boolean, tissueId: Long, channelId: Long, pickUtil: ImagePickerUtil) {
        // Each listener disables its view for 500 ms to prevent double clicks
        binding.tvRemove.setOnClickListener { view ->
            view.isClickable = false
            channelViewModel.removeChannel(channelId)
            view.postDelayed({ view.isClickable = true }, 500L)
        }
        binding.clAvatar.setOnClickListener { view ->
            view.isClickable = false
            pickUtil.requestPickImage()
            view.postDelayed({ view.isClickable = true }, 500L)
        }
        binding.clType.setOnClickListener { view ->
            view.isClickable = false
            chooseTypeLauncher.launch(
                Intent(
                    this@EditChannelActivity,
                    ChooseChannelTypeActivity::class.java
                )
            )
            view.postDelayed({ view.isClickable = true }, 500L)
        }

        if (isAdd) {
            binding.btnNext.setOnClickListener { view ->
                view.isClickable = false
                // Checks run in order, and only the first failing one shows its toast; the request
                // is sent only when all pass.
                when {
                    binding.tvNameValue.text.isNullOrEmpty() -> {
                        Toast.makeText(this, "请输入频道名称", Toast.LENGTH_SHORT).show()
                    }

                    // In add mode this check passes only once the upload has set iconUrl.
                    iconUrl.isNullOrEmpty() -> {
                        Toast.makeText(this, "请上传频道图标", Toast.LENGTH_SHORT).show()
                    }

                    binding.tvTypeValue.text.isNullOrEmpty() -> {
                        Toast.makeText(this, "请选择频道类型", Toast.LENGTH_SHORT).show()
                    }

                    // The type label may hold text, but the add request uses selectedType's code,
                    // so a real chooser result with a non-empty code is required.
                    selectedType?.channelType.isNullOrEmpty() -> {
                        Toast.makeText(this, "请选择频道类型", Toast.LENGTH_SHORT).show()
                    }

                    else -> {
                        channelViewModel.addChannel(
                            tissueId,
                            iconUrl.toString(),
                            binding.tvNameValue.text.toString(),
                            selectedType?.channelType.toString()
                        )
                    }
                }
                // Re-enabled whichever branch ran, so a rejected submit can be retried after 500
                // ms.
                view.postDelayed({ view.isClickable = true }, 500L)
            }
        } else {
            binding.btnNext.setOnClickListener { view ->
                view.isClickable = false
                when {
                    binding.tvNameValue.text.isNullOrEmpty() -> {
                        Toast.makeText(this, "请输入频道名称", Toast.LENGTH_SHORT).show()
                    }

                    iconUrl.isNullOrEmpty() -> {
                        Toast.makeText(this, "请上传频道图标", Toast.LENGTH_SHORT).show()
                    }

                    binding.tvTypeValue.text.isNullOrEmpty() -> {
                        Toast.makeText(this, "请选择频道类型", Toast.LENGTH_SHORT).show()
                    }

                    // channelType is preloaded from the channel, so an edit passes here without
                    // reopening the chooser.
                    channelType.isNullOrEmpty() -> {
                        Toast.makeText(this, "请选择频道类型", Toast.LENGTH_SHORT).show()
                    }

                    else -> {
                        channelViewModel.updateChannel(
                            tissueId,
                            iconUrl.toString(),
                            channelId,
                            binding.tvNameValue.text.toString(),
                            channelType.toString()
                        )
                    }
                }
                view.postDelayed({ view.isClickable = true }, 500L)
            }
        }
    }

    /**
     * A null file is ignored; otherwise the preview updates at once, while iconUrl changes only
     * when the upload result arrives.
     */
    private fun handleAvatarPicked(file: File?) {
        file?.let {
            CoilImageLoader.loadRounded(
                binding.ivAvatar, file.absolutePath, DimenUtils.dpToPx(3f).toFloat()
            )
            uploadViewModel.updateFile(file)
        }
    }

    private fun handleChannelLoaded(
        tissueId: Long,
        channelId: Long,
        pickUtil: ImagePickerUtil,
        result: Result<ChannelInfoEdit>
    ) {
        if (result.isSuccess) {
            val info = result.getOrNull()!!
            iconUrl = info.icon
            channelType = info.channelType
            CoilImageLoader.loadRounded(
                binding.ivAvatar,
                info.icon,
                DimenUtils.dpToPx(3F).toFloat()
            )
            binding.tvNameValue.setText(info.channelName)
            // For example, "TOPIC" shows as 话题/论坛/圈子 and "COUPON" as 服务与核销; any other code is
            // shown raw.
            if (info.channelType == "TOPIC") {
                binding.tvTypeValue.setText("话题/论坛/圈子")
            } else if (info.channelType == "COUPON") {
                binding.tvTypeValue.setText("服务与核销")
            } else {
                binding.tvTypeValue.setText(info.channelType)
            }
            // Binds the edit submit, then replaces the remove listener so it deletes by the loaded
            // info.id rather than the intent's channel_id.
            bindActions(false, tissueId, channelId, pickUtil)
            binding.tvRemove.visibility = View.VISIBLE
            binding.tvRemove.setOnClickListener { view ->
                view.isClickable = false
                channelViewModel.removeChannel(info.id)
                view.postDelayed({ view.isClickable = true }, 500L)
            }
        }
        // exceptionOrNull is null on success, so a toast appears only on failure.
        result.exceptionOrNull()?.let {
            Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun handleUploadResult(result: Result<UpdateFile>) {
        if (result.isSuccess) {
            val data = result.getOrNull()!!
            // An empty URL leaves iconUrl as it was, so in edit mode the old icon is still sent
            // even though the preview shows the new file.
            if (data.url.isNotEmpty()) {
                iconUrl = data.url
            }
        }
        result.exceptionOrNull()?.let { e ->
            Toast.makeText(this@EditChannelActivity, e.message, Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Success hands the caller RESULT_OK with "update" set to true and closes; failure keeps the
     * screen open with the error message.
     */
    private fun handleUpdateResult(result: Result<Any>) {
        if (result.isSuccess) {
            val resultIntent = Intent().apply {
                putExtra("update", true)
            }
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        } else {
            result.exceptionOrNull()?.let { e ->
                Toast.makeText(this@EditChannelActivity, e.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Same shape as the update handler, but the caller receives "add" set to true.
     */
    private fun handleAddResult(result: Result<Any>) {
        if (result.isSuccess) {
            val resultIntent = Intent().apply {
                putExtra("add", true)
            }
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        } else {
            result.exceptionOrNull()?.let { e ->
                Toast.makeText(this@EditChannelActivity, e.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The failure toast sits outside an else, but exceptionOrNull is null on success, so it still
     * fires only on failure.
     */
    private fun handleRemoveResult(result: Result<Any>) {
        if (result.isSuccess) {
            val resultIntent = Intent().apply {
                putExtra("remove", true)
            }
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }
        result.exceptionOrNull()?.let { e ->
            Toast.makeText(this@EditChannelActivity, e.message, Toast.LENGTH_SHORT).show()
        }
    }


}
