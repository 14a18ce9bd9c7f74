/*
 * Lets the user create or edit a group for an organization (list_type 0) or for a channel (any
 * other list_type), then reports success back to the caller. onCreate reads the launch extras and
 * subscribes to GroupViewModel's four save/delete results. In add mode it binds the click handlers
 * at once; in edit mode it first fetches the group's details and binds the handlers only once
 * loading succeeds. The iconColor and permissions fields hold the form state, shared by the
 * loaders, the permission-picker result, the color-picker callback and the save button. Every save
 * or delete success sets RESULT_OK with update=true and the list type, then closes the screen.
 */
package com.basic.dimoclub.ui.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener as ColorPickListener
import com.basic.dimoclub.R
import com.basic.dimoclub.base.BaseActivity
import com.basic.dimoclub.model.EditChannelInfo
import com.basic.dimoclub.model.EditTissueInfo
import com.basic.dimoclub.model.Permission
import com.basic.dimoclub.utils.DimenUtils
import com.basic.dimoclub.utils.addTouchDelegateOnParent
import com.basic.dimoclub.utils.colorToHexString
import com.basic.dimoclub.utils.parseColor
import com.basic.dimoclub.viewmodel.GroupViewModel
import com.jaredrummler.android.colorpicker.ColorPickerDialog
import app.binding.GroupEditBinding

/**
 * Acts as the ColorPickerDialog listener itself, so builder.show(this) routes the chosen color
 * back to onColorSelected.
 */
class GroupEditActivity : BaseActivity<GroupEditBinding>(), ColorPickListener {

    /* =======================
     * 基础字段
     * ======================= */

    private val viewModel: GroupViewModel by viewModels()

    /**
     * Hex color string for the group icon; null means no color, shown as "不显示". Set by a loaded
     * group or by onColorSelected, used to preselect the picker, and sent unchanged with the save
     * call.
     */
    private var iconColor: String? = null
    /**
     * Current permission selection. Each load and each result from GroupPermissionActivity
     * replaces it rather than merging into it; its size is what permissionValue displays.
     */
    private var permissions = ArrayList<Permission>()

    /* =======================
     * 初始化
     * ======================= */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // 0 selects the organization flow and any other value selects the channel flow, both here
        // and in every handler below.
        val listType = intent.getIntExtra("list_type", 0)
        val isAdd = intent.getBooleanExtra("add", false)
        // groupNum is only displayed as the member count in userValue; it is never sent to the
        // view model.
        val groupNum = intent.getIntExtra("groupNum", 0)
        val groupId = intent.getStringExtra("groupId")
        // Defaults to 0 when absent; it is forwarded to the channel save call and to
        // GroupUserEditActivity.
        val channelId = intent.getLongExtra("channelId", 0)
        val defaultFlag = intent.getBooleanExtra("defaultFlag", false)

