/*
 * Runs a form for creating a vehicle: plate number, brand and model, two dates, three dictionary
 * choices and several document photos, sent through DriverVehicleVM. Every photo tap goes through
 * launchImagePicker, and one shared result launcher writes the returned brand, model, photo URL or
 * continue flag back into the activity's fields. Plate edits clear the inline hints and, once the
 * plate passes the format check, ask the view model whether the plate is already in use, which can
 * bring up the bind dialog. The commit button sets committing and runs submitVehicle in
 * lifecycleScope; createVehicleResult then opens VehicleInfoActivity on success or clears
 * committing on failure.
 */
package com.basic.dimoclub.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope

import com.basic.dimoclub.base.BaseActivity
import com.basic.dimoclub.dialog.CarNumberDialog
import com.basic.dimoclub.utils.DimenUtils
import com.basic.dimoclub.utils.CoilImageLoader
import com.basic.dimoclub.utils.StickyLiveDataBus
import com.basic.dimoclub.utils.addTouchDelegateOnParent
import com.basic.dimoclub.utils.setDebouncedClickListener as click
import com.basic.dimoclub.utils.isValidPlateNumber
import com.basic.dimoclub.utils.onTextChanged
import com.basic.dimoclub.utils.showKeyboard
import com.basic.dimoclub.viewmodel.DictByCodeViewModel
import com.basic.dimoclub.viewmodel.DriverVehicleVM

import com.github.gzuliyujiang.calendarpicker.CalendarPicker
import java.util.Calendar
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

import app.binding.CreateVehicleBinding
import app.binding.LayoutErrorViewBinding

class CreateVehicleActivity : BaseActivity<CreateVehicleBinding>() {
    private val vehicleViewModel by viewModels<DriverVehicleVM>()
    /**
     * Public so that other code can reach it; here it runs OCR on the original driving-license
     * photo, and its ocrInfoResult observer in onCreate fills the form from the recognised data.
     */
    val ocrViewModel by viewModels<DictByCodeViewModel>()

    /**
     * Inline views inserted into llParent. Each one is removed and reset to null before a new hint
     * is added and whenever the plate text changes, so at most one view of each kind is attached
     * at a time.
     */
    private var bindWarningView: View? = null
    private var inputErrorView: View? = null
    /**
     * Taken from the picker result's "continue" extra. While it is true, validateCarNumber
     * succeeds without the server check and checkPlateDuplicate returns early.
     */
    private var continueAfterBind = false
    /**
     * Set only from picker results. Picking a brand resets modelId to null, so a model chosen
     * under an earlier brand is not kept.
     */
    var brandId: String? = null
    var modelId: String? = null
    /**
     * Holds an uploaded URL for each action key, such as "CarFrontPhoto". A non-empty entry makes
     * launchImagePicker open the preview screen instead of the chooser.
     */
    val imageUrls = mutableMapOf<String, String>()

    // 提交进行中，期间忽略再次点击；submitVehicle 校验未过时清除
    internal var committing = false

    /**
     * One callback serves every screen started through this launcher. The brand, model and photo
     * extras are each checked on their own, so a single result can update several of them.
     */
    private val imagePickerLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data ?: return@registerForActivityResult
            continueAfterBind = data.getBooleanExtra("continue", false)
            if (continueAfterBind) {
                // 清理绑定弹窗相关视图
                bindWarningView?.let {
                    binding.llParent.removeView(it)
                    bindWarningView = null
                }
                StickyLiveDataBus.getChannel<Boolean>("refresh_vehicle_list").post(true)
                finish()
            }

            val name = data.getStringExtra("brandName")
            val id = data.getStringExtra("brandId")
            // Either a brand name or a brand id counts as a new brand pick. brandId is read again
            // from the extras, so a result with a name but no id sets the label and leaves brandId
            // null.
            if (!id.isNullOrEmpty() || !name.isNullOrEmpty()) {
                binding.tvVehicleBrand.text = name
                brandId = data.getStringExtra("brandId")
                // 清空旧车款选择
                modelId = null
                binding.tvModel.text = null
            }

            val modelNameVal = data.getStringExtra("modelName")
            val modelId = data.getStringExtra("modelId")
            // A model is applied only when its id is present. A model name that arrives without an
            // id is ignored.
            if (!modelId.isNullOrEmpty()) {
                binding.tvModel.text = modelNameVal
                this.modelId = data.getStringExtra("modelId")
            }

