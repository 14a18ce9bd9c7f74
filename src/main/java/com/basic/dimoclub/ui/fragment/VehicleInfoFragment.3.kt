/*
 * Shows one vehicle record in a fragment that switches between a read-only browse mode and an edit
 * mode, and saves edits through DriverVehicleVM. onViewCreated registers the result launcher and
 * the observers, then asks the view model to load the car named by the carId argument. The carInfo
 * observer fills the fields, turns the three stored codes into labels through dictionary lookups,
 * loads the stored images and enters browse mode. Image, brand and model pickers report back
 * through resultLauncher to onChooseResult, which records image URLs in imageUrls and can start
 * OCR of the driving licence; the OCR result then refills the text fields. On submit,
 * validateCarNumber checks the plate format and, for a changed plate, whether the plate is already
 * in use, before saveCarInfo sends the fields and imageUrls; isBrowse, isContinue and the two hint
 * views are the state these paths share.
 */
package com.basic.dimoclub.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.base.BaseBindingFragment
import app.binding.FragmentVehicleInfoBinding
import app.binding.LayoutErrorViewBinding
import com.basic.dimoclub.R
import com.basic.dimoclub.dialog.CarNumberDialog
import com.basic.dimoclub.model.DictByCodeItem
import com.basic.dimoclub.ui.activity.CarBrandActivity
import com.basic.dimoclub.ui.activity.CarModelActivity
import com.basic.dimoclub.ui.activity.ChooseSingleImageActivity
import com.basic.dimoclub.ui.activity.PreviewSingleImageActivity
import com.basic.dimoclub.ui.activity.VehicleInfoActivity
import com.basic.dimoclub.utils.CoilImageLoader
import com.basic.dimoclub.utils.MediaSaveHelper
import com.basic.dimoclub.utils.StickyLiveDataBus
import com.basic.dimoclub.utils.copyTextToClipboard
import com.basic.dimoclub.utils.dp
import com.basic.dimoclub.utils.isValidPlateNumber
import com.basic.dimoclub.utils.setDebouncedClickListener as onClick
import com.basic.dimoclub.utils.selectDate
import com.basic.dimoclub.utils.addOnTextChangedListener as setTextChangeListener
import com.basic.dimoclub.utils.bindEditTextClick as setupEditText
import com.basic.dimoclub.utils.showKeyboard
import com.basic.dimoclub.utils.showUseNatureOneLists
import com.basic.dimoclub.utils.showUseNatureTwoLists
import com.basic.dimoclub.viewmodel.DictByCodeViewModel
import com.basic.dimoclub.viewmodel.DriverVehicleVM
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.Calendar
import kotlin.coroutines.resume

class VehicleInfoFragment : BaseBindingFragment<FragmentVehicleInfoBinding>() {
    /**
     * Starts true, so until setupEditMode runs, openImagePicker opens nothing for an empty slot
     * and the plate text listener makes no in-use lookup; it is also passed to the preview screen.
     */
    private var isBrowse: Boolean = true
    /**
     * Scoped to this fragment by viewModels, so its results survive a configuration change of this
     * fragment but are not shared with the host activity.
     */
    private val vehicleViewModel by viewModels<DriverVehicleVM>()
    /**
     * Serves the dictionary lookups by code and the OCR request; its ocrInfoResult is observed in
     * onViewCreated.
     */
    val dictViewModel by viewModels<DictByCodeViewModel>()

    /**
     * Set only in onChooseResult from a brand picker result, and sent to CarModelActivity so that
     * the model list matches the chosen brand.
     */
    private var brandId: String? = null
    /**
     * Cleared whenever a brand result arrives, so a model picked under an earlier brand is not
     * kept with a new brand.
     */
    private var modelId: String? = null
    /**
     * Assigned in onViewCreated; the image chooser, the image preview, the brand picker and the
     * model picker all return here, and onChooseResult tells their results apart by the extras
     * present.
     */
    lateinit var resultLauncher: ActivityResultLauncher<Intent>
    /**
     * Plate loaded from the server; the text listener and the save compare against it so that the
     * unchanged plate never triggers an in-use lookup.
     */
    private var licensePlateNumber: String? = null
    /**
     * Numeric dictionary values, parsed from each item's itemValue; set from the loaded record or
     * by the pickers and submitted unchanged by saveCarInfo.
     */
    var plateColor: Int? = null
    var carColor: Int? = null
    var useNature: Int? = null

    /**
     * Held so that checkPlateInput and the text listener can remove the previous hint before
     * adding another, which keeps at most one format hint below clName.
     */
    private var carNumberErrorView: View? = null // 车牌号错误提示
    /**
     * Removed together with carNumberErrorView whenever the plate text changes, and again before
     * each in-use dialog.
     */
    private var hasUseErrorView: View? = null //提示车牌被使用

    /**
     * Overwritten by the "continue" extra of every successful result that carries data; while it
     * is true, both checkCarNumberUse and validateCarNumber skip the in-use lookup.
     */
    private var isContinue: Boolean = false

    /**
     * Keys are the action names the image slots use; filled from the loaded record and from picker
     * results, then read by preview, long-press save and submit, so each key must match across all
     * four places.
     */
    private val imageUrls = mutableMapOf<String, String>()
    /**
     * Both properties return the same binding object as binding.
     */
    val accessBinding get() = binding
    val bindingData get() = binding