        // All four result streams lead to handlers with the same body, so any successful save or
        // delete closes the screen with the same result extras.
        viewModel.saveGroupOrganizationData.observe(this) { result ->
            onGroupLoadResult(listType, result)
        }
        viewModel.deleteGroupOrganizationData.observe(this) { result ->
            onGroupAddResult(listType, result)
        }
        viewModel.saveGroupChannelData.observe(this) { result ->
            onGroupUpdateResult(listType, result)
        }
        viewModel.deleteGroupChannelData.observe(this) { result ->
            onGroupRemoveResult(listType, result)
        }
        // In add mode the form starts blank and listeners are bound immediately; the toolbar gets
        // defaultFlag=false, but the raw extra still reaches the organization save call through
        // bindClickListeners.
        if (isAdd) {
            // 添加分组
            binding.colorIconValue.setText("不显示")
            // Both branches do the same work; listType only changes the text that setupToolbar
            // sets.
            if (listType == 0) {
                // 添加组织分组
                setupToolbar(listType, groupId, defaultFlag = false, add = true)
                bindClickListeners(
                    channelId = channelId,
                    listType = listType,
                    groupId = groupId,
                    num = groupNum,
                    default = defaultFlag
                )
            } else {
                // 添加频道分组
                setupToolbar(listType, groupId, defaultFlag = false, add = true)
                bindClickListeners(
                    channelId = channelId,
                    listType = listType,
                    groupId = groupId,
                    num = groupNum,
                    default = defaultFlag
                )
            }
        } else {
            // 修改分组
            if (listType == 0) {
                // No click handlers are bound on this path; the loaders bind them only after the
                // group's details arrive successfully, so a failed load leaves them unbound.
                setupToolbar(listType, groupId, defaultFlag = defaultFlag, add = false)
                loadTissueData(channelId, listType, groupId, groupNum, defaultFlag, false)
            } else {
                setupToolbar(listType, groupId, defaultFlag = defaultFlag, add = false)
                loadChannelData(channelId, listType, groupId, groupNum, defaultFlag, false)
            }
        }
    }

    /* =======================
     * UI 构建
     * ======================= */

    fun setupToolbar(
        listType: Int,
        groupId: String?,
        defaultFlag: Boolean,
        add: Boolean
    ) {
        // The title is built from two choices, e.g. add=false with listType=1 gives "修改频道分组".
        binding.appBar.let { bar ->
            bar.barTitle.text = buildString {
                append(if (add) "添加" else "修改")
                append(if (listType == 0) "组织" else "频道")
                append("分组")
            }

            binding.btnNext.text = if (add) "添加" else "修改"

            bar.barBackIv.visibility = View.VISIBLE
            bar.barBackIv.addTouchDelegateOnParent()
            bar.barBackIv.setImageResource(R.mipmap.ic_back)
            // 点击后 500ms 内不可再次点击，防止重复触发
            val backView: View = bar.barBackIv
            // Clickability is restored 500 ms later even though finish() has already been
            // requested.
            backView.setOnClickListener {
                backView.isClickable = false
                finish()
                backView.postDelayed({ backView.isClickable = true }, 500L)
            }

            when {
                // Order matters: defaultFlag is tested first, so a default group never gets a
                // delete button, even in edit mode.
                defaultFlag -> {
                    bar.barBtnPost.visibility = View.GONE
                }

                // Adding hides both the member row and the delete button.
                add -> {
                    binding.clUser.visibility = View.GONE
                    bar.barBtnPost.visibility = View.GONE
                }



                else -> {
                    // Delete is offered only when editing a non-default group; with a null groupId
                    // a tap does nothing beyond the 500 ms lockout. The outcome arrives through
                    // the delete observers set up in onCreate.
                    bar.barBtnPost.visibility = View.VISIBLE
                    bar.barBtnPost.text = "删除"
                    val deleteView: View = bar.barBtnPost
                    deleteView.setOnClickListener {
                        deleteView.isClickable = false
                        groupId?.also {
                            if (listType == 0){
                                viewModel.deleteGroupOrganization(it)
                            }else{
                                viewModel.deleteGroupChannel(it)
                            }
                        }
                        deleteView.postDelayed({ deleteView.isClickable = true }, 500L)
                    }
                }
            }
        }
    }

    /* =======================
     * 数据加载（编辑模式）
     * ======================= */

    fun loadChannelData(
        channelId: Long,
        listType: Int,
        groupId: String?,
        num: Int,
        default: Boolean,
        add: Boolean
    ) {
        // A new observer is attached on each call; the fetch result then fills the form and binds
        // the click handlers.
        viewModel.editChannelInfoData.observe(this) { result ->
            onChannelLoaded(num, channelId, listType, groupId, default, result)
        }
        viewModel.fetchEditChannelGroupInfo(groupId)

    }
    fun loadTissueData(
        channelId: Long,
        listType: Int,
        groupId: String?,
        num: Int,
        default: Boolean,
        add: Boolean
    ) {
        // Same flow as loadChannelData, but it reads organizationGroupInfoData and fetches the
        // organization group's details.
        viewModel.organizationGroupInfoData.observe(this) { result ->
            onTissueLoaded(num, channelId, listType, groupId, default, result)
        }
        viewModel.fetchEditOrganizationGroupInfo(groupId)

    }

    private fun onChannelLoaded(
        num: Int,
        channelId: Long,
        listType: Int,
        groupId: String?,
        default: Boolean,
        result: Result<Any?>
    ) {
        // On success the payload is cast to EditChannelInfo and each entry of groupPermissionList
        // is wrapped in a new Permission, whereas the organization loader copies Permission
        // objects as they are.
        if (result.isSuccess) {
            val info = result.getOrNull() as EditChannelInfo
            permissions.clear()
            info.groupPermissionList?.forEach { role ->
                permissions.add(Permission(role))
            }

            binding.nameValue.setText(info.groupName)
            binding.permissionValue.setText(permissions.size.toString())
            binding.userValue.setText(num.toString())

            // Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException for other formats.
            if (!info.iconColor.isNullOrEmpty()) {
                (binding.colorIconValue.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
                    "1:1"
                // Reassigning the same params object makes the view request a new layout, so the
                // 1:1 ratio takes effect and the text field becomes a square swatch.
                binding.colorIconValue.layoutParams = binding.colorIconValue.layoutParams

                val drawable = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    setColor(Color.parseColor(info.iconColor))
                    // The swatch corners are rounded by 3 dp, converted to pixels.
                    cornerRadius = DimenUtils.dpToPx(3f).toFloat()
                }
                iconColor = info.iconColor
                binding.colorIconValue.background = drawable
                // The text is cleared so only the colored background shows.
                binding.colorIconValue.text = null

            } else {
                binding.colorIconValue.text = "不显示"
            }

            // This is the only place edit mode binds the handlers, after the form has been filled.
            bindClickListeners(channelId, listType, groupId, num, default)
        }


        // A failure toasts the exception's message, falling back to its cause's message.
        result.exceptionOrNull()?.let {
            Toast.makeText(this, it.message ?: it.cause?.message, Toast.LENGTH_SHORT).show()
        }
    }
    private fun onTissueLoaded(
        num: Int,
        channelId: Long,
        listType: Int,
        groupId: String?,
        default: Boolean,
        result: Result<Any?>
    ) {
        if (result.isSuccess) {
            // Permission objects from permissionList are copied directly; a null list leaves
            // permissions empty.
            val info = result.getOrNull() as EditTissueInfo
            permissions.clear()
            val list = info.permissionList
            list?.let {
                permissions.addAll(it)
            }

            binding.nameValue.setText(info.groupName)
            binding.permissionValue.setText(permissions.size.toString())
            binding.userValue.setText(num.toString())

            if (!info.iconColor.isNullOrEmpty()) {
                (binding.colorIconValue.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
                    "1:1"
                binding.colorIconValue.layoutParams = binding.colorIconValue.layoutParams

                val drawable = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    setColor(Color.parseColor(info.iconColor))
                    cornerRadius = DimenUtils.dpToPx(3f).toFloat()
                }
                iconColor = info.iconColor
                binding.colorIconValue.background = drawable
                binding.colorIconValue.text = null

            } else {
                binding.colorIconValue.text = "不显示"
            }

            bindClickListeners(channelId, listType, groupId, num, default)
        }


        result.exceptionOrNull()?.let {
            Toast.makeText(this, it.message ?: it.cause?.message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Same body as the other three result handlers: on success, return update=true and the list
     * type with RESULT_OK and close; on failure, only show a toast and stay on the screen.
     */
    private fun onGroupAddResult(
        listType: Int,
        result: Result<Any?>
    ) {
        if (result.isSuccess) {
            val intent = Intent().apply {
                putExtra("update", true)
                putExtra("list_type",listType)
            }
            setResult(RESULT_OK,intent)
            finish()
        }


        result.exceptionOrNull()?.let {
            Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun onGroupUpdateResult(
        listType: Int,
        result: Result<Any?>
    ) {
        if (result.isSuccess) {
            val intent = Intent().apply {
                putExtra("update", true)
                putExtra("list_type",listType)
            }
            setResult(RESULT_OK,intent)
            finish()
        }


        result.exceptionOrNull()?.let {
            Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun onGroupRemoveResult(
        listType: Int,
        result: Result<Any?>
    ) {
        if (result.isSuccess) {
            val intent = Intent().apply {
                putExtra("update", true)
                putExtra("list_type",listType)
            }
            setResult(RESULT_OK,intent)
            finish()
        }


        result.exceptionOrNull()?.let {
            Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Bound to saveGroupOrganizationData in onCreate; it behaves exactly like the other result
     * handlers.
     */
    private fun onGroupLoadResult(
        listType: Int,
        result: Result<Any?>
    ) {
        if (result.isSuccess) {
            val intent = Intent().apply {
                putExtra("update", true)
                putExtra("list_type",listType)
            }
            setResult(RESULT_OK,intent)
            finish()
        }


        result.exceptionOrNull()?.let {
            Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
        }
    }

    /* =======================
     * 权限结果处理
     * ======================= */

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onPermissionResult(result)
        }

    /**
     * Handles results from permissionLauncher, which is registered during construction because
     * registerForActivityResult must run before the activity is started. A cancelled result, or
     * one without a permissionList extra, keeps the current selection.
     */
    private fun onPermissionResult(result: ActivityResult) {
        if (result.resultCode != RESULT_OK) return

        val list = result.data
            ?.getParcelableArrayListExtra<Permission>("permissionList")
            ?: return

        println("接收到返回数据: $list")

        // The returned list replaces the selection wholesale, e.g. two items returned makes
        // permissionValue show "2".
        permissions.clear()
        permissions.addAll(list)
        binding.permissionValue.setText(permissions.size.toString())
    }

    /* =======================
     * 点击事件
     * ======================= */

    fun bindClickListeners(
        channelId: Long,
        listType: Int,
        groupId: String?,
        num: Int,
        default: Boolean,
    ) {
        // Each handler here disables its view, does its work, then re-enables the view after 500
        // ms to absorb double taps.
        val nextView: View = binding.btnNext
        nextView.setOnClickListener {
            nextView.isClickable = false
            val name = binding.nameValue.text
            // Validation runs in order: empty name first, then empty permission text; a save is
            // requested only when both pass.
            if (name.isNullOrEmpty()) {
                Toast.makeText(this, "请输入分组名称", Toast.LENGTH_SHORT).show()
            } else {
                // This tests the displayed count text, not the permissions list itself.
                val permissionText = binding.permissionValue.text
                if (permissionText.isNullOrEmpty()) {
                    Toast.makeText(this, "请选择分组权限", Toast.LENGTH_SHORT).show()
                } else if (listType == 0) {
                    // ===== 组织分组 =====
                    viewModel.saveGroupOrganization(
                        groupId,
                        binding.nameValue.text.toString(),
                        iconColor,
                        default,
                        permissions
                    )
                } else {
                    // ===== 频道分组 =====
                    val permissionList = ArrayList(permissions.map { it.permission })
                    // Channel groups send channelId and only each Permission's permission value,
                    // while organization groups send the Permission objects and the default flag.
                    viewModel.saveGroupChannel(
                        channelId,
                        groupId,
                        binding.nameValue.text.toString(),
                        iconColor,
                        permissionList
                    )
                }
            }
            // The button is re-enabled whether or not validation passed; the screen itself closes
            // only through the save result observers.
            nextView.postDelayed({ nextView.isClickable = true }, 500L)
        }


        val permissionView: View = binding.clPermission
        permissionView.setOnClickListener {
            permissionView.isClickable = false
            // The picker receives the current selection and the list type, and its answer comes
            // back through permissionLauncher to onPermissionResult.
            val intent = Intent(this, GroupPermissionActivity::class.java).apply {
                putExtra("list_type", listType)
                putParcelableArrayListExtra("permissionList", permissions)
            }
            permissionLauncher.launch(intent)
            permissionView.postDelayed({ permissionView.isClickable = true }, 500L)
        }

        val iconColorView: View = binding.clIconColor
        iconColorView.setOnClickListener {
            iconColorView.isClickable = false
            val builder = ColorPickerDialog.newBuilder()
            // Preselects the stored color when one exists; otherwise the dialog opens with its own
            // default.
            iconColor?.let { builder.setColor(it.parseColor()) }
            builder.show(this)
            iconColorView.postDelayed({ iconColorView.isClickable = true }, 500L)
        }

        val userView: View = binding.clUser
        userView.setOnClickListener {
            userView.isClickable = false
            // Member editing starts without expecting a result, so userValue is not refreshed on
            // return.
            startActivity(
                Intent(this, GroupUserEditActivity::class.java).apply {
                    putExtra("list_type", listType)
                    putExtra("channel_id", channelId)
                    putExtra("groupId", groupId)
                }
            )
            userView.postDelayed({ userView.isClickable = true }, 500L)
        }
    }

    /* =======================
     * 颜色选择回调
     * ======================= */

    override fun onColorSelected(dialogId: Int, color: Int) {
        (binding.colorIconValue.layoutParams as ConstraintLayout.LayoutParams)
            .dimensionRatio = "1:1"
        binding.colorIconValue.layoutParams = binding.colorIconValue.layoutParams

        val drawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(color)
            cornerRadius = DimenUtils.dpToPx(3f).toFloat()
        }
        // Stored as a hex string through colorToHexString; this is the value preselected in the
        // picker and sent on save.
        iconColor = color.colorToHexString()
        println(color.colorToHexString())
        binding.colorIconValue.background = drawable
        binding.colorIconValue.text = null

    }

    /**
     * Dismissing the dialog without a pick leaves iconColor and the swatch unchanged.
     */
    override fun onDialogDismissed(dialogId: Int) {}

    override fun inflateBinding(inflater: LayoutInflater): GroupEditBinding {
        return GroupEditBinding.inflate(layoutInflater)
    }
}

/**
 * File-private aliases for the binding's text views, used throughout the activity.
 */
private val GroupEditBinding.nameValue get() = tvNameValue
private val GroupEditBinding.permissionValue get() = tvPermissionValue
private val GroupEditBinding.userValue get() = tvUserValue
private val GroupEditBinding.colorIconValue get() = tvColorIconValue