            val url = data.getStringExtra("url")
            val action = data.getStringExtra("action")
            // The URL is stored before the target view is chosen. An action with no matching view
            // (the else branch) is still recorded and opens the preview next time.
            if (!url.isNullOrEmpty() && !action.isNullOrEmpty()) {
                imageUrls[action] = url
                // 根据 action 加载到对应 ImageView
                val targetImageView = when (action) {
                    "OriginalDrivingLicense" -> {
                        //识别正本行驶证照片
                        ocrViewModel.getOcrInfo(url, "VEHICLE_LICENSE")
                        // Only the original license photo triggers OCR. The result comes back
                        // through ocrInfoResult and overwrites several form fields, the plate
                        // among them.
                        binding.ivIdFront
                    }

                    "TaxiCert" -> binding.ivTaxiPhoto
                    "CarFrontPhoto" -> binding.ivDriverPhotoFront
                    "RearPhoto" -> binding.ivDriverPhotoBack
                    "FrameNumberPhoto" -> binding.ivVehicleIdFront
                    "CopyOfDrivingLicense" -> binding.ivIdBack
                    else -> null
                }
                // Replaces the placeholder drawable with the uploaded image, cropped and given
                // corners of 3dp converted to pixels.
                targetImageView?.apply {
                    // 清除占位背景，避免叠加显示
                    background = null
                    // 设置为显示模式，裁剪居中，无留白
                    scaleType = ImageView.ScaleType.CENTER_CROP

                    CoilImageLoader.loadRounded(this, url, DimenUtils.dpToPx(3f))
                }
            }
        }
    }

    /**
     * Chooses the screen from the state of imageUrls: with a stored URL the preview gets that URL,
     * type 1 and the action; without one the chooser gets only the action. Both results come back
     * through imagePickerLauncher keyed by the same action.
     */
    private fun launchImagePicker(action: String) {
        val url = imageUrls[action]
        val intent = if (!url.isNullOrEmpty()) {
            Intent(this, PreviewSingleImageActivity::class.java).apply {
                putExtra("imageUrl", url)
                putExtra("type", 1)
                putExtra("action", action)
            }
        } else {
            Intent(this, ChooseSingleImageActivity::class.java).apply {
                putExtra("action", action)
            }
        }
        imagePickerLauncher.launch(intent)
    }

    /**
     * Removes any earlier hint first. An empty plate and a plate that fails isValidPlateNumber
     * each return false after inserting an error view below clName, scrolling to the field and
     * opening the keyboard; any other plate returns true. If clName is not a child of llParent,
     * the index is -1, no hint is added, and the method still returns false.
     */
    private fun validateInputAndShowHint(): Boolean {
        // 清除原提示
        inputErrorView?.let {
            binding.llParent.removeView(it)
            inputErrorView = null
        }

        if (binding.editNumber.text.isNullOrEmpty()) {
            // 为空提示
            val errorBinding = LayoutErrorViewBinding.inflate(
                LayoutInflater.from(this), binding.llParent, false
            )
            errorBinding.tvTint.text = "请输入车牌号"
            errorBinding.root.click {
                Toast.makeText(this@CreateVehicleActivity, "点击跳转修改车牌", Toast.LENGTH_SHORT).show()
                binding.editNumber.requestFocus()
            }
            inputErrorView = errorBinding.root
            val index = binding.llParent.indexOfChild(binding.clName)
            if (index != -1) binding.llParent.addView(inputErrorView, index + 1)

            // 滚动到车牌号输入框位置
            binding.ns.post {
                binding.ns.scrollToY(binding.editNumber.top)
                binding.editNumber.requestRectangleOnScreen(
                    Rect(
                        0,
                        0,
                        binding.editNumber.width,
                        binding.editNumber.height
                    ), true
                )
                binding.editNumber.showKeyboard()
            }
            return false
        } else {
            // Same layout and scroll steps as the empty case, with only the hint text changed.
            if (!binding.editNumber.text.toString().isValidPlateNumber()) {
                // 格式错误提示
                val errorBinding = LayoutErrorViewBinding.inflate(
                    LayoutInflater.from(this), binding.llParent, false
                )
                errorBinding.tvTint.text = "格式错误，请修改"
                errorBinding.root.click {
                    Toast.makeText(this@CreateVehicleActivity, "点击跳转修改车牌", Toast.LENGTH_SHORT).show()
                    binding.editNumber.requestFocus()
                }
                inputErrorView = errorBinding.root

                val index = binding.llParent.indexOfChild(binding.clName)
                if (index != -1) {
                    binding.llParent.addView(inputErrorView, index + 1)
                }

                // 滚动到车牌号输入框位置
                binding.ns.post {
                    binding.ns.scrollToY(binding.editNumber.top)
                    binding.editNumber.requestRectangleOnScreen(
                        Rect(
                            0,
                            0,
                            binding.editNumber.width,
                            binding.editNumber.height
                        ), true
                    )
                    binding.editNumber.showKeyboard()
                }

                return false
            } else {
                inputErrorView?.let {
                    binding.llParent.removeView(it)
                    inputErrorView = null
                }
            }
        }
        return true
    }

    override fun inflateBinding(inflater: LayoutInflater): CreateVehicleBinding {
        return CreateVehicleBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 0 stands for no driver: showBindDialogIfNeeded binds the car only when driverId is
        // non-zero.
        val driverId = intent.getLongExtra("driverId", 0L)

        setupTitleBar()

        vehicleViewModel.createVehicleResult.observe(this) { result ->
            result.onSuccess {
                StickyLiveDataBus.getChannel<Boolean>("refresh_vehicle_list").post(true)
                Toast.makeText(this, "成功", Toast.LENGTH_SHORT).show()
                val intent = Intent(this, VehicleInfoActivity::class.java).apply {
                    // With CLEAR_TOP and SINGLE_TOP together, an existing VehicleInfoActivity in
                    // the task is brought forward with the activities above it cleared, and it
                    // receives this intent instead of a new instance being created.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    putExtra("carNumber", binding.editNumber.text.toString().uppercase())
                    putExtra("carId", it.carId)
                    putExtra("driverId", driverId)
                }
                startActivity(intent)
                finish()
            }.onFailure {
                // Clearing the flag lets the commit button submit again after a failed create.
                committing = false
                Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
            }
        }

        // 日期限制：创建两个日历对象，限制最小日期和最大日期
        val minDate = Calendar.getInstance().apply { set(1900, 0, 1) }
        // Calendar months are zero-based, so 11 is December and minDate above is 1 January 1900.
        // The same two Calendar objects go to both date listeners.
        val maxDate = Calendar.getInstance().apply { set(2100, 11, 31) }
        // Fires on every change, including setText from the OCR observer. Each change clears both
        // hint views and may send a duplicate-plate query.
        binding.editNumber.onTextChanged { _, _, _, _ ->
            // 输入时先清除“请输入车牌号”提示
            inputErrorView?.let {
                binding.llParent.removeView(it)
                inputErrorView = null
            }

            bindWarningView?.let {
                binding.llParent.removeView(it)
                bindWarningView = null
            }
            checkPlateDuplicate(driverId)
        }
        binding.clVehicleBrand.setOnClickListener(BrandPickerClickListener(binding.clVehicleBrand, 500L, this))
        binding.clCarSeries.setOnClickListener(ModelPickerClickListener(binding.clCarSeries, 500L, this))
        // 日期选择（两个日期处理相同，各自独立初始化）
        binding.clRegDate.setOnClickListener(DatePickerClickListener(binding.clRegDate, 500L, this, minDate, maxDate))
        binding.clIssuanceDate.setOnClickListener(DatePickerAltClickListener(binding.clIssuanceDate, 500L, this, minDate, maxDate))
        // The picked dictionary values of colour, plate colour and use nature, sent on submit.
        val colorType = Ref.ObjectRef<Int>()
        val colorLicenseType = Ref.ObjectRef<Int>()
        val useNatureType = Ref.ObjectRef<Int>()
        binding.clDriverColor.setOnClickListener(CarColorClickListener(binding.clDriverColor, 500L, this, ArrayList(), colorType))
        binding.clLicenseColor.setOnClickListener(PlateColorClickListener(binding.clLicenseColor, 500L, this, ArrayList(), colorLicenseType))
        binding.clUseNature.setOnClickListener(UseNatureClickListener(binding.clUseNature, 500L, this, ArrayList(), useNatureType))

        // 原行驶证照片
        binding.ivIdFront.setOnClickListener(OriginalLicenseClickListener(binding.ivIdFront, 500L, this))
        // 副行驶证照片
        binding.ivIdBack.setOnClickListener(CopyLicenseClickListener(binding.ivIdBack, 500L, this))
        // 车头照
        binding.ivDriverPhotoFront.setOnClickListener(FrontPhotoClickListener(binding.ivDriverPhotoFront, 500L, this))
        // 车尾照
        binding.ivDriverPhotoBack.setOnClickListener(RearPhotoClickListener(binding.ivDriverPhotoBack, 500L, this))
        // 车架号照片
        binding.ivVehicleIdFront.setOnClickListener(FrameNumberPhotoClickListener(binding.ivVehicleIdFront, 500L, this))
        // 上传营运证
        binding.ivTaxiPhoto.click {
            // The taxi certificate uses the shared debounced click directly instead of a dedicated
            // listener class, but reaches the same picker path.
            launchImagePicker("TaxiCert")
        }

        ocrViewModel.ocrInfoResult.observe(this) { result ->
            result.onSuccess {
                // Only vehicle-license results are applied. Null fields in the result set empty
                // text, because each view receives the nullable value directly.
                if (it.type == "VEHICLE_LICENSE") {
                    val vehicleLicense = it.vehicleLicense
                    binding.editNumber.setText(vehicleLicense?.licenseNumber)
                    binding.tvVehicleBrand.text = vehicleLicense?.brandName
                    binding.tvModel.text = vehicleLicense?.modelName
                    binding.editOwner.setText(vehicleLicense?.onwer)
                    binding.editOwnerAddress.setText(vehicleLicense?.address)
                    binding.editBrandModel.setText(vehicleLicense?.carModel)
                    binding.editIdNumber.setText(vehicleLicense?.vehicleLicenseNo)
                    binding.editEngineNumber.setText(vehicleLicense?.fdjNo)
                    binding.tvRegDate.text = vehicleLicense?.regDate
                    binding.tvIssuanceDate.text = vehicleLicense?.fzDate
                }
            }
        }

        // 提交
        binding.btnCommit.click {
            // Together with the debounced click, this flag drops taps while a submission is
            // running. It is cleared on create failure and, according to the field's comment,
            // inside submitVehicle.
            if (committing) return@click
            committing = true
            // The coroutine belongs to lifecycleScope and is cancelled when the activity is
            // destroyed, including while validateCarNumber is suspended.
            lifecycleScope.launch {
                // 校验车牌后保存
                submitVehicle(driverId, colorType, colorLicenseType, useNatureType)
            }
        }
    }

    // The form's checks and view model under the names submitVehicle uses.
    internal fun isCarNumberValid() = validateInputAndShowHint()
    /**
     * Exposes the private check with a non-null driverId parameter.
     */
    internal suspend fun validateCarNumberAsync(driverId: Long) = validateCarNumber(driverId)
    internal fun requireVehicleViewModel() = vehicleViewModel
    internal fun openImageAction(action: String) = launchImagePicker(action)

    // The binding, launcher, brand and image chooser under the names the click listeners use.
    companion object {
        // Static-style accessors that take the activity explicitly and hand out its private
        // binding, its launcher and its current brandId.
        internal fun getBinding(activity: CreateVehicleActivity) = activity.binding
        internal fun getImagePickerLauncher(activity: CreateVehicleActivity) = activity.imagePickerLauncher
        internal fun getBrandId(activity: CreateVehicleActivity) = activity.brandId
        internal fun openImageAction(activity: CreateVehicleActivity, action: String) = activity.openImageAction(action)
    }

    /**
     * Shows only the back button, which finishes the activity, and hides both right-hand icons.
     */
    private fun setupTitleBar() {
        binding.appBar.apply {
            barTitle.text = "创建车辆"
            barBackIv.visibility = View.VISIBLE
            barBackIv.setImageResource(com.basic.dimoclub.R.mipmap.ic_back)
            barBackIv.addTouchDelegateOnParent()
            barBackIv.click { finish() }

            barSetIv1.visibility = View.GONE
            barSetIv2.visibility = View.GONE
        }
    }

    /**
     * Returns false when the local check fails, true straight away after a continue result, and
     * otherwise suspends until the in-use query answers. It returns true only when the server
     * reports the plate unused; a used plate also brings up the bind dialog.
     */
    private suspend fun validateCarNumber(driverId: Long?): Boolean {
        if (!validateInputAndShowHint()) {
            return false
        }
        // 如果 continue 已触发，无需二次校验
        if (continueAfterBind) {
            return true
        }
        return try {
            // Turns the view model's callback into a suspended Boolean. Both the success and the
            // failure branch resume exactly once, so the caller is never left waiting.
            suspendCancellableCoroutine { continuation ->
                vehicleViewModel.checkCarNumberHasUse(
                    binding.editNumber.text.trim().toString()
                ) { result ->
                    result.onSuccess {
                        val hasUse = it.hasUse
                        showBindDialogIfNeeded(
                            it.hasUse,
                            it.carId,
                            it.licensePlateNumber,
                            it.brandName,
                            it.modelName,
                            driverId
                        )
                        // Example: if hasUse is true, the dialog is shown and the method returns
                        // false, so the submission stops at this point.
                        continuation.resume(!hasUse)
                    }.onFailure {
                        Toast.makeText(this, it.message ?: "网络请求失败", Toast.LENGTH_SHORT).show()
                        continuation.resume(false)
                    }
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancellation from lifecycleScope is not caught and turned into a
            // toast and false by the general handler below.
            throw e
        } catch (e: Exception) {
            Toast.makeText(this, e.message ?: "车牌号校验异常", Toast.LENGTH_SHORT).show()
            false
        }
    }

    /**
     * Always removes the old bind warning first. It returns true when the plate is free; when the
     * plate is in use it shows CarNumberDialog and returns false.
     */
    fun showBindDialogIfNeeded(
        hasUse: Boolean,
        carId: Long,
        licensePlateNumber: String?,
        brandName: String?,
        modelName: String?,
        driverId: Long?
    ): Boolean {
        bindWarningView?.let {
            binding.llParent.removeView(it)
            bindWarningView = null
        }

        if (hasUse) {

            // The dialog's block branches on driverId. A non-zero id binds the existing car to
            // that driver, then refreshes the list and finishes on success. A null or 0 id opens
            // VehicleInfoActivity for the existing car; for example, driverId 0 gives 0 != 0,
            // which is false, so the info screen opens.
            val dialog = CarNumberDialog {
                if ((driverId ?: 0L) != 0L) {
                    driverId?.let {
                        vehicleViewModel.bindCar(1, carId, it) { result ->
                            if (result) {
                                StickyLiveDataBus.getChannel<Boolean>("refresh_vehicle_list").post(true)
                                finish()
                            } else {
                                Toast.makeText(this, "绑定失败", Toast.LENGTH_SHORT).show()
                            }
                        }
                    }

                } else {
                    val intent = Intent(this@CreateVehicleActivity, VehicleInfoActivity::class.java)
                    intent.putExtra("carNumber", licensePlateNumber)
                    intent.putExtra("carId", carId)
                    intent.putExtra("driverId", driverId)
                    startActivity(intent)
                }

            }

            // The first argument is true exactly when driverId is neither null nor 0, the same
            // test the block uses to choose binding.
            dialog.showWithData(
                (driverId ?: 0L) != 0L,
                brand = brandName,
                model = modelName,
                name = licensePlateNumber,
                fm = supportFragmentManager,
                tag = ""
            )

            return false
        }
        return true
    }

    /**
     * Runs the same query as validateCarNumber but returns nothing. It only shows the dialog or a
     * toast, and it is skipped for an empty plate, a plate that fails the format check, or after a
     * continue result.
     */
    private fun checkPlateDuplicate(driverId: Long?) {
        if (binding.editNumber.text.isNullOrEmpty() || !binding.editNumber.text.toString()
                .isValidPlateNumber() || continueAfterBind
        ) return

        this.vehicleViewModel.checkCarNumberHasUse(binding.editNumber.text.trim().toString()) {
            when {
                else -> {
                    it.onSuccess {
                        showBindDialogIfNeeded(
                            it.hasUse,
                            it.carId,
                            it.licensePlateNumber,
                            it.brandName,
                            it.modelName,
                            driverId
                        )
                    }.onFailure {
                        Toast.makeText(this, it.message ?: "网络请求失败", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
}