    companion object {
        @JvmStatic
        fun newInstance(onClickUnit: () -> Unit) = VehicleInfoFragment()
    }

    /**
     * attachToParent is false because the fragment manager adds the returned root view to the
     * container itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentVehicleInfoBinding =
        FragmentVehicleInfoBinding.inflate(
            inflater,
            container,
            false
        )


    /**
     * All observers use viewLifecycleOwner, so they stop when the view is destroyed and are
     * registered again when the view is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If arguments exist but hold no carId key, Bundle.getLong returns 0L, so loadCarInfo
        // still runs; the value is null only when there are no arguments at all.
        val carId = arguments?.getLong("carId")
        val driverId: Long? = arguments?.getLong("driverId")
        arguments?.getString("carNumber")

        //初始化 activityResultLauncher
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                onChooseResult(result)
            }


        // 添加车辆
        vehicleViewModel.createVehicleResult.observe(viewLifecycleOwner) { res ->
            if (res.isSuccess) {
                // Sends true on the refresh_vehicle_list channel of StickyLiveDataBus to signal
                // that the stored vehicles changed.
                StickyLiveDataBus.get("refresh_vehicle_list").send(true)
                Toast.makeText(
                    requireActivity(),
                    "保存成功",
                    Toast.LENGTH_SHORT
                ).show()
                // After a successful save the screen goes back to browse mode, which binds the
                // copy-on-tap and browse listeners again.
                setupBrowseMode()
            } else {
                val msg = res.exceptionOrNull()?.message
                Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT).show()
            }

        }

        //车辆信息
        vehicleViewModel.carInfo.observe(viewLifecycleOwner) { res ->
            if (res.isSuccess) {
                // Cannot throw here, because isSuccess has just been checked.
                val data = res.getOrThrow()
                // Stored before editNumber.setText, so the text listener that setText fires
                // already sees the loaded plate and does not start an in-use lookup for it.
                licensePlateNumber = data.licensePlateNumber
                binding.editNumber.setText(data.licensePlateNumber)// 车牌号码
                binding.tvModel.setText(data.modelName) //车型
                binding.tvVehicleBrand.setText(data.brandName)// 品牌
                binding.editOwner.setText(data.owner)//车主
                binding.editOwnerAddress.setText(data.address)// 住址
                binding.editBrandModel.setText(data.modelNo)//型号
                binding.editIdNumber.setText(data.vin)   //车架号
                binding.editEngineNumber.setText(data.engineNumber)//发动机编号
                binding.tvRegDate.setText(data.registrationTime) //注册日期
                binding.tvIssuanceDate.setText(data.fzTime) //发证日期
                binding.editBusinessLicenseNumber.setText(data.transportLicenseNo) //营运证号

                // The codes are kept so that saving without choosing them again still sends the
                // loaded values.
                carColor = data.carColor
                plateColor = data.plateColor
                useNature = data.useNature

                //车辆颜色
                dictViewModel.selectDictByCode("car_color") { result ->
                    if (result.isSuccess) {
                        // The three lookups run on their own and each fills only its own label. A
                        // code matches when itemValue parses as an Int equal to it: itemValue "2"
                        // matches carColor 2, while a non-numeric itemValue parses to null and
                        // never matches. With no match, setText(null) leaves the label empty.
                        val dict = result.getOrThrow()
                        val item = dict.find {
                            it.itemValue.toIntOrNull() == data.carColor
                        }
                        binding.tvVehicleColor.setText(item?.itemText)
                    }

                    // Failure is checked apart from success; the server message is shown, or a
                    // fixed fallback text when it is null.
                    result.exceptionOrNull()?.let { error ->
                        Toast.makeText(
                            requireActivity(),
                            error.message ?: "查询失败，请检查网络",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                //车牌颜色
                dictViewModel.selectDictByCode("plate_color") { result ->
                    if (result.isSuccess) {
                        // Same lookup as for car colour, matched against plateColor.
                        val dict = result.getOrThrow()
                        val item = dict.find {
                            it.itemValue.toIntOrNull() == data.plateColor
                        }
                        binding.tvLicenseColor.setText(item?.itemText)
                    }

                    result.exceptionOrNull()?.let { error ->
                        Toast.makeText(
                            requireActivity(),
                            error.message ?: "查询失败，请检查网络",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                //使用性质
                dictViewModel.selectDictByCode("use_nature") { result ->
                    if (result.isSuccess) {
                        // Same lookup, matched against useNature.
                        val dict = result.getOrThrow()
                        val item = dict.find {
                            it.itemValue.toIntOrNull() == data.useNature
                        }
                        binding.editUseNature.setText(item?.itemText)
                    }

                    result.exceptionOrNull()?.let { error ->
                        Toast.makeText(
                            requireActivity(),
                            error.message ?: "查询失败，请检查网络",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                // 加载图片
                val drivingLicenseMaster = data.drivingLicenseMaster
                // Each slot with a non-empty URL records it under its action key, clears the
                // placeholder background and shows the image cropped with rounded corners. A null
                // or empty URL leaves the placeholder and no key, so tapping that slot in browse
                // mode opens nothing.
                if (!drivingLicenseMaster.isNullOrEmpty()) {
                    imageUrls["OriginalDrivingLicense"] = drivingLicenseMaster
                    val imageView = binding.ivIdFront
                    imageView.background = null
                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    CoilImageLoader.loadRounded(imageView, drivingLicenseMaster, 3f.dp)
                }
                val drivingLicenseSlave = data.drivingLicenseSlave
                if (!drivingLicenseSlave.isNullOrEmpty()) {
                    // Same key as the copy-of-licence slot in onChooseResult and in the submit
                    // call.
                    imageUrls["CopyOfDrivingLicense"] = drivingLicenseSlave
                    val imageView = binding.ivIdBack
                    imageView.background = null
                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    CoilImageLoader.loadRounded(imageView, drivingLicenseSlave, 3f.dp)
                }
                val carHeadImg = data.carHeadImg
                if (!carHeadImg.isNullOrEmpty()) {
                    imageUrls["CarFrontPhoto"] = carHeadImg
                    val imageView = binding.ivDriverPhotoFront
                    imageView.background = null
                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    CoilImageLoader.loadRounded(imageView, carHeadImg, 3f.dp)
                }
                val carFooterImg = data.carFooterImg
                if (!carFooterImg.isNullOrEmpty()) {
                    imageUrls["RearPhoto"] = carFooterImg
                    val imageView = binding.ivDriverPhotoBack
                    imageView.background = null
                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    CoilImageLoader.loadRounded(imageView, carFooterImg, 3f.dp)
                }
                val carFrameNoImg = data.carFrameNoImg
                if (!carFrameNoImg.isNullOrEmpty()) {
                    imageUrls["FrameNumberPhoto"] = carFrameNoImg
                    val imageView = binding.ivVehicleIdFront
                    imageView.background = null
                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    CoilImageLoader.loadRounded(imageView, carFrameNoImg, 3f.dp)
                }
                val carLicenseImg = data.carLicenseImg
                if (!carLicenseImg.isNullOrEmpty()) {
                    // The TaxiCert key links this slot to the ivTaxiPhoto tap, its long press and
                    // the carLicenseImg field on submit.
                    imageUrls["TaxiCert"] = carLicenseImg
                    val imageView = binding.ivTaxiPhoto
                    imageView.background = null
                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    CoilImageLoader.loadRounded(imageView, carLicenseImg, 3f.dp)
                }

                // Runs on every successful load, so a reload puts the screen back into browse mode
                // even if edit mode was active.
                setupBrowseMode()
                // 进入编辑模式
                // A missing driver becomes 0L, which later selects the edit path rather than
                // the bind path when a plate turns out to be in use.
                binding.ivEdit.setOnClickListener(CarInfoClickListener(binding.ivEdit, 500, this, driverId, data))
                // The commit area is shown only after a record has loaded successfully.
                binding.clCommit.isVisible = true
            }
            // Checked apart from the success branch; a failed load only shows a toast and leaves
            // the fields as they were.
            res.exceptionOrNull()?.let { error ->
                Toast.makeText(requireActivity(), error.message, Toast.LENGTH_SHORT).show()
            }
        }

        //车牌号变化后移除提示并查询
        binding.editNumber.setTextChangeListener { text, start, before, count ->
            carNumberErrorView?.let {
                // Any change to the plate text removes both hints at once, so a format or in-use
                // message never stays next to text it no longer describes.
                binding.llParent.removeView(it)
                carNumberErrorView = null
            }
            hasUseErrorView?.let {
                binding.llParent.removeView(it)
                hasUseErrorView = null
            }
            // Looks up only in edit mode and only when the text differs from the loaded plate, so
            // retyping the loaded plate exactly makes no request.
            if (!isBrowse && licensePlateNumber != text.toString()) {
                // May run on every keystroke; checkCarNumberUse also requires a valid plate
                // format, so partly typed plates send no request.
                checkCarNumberUse(driverId)
            }
        }


        // 首次加载车辆信息
        carId?.let { vehicleViewModel.loadCarInfo(it) }

        // 行驶证原件
        // Tapping an image slot previews it when a URL exists, otherwise it opens the picker
        // in edit mode.
        binding.ivIdFront.setOnClickListener(OriginalLicenseClickListener(binding.ivIdFront, 500, this))
        // The action key must be the same one imageUrls is filled with, or a long press finds no
        // URL and saves nothing.
        setImageLongClick(binding.ivIdFront, "OriginalDrivingLicense")

        //行驶证正副本
        binding.ivIdBack.setOnClickListener(CopyOfLicenseClickListener(binding.ivIdBack, 500, this))
        setImageLongClick(binding.ivIdBack, "CopyOfDrivingLicense")

        //车头正面照
        binding.ivDriverPhotoFront.setOnClickListener(CarFrontPhotoClickListener(binding.ivDriverPhotoFront, 500, this))
        setImageLongClick(binding.ivDriverPhotoFront, "CarFrontPhoto")

        //车尾正面照
        binding.ivDriverPhotoBack.setOnClickListener(RearPhotoClickListener(binding.ivDriverPhotoBack, 500, this))
        setImageLongClick(binding.ivDriverPhotoBack, "RearPhoto")

        //车架号
        binding.ivVehicleIdFront.setOnClickListener(FrameNumberPhotoClickListener(binding.ivVehicleIdFront, 500, this))
        setImageLongClick(binding.ivVehicleIdFront, "FrameNumberPhoto")

        // 营运证
        binding.ivTaxiPhoto.onClick {
            // This slot uses the debounced click helper and goes straight to openImagePicker with
            // its key.
            openImagePicker("TaxiCert")
        }
        setImageLongClick(binding.ivTaxiPhoto, "TaxiCert")

        //识别车牌
        dictViewModel.ocrInfoResult.observe(viewLifecycleOwner) { result ->
            if (result.isSuccess) {
                val ocrData = result.getOrThrow()
                // Only results of type VEHICLE_LICENSE are applied; failures and other types
                // change nothing.
                if (ocrData.type == "VEHICLE_LICENSE") {
                    val vehicleData = ocrData.vehicleLicense  // vehicleLicense 就是 vehicleData
                    // Setting the plate fires the text listener, so in edit mode a recognised
                    // plate that differs from the loaded one is checked for use straight away.
                    binding.editNumber.setText(vehicleData?.licenseNumber)  // 车牌号码
                    binding.tvVehicleBrand.setText(vehicleData?.brandName)  // 品牌
                    binding.tvModel.setText(vehicleData?.modelName)   // 车型
                    binding.editOwner.setText(vehicleData?.onwer)     // 车主
                    binding.editOwnerAddress.setText(vehicleData?.address)  // 住址
                    binding.editBrandModel.setText(vehicleData?.carModel)    // 车辆型号
                    binding.editIdNumber.setText(vehicleData?.vehicleLicenseNo)   // 车架号
                    binding.editEngineNumber.setText(vehicleData?.fdjNo)     // 发动机号
                    binding.tvRegDate.setText(vehicleData?.regDate)          // 注册日期
                    binding.tvIssuanceDate.setText(vehicleData?.fzDate)       // 发证日期
                }
            }
        }

        //删除车辆
        vehicleViewModel.deleteResult.observe(viewLifecycleOwner) { result ->
            if (result.isSuccess) {
                // After a successful delete the refresh signal is sent and a toast is shown; this
                // code does not close the screen.
                StickyLiveDataBus.get("refresh_vehicle_list").send(true)
                Toast.makeText(
                    requireActivity(),
                    "删除成功",
                    Toast.LENGTH_SHORT
                ).show()
            }
            result.exceptionOrNull()?.let { error ->
                Toast.makeText(
                    requireActivity(),
                    error.message,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // Deletes the car named by the carId argument; when there are no arguments, nothing is
        // sent.
        binding.ivRemove.onClick {
            carId?.let {
                vehicleViewModel.deleteCarInfo(it)
            }

        }
    }

    //选择图片、品牌、车型后的回调
    private fun onChooseResult(result: ActivityResult) {
        // Cancelled results, and results without data, change no state.
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            if (intent != null) {
                isContinue = intent.getBooleanExtra("continue", false)
                // When the other screen reports continue, the in-use hint is dropped and later
                // lookups are skipped while the flag stays true.
                if (isContinue) {
                    hasUseErrorView?.let {
                        binding.llParent.removeView(it)
                        hasUseErrorView = null
                    }
                }
                val url = intent.getStringExtra("url")
                val brandName = intent.getStringExtra("brandName")
                val chosenBrandId = intent.getStringExtra("brandId")
                // 品牌变化后清空车型
                if (!chosenBrandId.isNullOrEmpty() || !brandName.isNullOrEmpty()) {
                    brandId = chosenBrandId
                    binding.tvVehicleBrand.setText(brandName)
                    modelId = null
                    binding.tvModel.setText(null)
                }
                val modelName = intent.getStringExtra("modelName")
                val chosenModelId = intent.getStringExtra("modelId")
                // Read after the brand block, so an intent that carries both a brand and a model
                // first clears the model and then sets the new one.
                if (!chosenModelId.isNullOrEmpty()) {
                    modelId = chosenModelId
                    binding.tvModel.setText(modelName)
                }
                val action = intent.getStringExtra("action")
                // An image result needs both a URL and an action; with an unknown action the URL
                // is still stored, but no view is updated.
                if (!url.isNullOrEmpty() && !action.isNullOrEmpty()) {
                    imageUrls[action] = url
                    val imageView: ImageView? = when (action) {
                        "OriginalDrivingLicense" -> {
                            // 行驶证原件上传后识别
                            dictViewModel.getOcrInfo(url, "VEHICLE_LICENSE")
                            binding.ivIdFront
                        }
                        "TaxiCert" -> binding.ivTaxiPhoto
                        "CarFrontPhoto" -> binding.ivDriverPhotoFront
                        "RearPhoto" -> binding.ivDriverPhotoBack
                        "FrameNumberPhoto" -> binding.ivVehicleIdFront
                        "CopyOfDrivingLicense" -> binding.ivIdBack
                        else -> null
                    }
                    if (imageView != null) {
                        imageView.background = null
                        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                        CoilImageLoader.loadRounded(imageView, url, 3f.dp)
                    }
                }
            }
        }
    }

    //长按保存图片
    private fun setImageLongClick(view: View, action: String) {
        // Returns true to consume the long press; a slot with no stored URL does nothing.
        view.setOnLongClickListener {
            val url = imageUrls[action]
            if (!url.isNullOrEmpty()) {
                MediaSaveHelper.saveImageFromUrl(requireActivity(), url)
            }
            true
        }
    }

    /**
     * Public entry to the private openImagePicker.
     */
    fun openImageAction(action: String) = openImagePicker(action)

