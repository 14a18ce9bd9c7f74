/*
 * Shows one driver's record as a form that switches between a read-only browse mode and an edit
 * mode, and saves or deletes the record through DriverManagerViewModel. onViewCreated registers
 * one activity-result launcher, used by the photo preview, the photo chooser and the tag screen.
 * It also attaches LiveData observers for the load, save, delete and OCR results, then requests
 * the driver named by the "driverId" argument. The driverInfo observer fills the fields and
 * imageUrls, then reapplies whichever mode browseMode holds; enterBrowseMode and enterEditMode
 * rebind every row's click behaviour each time they run. Saving runs the city, name and ID-number
 * checks in order inside a coroutine, and the last check suspends until the server's duplicate
 * lookup answers.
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
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.base.BaseBindingFragment
import com.basic.dimoclub.dialog.IdNumberDialog
import com.basic.dimoclub.model.DictByCode
import com.basic.dimoclub.model.DictByCodeItem
import com.basic.dimoclub.ui.activity.ChooseSingleImageActivity
import com.basic.dimoclub.ui.activity.DriverInfoActivity
import com.basic.dimoclub.ui.activity.DriverTagListActivity as DriverTagsActivity
import com.basic.dimoclub.ui.activity.PreviewSingleImageActivity
import com.basic.dimoclub.utils.CoilImageLoader
import com.basic.dimoclub.utils.DimenUtils
import com.basic.dimoclub.utils.MediaSaveHelper
import com.basic.dimoclub.utils.StickyLiveDataBus
import com.basic.dimoclub.utils.bindEditTextClick as bindEditTextValidation
import com.basic.dimoclub.utils.copyTextToClipboard
import com.basic.dimoclub.utils.getEditTextValueOrNull
import com.basic.dimoclub.utils.isValidIdCard
import com.basic.dimoclub.utils.onTextChanged
import com.basic.dimoclub.utils.showKeyboard
import com.basic.dimoclub.utils.setDebouncedClickListener as throttleClick
import com.basic.dimoclub.viewmodel.DictByCodeViewModel
import com.basic.dimoclub.viewmodel.DriverManagerViewModel
import app.binding.FragmentDriverInfoBinding
import app.binding.LayoutErrorViewBinding
import java.util.Calendar
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class DriverInfoFragment : BaseBindingFragment<FragmentDriverInfoBinding>() {
    /**
     * Built through DriverInfoViewModelFactory, which reads the host activity's Application.
     * Because the delegate is lazy, the factory only runs on first access, and by then the
     * fragment is attached.
     */
    private val driverViewModel: DriverManagerViewModel by viewModels {
        DriverInfoViewModelFactory(this)
    }

    /**
     * Creates the fragment with no arguments bundle, so driverId reads as null and no record is
     * loaded unless arguments are set before the view is created.
     */
    companion object {
        @JvmStatic
        fun newInstance(): DriverInfoFragment = DriverInfoFragment()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDriverInfoBinding {
        return FragmentDriverInfoBinding.inflate(inflater, container, false)
    }
    /**
     * Uses the default factory. It serves OCR of uploaded card photos, the driving-type dictionary
     * lookup and the driving-type picker loads.
     */
    private val ocrViewModel: DictByCodeViewModel by viewModels()

    /**
     * Assigned in onViewCreated. Every launch in this fragment (preview, chooser and tag screen)
     * returns through the single callback registered there, which tells them apart by the
     * "tagFlag" and "action" extras.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    // 保存各图片的 URL
    private val imageUrls = mutableMapOf<String, String>()

    /**
     * Error rows inserted into llParent below their field. Each holds a view only while that view
     * is shown, and the code that removes one also sets it back to null, so a later removal never
     * touches a detached view.
     */
    private var cityHintView: View? = null
    private var nameHintView: View? = null
    private var idNumberHintView: View? = null
    private var duplicateHintView: View? = null

    /**
     * Starts true, so a loaded record first appears read-only. The driverInfo observer reapplies
     * the current mode after each reload, so a reload during editing stays in edit mode.
     */
    private var browseMode = true

    /// 原始身份证号
    private var idNumber : String?  = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once and captured by the result callback and the delete button. Bundle.getLong
        // returns 0 for a missing key, so the value is null only when there is no arguments bundle
        // at all.
        val driverId = arguments?.getLong("driverId")

        // 初始化返回结果处理
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (data != null) {
                    val url = data.getStringExtra("url")
                    val action = data.getStringExtra("action")
                    // tagFlag marks a return from the tag screen. The home list is told to
                    // refresh, the tag text is updated, and the record is reloaded, which re-runs
                    // the driverInfo observer and refills every field from the server.
                    val tagFlag = data.getBooleanExtra("tagFlag", false)
                    if(tagFlag){
                        StickyLiveDataBus.getChannel<Boolean>("refresh_driver_list").postValue(true)
                        val string = data.getStringExtra("tagString")
                        binding.tvTag.text = string ?: ""
                        driverId?.let {
                            driverViewModel.driverInfo(it)
                        }
                    }
                    // Both extras must be present. The action picks the image slot and becomes the
                    // imageUrls key. For "IdCardFront" and "DriverLicenseFront", the new URL is
                    // also sent to OCR, and the ocrInfoResult observer then writes over the
                    // matching fields. An unrecognised action is still stored in imageUrls but
                    // updates no view.
                    if (!url.isNullOrEmpty() && !action.isNullOrEmpty()) {
                        // 保存 URL
                        imageUrls[action] = url
                        val targetView: ImageView? = when (action) {
                            "Portrait" -> binding.ivPortrait
                            "IdCardFront" -> {
                                ocrViewModel.getOcrInfo(url,"ID_CARD")
                                binding.ivIdFront
                            }
                            "IdCardBack" -> binding.ivIdBack
                            "DriverLicenseFront" -> {
                                ocrViewModel.getOcrInfo(url,"DRIVER_LICENSE")
                                binding.ivDriverLicenseFront
                            }
                            "DriverLicenseBack" -> binding.ivDriverLicenseBack
                            "TaxiCert" -> binding.ivTaxiPhoto
                            else -> null
                        }
                        // Clears the placeholder background and sets centre-crop before loading,
                        // the same steps the driverInfo observer applies, so picked and loaded
                        // images look alike.
                        targetView?.let {
                            it.background = null
                            it.scaleType = ImageView.ScaleType.CENTER_CROP
                            CoilImageLoader.loadRounded(
                                it,
                                url,
                                DimenUtils.dpToPx(3f)
                            )
                        }
                    }
                }
            }
        }

        // Handles only the two OCR types requested above, and a null field in the result clears
        // its view. Setting editIdCardNumber fires its text watcher, so in edit mode an ID-card
        // result also starts the live duplicate lookup.
        ocrViewModel.ocrInfoResult.observe(viewLifecycleOwner) { result ->
            result.onSuccess { state ->
                if (state.type == "ID_CARD"){
                    val data = state.idCard
                    binding.editName.setText(data?.name)
                    binding.editIdCardNumber.setText(data?.idNo)
                    binding.editNationality.setText(data?.nation)
                    binding.tvBirthday.setText(data?.birth)
                    binding.editAddress.setText(data?.address)
                }else if (state.type == "DRIVER_LICENSE"){
                    val data = state.driverLicense
                    binding.editDriverLicenseNumber.setText(data?.licenseNo)
                    binding.tvDrivingType.setText(data?.quasiDrivingVehicle)
                    binding.editDriverIssuingAuthority.setText(data?.fzdw)
                    binding.tvFirstDriverDate.setText(data?.firstReviceDate)
                    binding.tvDriverValidityPeriod.setText(data?.beginTime)
                    binding.tvDriverValidityEnd.setText(data?.endTime)
                }
            }.onFailure {
                Toast.makeText(requireActivity(), it.message ?: "识别错误,请重新上传", Toast.LENGTH_SHORT).show()
            }
        }

        // 保存提交结果
        driverViewModel.createDriverResult.observe(viewLifecycleOwner) { result ->
            result.onSuccess {
                // A successful save returns to browse mode, which rebinds every row to its
                // read-only behaviour and hides the commit button.
                enterBrowseMode()
                //刷新首页司机列表
                StickyLiveDataBus.getChannel<Boolean>("refresh_driver_list").postValue(true)
                Toast.makeText(requireActivity(), "保存成功", Toast.LENGTH_SHORT).show()
            }.onFailure {
                Toast.makeText(requireActivity(), it.message, Toast.LENGTH_SHORT).show()
            }
        }

        // 删除司机
        driverViewModel.deleteDriverResult.observe(viewLifecycleOwner) { result ->
            result.onSuccess {
                //刷新首页司机列表
                StickyLiveDataBus.getChannel<Boolean>("refresh_driver_list").postValue(true)
                // After a successful delete, the host activity finishes with RESULT_OK and an
                // extra "deleteUpdate" set to true, so the screen that launched it gets both.
                Toast.makeText(requireActivity(), "删除成功", Toast.LENGTH_SHORT).show()
                val resultIntent = Intent().apply {
                    putExtra("deleteUpdate", true) // 传递是否更新标志
                }
                // 设置 RESULT_OK 和数据
                requireActivity().setResult(Activity.RESULT_OK, resultIntent)
                requireActivity().finish()
            }.onFailure {
                Toast.makeText(requireActivity(), it.message, Toast.LENGTH_SHORT).show()
            }
        }

        // Each success rebuilds the form from the server state. An image slot is written only when
        // its URL is non-empty, so an entry already in imageUrls stays when the server returns an
        // empty URL for that slot.
        driverViewModel.driverInfo.observe(viewLifecycleOwner) { result ->
            result.onSuccess { state ->
                binding.apply {
                    //行政城市
                    tvCity.text = state.areaName
                    //司机标签
                    tvTag.text = state.driverLabelName
                    //名字
                    editName.setText(state.driverName)
                    //身份证号
                    idNumber = state.idNumber
                    // idNumber is assigned before the text is set, because setting the text fires
                    // the ID watcher. In browse mode the watcher runs no lookup.
                    editIdCardNumber.setText(state.idNumber)
                    //民族
                    editNationality.setText(state.nation)
                    //生日
                    tvBirthday.setText(state.birthDate)
                    //地址
                    editAddress.setText(state.accountAddress)
                    //准驾证号
                    editDriverLicenseNumber.setText(state.licenseNo)
                    //准驾车型
                    ocrViewModel.selectDictByCode("quasi_driving_vehicle"){ dictResult ->
                        dictResult.onSuccess {
                            // The stored driving type is an Int and is matched against each
                            // dictionary item's itemValue parsed as an Int. For example, 2 picks
                            // the item whose itemValue is "2"; with no match the text becomes null
                            // and shows empty. A lookup failure leaves the field as it was.
                            val filter: DictByCodeItem? =
                                it.firstOrNull { item -> item.itemValue?.toIntOrNull() == state.quasiDrivingVehicle }
                            tvDrivingType.text = filter?.itemText
                        }.onFailure { }
                    }
                    //准驾发证机关
                    editDriverIssuingAuthority.setText(state.licenceIssuing)
                    //初次领证日期
                    tvFirstDriverDate.setText(state.firstReviceDate)
                    //准驾有效期
                    tvDriverValidityPeriod.setText(state.licenseBeginTime)
                    //准驾有效期结束
                    tvDriverValidityEnd.setText(state.licenseEndTime)
                    //网约车经营许可证号
                    editBusinessLicenseNumber.setText(state.personLicenseNo)

                    // 加载图片
                    if (!state.headImg.isNullOrEmpty()) {
                        // The map entry makes a tap on this slot open the preview, and makes the
                        // loaded URL the one saved unless a new image replaces it.
                        imageUrls["Portrait"] = state.headImg
                        ivPortrait.background = null
                        ivPortrait.scaleType = ImageView.ScaleType.CENTER_CROP
                        CoilImageLoader.loadRounded(ivPortrait, state.headImg, DimenUtils.dpToPx(3f))
                    }
                    if (!state.idCardFront.isNullOrEmpty()) {
                        imageUrls["IdCardFront"] = state.idCardFront
                        ivIdFront.background = null
                        ivIdFront.scaleType = ImageView.ScaleType.CENTER_CROP
                        CoilImageLoader.loadRounded(ivIdFront, state.idCardFront, DimenUtils.dpToPx(3f))
                    }
                    if (!state.idCardBack.isNullOrEmpty()) {
                        imageUrls["IdCardBack"] = state.idCardBack
                        ivIdBack.background = null
                        ivIdBack.scaleType = ImageView.ScaleType.CENTER_CROP
                        CoilImageLoader.loadRounded(ivIdBack, state.idCardBack, DimenUtils.dpToPx(3f))
                    }
                    if (!state.licenseFrontImg.isNullOrEmpty()) {
                        imageUrls["DriverLicenseFront"] = state.licenseFrontImg
                        ivDriverLicenseFront.background = null
                        ivDriverLicenseFront.scaleType = ImageView.ScaleType.CENTER_CROP
                        CoilImageLoader.loadRounded(ivDriverLicenseFront, state.licenseFrontImg, DimenUtils.dpToPx(3f))
                    }
                    if (!state.licenseBackImg.isNullOrEmpty()) {
                        imageUrls["DriverLicenseBack"] = state.licenseBackImg
                        ivDriverLicenseBack.background = null
                        ivDriverLicenseBack.scaleType = ImageView.ScaleType.CENTER_CROP
                        CoilImageLoader.loadRounded(ivDriverLicenseBack, state.licenseBackImg, DimenUtils.dpToPx(3f))
                    }
                    if (!state.personLicenseImg.isNullOrEmpty()) {
                        imageUrls["TaxiCert"] = state.personLicenseImg
                        ivTaxiPhoto.background = null
                        ivTaxiPhoto.scaleType = ImageView.ScaleType.CENTER_CROP
                        CoilImageLoader.loadRounded(ivTaxiPhoto, state.personLicenseImg, DimenUtils.dpToPx(3f))
                    }

                    // 设置编辑按钮
                    ivEdit.throttleClick(500L) {
                        // The edit and remove listeners are set again on every reload. Removal
                        // needs a driverId and does nothing without one.
                        enterEditMode()
                    }
                    ivRemove.throttleClick(500L) {
                        driverId?.let { id -> driverViewModel.deleteDriverInfo(id) }
                    }
                   // The mode is reapplied after the fields are filled, because enterEditMode
                   // reads editIdCardNumber's text to decide how that field is bound.
                   if (browseMode){
                       enterBrowseMode()
                   }else{
                       enterEditMode()
                   }
                    // clCommit is only made visible here, once a record has loaded successfully.
                    clCommit.visibility = View.VISIBLE
                }
            }.onFailure {
                Toast.makeText(requireActivity(), it.message, Toast.LENGTH_SHORT).show()
            }
        }

        // Loads the record after all observers are attached, so the first result is not missed.
        // With no arguments bundle, nothing is requested.
        driverId?.let { driverViewModel.driverInfo(it) }

        // 设置各个图片的点击事件
        binding.ivPortrait.setOnClickListener(ThrottledPortraitSelectListener(binding.ivPortrait, 500L, this))

        // Each document slot goes through openImageChooser with its action key. The portrait has
        // its own listener class instead.
        binding.ivIdFront.throttleClick(500L) {
            openImageChooser("IdCardFront")
        }

        binding.ivIdBack.throttleClick(500L) {
            openImageChooser("IdCardBack")
        }

        binding.ivDriverLicenseFront.throttleClick(500L) {
            openImageChooser("DriverLicenseFront")
        }

        binding.ivDriverLicenseBack.throttleClick(500L) {
            openImageChooser("DriverLicenseBack")
        }

        binding.ivTaxiPhoto.throttleClick(500L) {
            openImageChooser("TaxiCert")
        }


        // 绑定长按事件
        bindImageLongClick(binding.ivPortrait, "Portrait")
        // A long press saves the slot's current URL to the device through MediaSaveHelper. An
        // empty slot does nothing, but the press is still consumed by returning true.
        bindImageLongClick(binding.ivIdFront, "IdCardFront")
        bindImageLongClick(binding.ivIdBack, "IdCardBack")
        bindImageLongClick(binding.ivDriverLicenseFront, "DriverLicenseFront")
        bindImageLongClick(binding.ivDriverLicenseBack, "DriverLicenseBack")
        bindImageLongClick(binding.ivTaxiPhoto, "TaxiCert")

        // Any change removes both the format hint and the duplicate hint first. The live lookup
        // then runs only in edit mode and only while the field is focusable.
        binding.editIdCardNumber.onTextChanged { _, _, _, _ ->
            // 任意修改：立即移除错误或重复状态
            idNumberHintView?.let {
                binding.llParent.removeView(it)
                idNumberHintView = null
            }
            duplicateHintView?.let {
                binding.llParent.removeView(it)
                duplicateHintView = null
            }
            //   可编辑再校验
            if (!browseMode && binding.editIdCardNumber.isFocusable) lookupIdNumber()
        }

        binding.editName.onTextChanged { _, _, _, _ ->
            // 任意修改立即隐藏提示 (姓名不需要再次查询，保存时再校验)
            nameHintView?.let {
                binding.llParent.removeView(it)
                nameHintView = null
            }
        }
    }

    /** The form's binding and the members its listener classes reach through the fragment. */
    val formBinding: FragmentDriverInfoBinding get() = binding
    /**
     * Returns the same binding as formBinding. The property's getter already compiles to
     * getFormBinding, so this function needs a different JVM name to avoid a signature clash.
     */
    @JvmName("formBindingOf") fun getFormBinding() = binding
    fun peekOcrViewModel() = ocrViewModel
    /**
     * Lets listener classes outside this class read and replace the city hint. Setting it does not
     * add the view to llParent or remove it.
     */
    fun getCityHintView() = cityHintView
    fun setCityHintView(view: View?) { cityHintView = view }
    /**
     * Public route into the private openImageChooser for listener classes.
     */
    fun openImageChooserFor(action: String) = openImageChooser(action)

    /**
     * 打开图片选择
     */
    private fun openImageChooser(action: String) {
        // A stored URL always opens the preview, which receives browseMode as "isBrowse" and the
        // action key. Without a URL, browse mode does nothing and edit mode opens the chooser.
        // Either way, the result returns through resultLauncher, where the action extra picks the
        // slot.
        val url = imageUrls[action]
        val intent: Intent
        if (!url.isNullOrEmpty()) {
            intent = Intent(requireActivity(), PreviewSingleImageActivity::class.java).apply {
                putExtra("imageUrl", url)
                putExtra("type", 1)
                putExtra("isBrowse", browseMode)
                putExtra("action", action)
            }
        } else {
            if (browseMode) return
            intent = Intent(requireActivity(), ChooseSingleImageActivity::class.java).apply {
                putExtra("action", action)
            }
        }
        resultLauncher.launch(intent)
    }

    /**
     * 绑定图片长按事件
     */
    fun bindImageLongClick(imageView: View, action: String) {
        imageView.setOnLongClickListener {
            val url = imageUrls[action]
            if (!url.isNullOrEmpty()) {
                MediaSaveHelper.saveImageFromUrl(requireActivity(), url)
            }
            true
        }
    }

    // -------------------- 模式与渲染 --------------------
    fun enterBrowseMode() {
        // The flag must be set before updateEditIcons, which reads it.
        browseMode = true
        updateEditIcons()
        // 清空各输入框 hint 并禁用编辑
        binding.editIdCardNumber.bindEditTextValidation(false, ""){ binding.editIdCardNumber.copyTextToClipboard() }
        // In browse mode the row containers get listener classes. enterEditMode replaces these
        // with empty throttled clicks.
        binding.clIdNumber.setOnClickListener(ResetIdCardInputClickListener(binding.clIdNumber, 500L, this@DriverInfoFragment))
        binding.editName.bindEditTextValidation(false, ""){ binding.editName.copyTextToClipboard() }
        binding.clName.setOnClickListener(ClearEditTextClickListener2(binding.clName, 500L, this@DriverInfoFragment))
        binding.editAddress.bindEditTextValidation(false, ""){ binding.editAddress.copyTextToClipboard() }
        // Tapping the address row scrolls editAddress fully on screen, then shows the keyboard on
        // it.
        binding.clAddress.throttleClick(500L){
            binding.scrollView.scrollToY(binding.editAddress.top)
            binding.editAddress.requestRectangleOnScreen(
                Rect(0, 0, binding.editAddress.width, binding.editAddress.height),
                true
            )
            binding.editAddress.showKeyboard()
        }
        binding.tvCity.hint = ""
        binding.clCity.throttleClick(500L){
            binding.scrollView.scrollToY(binding.clCity.top)
            binding.clCity.requestRectangleOnScreen(
                Rect(0, 0, binding.clCity.width, binding.clCity.height),
                true
            )
            binding.clCity.performClick()
        }
        binding.tvBirthday.hint = ""
        binding.tvBirthday.throttleClick(500L){
            binding.clBirthday.performClick()
        }
        // In browse mode each date and driving-type row scrolls up to the portrait and clicks it,
        // so a tap ends in the portrait's listener rather than a picker. The text views on these
        // rows forward their tap to the row.
        binding.clBirthday.throttleClick(500L){
            binding.scrollView.scrollToY(binding.ivPortrait.top)
            binding.ivPortrait.performClick()
        }
        binding.tvIdValidityPeriod.hint = ""
        binding.tvIdValidityPeriod.throttleClick(500L){
            binding.clIdValidityPeriod.performClick()
        }
        binding.clIdValidityPeriod.throttleClick(500L){
            binding.scrollView.scrollToY(binding.ivPortrait.top)
            binding.ivPortrait.performClick()
        }
        binding.tvIdValidityEnd.hint = ""
        binding.tvIdValidityEnd.throttleClick(500L){
            binding.clIdValidityEnd.performClick()
        }
        binding.clIdValidityEnd.throttleClick(500L){
            binding.scrollView.scrollToY(binding.ivPortrait.top)
            binding.ivPortrait.performClick()
        }
        binding.tvFirstDriverDate.hint = ""
        binding.tvFirstDriverDate.throttleClick(500L){
            binding.clFirstReceiptDate.performClick()
        }
        binding.clFirstReceiptDate.throttleClick(500L){
            binding.scrollView.scrollToY(binding.ivPortrait.top)
            binding.ivPortrait.performClick()
        }
        binding.tvDrivingType.hint = ""
        binding.tvDrivingType.throttleClick(500L){
            binding.clDrivingType.performClick()
        }
        binding.clDrivingType.throttleClick(500L){
            binding.scrollView.scrollToY(binding.ivPortrait.top)
            binding.ivPortrait.performClick()
        }
        binding.tvDriverValidityPeriod.hint = ""
        binding.tvDriverValidityPeriod.throttleClick(500L){
            binding.clDriverValidityPeriod.performClick()
        }
        binding.clDriverValidityPeriod.throttleClick(500L){
            binding.scrollView.scrollToY(binding.ivPortrait.top)
            binding.ivPortrait.performClick()
        }
        binding.tvDriverValidityEnd.hint = ""
        binding.tvDriverValidityEnd.throttleClick(500L){
            binding.clDriverValidityEnd.performClick()
        }
        binding.clDriverValidityEnd.throttleClick(500L){
            binding.scrollView.scrollToY(binding.ivPortrait.top)
            binding.ivPortrait.performClick()
        }
        binding.editIssuingAuthority.bindEditTextValidation(false, ""){ binding.editIssuingAuthority.copyTextToClipboard() }
        binding.clIssuingAuthority.setOnClickListener(ClearEditTextClickListener(binding.clIssuingAuthority, 500L, this@DriverInfoFragment))
        binding.editDriverIssuingAuthority.bindEditTextValidation(false, ""){ binding.editDriverIssuingAuthority.copyTextToClipboard() }
        binding.clDriverIssuingAuthority.setOnClickListener(ClearEditTextClickListener3(binding.clDriverIssuingAuthority, 500L, this@DriverInfoFragment))
        binding.editBusinessLicenseNumber.bindEditTextValidation(false, ""){ binding.editBusinessLicenseNumber.copyTextToClipboard() }
        binding.clBusinessLicenseNumber.setOnClickListener(ThrottledClearLicenseListener(binding.clBusinessLicenseNumber, 500L, this@DriverInfoFragment))
        binding.editNationality.bindEditTextValidation(false, ""){ binding.editNationality.copyTextToClipboard() }
        binding.clNationality.setOnClickListener(ThrottledClearNationalityListener(binding.clNationality, 500L, this@DriverInfoFragment))
        binding.editDriverLicenseNumber.bindEditTextValidation(false, ""){ binding.editDriverLicenseNumber.copyTextToClipboard() }
        binding.clDriverLicenseNumber.setOnClickListener(ThrottledClearDriverLicenseListener(binding.clDriverLicenseNumber, 500L, this@DriverInfoFragment))
        binding.tvTag.hint = ""
        // The tag screen opens in both modes, and its result returns with tagFlag through
        // resultLauncher.
        binding.clTag.throttleClick(500L){
            //司机编辑标签
            val intent = Intent(requireActivity(), DriverTagsActivity::class.java)
            // getLong returns 0 when the bundle lacks the key, so an id is always put whenever an
            // arguments bundle exists.
            arguments?.getLong("driverId")?.let { intent.putExtra("driverId", it) }
            resultLauncher.launch(intent)
        }
    }

    /**
     * Arrow icons and the commit button show only in edit mode, and clBrowse only in browse mode.
     * ivTo1 to ivTo10 are toggled as listed.
     */
    fun updateEditIcons() {
        binding.ivTo1.isVisible = !browseMode
        binding.ivTo2.isVisible = !browseMode
        binding.ivTo3.isVisible = !browseMode
        binding.ivTo4.isVisible = !browseMode
        binding.ivTo6.isVisible = !browseMode
        binding.ivTo7.isVisible = !browseMode
        binding.ivTo8.isVisible = !browseMode
        binding.ivTo9.isVisible = !browseMode
        binding.ivTo10.isVisible = !browseMode
        binding.clBrowse.isVisible = browseMode
        binding.btnCommit.isVisible = !browseMode
    }

    fun enterEditMode() {
        browseMode = false
        updateEditIcons()
        // 启用输入并恢复原 hint
        binding.clIdNumber.throttleClick(500L) {}
        // The ID field gets true when it is empty and false when it already holds a number. Every
        // other text field gets true, each with its edit-mode hint.
        if (binding.editIdCardNumber.text.isNullOrEmpty()) {
            binding.editIdCardNumber.bindEditTextValidation(true, "上传证件识别，或手动输入"){}
        }else{
            binding.editIdCardNumber.bindEditTextValidation(false, "上传证件识别，或手动输入",){}
        }
        binding.clName.throttleClick(500L) {}
        binding.editName.bindEditTextValidation(true, "上传证件识别，或手动输入",){}
        binding.clAddress.throttleClick(500L) {}
        binding.editAddress.bindEditTextValidation(true, "上传证件识别，或手动输入",){}
        binding.clIssuingAuthority.throttleClick(500L) {}
        binding.editIssuingAuthority.bindEditTextValidation(true, "上传证件识别，或手动输入",){}
        binding.clDriverIssuingAuthority.throttleClick(500L) {}
        binding.editDriverIssuingAuthority.bindEditTextValidation(true, "上传证件识别，或手动输入",){}
        binding.clNationality.throttleClick(500L) {}
        binding.editNationality.bindEditTextValidation(true, "上传证件识别，或手动输入",){}
        binding.clDriverLicenseNumber.throttleClick(500L) {}
        binding.editDriverLicenseNumber.bindEditTextValidation(true, "上传证件识别，或手动输入",){}
        binding.clBusinessLicenseNumber.throttleClick(500L) {}
        binding.editBusinessLicenseNumber.bindEditTextValidation(true, "请输入",){}
        binding.tvCity.hint = "请选择"
        binding.tvBirthday.hint = "上传证件识别，或选择"
        binding.tvIdValidityPeriod.hint = "上传证件识别，或选择"
        binding.tvIdValidityEnd.hint = "上传证件识别，或选择"
        binding.tvFirstDriverDate.hint = "上传证件识别，或选择"
        binding.tvDrivingType.hint = "上传证件识别，或选择"
        binding.tvDriverValidityPeriod.hint = "上传证件识别，或选择"
        binding.tvDriverValidityEnd.hint = "上传证件识别，或选择"
        binding.clTag.throttleClick(500L){
            //司机编辑标签
            val intent = Intent(requireActivity(), DriverTagsActivity::class.java)
            arguments?.getLong("driverId")?.let { intent.putExtra("driverId", it) }
            resultLauncher.launch(intent)
        }
        // 城市选择数据
        val cityIdList = ArrayList<DictByCodeItem>()
        binding.tvCity.setOnClickListener(AreaCityLoadClickListener(binding.tvCity, 500L, this, cityIdList))
        // 重新加载城市列表
        binding.clCity.setOnClickListener(AreaCityReloadClickListener(binding.clCity, 500L, this, cityIdList))
        // 初始化时间下限与上限
        val minDate = Calendar.getInstance().apply {
            set(1900, Calendar.JANUARY, 1)
        }

        // Every date picker is bounded from 1 January 1900 to 31 December 2100. Only the date is
        // set, so both Calendars keep the current time of day.
        val maxDate = Calendar.getInstance().apply {
            set(2100, Calendar.DECEMBER, 31)
        }

        // 当前选择的准驾车型与车型列表
        var selectedDrivingType: String? = null
        // selectedDrivingType and drivingTypeList are locals captured by the listeners below and
        // by the commit button. They start empty each time edit mode is entered, and without a
        // pick in this session saveDriver receives null for the driving type.
        val drivingTypeList = ArrayList<String>()
        binding.tvDrivingType.throttleClick(500L){
            val pickerView = PickerView<String>(requireActivity(), options={label -> label }, title = "选择车型")
            pickerView.setOnPickerListener { _, option ->
                binding.tvDrivingType.text = option.labelItem
                selectedDrivingType = option.valueItem
            }
            pickerView.show(binding.tvDrivingType)
            // Both branches load the types for the current tag text. The list is appended to only
            // when empty, and the clDrivingType listener clears it before loading again.
            if (drivingTypeList.isEmpty()){
                ocrViewModel.loadDriveType(pickerView,binding.tvTag.text.toString())
                drivingTypeList.addAll(pickerView.options)
            } else {
                ocrViewModel.loadDriveType(pickerView,binding.tvTag.text.toString())
            }
        }
        binding.clDrivingType.throttleClick(500L){
            // 重新加载准驾车型
            drivingTypeList.clear()
            val pickerView = PickerView<String>(requireActivity(), options={label -> label }, title = "选择车型")
            pickerView.setOnPickerListener { _, option ->
                binding.tvDrivingType.text = option.labelItem
                selectedDrivingType = option.valueItem
            }
            pickerView.show(binding.tvDrivingType)
            pickerView.clearValue()
            ocrViewModel.loadDriveType(pickerView,binding.tvTag.text.toString())
            drivingTypeList.addAll(pickerView.options)
        }
        // The picker opens on the date shown when the text splits on "-" into three parts. For
        // example, "1990-05-17" gives year 1990, month index 4 and day 17, because Calendar months
        // start at 0. Any other text opens on today.
        binding.tvBirthday.throttleClick(500L) {
            val startDate = Calendar.getInstance().apply {
                binding.tvBirthday.text.toString().split("-").let {
                    if (it.size == 3) {
                        set(it[0].toInt(), it[1].toInt() - 1, it[2].toInt())
                    }
                }
            }
            // Keeps only the text before the first space, so "1990-05-17 00:00" becomes
            // "1990-05-17". A null selection sets the text to null.
            PickerDate(requireActivity(), { selectedDate -> binding.tvBirthday.text = selectedDate?.split(" ")?.get(0) }, "出生日期", startDate, minDate, maxDate).show()
        }
        binding.clBirthday.throttleClick(500L){
            val startDate = Calendar.getInstance().apply {
                binding.tvBirthday.text.toString().split("-").let {
                    if (it.size == 3) {
                        set(it[0].toInt(), it[1].toInt() - 1, it[2].toInt())
                    }
                }
            }
            PickerDate(requireActivity(), { selectedDate -> binding.tvBirthday.text = selectedDate?.split(" ")?.get(0) }, "出生日期", startDate, minDate, maxDate).show()
        }
        binding.clIdValidityPeriod.throttleClick(500L){
            val startDate = Calendar.getInstance().apply {
                binding.tvIdValidityPeriod.text.toString().split("-").let {
                    if (it.size == 3) {
                        set(it[0].toInt(), it[1].toInt() - 1, it[2].toInt())
                    }
                }
            }
            // The range form, marked by the final true, returns a start and an end and fills both
            // ID validity fields. Tapping tvIdValidityPeriod alone uses the single form and sets
            // only the start.
            PickerDate(requireActivity(),{start, end ->
                binding.tvIdValidityPeriod.text = start?.split(" ")?.get(0)
                binding.tvIdValidityEnd.text = end?.split(" ")?.get(0)
            },"有效期（开始——结束）",startDate, minDate, maxDate,true)
                .show()
        }
        binding.tvIdValidityPeriod.throttleClick(500L){
            val startDate = Calendar.getInstance().apply {
                binding.tvIdValidityPeriod.text.toString().split("-").let {
                    if (it.size == 3) {
                        set(it[0].toInt(), it[1].toInt() - 1, it[2].toInt())
                    }
                }
            }
            PickerDate(requireActivity(),{start, _ ->
                binding.tvIdValidityPeriod.text = start
            },"有效期",startDate, minDate, maxDate, false).show()
        }
        // 身份证有效期结束
        binding.clIdValidityEnd.throttleClick(500L){
            // The end-date rows open the same range picker and seed it from the start field's
            // text, not the end field's.
            val startDate = Calendar.getInstance().apply {
                binding.tvIdValidityPeriod.text.toString().split("-").let {
                    if (it.size == 3) {
                        set(it[0].toInt(), it[1].toInt() - 1, it[2].toInt())
                    }
                }
            }
            PickerDate(requireActivity(),{start, end ->
                binding.tvIdValidityPeriod.text = start?.split(" ")?.get(0)
                binding.tvIdValidityEnd.text = end?.split(" ")?.get(0)
            },"有效期（开始——结束）",startDate, minDate, maxDate,true)
                .show()
        }
        // 身份证有效期结束
        binding.tvIdValidityEnd.throttleClick(500L){
            val startDate = Calendar.getInstance().apply {
                binding.tvIdValidityPeriod.text.toString().split("-").let {
                    if (it.size == 3) {
                        set(it[0].toInt(), it[1].toInt() - 1, it[2].toInt())
                    }
                }
            }
            PickerDate(requireActivity(),{start, end ->
                binding.tvIdValidityPeriod.text = start?.split(" ")?.get(0)
                binding.tvIdValidityEnd.text = end?.split(" ")?.get(0)
            },"有效期（开始——结束）",startDate, minDate, maxDate,true)
                .show()
        }
        // 初次领证日期
        binding.tvFirstDriverDate.throttleClick(500L){
            val startDate = Calendar.getInstance().apply {
                binding.tvFirstDriverDate.text.toString().split("-").let { b ->
                    if (b.size == 3) {
                        set(b[0].toInt(), b[1].toInt() - 1, b[2].toInt())
                    }
                }
            }
            PickerDate(requireActivity(), { selectedDate -> binding.tvFirstDriverDate.text = selectedDate?.split(" ")?.get(0) }, "初次领证日期", startDate, minDate, maxDate).show()
        }
        // 初次领证日期
        binding.clFirstReceiptDate.throttleClick(500L){
            val startDate = Calendar.getInstance().apply {
                binding.tvFirstDriverDate.text.toString().split("-").let { b ->
                    if (b.size == 3) {
                        set(b[0].toInt(), b[1].toInt() - 1, b[2].toInt())
                    }
                }
            }
            PickerDate(requireActivity(), { selectedDate -> binding.tvFirstDriverDate.text = selectedDate?.split(" ")?.get(0) }, "初次领证日期", startDate, minDate, maxDate).show()
        }
        // 准驾有效期
        binding.tvDriverValidityPeriod.throttleClick(500L){
            // Driving-licence validity follows the ID validity pattern. The start rows open range
            // pickers that fill both start and end, and the end rows use the single form and set
            // only the end.
            val startDate = Calendar.getInstance().apply {
                binding.tvDriverValidityPeriod.text.toString().split("-").let {
                    if (it.size == 3) {
                        set(it[0].toInt(), it[1].toInt() - 1, it[2].toInt())
                    }
                }
            }
            PickerDate(requireActivity(),{start, end ->
                binding.tvDriverValidityPeriod.text = start?.split(" ")?.get(0)
                binding.tvDriverValidityEnd.text = end?.split(" ")?.get(0)
            },"准驾有效期（开始——结束）",startDate, minDate, maxDate,true)
                .show()
        }
        binding.clDriverValidityPeriod.throttleClick(500L){
            val startDate = Calendar.getInstance().apply {
                binding.tvDriverValidityPeriod.text.toString().split("-").let {
                    if (it.size == 3) {
                        set(it[0].toInt(), it[1].toInt() - 1, it[2].toInt())
                    }
                }
            }
            PickerDate(requireActivity(),{start, end ->
                binding.tvDriverValidityPeriod.text = start?.split(" ")?.get(0)
                binding.tvDriverValidityEnd.text = end?.split(" ")?.get(0)
            },"准驾有效期（开始——结束）",startDate, minDate, maxDate,true)
                .show()
        }
        // 准驾有效期结束时间
        binding.tvDriverValidityEnd.throttleClick(500L){
            val startDate = Calendar.getInstance().apply {
                binding.tvDriverValidityEnd.text.toString().split("-").let {
                    if (it.size == 3) {
                        set(it[0].toInt(), it[1].toInt() - 1, it[2].toInt())
                    }
                }
            }
            PickerDate(requireActivity(),{end, _ ->
                binding.tvDriverValidityEnd.text = end
            },"准驾有效期",startDate, minDate, maxDate, false).show()
        }
        // 准驾有效期结束时间
        binding.clDriverValidityEnd.throttleClick(500L){
            val startDate = Calendar.getInstance().apply {
                binding.tvDriverValidityEnd.text.toString().split("-").let {
                    if (it.size == 3) {
                        set(it[0].toInt(), it[1].toInt() - 1, it[2].toInt())
                    }
                }
            }
            PickerDate(requireActivity(),{end, _ ->
                binding.tvDriverValidityEnd.text = end
            },"准驾有效期",startDate, minDate, maxDate, false).show()
        }

        // 保存提交按钮
        binding.btnCommit.throttleClick(500L){
            // The checks run in order and stop at the first failure. validateIdNumber can suspend
            // until the server answers, so this runs in the view lifecycle scope and is cancelled
            // when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                if (!validateCity()) return@launch
                if (!validateName()) return@launch
                if (!validateIdNumber()) return@launch
                // 提交保存
                driverViewModel.saveDriver(arguments?.getLong("driverId"), imageUrls, selectedDrivingType)
            }
        }
    }

    /** Sends the form and its photos; the answer arrives on createDriverResult. Empty fields stay as they are. */
    private fun DriverManagerViewModel.saveDriver(driverId: Long?, images: Map<String, String>, drivingType: String?) = with(binding) {
        // Text that is blank after trimming becomes null. Name and address then turn null into an
        // empty string, while every other field stays null; for example, "  " gives null for
        // nation but "" for driverName.
        fun TextView.value() = text?.toString()?.trim()?.ifEmpty { null }
        // Image URLs are read from imageUrls by action key, so a slot never filled is sent as
        // null. The driving type is parsed to an Int, and a non-numeric value becomes null.
        saveDriverInfo(
            id = driverId, driverName = editName.value().orEmpty(), accountAddress = editAddress.value().orEmpty(),
            areaName = tvCity.value(), birthDate = tvBirthday.value(), cardBeginTime = tvIdValidityPeriod.value(),
            cardEndTime = tvIdValidityEnd.value(), firstReviceDate = tvFirstDriverDate.value(), idCardBack = images["IdCardBack"],
            headImg = images["Portrait"], idCardFront = images["IdCardFront"], idNumber = editIdCardNumber.value(),
            licenceIssuing = editDriverIssuingAuthority.value(), licenseBackImg = images["DriverLicenseBack"],
            licenseBeginTime = tvDriverValidityPeriod.value(), licenseEndTime = tvDriverValidityEnd.value(),
            licenseFrontImg = images["DriverLicenseFront"], licenseNo = editDriverLicenseNumber.value(), nation = editNationality.value(),
            personLicenseImg = images["TaxiCert"], personLicenseNo = editBusinessLicenseNumber.value(),
            quasiDrivingVehicle = drivingType?.toIntOrNull()
        )
    }

    /**
     * Live check while typing. Only a non-empty number that passes isValidIdCard is sent, trimmed.
     * A match shows the dialog and a failure shows a toast, but neither blocks saving;
     * validateIdNumber checks again at commit.
     */
    private fun lookupIdNumber() {
        if (!binding.editIdCardNumber.text.isNullOrEmpty() && isValidIdCard(binding.editIdCardNumber.text.toString())) {
            driverViewModel.checkIdNumberHasUse(binding.editIdCardNumber.text.toString().trim()){ result ->
                result.onSuccess {
                    showDuplicateDriverDialog(it.hasUse, it.driverId, it.driverName, it.updateByName, it.updateTime,it.idNumber)
                }.onFailure {
                    Toast.makeText(requireActivity(), it.message ?: "网络请求失败", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Any earlier hint is removed first, so repeated taps never stack two. For an empty city, the
     * error row is inserted right after clCity when clCity is a direct child of llParent, and
     * tapping the row clicks clCity. The scroll is posted so it runs after the insertion.
     */
    private fun validateCity():Boolean{
        cityHintView?.let { binding.llParent.removeView(it); cityHintView = null }
        return if (binding.tvCity.text.isNullOrEmpty()){
            cityHintView = LayoutErrorViewBinding.inflate(
                LayoutInflater.from(binding.llParent.context), binding.llParent, false
            ).apply {
                tvTint.text = "请完善信息"
                root.throttleClick(500L) { binding.clCity.performClick() }
            }.root
            cityHintView?.let { view ->
                val pos = binding.llParent.indexOfChild(binding.clCity)
                if (pos != -1) binding.llParent.addView(view, pos + 1)
            }
            // scroll to mandatory area city name
            binding.scrollView.post {
                binding.scrollView.scrollToY(binding.clCity.top)
                binding.clCity.requestRectangleOnScreen(
                    Rect(0, 0, binding.clCity.width, binding.clCity.height),
                    true
                )
                binding.clCity.performClick()
            }
            false
        }else {
            cityHintView?.let { binding.llParent.removeView(it); cityHintView = null }
            true
        }
    }

    /**
     * 处理姓名验证
     * @return true验证通过，继续保存；false验证失败，已显示错误提示
     */
    private fun validateName():Boolean{
        // Follows the validateCity pattern around clName. The posted step shows the keyboard on
        // editName, and the editName watcher removes the hint as soon as the text changes.
        nameHintView?.let { binding.llParent.removeView(it); nameHintView = null }
        return if (binding.editName.text.isNullOrEmpty()){
            nameHintView = LayoutErrorViewBinding.inflate(
                LayoutInflater.from(binding.llParent.context), binding.llParent, false
            ).apply {
                tvTint.text = "请完善信息"
                root.setOnClickListener(ThrottledClearNameListener(root, 500L, this@DriverInfoFragment))
            }.root
            nameHintView?.let { view ->
                val pos = binding.llParent.indexOfChild(binding.clName)
                if (pos != -1) binding.llParent.addView(view, pos + 1)
            }
            // scroll to mandatory area name
            binding.scrollView.post {
                binding.scrollView.scrollToY(binding.editName.top)
                binding.editName.requestRectangleOnScreen(
                    Rect(0, 0, binding.editName.width, binding.editName.height),
                    true
                )
                binding.editName.showKeyboard()
            }
            false
        }else {
            nameHintView?.let { binding.llParent.removeView(it); nameHintView = null }
            true
        }
    }

    /**
     * 处理身份证号验证
     * @return true验证通过，继续保存；false验证失败，已显示错误提示
     */
    private suspend fun validateIdNumber(): Boolean {
        // 为空时不校验
        if (binding.editIdCardNumber.text.isNullOrEmpty()) {
            return true
        }

        // 校验格式
        if (!isValidIdCard(binding.editIdCardNumber.text.toString())) {
            // The format hint goes right after editIdCardNumber's index in llParent. If the field
            // is not a direct child, indexOfChild returns -1 and the hint is not added.
            idNumberHintView = LayoutErrorViewBinding.inflate(
                LayoutInflater.from(binding.editIdCardNumber.context),
                binding.llParent,
                false
            ).apply {
                tvTint.text = "格式错误，请修改"
                root.setOnClickListener(ClearIdCardInputClickListener(root, 500L, this@DriverInfoFragment))
            }.root
            val pos = binding.llParent.indexOfChild(binding.editIdCardNumber)
            if (pos != -1) binding.llParent.addView(idNumberHintView, pos + 1)
            // scroll to mandatory area ID number
            binding.scrollView.post {
                binding.scrollView.scrollToY(binding.editIdCardNumber.top)
                binding.editIdCardNumber.requestRectangleOnScreen(
                    Rect(0, 0, binding.editIdCardNumber.width, binding.editIdCardNumber.height),
                    true
                )
                binding.editIdCardNumber.showKeyboard()
            }
        } else {
            idNumberHintView?.let {
                binding.llParent.removeView(it)
                idNumberHintView = null
            }
        }

        // 如果 idNo 与原始一致则不需要查重
        if (idNumber == getEditTextValueOrNull(binding.editIdCardNumber)) {
            // For a new driver idNumber is null, so any non-empty number goes on to the lookup.
            return true
        }

        return try {
            // Turns the callback into a suspension that resumes once per callback branch. It
            // resumes true only when the number is not in use, and a network failure resumes
            // false, which stops the save.
            suspendCancellableCoroutine { cont ->
                // 调用接口检测是否重复并弹窗
                driverViewModel.checkIdNumberHasUse(binding.editIdCardNumber.text.toString().trim()){ result ->
                    result.onSuccess {
                        val hasUse = it.hasUse
                        showDuplicateDriverDialog(hasUse, it.driverId, it.driverName, it.updateByName, it.updateTime,it.idNumber)
                        cont.resume(!hasUse)
                    }.onFailure {
                        Toast.makeText(requireActivity(), it.message ?: "网络请求失败", Toast.LENGTH_SHORT).show()
                        cont.resume(false)
                    }
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown, so destroying the view ends the save coroutine instead of
            // showing a toast.
            throw e
        } catch (e: Exception) {
            Toast.makeText(requireActivity(), e.message ?: "身份证号校验异常", Toast.LENGTH_SHORT).show()
            false
        }
    }

    /**
     * Removes any duplicate hint view first. For a number in use, it shows IdNumberDialog, whose
     * action opens that driver in a new DriverInfoActivity, and returns false; otherwise it
     * returns true.
     */
    private fun showDuplicateDriverDialog(hasUse: Boolean, driverId: Long, driverName: String?, updateByName: String?, updateTime: String?,idNumber: String?): Boolean {
        // 先移除旧提示
        duplicateHintView?.let { binding.llParent.removeView(it); duplicateHintView = null }
        // 显示重复司机提示，点击可打开该司机详情
        if (hasUse) {
            IdNumberDialog {
                val intent = Intent(requireActivity(), DriverInfoActivity::class.java)
                intent.putExtra("driverId", driverId)
                startActivity(intent)
            }.showWithData(
                driverName, updateByName, idNumber, updateTime,
                childFragmentManager, ""
            )
            return false
        }
        return true
    }

    /**
     * 校验身份证正面与驾驶证正页是否已上传
     */
    private fun validateRequiredImages(): Boolean {
        // Checks the ID front, then the licence front, and shows a toast only for the first one
        // missing.
        for (action in listOf("IdCardFront", "DriverLicenseFront")) {
            if (!imageUrls[action].isNullOrEmpty()) {
                continue
            }
            Toast.makeText(requireActivity(), getImageLabel(action) + "未上传", Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    /**
     * 图片类型对应的显示名称
     */
    private fun getImageLabel(action: String): String {
        // Maps action keys to display names. Any key other than the six listed gets the fallback
        // label.
        return when (action) {
            "IdCardBack" -> "身份证背面"
            "DriverLicenseBack" -> "驾驶证副页"
            "DriverLicenseFront" -> "驾驶证正页"
            "TaxiCert" -> "预约出租汽车驾驶员证照片"
            "Portrait" -> "人像照片"
            "IdCardFront" -> "身份证正面"
            else -> "未知图片"
        }
    }
}

/**
 * Ignores modelClass and always builds a DriverManagerViewModel from the host activity's
 * Application, so it can only back that type and only after the fragment is attached.
 */
class DriverInfoViewModelFactory(
    private val fragment: DriverInfoFragment
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        DriverManagerViewModel(fragment.requireActivity().application!!) as T
}

/** The form's rows under the names its listener classes use. */
val FragmentDriverInfoBinding.tvAreaCity get() = tvCity
/**
 * layoutAreaCity resolves to llParent, the container the hint rows are inserted into, not to a
 * city row.
 */
val FragmentDriverInfoBinding.layoutAreaCity get() = llParent
val FragmentDriverInfoBinding.tvQuasiDrivingVehicle get() = tvDrivingType
val FragmentDriverInfoBinding.tvValidityStart get() = tvIdValidityPeriod
val FragmentDriverInfoBinding.tvValidityEnd get() = tvIdValidityEnd
val FragmentDriverInfoBinding.tvDriverValidityStart get() = tvDriverValidityPeriod
/**
 * tagButton is the clTag row, whose click opens the tag screen in both modes.
 */
val FragmentDriverInfoBinding.tagButton get() = clTag

/** The dictionary lookup under the name the form's pickers call it by. */
fun DictByCodeViewModel.getDictByCode(code: String, callBack: (Result<DictByCode>) -> Unit) = selectDictByCode(code, callBack)

/** The area-city picker's callback under the name its first loader uses. */
typealias DictPickerCallback = AreaCityResultCallback
