/*
 * A driver info form screen that wires throttled click handlers onto its bound views once the view
 * exists. Picking a certificate image goes through a runtime permission check chosen by SDK level:
 * it opens the system image picker directly or requests the missing permissions, and the
 * permission callback retries the picker. Tapping the city field asks the view model for subsidy
 * cities, shows them in a wheel picker and writes the chosen name back. Deleting asks for
 * confirmation in a dialog before calling the view model. The tag field launches a separate tag
 * list activity.
 */
package com.basic.dimoclub.ui.fragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.basic.dimoclub.R
import com.basic.dimoclub.databinding.FragmentDriverInfoBinding
import com.basic.dimoclub.dialog.MessageDialog
import com.basic.dimoclub.model.DictByCode
import com.basic.dimoclub.model.DictByCodeItem
import com.basic.dimoclub.ui.activity.DriverTagListActivity
import com.basic.dimoclub.utils.clearText
import com.basic.dimoclub.utils.setThrottleListener
import com.github.gzuliyujiang.wheelpicker.OptionPicker as OptionPickerDialog
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener as OptionPickedListener

class DriverInfoFragment : BaseFragment(R.layout.fragment_driver_info) {

    /** binding对象 */
    private val binding by viewBinding<FragmentDriverInfoBinding>()

    /**
     * Assigned in onCreate and used by the tag field, so the lateinit is always set before any
     * click can reach it.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    private var getPermissionLauncher: ActivityResultLauncher<Array<String>>? = null

    private var actResultLauncher: ActivityResultLauncher<Intent>? = null

    // true 表示是编辑模式，会隐藏不支持编辑的项目
    // 添加司机为false
    private var bClickable: Boolean = false

    /**
     * Once a city is picked, this view is removed from hintContainer and set to null, so the
     * removal happens at most once.
     */
    private var cityHintView: View? = null

    private val driverViewModel: DriverViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // All three launchers are registered in onCreate because the Activity Result API requires
        // registration before the fragment is started.
        getPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { isGranted ->
            val ok = isGranted.isNotEmpty() && isGranted.all { it.value }
            if (ok) {
                // 自动重试一次打开分类
                openImageChooserFor("TaxiCert")
            } else {
                Toast.makeText(context, "无法获取关键权限，相关功能受限", Toast.LENGTH_LONG).show()
            }
        }

        actResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { }

        // 此处需要为activity对象 接收回调
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setEditModel()
    }

    private fun setEditModel() {
        // Bundle.getLong returns 0 when the key is absent, so driverId is null only when the
        // fragment has no arguments at all.
        val driverId = arguments?.getLong("driverId")
        val items = arrayListOf<DictByCodeItem>()

        // 刷新
        binding.tvReloadForm.setThrottleListener {
            refreshEditMode()
        }

        // 删除司机按钮
        binding.btnDeleteDriver.setThrottleListener {
            // With the Bundle behaviour above, this check skips the dialog only when arguments are
            // missing; a missing key still passes 0.
            if (driverId != null) {
                MessageDialog.newInstance()
                    .setTitle("确认删除司机?")
                    .setListener(object : MessageDialog.Listener {
                        override fun onConfirm(dialog: MessageDialog) {
                            driverViewModel.deleteDriver(driverId)
                        }

                        override fun onCancel(dialog: MessageDialog) {
                        }
                    })
                    .showIn(childFragmentManager)
            }
        }

        // 证件选择（图片）
        binding.etTaxiCert.setThrottleListener {
            openImageChooserFor("TaxiCert")
        }

        binding.tvIdValidityPeriod.setThrottleListener {
            binding.tvIdValidityPeriod.clearText()
        }

        binding.tvIdValidityBegin.setThrottleListener {
            binding.tvIdValidityBegin.clearText()
        }

        binding.tvIdValidityEnd.setThrottleListener {
            binding.tvIdValidityEnd.clearText()
        }

        binding.etCarModel.setThrottleListener { }

        binding.etCarExpSign.setThrottleListener { }

        binding.etCarLicense.setThrottleListener { }

        // 标签列表
        binding.tvTags.setThrottleListener {
            resultLauncher.launch(
                Intent(requireActivity(), DriverTagListActivity::class.java).apply {
                    putExtra("driverId", arguments?.getLong("driverId"))
                }
            )
        }

        /** 选择的津贴所在城市 */
        binding.tvCityName.setThrottleListener {
            // Each tap runs a fresh query, and the result replaces the contents of items, so the
            // list mirrors the latest response.
            driverViewModel.queryAllSubsidyCity { result: Result<DictByCode> ->
                result.onSuccess { code ->
                    items.clear()
                    items.addAll(code)

                    val itemTexts = arrayListOf<Any?>()
                    // The picker shows only itemText values in the same order as items, so a
                    // picked position matches the same index in items.
                    code.forEach { itemTexts.add(it.itemText) }

                    OptionPickerDialog(requireActivity()).apply {
                        setItems(itemTexts)
                        setOnOptionPickedListener(object : OptionPickedListener {
                            override fun onOptionPicked(position: Int, item: Any) {
                                // The picked entry is one of the itemText values, and its string
                                // form is written straight into the city field.
                                binding.tvCityName.text = item.toString()
                                cityHintView?.let {
                                    binding.hintContainer.removeView(it)
                                    cityHintView = null
                                }
                            }
                        })
                        show()
                    }
                }.onFailure { throwable ->
                    Toast.makeText(
                        requireActivity(),
                        throwable.message ?: "查询失败，请检查网络",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * 编辑模式切换
     * true 表示是编辑模式
     * 添加司机为false
     */
    private fun refreshEditMode() {
        // Every listed view's clickable state is set to the current bClickable value.
        binding.etDriverPhone.isClickable = bClickable
        binding.imgHeader.isClickable = bClickable
        binding.etCarModel.isClickable = bClickable
        binding.etCarExpSign.isClickable = bClickable
        binding.etCarLicense.isClickable = bClickable
        binding.etTaxiCert.isClickable = bClickable
        binding.etOrganization.isClickable = bClickable
        binding.etDriverLicense.isClickable = bClickable
    }

    /**
     * 默认[getPermissionContracts] 权限相关
     */
    private fun openImageChooserFor(classifyType: String) {
        val permissions = getPermissionContracts()
        // With no permissions to check, the picker opens without any request.
        if (permissions.isEmpty()) {
            openImageChooser(classifyType)
            return
        }

        // Only permissions not yet granted are kept. For example, if CAMERA is already granted on
        // API 33, only READ_MEDIA_IMAGES is requested.
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(
                requireContext(),
                it
            ) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            openImageChooser(classifyType)
        } else {
            // When any permission is missing, the picker is not opened here; the launcher's
            // callback opens it only after every requested permission is granted.
            getPermissionLauncher?.launch(missing.toTypedArray())
        }
    }

    /**
     * 根据 Android 版本返回合适的相册 / 相机权限
     * - Android 13+（API 33）：READ_MEDIA_IMAGES，CAMERA
     * - Android 12L 及以下：READ_EXTERNAL_STORAGE + CAMERA
     */
    private fun getPermissionContracts(): Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.CAMERA
            )
        } else {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        }

    // 打开系统相册选择单张图片
    private fun openImageChooser(type: String) {
        actResultLauncher?.launch(
            Intent(Intent.ACTION_PICK).setType("image/*")
        )
    }
}