    //有图片时预览，否则在编辑模式下选择图片
    private fun openImagePicker(action: String) {
        val url = imageUrls[action]
        val intent: Intent
        // A slot that already has an image opens the preview in both modes; only an empty slot
        // depends on the mode.
        if (!url.isNullOrEmpty()) {
            intent = Intent(requireActivity(), PreviewSingleImageActivity::class.java).apply {
                putExtra("imageUrl", url)
                putExtra("type", 1)
                putExtra("isBrowse", isBrowse)
                putExtra("action", action)
            }
        } else {
            // In browse mode an empty slot ignores the tap.
            if (isBrowse) {
                return
            }
            intent = Intent(requireActivity(), ChooseSingleImageActivity::class.java).apply {
                putExtra("action", action)
            }
        }
        resultLauncher.launch(intent)
    }

    //设置浏览模式
    private fun setupBrowseMode() {
        // Set before updateViewVisibility, which reads it to show or hide the edit-only views.
        isBrowse = true
        //可编辑与禁用编辑逻辑
        updateViewVisibility()
        //车牌号码
        binding.editNumber.setupEditText(false, "") { binding.editNumber.copyTextToClipboard() }
        binding.clName.setOnClickListener(ClearEditNumberClickListener(binding.clName, 500, this))
        //车辆品牌
        binding.tvVehicleBrand.setHint("")
        //查车辆品牌
        binding.tvVehicleBrand.setOnClickListener(BrandClickListener(binding.tvVehicleBrand, 500, this))
        // Taps on the container are forwarded to the label through performClick, so both run the
        // same handler.
        binding.clVehicleBrand.onClick {
            binding.tvVehicleBrand.performClick()
        }

        //车牌颜色
        binding.tvLicenseColor.setHint("")
        binding.tvLicenseColor.onClick {
            showUseNatureTwoLists("plate_color")
        }
        binding.clLicenseColor.setOnClickListener(LicenseColorClickListener(binding.clLicenseColor, 500, this))
        // 车辆颜色
        binding.tvVehicleColor.setHint("")
        binding.tvVehicleColor.onClick {
            showUseNatureTwoLists("car_color")
        }
        binding.clDriverColor.setOnClickListener(VehicleColorClickListener(binding.clDriverColor, 500, this))

        //车型
        binding.tvModel.setHint("")
        // The model picker is reachable in browse mode too, and is passed the current brandId,
        // which may be null.
        binding.tvModel.onClick {
            //查车辆型号
            resultLauncher.launch(Intent(requireActivity(), CarModelActivity::class.java).putExtra("brandId", brandId))
        }
        binding.clCarSeries.setOnClickListener(ModelClickListener(binding.clCarSeries, 500, this))


        //车主
        binding.editOwner.setupEditText(false, "") { binding.editOwner.copyTextToClipboard() }
        binding.clOwner.setOnClickListener(ClearEditOwnerClickListener(binding.clOwner, 500, this))


        //住址
        binding.editOwnerAddress.setupEditText(false, "") { binding.editOwnerAddress.copyTextToClipboard() }
        binding.clAddress.setOnClickListener(ClearOwnerAddressClickListener(binding.clAddress, 500, this))


        //车辆型号
        binding.editBrandModel.setupEditText(false, "") { binding.editBrandModel.copyTextToClipboard() }
        binding.clBrandModel.setOnClickListener(ClearBrandModelClickListener(binding.clBrandModel, 500, this))


        //车架号
        binding.editIdNumber.setupEditText(false, "") { binding.editIdNumber.copyTextToClipboard() }
        binding.clIdNumber.setOnClickListener(ClearIdNumberClickListener(binding.clIdNumber, 500, this))


        //发动机号
        binding.editEngineNumber.setupEditText(false, "") { binding.editEngineNumber.copyTextToClipboard() }
        binding.clEngineNumber.setOnClickListener(ClearEngineNumberClickListener(binding.clEngineNumber, 500, this))

        //营运证
        binding.editBusinessLicenseNumber.setupEditText(false, "") {
            binding.editBusinessLicenseNumber.copyTextToClipboard()
        }
        binding.clBusinessLicenseNumber.setOnClickListener(ClearBusinessLicenseClickListener(binding.clBusinessLicenseNumber, 500, this))


        //使用性质
        binding.editUseNature.setHint("")
        binding.editUseNature.onClick {
            showUseNatureOneLists("use_nature")
        }
        binding.clUseNature.onClick {
            binding.editUseNature.performClick()
        }

        //注册日期
        binding.tvRegDate.setHint("")
        binding.tvRegDate.onClick {
            requireActivity().selectDate { year, month, day ->
                val Date = "%04d-%02d-%02d".format(year, month + 1, day)
                binding.tvRegDate.setText(Date)
            }
        }
        binding.clRegDate.onClick {
            binding.tvRegDate.performClick()
        }

        //发证日期
        binding.tvIssuanceDate.setHint("")
        binding.tvIssuanceDate.onClick {
            requireActivity().selectDate { year, month, day ->
                val Date = "%04d-%02d-%02d".format(year, month + 1, day)
                binding.tvIssuanceDate.setText(Date)
            }
        }
        binding.clIssuanceDate.onClick {
            binding.tvIssuanceDate.performClick()
        }


    }

    /**
     * 更新"浏览"布局与未"浏览"布局的可见性
     */
    private fun updateViewVisibility() {
        // The arrow icons and the commit button show only in edit mode, and clBrowse shows only in
        // browse mode, so exactly one of the two layouts is visible.
        binding.ivTo33.isVisible = !isBrowse
        binding.ivTo34.isVisible = !isBrowse
        binding.ivTo2.isVisible = !isBrowse
        binding.ivTo3.isVisible = !isBrowse
        binding.ivTo99.isVisible = !isBrowse
        binding.ivTo999.isVisible = !isBrowse
        binding.ivTo9.isVisible = !isBrowse

        binding.clBrowse.isVisible = isBrowse
        binding.btnCommit.isVisible = !isBrowse
    }

    //设置编辑模式
    fun setupEditMode(driverId: Long, carId: Long) {
        isBrowse = false
        updateViewVisibility()
        //车牌号码
        binding.clName.onClick { }
        binding.editNumber.setupEditText(true, "上传证件识别，或手动输入") {}
        binding.tvVehicleBrand.setHint("上传证件识别，或选择")
        binding.tvLicenseColor.setHint("请选择")
        binding.tvVehicleColor.setHint("请选择")
        binding.tvModel.setHint("上传证件识别，或选择")
        //车主
        binding.clOwner.onClick { }
        binding.editOwner.setupEditText(true, "上传证件识别，或手动输入") {}
        //住址
        binding.clAddress.onClick { }
        binding.editOwnerAddress.setupEditText(true, "上传证件识别，或手动输入") {}
        //车辆型号
        binding.clBrandModel.onClick { }
        binding.editBrandModel.setupEditText(true, "上传证件识别，或手动输入") {}
        //车架号
        binding.clIdNumber.onClick { }
        binding.editIdNumber.setupEditText(true, "上传证件识别，或手动输入") {}
        //发动机号
        binding.clEngineNumber.onClick { }
        binding.editEngineNumber.setupEditText(true, "上传证件识别，或手动输入") {}
        binding.editUseNature.setHint("上传证件识别，或选择")
        binding.tvRegDate.setHint("上传证件识别，或选择")
        binding.tvIssuanceDate.setHint("上传证件识别，或选择")
        //营运证
        binding.editBusinessLicenseNumber.setupEditText(true, "上传证件识别，或手动输入") {}
        binding.clBusinessLicenseNumber.onClick { }

        // 日期可选范围
        val minDate = Calendar.getInstance()
        // Calendar months start at zero, so 0 and 11 are the first and last months; the bounds run
        // from the first day of the lower year to the last day of the upper year.
        minDate.set(1900, 0, 1)
        val maxDate = Calendar.getInstance()
        maxDate.set(2100, 11, 31)

        //车辆品牌
        binding.tvVehicleBrand.setOnClickListener(BrandPickerClickListener(binding.tvVehicleBrand, 500, this))
        binding.clVehicleBrand.onClick {
            binding.tvVehicleBrand.performClick()
        }
        //车型
        binding.tvModel.onClick {
            resultLauncher.launch(Intent(requireActivity(), CarModelActivity::class.java).putExtra("brandId", brandId))
        }
        binding.clCarSeries.setOnClickListener(ModelClickListener(binding.clCarSeries, 500, this))

        //注册日期
        binding.tvRegDate.setOnClickListener(FirstDatePickOpenListener(binding.tvRegDate, 500, this, minDate, maxDate))
        binding.clRegDate.setOnClickListener(SecondDatePickOpenListener(binding.clRegDate, 500, this, minDate, maxDate))
        //发证日期
        binding.tvIssuanceDate.setOnClickListener(ThirdDatePickOpenListener(binding.tvIssuanceDate, 500, this, minDate, maxDate))
        binding.clIssuanceDate.onClick {
            // The issuance container opens a picker limited to the same range and writes the same
            // zero-padded year-month-day form.
            requireActivity().selectDate(minDate, maxDate) { year, month, day ->
                val Date = "%04d-%02d-%02d".format(year, month + 1, day)
                binding.tvIssuanceDate.setText(Date)
            }
        }

        // 车辆颜色
        val carColorItems = ArrayList<DictByCodeItem>()
        binding.tvVehicleColor.setOnClickListener(CarColorClickListener(binding.tvVehicleColor, 500, this, carColorItems))
        binding.clDriverColor.setOnClickListener(CarColorPickerClickListener(binding.clDriverColor, 500, this, carColorItems))

        //车牌颜色
        val plateColorItems = ArrayList<DictByCodeItem>()
        binding.tvLicenseColor.setOnClickListener(PlateColorClickListener(binding.tvLicenseColor, 500, this, plateColorItems))
        binding.clLicenseColor.setOnClickListener(PlateColorPickerClickListener(binding.clLicenseColor, 500, this, plateColorItems))

        //使用性质
        val useNatureItems = ArrayList<DictByCodeItem>()
        binding.editUseNature.onClick {
            // Each tap requests the use_nature dictionary again; both callbacks receive the same
            // useNatureItems list.
            dictViewModel.selectDictByCode("use_nature", SecondDictOptionsCallback(useNatureItems, this))
        }
        binding.clUseNature.onClick {
            dictViewModel.selectDictByCode("use_nature", ThirdDictOptionsCallback(useNatureItems, this))
        }

        //提交
        binding.btnCommit.onClick {
            // Runs in the view's lifecycleScope, so a check still suspended in validateCarNumber
            // is cancelled when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                // saveCarInfo runs only after the format check passes and the plate is either
                // unchanged, continued, or free; the result arrives through createVehicleResult.
                if (validateCarNumber(driverId)) {
                    vehicleViewModel.saveCarInfo(
                        id = carId,
                        driverId = driverId.takeIf { it != 0L },
                        licensePlateNumber = binding.editNumber.text.trim().toString(),
                        brandId = brandId,
                        modelId = modelId,
                        carColor = carColor,
                        plateColor = plateColor,
                        useNature = useNature,
                        owner = binding.editOwner.text.toString(),
                        address = binding.editOwnerAddress.text.toString(),
                        modelNo = binding.editBrandModel.text.toString(),
                        vin = binding.editIdNumber.text.toString(),
                        engineNumber = binding.editEngineNumber.text.toString(),
                        registrationTime = binding.tvRegDate.text.toString(),
                        fzTime = binding.tvIssuanceDate.text.toString(),
                        transportLicenseNo = binding.editBusinessLicenseNumber.text.toString(),
                        drivingLicenseMaster = imageUrls["OriginalDrivingLicense"],
                        drivingLicenseSlave = imageUrls["CopyOfDrivingLicense"],
                        carHeadImg = imageUrls["CarFrontPhoto"],
                        carFooterImg = imageUrls["RearPhoto"],
                        carFrameNoImg = imageUrls["FrameNumberPhoto"],
                        carLicenseImg = imageUrls["TaxiCert"]
                    )
                }
            }
        }
    }

    //输入车牌后查询
    private fun checkCarNumberUse(driverId: Long?) {
        // Skipped for empty text, a plate that fails isValidPlateNumber, or while isContinue is
        // true.
        if (!binding.editNumber.text.isNullOrEmpty()
            && binding.editNumber.text.toString().isValidPlateNumber() && !isContinue
        ) {
            vehicleViewModel.checkCarNumberHasUse(binding.editNumber.text.trim().toString()) { res ->
                if (res.isSuccess) {
                    val data = res.getOrThrow()
                    // The returned flag is not used here; the dialog appears only when hasUse is
                    // true.
                    showHasUseDialog(
                        data.hasUse, data.carId,
                        data.licensePlateNumber,
                        data.brandName,
                        data.modelName,
                        driverId
                    )
                }
                // Failure shows the server message, or a fixed network-failure text when it is
                // null.
                res.exceptionOrNull()?.let { error ->
                    Toast.makeText(
                        requireActivity(),
                        error.message ?: "网络请求失败",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * 车牌号有效性处理
     */
    private fun checkPlateInput(): Boolean {
        // 移除旧提示
        carNumberErrorView?.let {
            // Clears any earlier hint first, so repeated submits never stack hints.
            binding.llParent.removeView(it)
            carNumberErrorView = null
        }
        // Three outcomes: empty text adds a prompt hint and returns false, an invalid plate adds a
        // format hint and returns false, and a valid plate returns true.
        if (!binding.editNumber.text.isNullOrEmpty()) {
            if (!binding.editNumber.text.toString().isValidPlateNumber()) {
                val errorView = LayoutErrorViewBinding.inflate(
                    LayoutInflater.from(binding.editNumber.context),
                    binding.llParent,
                    false
                )
                errorView.tvTint.text = "格式错误，请修改"
                // Tapping the hint scrolls the plate field into view and opens the keyboard for
                // it.
                errorView.root.onClick {
                    binding.ns.smoothScrollTo(0, binding.editNumber.top)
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
                carNumberErrorView = errorView.root
                // 找到clName位置，把错误View插入它的下面
                val index = binding.llParent.indexOfChild(binding.clName)
                if (index != -1) {
                    binding.llParent.addView(carNumberErrorView, index + 1)
                }
                // Posted, so the scroll and focus run on a later pass of the main thread, after
                // the hint has been added.
                binding.ns.post {
                    binding.ns.smoothScrollTo(0, binding.editNumber.top)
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
            }
            // 车牌有效 → 移除错误提示
            carNumberErrorView?.let {
                binding.llParent.removeView(it)
                carNumberErrorView = null
            }
            return true
        } else {
            // Same hint layout and placement as the format hint, with the empty-plate prompt text.
            val errorView = LayoutErrorViewBinding.inflate(
                LayoutInflater.from(binding.editIdNumber.context),
                binding.llParent,
                false
            )
            errorView.tvTint.text = "请输入车牌号"
            errorView.root.onClick {
                binding.ns.smoothScrollTo(0, binding.editNumber.top)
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
            carNumberErrorView = errorView.root
            val index = binding.llParent.indexOfChild(binding.clName)
            if (index != -1) {
                binding.llParent.addView(carNumberErrorView, index + 1)
            }
            binding.ns.post {
                binding.ns.smoothScrollTo(0, binding.editNumber.top)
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
        }
    }

    /**
     *  经过"编辑""新增"保证车牌号未被使用
     */
    private fun showHasUseDialog(
        hasUse: Boolean,
        carId: Long,
        licensePlateNumber: String?,
        brandName: String?,
        modelName: String?,
        driver: Long?
    ): Boolean {
        // 移除旧提示
        hasUseErrorView?.let {
            // Drops any earlier in-use hint before the new outcome is shown.
            binding.llParent.removeView(it)
            hasUseErrorView = null
        }
        if (hasUse) {
            // The dialog's confirm action runs onBindConfirmed. The first showWithData argument is
            // true only when driver is neither null nor 0L, which matches the bind path taken in
            // onBindConfirmed.
            CarNumberDialog {
                onBindConfirmed(driver, this, carId, licensePlateNumber)
            }
                .showWithData(
                    (driver ?: 0L) != 0L,
                    brandName,
                    modelName,
                    licensePlateNumber,
                    parentFragmentManager,
                    ""
                )
            return false  // hasUse=true → 返回false，阻止后续流程
        }
        return true   // hasUse=false → 返回true，允许后续流程继续
    }


    //绑定与编辑
    private fun onBindConfirmed(
        driver: Long?,
        fragment: VehicleInfoFragment,
        carId: Long,
        licensePlateNumber: String?
    ) {
        // Not null and not 0L selects binding the existing car to this driver; anything else opens
        // that car for editing in a new VehicleInfoActivity.
        if ((driver ?: 0L) != 0L) {
            driver?.let {
                // On success, the refresh signal is sent and the host activity is closed; on
                // failure, a toast is shown and the screen stays.
                fragment.vehicleViewModel.bindCar(1L, carId, it) { success ->
                    if (success) {
                        StickyLiveDataBus.get("refresh_vehicle_list").send(true)
                        fragment.requireActivity().finish()
                    } else {
                        Toast.makeText(fragment.requireActivity(), "绑定失败", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }
        } else {
            // 车辆编辑
            val intent = Intent(
                fragment.requireActivity(),
                VehicleInfoActivity::class.java
            ).apply {
                // The extras describe the car that already uses the plate, not the car being
                // edited here; driver may be null or 0L.
                putExtra("carNumber", licensePlateNumber)
                putExtra("carId", carId)
                putExtra("driverId", driver)
            }
            fragment.startActivity(intent)
        }
    }

    //输入车牌提交
    private suspend fun validateCarNumber(driverId: Long): Boolean {
        // 车牌号码格式是否有效
        val isValidFormat = checkPlateInput()
        // checkPlateInput shows its own hint, so this only stops the submit.
        if (!isValidFormat) {
            return false
        }
        //车牌号是否被使用
        if (!isContinue && licensePlateNumber != binding.editNumber.text.toString()) {
            // After the user chose to continue, or with the loaded plate unchanged, the in-use
            // lookup is skipped and the plate is accepted.
            return try {
                // Turns the callback into a suspend result. A Result is either success or failure,
                // so exactly one of the two resume calls runs.
                suspendCancellableCoroutine { continuation ->
                    vehicleViewModel.checkCarNumberHasUse(binding.editNumber.text.trim().toString()) { res ->
                        if (res.isSuccess) {
                            val data = res.getOrThrow()
                            // A plate in use gives false, which blocks the submit while the dialog
                            // offers to bind or edit the other car.
                            val isAllow = !data.hasUse // hasUse=false 表示允许通过
                            showHasUseDialog(
                                data.hasUse, data.carId,
                                data.licensePlateNumber,
                                data.brandName,
                                data.modelName,
                                driverId
                            )
                            continuation.resume(isAllow)
                        }
                        res.exceptionOrNull()?.let { error ->
                            Toast.makeText(
                                requireActivity(),
                                error.message ?: "网络请求失败",
                                Toast.LENGTH_SHORT
                            ).show()
                            continuation.resume(false)
                        }
                    }
                }
            } catch (e: CancellationException) {
                // Rethrown so the coroutine ends when the view's scope is cancelled, instead of
                // showing an error toast.
                throw e
            } catch (e: Exception) {
                // Any other exception raised while waiting is shown and treated as a blocked
                // submission.
                Toast.makeText(
                    requireActivity(),
                    e.message ?: "车牌号校验异常",
                    Toast.LENGTH_SHORT
                ).show()
                false
            }
        }
        // Reached when the format is valid and the in-use lookup was skipped.
        return true
    }

}

/** The date fields as the date listeners name them: the first pickers fill the registration date, the third the issuance date. */
val FragmentVehicleInfoBinding.tvDate get() = tvRegDate
val FragmentVehicleInfoBinding.tvThirdDate get() = tvIssuanceDate

/** The plate colour and use nature labels as the dictionary pick listeners name them. */
val FragmentVehicleInfoBinding.textPlateColor get() = tvLicenseColor
val FragmentVehicleInfoBinding.textUseNature get() = editUseNature

/**
 * Set the codes that saveCarInfo later submits.
 */
fun VehicleInfoFragment.setPlateColor(value: Int?) { plateColor = value }
fun VehicleInfoFragment.setUseNature(value: Int?) { useNature = value }
