/*
 * Runs the create-driver form. The user picks a region, dates and a licence class from
 * bottom-anchored pickers, and types a name, phone number and ID number. Photos come back through
 * a result launcher, which stores each returned URL in imageUrls under its action key; the ID card
 * front and licence front also start OCR, which fills form fields. Each inline error row is
 * inflated into llParent right after the field it concerns and tracked in a *TipView field, so it
 * can be removed before a new row is added. On submit, checkInputsAndValidate suspends on the
 * remote phone and ID callbacks in order before requestCreate sends the request, and the
 * committing flag blocks repeat submits until a check fails or the create result reports failure.
 */
package com.basic.dimoclub.ui.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.basic.dimoclub.R
import com.basic.dimoclub.base.BaseActivity
import com.basic.dimoclub.App as BaseApplication
import com.basic.dimoclub.dialog.DateRangePickerDialog
import com.basic.dimoclub.dialog.IdNumberDialog
import com.basic.dimoclub.model.CreateDriverRequest
import com.basic.dimoclub.utils.ChinaRegion
import com.basic.dimoclub.utils.CoilImageLoader
import com.basic.dimoclub.utils.StickyLiveDataBus
import com.basic.dimoclub.utils.WindowUtils
import com.basic.dimoclub.utils.addOnTextChangedListener as addOnTextChanged
import com.basic.dimoclub.utils.addTouchDelegateOnParent
import com.basic.dimoclub.utils.dpToPx
import com.basic.dimoclub.utils.isValidIdCard
import com.basic.dimoclub.utils.isValidPhoneNumber as isValidPhone
import com.basic.dimoclub.utils.setOnClickListener
import com.basic.dimoclub.utils.showKeyboard
import com.basic.dimoclub.utils.parseColor as toColor
import com.basic.dimoclub.viewmodel.DictByCodeViewModel
import com.basic.dimoclub.viewmodel.DriverManagerViewModel
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import app.binding.ActivityCreateDriverBinding
import app.binding.LayoutErrorViewBinding
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class CreateDriverActivity : BaseActivity<ActivityCreateDriverBinding>() {

    /**
     * Built through createViewModelFactory, which hands this activity to the factory; ocrViewModel
     * below uses the default factory instead.
     */
    private val driverViewModel: DriverManagerViewModel by viewModels { createViewModelFactory() }
    /**
     * Only getOcrInfo and the ocrInfoResult stream of this view model are used here.
     */
    private val ocrViewModel: DictByCodeViewModel by viewModels()

    /**
     * Each tip field holds the error row currently inserted into llParent for one check, or null
     * when none is shown. Paths that add a row clear the field's previous row first, so one check
     * does not stack several rows.
     */
    private var cityTipView: View? = null
    private var nameTipView: View? = null
    private var phoneFormatTipView: View? = null
    private var idCardTipView: View? = null
    private var driverTipView: View? = null
    /**
     * Kept apart from phoneFormatTipView, so a format error from checkPhoneField and an in-use
     * warning from showPhoneUsedTip are tracked and removed independently, though both are placed
     * after clPhoneNumber.
     */
    private var phoneUsedTipView: View? = null

    // 是否继续录入标记（默认 false）
    private var isContinue: Boolean = false

    // 提交进行中，期间忽略再次点击
    private var committing = false

    // 图片 URL 存储
    private val imageUrls = mutableMapOf<String, String>()

    /**
     * Inflates the generated binding for this screen's layout from the given inflater.
     */
    override fun inflateBinding(layoutInflater: LayoutInflater) =
        ActivityCreateDriverBinding.inflate(layoutInflater)

    /**
     * Passes the activity itself to the factory; viewModels is lazy, so this runs on the first
     * access of driverViewModel.
     */
    private fun createViewModelFactory() = DriverManagerViewModelFactory(this)

    /**
     * Registered in a property initializer, so registration happens during construction, before
     * the activity starts, as the Activity Result API requires. It receives results from both the
     * chooser and the preview screens opened by launchImageFor, and it is also used for the launch
     * in the create-success observer.
     */
    private val imageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Results other than RESULT_OK, such as a cancelled chooser, leave imageUrls,
                // isContinue and the views unchanged.
                result.data?.let {
                    val url = it.getStringExtra("url")
                    // Every OK result with data overwrites isContinue, and a missing extra resets
                    // it to false. While it is true, verifyPhone and validatePhone skip the remote
                    // phone check, and the in-use row is removed here.
                    isContinue = it.getBooleanExtra("continue", false)
                    if (isContinue && phoneUsedTipView != null) {
                        binding.llParent.removeView(phoneUsedTipView)
                        phoneUsedTipView = null
                    }
                    val action = it.getStringExtra("action")
                    // Both extras must be present, otherwise only the continue flag is applied.
                    // The URL is stored under the action key before the view lookup, so a URL for
                    // an unrecognised action is still kept, though no view shows it.
                    if (!url.isNullOrEmpty() && !action.isNullOrEmpty()) {
                        imageUrls[action] = url
                        val imageView = when (action) {
                            "Portrait" -> binding.ivPortrait
                            "IdCardFront" -> {
                                // Only the ID card front and the licence front start OCR. The
                                // result arrives later through ocrInfoResult in observeViewModels,
                                // which overwrites the matching form fields.
                                ocrViewModel.getOcrInfo(url, "ID_CARD")
                                binding.ivIdFront
                            }

                            "IdCardBack" -> binding.ivIdBack
                            "DriverLicenseFront" -> {
                                // 触发OCR识别
                                ocrViewModel.getOcrInfo(url, "DRIVER_LICENSE")
                                binding.ivDriverLicenseFront
                            }

                            "DriverLicenseBack" -> binding.ivDriverLicenseBack
                            "TaxiCert" -> binding.ivTaxiPhoto
                            else -> null
                        }

                        // 加载图片
                        imageView?.let { iv ->
                            iv.background = null
                            // The view's previous background is cleared so only the loaded image
                            // shows. 3 dp is converted to pixels for the rounded corners.
                            iv.scaleType = ImageView.ScaleType.CENTER_CROP
                            CoilImageLoader.loadRounded(iv, url, 3f.dpToPx())
                        }
                    }
                }
            }
        }

    /**
     * A module-internal read-only accessor to the same launcher instance.
     */
    internal val getImageLauncher get() = imageLauncher

    /**
     * Wires the title bar, click handlers, text watchers and LiveData observers once per creation;
     * the observers are tied to this activity's lifecycle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 标题栏设置
        initTitleBar()

        setupClickListeners()

        setupTextWatchers()

        observeViewModels()
    }

    /**
     * Sets the title and a back icon that finishes the activity, and hides both extra action
     * icons.
     */
    private fun initTitleBar() {
        binding.appBar.apply {
            barTitle.text = "创建司机"
            barBackIv.visibility = View.VISIBLE
            barBackIv.setImageResource(R.mipmap.ic_back)
            barBackIv.addTouchDelegateOnParent()
            barBackIv.setOnClickListener(delay = 500L) { finish() }
            barSetIv1.visibility = View.GONE
            barSetIv2.visibility = View.GONE
        }
    }

    /**
     * Attaches every tap handler on the form. The six photo views get listener objects that
     * receive the view, 500L and this activity. The region and driving-type pickers keep their
     * option lists in local variables captured by the click lambdas, so the lists are built on the
     * first tap and reused after that.
     */
    private fun setupClickListeners() {
        // 头像
        binding.ivPortrait.setOnClickListener(PortraitClickListener(binding.ivPortrait, 500L, this))

        // 身份证正面（触发OCR）
        binding.ivIdFront.setOnClickListener(IdCardFrontClickListener(binding.ivIdFront, 500L, this))

        // 身份证背面
        binding.ivIdBack.setOnClickListener(IdCardBackClickListener(binding.ivIdBack, 500L, this))

        // 驾驶证正面（触发OCR）
        binding.ivDriverLicenseFront.setOnClickListener(DriverLicenseFrontClickListener(binding.ivDriverLicenseFront, 500L, this))

        // 驾驶证背面
        binding.ivDriverLicenseBack.setOnClickListener(DriverLicenseBackClickListener(binding.ivDriverLicenseBack, 500L, this))

        // 出租车照片
        binding.ivTaxiPhoto.setOnClickListener(TaxiCertClickListener(binding.ivTaxiPhoto, 500L, this))

        // 地区选择
        var provinceList = listOf<String>()
        // Index i holds the cities of provinceList[i], the index-aligned shape the two-level
        // picker expects.
        var cityListWhenProvinceChange: MutableList<List<String>> = mutableListOf()
        binding.clCity.setOnClickListener(delay = 500L) {
            // Loaded lazily on the first tap; if either list is still empty, both are rebuilt from
            // ChinaRegion so they stay aligned.
            if (provinceList.isEmpty() || cityListWhenProvinceChange.isEmpty()) {
                provinceList = ChinaRegion.getProvinces()
                // 为每个省份准备对应的城市列表
                cityListWhenProvinceChange = provinceList.map { province ->
                    ChinaRegion.getCities(province)
                }.toMutableList()
            }
            // Computed before the picker is built and applied as the dialog window width further
            // down.
            val proportionOfScreenWidth = WindowUtils.getProportionOfScreenWidth(
                this@CreateDriverActivity,
                1f
            )

            // Both indices are looked up with getOrNull, so an out-of-range pick returns without
            // changing anything. For example, options1 = 2 and options2 = 0 writes provinceList[2]
            // and its first city as "province-city", sets the dark text colour and removes any
            // region error row.
            val picker = OptionsPickerBuilder(this@CreateDriverActivity) { options1, options2, _, _ ->
                val province = provinceList.getOrNull(options1) ?: return@OptionsPickerBuilder
                val city = cityListWhenProvinceChange.getOrNull(options1)?.getOrNull(options2) ?: return@OptionsPickerBuilder
                binding.tvCity.text = "$province-$city"
                binding.tvCity.setTextColor("#333333".toColor())
                cityTipView?.let {
                    binding.llParent.removeView(it)
                    cityTipView = null
                }
            }
                .setOutSideCancelable(true)
                .setTitleText("选择地区")
                .setContentTextSize(17)
                .setTitleSize(16)
                .setItemVisibleCount(3)
                .setDividerColor(Color.TRANSPARENT)
                .setTextColorCenter(BaseApplication.instance.getColor(R.color.base_color_9b9b9b))
                .setCancelColor(BaseApplication.instance.getColor(R.color.base_color_333333))
                .setSubmitColor("#FF24273F".toColor())
                .setSelectOptions(0, 0)
                .build<String>()

            // Window styling is limited to API 21 and up, where statusBarColor exists; below that
            // the picker keeps its default window.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                picker.dialog.window?.let {
                    it.statusBarColor = android.graphics.Color.TRANSPARENT
                    it.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    it.setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                    it.setGravity(Gravity.BOTTOM)
                    // This width overrides the MATCH_PARENT width that setLayout set just above.
                    it.attributes = it.attributes.apply {
                        width = proportionOfScreenWidth
                    }
                    it.setWindowAnimations(R.style.BaseDialogStyle_AnimBottom_2)
                }
            }
            // Data is attached after building and styling. The two lists must stay index-aligned,
            // or the second column shows cities from the wrong province.
            picker.setPicker(provinceList, cityListWhenProvinceChange)
            picker.show()
        }

        // 出生日期选择
        val minDate = java.util.Calendar.getInstance().apply { set(1900, 0, 1) }
        // Both bounds are created once per setupClickListeners call and shared by every date
        // dialog below. Calendar months are zero-based, so 0 and 11 are the first and last month
        // of the given years.
        val maxDate = java.util.Calendar.getInstance().apply { set(2100, 11, 31) }
        // A range dialog is used, but only the start of the chosen range becomes the birthday; the
        // end value is dropped.
        binding.clBirthday.setOnClickListener(delay = 500L) {
            val dateRangePickerDialog =
                DateRangePickerDialog(this, startDate = minDate, endDate = maxDate) { startDate, endDate ->
                    binding.tvBirthday.text = startDate
                    binding.tvBirthday.setTextColor("#333333".toColor())
                }
            // If window is null, the let block skips all styling and the dialog shows with its
            // defaults.
            val window = dateRangePickerDialog.dialog.window
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window?.let {
                    it.statusBarColor = android.graphics.Color.TRANSPARENT
                    it.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    it.setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                    it.setGravity(Gravity.BOTTOM)
                    val lp = it.attributes
                    lp.width = WindowUtils.getProportionOfScreenWidth(this@CreateDriverActivity, 1f)
                    it.attributes = lp
                    it.setWindowAnimations(R.style.BaseDialogStyle_AnimBottom_2)
                }
            }
            dateRangePickerDialog.show()
        }

        // 身份证有效期
        binding.clIdValidityPeriod.setOnClickListener(delay = 500L) {
            // The chosen range is written as "start - end", and the block below parses that same
            // text back to preselect the previous range when the dialog reopens.
            val datePickerDialog = com.basic.dimoclub.dialog.DatePickerDialog(
                this,
                minDate,
                maxDate,
            ) { startDate, endDate ->
                binding.tvIdValidityPeriod.text = "$startDate - $endDate"
                binding.tvIdValidityPeriod.setTextColor("#333333".toColor())
            }
            // Runs only when the text contains '-'. The text is split on '-', and pieces 0 and 1
            // are trimmed and passed as start and end.
            if (binding.tvIdValidityPeriod.text.toString().contains("-")) {
                val text = binding.tvIdValidityPeriod.text.toString()
                val parts = text.split("-")
                val startDate = parts[0].trim()
                val endDate = parts[1].trim()
                datePickerDialog.setSelectedDateRange(startDate, endDate)
            }


            datePickerDialog.show()

        }

        // 身份证有效期 - 结束
        binding.clIdValidityEnd.setOnClickListener(delay = 500L) {
            // A single-date picker for the ID end date; any existing text is handed back so the
            // dialog reopens on it.
            val datePickerDialog =
                com.basic.dimoclub.dialog.SingleDatePickerDialog(this, minDate, maxDate) {
                    binding.tvIdValidityEnd.text = it
                    binding.tvIdValidityEnd.setTextColor("#333333".toColor())
                }
            if (binding.tvIdValidityEnd.text.toString().isNotEmpty()) {
                val text = binding.tvIdValidityEnd.text.toString()
                datePickerDialog.setSelectedDate(text)
            }
            datePickerDialog.show()
        }

        // 初次领证日期
        binding.clFirstReceiptDate.setOnClickListener(delay = 500L) {
            // Same pattern with the week-variant single-date dialog. tvFirstDriverDate can also be
            // filled by licence OCR, and that text is what gets preselected.
            val datePickerDialog2 =
                com.basic.dimoclub.dialog.SingleDatePickerDialogWeek(this, minDate, maxDate) {
                    binding.tvFirstDriverDate.text = it
                    binding.tvFirstDriverDate.setTextColor("#333333".toColor())

                }
            if (binding.tvFirstDriverDate.text.isNotEmpty()) {
                val text = binding.tvFirstDriverDate.text.toString()
                datePickerDialog2.setSelectedDate(text)
            }
            datePickerDialog2.show()
        }

        // 驾驶证有效期
        binding.clDriverValidityPeriod.setOnClickListener(delay = 500L) {
            // Range dialog for licence validity, using the same "start - end" text round trip as
            // the ID validity field.
            val listener =
                com.basic.dimoclub.dialog.DatePickerDialog(this, minDate, maxDate) { startDate, endDate ->
                    binding.tvDriverValidityPeriod.text = "$startDate - $endDate"
                    binding.tvDriverValidityPeriod.setTextColor("#333333".toColor())
                }
            if (binding.tvDriverValidityPeriod.text.toString().contains("-")) {
                val text = binding.tvDriverValidityPeriod.text.toString()
                val parts = text.split("-")
                val startDate = parts[0].trim()
                val endDate = parts[1].trim()
                listener.setSelectedDateRange(startDate, endDate)
            }
            listener.show()
        }

        // 驾驶证有效期 - 结束
        binding.clDriverValidityEnd.setOnClickListener(delay = 500L) {
            // An empty field leaves the dialog on its own default selection; otherwise the current
            // text is preselected.
            val datePickerDialog =
                com.basic.dimoclub.dialog.SingleDatePickerDialog(this, minDate, maxDate) {
                    binding.tvDriverValidityEnd.text = it
                    binding.tvDriverValidityEnd.setTextColor("#333333".toColor())
                }
            if (binding.tvDriverValidityEnd.text.toString().isNotEmpty()) {
                val text = binding.tvDriverValidityEnd.text.toString()
                datePickerDialog.setSelectedDate(text)
            }
            datePickerDialog.show()
        }

        // 准驾车型
        // 预先定义两个列表：第一级选项列表和每个选项对应的第二级候选列表
        var firstLevel = listOf<String>()
        // Each class appears again as a one-item second-level list, so picking A1 yields the text
        // "A1-A1". Like the region picker, the callback drops out-of-range indices.
        var secondLevelWhenFirstSelect: MutableList<List<String>> = mutableListOf()
        binding.clDrivingType.setOnClickListener(delay = 500L) {
            val proportionOfScreenWidth = WindowUtils.getProportionOfScreenWidth(
                this@CreateDriverActivity,
                1f
            )
            if (firstLevel.isEmpty()) {
                // The ten fixed classes are the only choices offered here; licence OCR may still
                // write other text straight into tvDrivingType.
                firstLevel = listOf("A1","A2","A3","B1","B2","C1","C2","C3","C4","C5")
                secondLevelWhenFirstSelect = firstLevel.map { it -> listOf(it) }.toMutableList()
            }
            val dialog = OptionsPickerBuilder(this@CreateDriverActivity) { options1, options2, option3, v ->
                val first = firstLevel.getOrNull(options1) ?: return@OptionsPickerBuilder
                val second = secondLevelWhenFirstSelect.getOrNull(options1)?.getOrNull(options2) ?: return@OptionsPickerBuilder
                binding.tvDrivingType.text = "$first-$second"
                binding.tvDrivingType.setTextColor("#333333".toColor())
            }
                .setOutSideCancelable(true)
                .setTitleText("选择准驾车型")
                .setContentTextSize(17)
                .setTitleSize(16)
                .setItemVisibleCount(3)
                .setDividerColor(Color.TRANSPARENT)
                .setTextColorCenter(BaseApplication.instance.getColor(R.color.base_color_9b9b9b))
                .setCancelColor(BaseApplication.instance.getColor(R.color.base_color_333333))
                .setSubmitColor("#FF24273F".toColor())
                .setSelectOptions(0, 0)
                .build<String>()

            // Unlike the other pickers, only the status-bar styling is version-gated here. Layout,
            // gravity, width and animation apply on every API level.
            dialog.dialog.window?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    it.statusBarColor = android.graphics.Color.TRANSPARENT
                    it.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                }
                it.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                it.setGravity(Gravity.BOTTOM)

                it.attributes=it.attributes.apply {
                    width=proportionOfScreenWidth
                }
                it.setWindowAnimations(R.style.BaseDialogStyle_AnimBottom_2)
            }
            // 设置选项数据（传入所有选项和每个选项的候选列表）
            dialog.setPicker(firstLevel, secondLevelWhenFirstSelect)
            dialog.show()
        }

        // 提交
        binding.btnCommit.setOnClickListener(delay = 500L) {
            // Checked before launching the coroutine, so a second tap while validation or the
            // create request is pending does nothing.
            if (committing) return@setOnClickListener
            // Reset here only when validation fails, or in observeViewModels when the create call
            // fails; on success the activity finishes.
            committing = true

            // Runs in lifecycleScope because validation suspends on the remote phone and ID
            // checks; the coroutine is cancelled if the activity is destroyed.
            lifecycleScope.launch {
                if (checkInputsAndValidate()) {
                    requestCreate()
                } else {
                    committing = false
                }
            }
        }
    }

    /**
     * Each watcher clears the error rows tied to its field on any edit, so stale messages go away
     * while the user types.
     */
    private fun setupTextWatchers() {
        // 身份证号输入监听
        binding.editIdCardNumber.addOnTextChanged { _, _, _, _ ->
            if (idCardTipView != null) {
                binding.llParent.removeView(idCardTipView)
                idCardTipView = null
            }
            if (driverTipView != null) {
                binding.llParent.removeView(driverTipView)
                driverTipView = null
            }
            // Re-runs the ID check on every change; verifyIdNumber calls the server only once the
            // text passes isValidIdCard.
            verifyIdNumber()
        }

        // 手机号输入监听
        binding.editPhone.addOnTextChanged { _, _, _, _ ->
            if (phoneFormatTipView != null) {
                binding.llParent.removeView(phoneFormatTipView)
                phoneFormatTipView = null
            }
            if (phoneUsedTipView != null) {
                binding.llParent.removeView(phoneUsedTipView)
                phoneUsedTipView = null
            }
            // Editing the phone number drops a continue choice from the image result, so the new
            // number is checked remotely again.
            isContinue = false
            verifyPhone()
        }

        // 姓名输入监听
        binding.editName.addOnTextChanged { _, _, _, _ ->
            if (nameTipView != null) {
                binding.llParent.removeView(nameTipView)
                nameTipView = null
            }
        }
    }

    private fun observeViewModels() {
        // On success: show a toast, post true on the sticky "refresh_driver_list" channel, open
        // DriverInfoActivity with the typed name and the new driverId, then finish.
        driverViewModel.createDriverResult.observe(this) { result ->
            result.onSuccess {
                Toast.makeText(this, "创建成功", Toast.LENGTH_SHORT).show()
                StickyLiveDataBus.getChannel("refresh_driver_list").postValue(true)
                // CLEAR_TOP with SINGLE_TOP makes the platform reuse an existing
                // DriverInfoActivity in the task, clearing the activities above it, instead of
                // stacking a new one.
                imageLauncher.launch(
                    Intent(this@CreateDriverActivity, DriverInfoActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        putExtra("name", binding.editName.text.toString())
                        putExtra("driverId", it.driverId)
                    })
                // Finishing right after the launch takes this form off the back stack.
                finish()
            }.onFailure {
                // Re-enables submitting and shows the server's message.
                committing = false
                Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
            }
        }

        // OCR results overwrite the form fields, and a missing recognised value is passed on as
        // null. Types other than the two handled ones are ignored.
        ocrViewModel.ocrInfoResult.observe(this) { result ->
            result.onSuccess {
                when (it.type) {
                    "ID_CARD" -> {
                        val idCard = it.idCard
                        binding.editName.setText(idCard?.name)
                        binding.editIdCardNumber.setText(idCard?.idNo)
                        binding.editNationality.setText(idCard?.nation)
                        binding.tvBirthday.text = idCard?.birth
                        binding.editAddress.setText(idCard?.address)
                    }

                    "DRIVER_LICENSE" -> {
                        val driverLicense = it.driverLicense
                        binding.editDriverLicenseNumber.setText(driverLicense?.licenseNo)
                        binding.tvDrivingType.text = driverLicense?.quasiDrivingVehicle
                        binding.editDriverIssuingAuthority.setText(driverLicense?.fzdw)
                        binding.tvFirstDriverDate.text = driverLicense?.firstReviceDate
                        binding.tvDriverValidityPeriod.text = driverLicense?.beginTime
                        binding.tvDriverValidityEnd.text = driverLicense?.endTime
                    }
                }
            }.onFailure {
                // A failed recognition leaves every field as it was and only shows a toast, with a
                // fallback message when the error has none.
                Toast.makeText(this, it.message ?: "识别错误,请重新上传", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /**
     * Public entry for the photo views. An action that already has a stored URL opens the preview
     * screen with type 1; otherwise the chooser opens. Both return through imageLauncher, so an
     * image sent back from either screen replaces the URL under the same action key.
     */
    fun launchImageFor(action: String) {
        // 如果已经存在图片链接，则进入预览模式
        val existingUrl = imageUrls[action]
        val intent = if (!existingUrl.isNullOrEmpty()) {
            Intent(this, PreviewSingleImageActivity::class.java).apply {
                putExtra("imageUrl", existingUrl)
                putExtra("type", 1)
                putExtra("action", action)
            }
        } else {
            // 未保存图片链接，则打开选择页面
            Intent(this, ChooseSingleImageActivity::class.java).apply {
                putExtra("action", action)
            }
        }
        imageLauncher.launch(intent)
    }

    /**
     * Looks up duplicates only for a non-empty, valid-format number. The callback shows the in-use
     * dialog when hasUse is true and ignores the Boolean it returns.
     */
    private fun verifyIdNumber() {
        val num = binding.editIdCardNumber.text
        if (!num.isNullOrEmpty() && num.toString().isValidIdCard()) {
            driverViewModel.checkIdNumberHasUse(num.toString().trim()) { result ->
                result.onSuccess {
                    showDriverHasUseDialog(
                        it.hasUse,
                        it.driverId,
                        it.driverName,
                        it.updateByName,
                        it.updateTime,
                        it.idNumber
                    )
                }.onFailure {
                    // Failures while typing only show a toast; they neither block editing nor add
                    // an error row.
                    Toast.makeText(this, it.message ?: "网络请求失败", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun verifyPhone() {
        val phone = binding.editPhone.text
        // Skipped while isContinue is true; the phone watcher resets that flag before calling
        // here.
        if (!phone.isNullOrEmpty() && phone.toString().isValidPhone() && !isContinue) {
            driverViewModel.checkPhoneHasUse(binding.editPhone.text.toString().trim()) { result ->
                result.onSuccess {
                    showPhoneUsedTip(it.hasUse, it.phone)
                }.onFailure {
                    Toast.makeText(this, it.message ?: "网络请求失败", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Clears any previous in-use row. When hasUse is true it inserts a clickable row after
     * clPhoneNumber, brings the phone field into view and returns false; a free number returns
     * true. validatePhone resumes with this Boolean, so it decides whether submit goes on.
     */
    private fun showPhoneUsedTip(hasUse: Boolean, phone: String): Boolean {
        if (phoneUsedTipView != null) {
            binding.llParent.removeView(phoneUsedTipView)
            phoneUsedTipView = null
        }
        if (hasUse) {
            val view =
                LayoutErrorViewBinding.inflate(LayoutInflater.from(this), binding.llParent, false)
            view.tvTint.text = "该手机号已被占用，点击此处前往查看"
            // The row's click handler receives the phone value returned by the server, not the
            // typed text.
            view.root.setOnClickListener(InfoTakeUpClickListener(view.root, 500L, this, phone))
            phoneUsedTipView = view.root
            val index = binding.llParent.indexOfChild(binding.clPhoneNumber)
            // indexOfChild returns -1 when clPhoneNumber is not a direct child of llParent; the
            // row is then kept in the field but never added to the layout.
            if (index != -1) {
                binding.llParent.addView(phoneUsedTipView, index + 1)
            }

            // 滚动到提示视图
            binding.ns.post {
                // Posted so it runs after the current handler returns. It passes the phone field's
                // top to scrollToY and asks for the field's whole rect, in its own coordinates, to
                // be on screen immediately.
                binding.ns.scrollToY(binding.editPhone.top)
                binding.editPhone.requestRectangleOnScreen(
                    Rect(
                        0,
                        0,
                        binding.editPhone.width,
                        binding.editPhone.height
                    ), true
                )
            }
            return false
        } else {

            return true
        }

    }

    /**
     * Clears driverTipView if set. When hasUse is true it shows IdNumberDialog with the existing
     * driver's name, editor, ID number and update time, and returns false; its lambda opens
     * DriverInfoActivity for that driverId with the same CLEAR_TOP and SINGLE_TOP flags.
     */
    private fun showDriverHasUseDialog(
        hasUse: Boolean,
        driverId: Long,
        driverName: String,
        updateByName: String?,
        updateTime: String?,
        idNumber: String,
    ):Boolean {
        if (driverTipView != null) {
            binding.llParent.removeView(driverTipView)
            driverTipView = null
        }
        if (hasUse) {
            IdNumberDialog {
                val intent =
                    Intent(this@CreateDriverActivity, DriverInfoActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        putExtra("driverId", driverId)
                    }
                startActivity(intent)
            }.showWithData(
                driverName,
                updateByName,
                idNumber,
                updateTime,
                supportFragmentManager,
                ""
            )
            // validateIdNumber resumes with this false, which stops submit before the photo check.
            return false
        }else{
            return true
        }
    }


    /**
     * Maps the action keys used in imageUrls and imageLauncher results to the labels shown in
     * missing-photo toasts; unknown keys get a generic label.
     */
    private fun getImageTypeName(action: String): String = when (action) {
        "Portrait" -> "人像照片"
        "IdCardFront" -> "身份证正面"
        "IdCardBack" -> "身份证背面"
        "DriverLicenseFront" -> "驾驶证正页"
        "DriverLicenseBack" -> "驾驶证副页"
        "TaxiCert" -> "预约出租汽车驾驶员证照片"
        else -> "未知图片"
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so each submit shows one field's
     * error: region, then name, then phone format and remote use, then ID number, then required
     * photos. The two remote checks suspend until their callbacks resume.
     */
    private suspend fun checkInputsAndValidate(): Boolean {
        // 地区
        if (!checkCityField()) return false

        // 姓名
        if (!checkNameField()) return false

        if (!validatePhone()) return false

        if (!validateIdNumber()) return false

        if (!checkImagesUploaded()) return false


        return true
    }

    /**
     * Removes any old tip. For an empty region it inserts a tip under clCity whose tap reopens the
     * picker, and posts scrollToCityField, which also opens the picker on its own.
     */
    private fun checkCityField(): Boolean {
        if (cityTipView != null) {
            binding.llParent.removeView(cityTipView)
            cityTipView = null
        }
        if (binding.tvCity.text.isNullOrEmpty()) {
            val view =
                LayoutErrorViewBinding.inflate(LayoutInflater.from(this), binding.llParent, false)
            view.tvTint.text = "请完善信息"
            view.root.setOnClickListener(delay = 500L) {
                binding.clCity.performClick()
            }
            cityTipView = view.root
            val index = binding.llParent.indexOfChild(binding.clCity)
            if (index != -1) {
                binding.llParent.addView(cityTipView, index + 1)
            }
            binding.ns.post {
                scrollToCityField()
            }
            return false
        }
        if (cityTipView != null) {
            binding.llParent.removeView(cityTipView)
            cityTipView = null
        }
        return true
    }

    /**
     * Same pattern for the name. The tip's tap refocuses the field and shows the keyboard, and the
     * name watcher removes the tip on the next edit.
     */
    private fun checkNameField(): Boolean {
        if (nameTipView != null) {
            binding.llParent.removeView(nameTipView)
            nameTipView = null
        }
        if (binding.editName.text.isNullOrEmpty()) {
            val view =
                LayoutErrorViewBinding.inflate(LayoutInflater.from(this), binding.llParent, false)
            view.tvTint.text = "请完善信息"
            view.root.setOnClickListener(delay = 500L) {
                binding.editName.requestFocus()
                showKeyboard(binding.editName)
            }
            nameTipView = view.root
            val index = binding.llParent.indexOfChild(binding.clName)
            if (index != -1) {
                binding.llParent.addView(nameTipView, index + 1)
            }
            binding.ns.post {
                focusNameField()
            }
            return false
        }
        if (nameTipView != null) {
            binding.llParent.removeView(nameTipView)
            nameTipView = null
        }
        return true

    }

    /**
     * The format check comes first. With isContinue true the remote check is skipped and the phone
     * counts as valid. Otherwise the coroutine suspends until checkPhoneHasUse calls back: success
     * resumes with showPhoneUsedTip's result, which is true when the number is free.
     */
    private suspend fun validatePhone(): Boolean {
        if (!checkPhoneField()) return false

        if (isContinue) return true
        return try {
            suspendCancellableCoroutine { continuation ->
                driverViewModel.checkPhoneHasUse(binding.editPhone.text.toString().trim()) {
                    it.onSuccess { ph ->
                        continuation.resume(showPhoneUsedTip(ph.hasUse, ph.phone),)
                    }.onFailure { e ->
                        Toast.makeText(
                            this,
                            e.message ?: "网络请求失败",
                            Toast.LENGTH_SHORT
                        ).show()
                        // The coroutine must resume on failure too, or submit would stay suspended
                        // and committing would never be reset.
                        continuation.resume(false)
                    }
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so cancellation of the lifecycle scope ends the submit coroutine normally;
            // other exceptions become a toast and a false result.
            throw e
        } catch (e: Exception) {
            Toast.makeText(this, e.message ?: "手机号校验异常", Toast.LENGTH_SHORT).show()
            false
        }
    }

    /**
     * An empty ID number passes with no check at all. A bad format gets a tip under
     * editIdCardNumber, and a valid format clears it. The return value comes from the remote
     * duplicate check through showDriverHasUseDialog, and is false when that call fails.
     */
    private suspend fun validateIdNumber(): Boolean {
        if (binding.editIdCardNumber.text.isNullOrEmpty()) return true
        if (!binding.editIdCardNumber.text.toString().isValidIdCard()) {
            if (idCardTipView != null) {
                binding.llParent.removeView(idCardTipView)
                idCardTipView = null
            }
            val view =
                LayoutErrorViewBinding.inflate(LayoutInflater.from(this), binding.llParent, false)
            view.tvTint.text = "格式错误，请修改"
            view.root.setOnClickListener(delay = 500L) {
                binding.editIdCardNumber.requestFocus()
                showKeyboard(binding.editIdCardNumber)
            }
            idCardTipView = view.root
            // The tip goes right after editIdCardNumber itself, so the index is -1 unless that
            // view is a direct child of llParent.
            val index = binding.llParent.indexOfChild(binding.editIdCardNumber)
            if (index != -1) {
                binding.llParent.addView(idCardTipView, index + 1)
            }
            binding.ns.post {
                focusIdCardNumberField()
            }
        } else {
            if (idCardTipView != null) {
                binding.llParent.removeView(idCardTipView)
                idCardTipView = null
            }
        }
        return try {
            suspendCancellableCoroutine { continuation ->
                driverViewModel.checkIdNumberHasUse(binding.editIdCardNumber.text.toString().trim()) {
                    it.onSuccess { id ->
                        val ok =
                            showDriverHasUseDialog(
                                id.hasUse,
                                id.driverId,
                                id.driverName,
                                id.updateByName,
                                id.updateTime,
                                id.idNumber
                            )
                        // Resumed from the callback; this Boolean becomes validateIdNumber's
                        // result.
                        continuation.resume(ok,)
                    }.onFailure { e ->
                        Toast.makeText(this, e.message ?: "网络请求失败", Toast.LENGTH_SHORT).show()
                        continuation.resume(false)
                    }
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Toast.makeText(this, e.message ?: "身份证号校验异常", Toast.LENGTH_SHORT).show()
            false
        }
    }

    /**
     * Only the ID card front and the licence front are required, and the first missing one in that
     * order is named in a toast. Other photos are sent as empty strings when absent.
     */
    private fun checkImagesUploaded(): Boolean {
        val required = listOf("IdCardFront", "DriverLicenseFront")
        for (act in required) {
            if (imageUrls[act].isNullOrEmpty()) {
                Toast.makeText(this, "${getImageTypeName(act)}未上传", Toast.LENGTH_SHORT).show()
                return false
            }
        }
        return true
    }

    /**
     * Reads each field's current text at submit time, so OCR-filled and typed values are treated
     * the same, and absent image URLs become empty strings. The same driving-type text fills
     * approvedDrivingType, quasiDrivingType and recognizedAllowedVehicleType. The outcome arrives
     * through createDriverResult.
     */
    private fun requestCreate() {
        // 构造请求参数
        val request = CreateDriverRequest(
            //身份证正面
            idCardFrontUrl = imageUrls["IdCardFront"] ?: "",
            //身份证反面
            idCardBackUrl = imageUrls["IdCardBack"] ?: "",
            //真实姓名
            driverName = binding.editName.text.toString(),
            //性别
            sex = if (binding.editName.text.contains("先生")) "男" else "女",
            //民族
            nationality = binding.editNationality.text.toString(),

            //生日
            birthday = binding.tvBirthday.text.toString(),

            //地址
            address = binding.editAddress.text.toString(),
            //证件号
            idNumber = binding.editIdCardNumber.text.toString(),
            //有效期开始时间
            idValidityStartTime = "",
            //有效期结束时间
            idValidityEndTime = binding.tvIdValidityEnd.text.toString(),
            //手机号
            phone = binding.editPhone.text.toString(),
            //照片 URL
            idPhotoUrl = imageUrls["Portrait"] ?: "",

            //初次领取驾驶证日期
            firstReceiptDate = binding.tvFirstDriverDate.text.toString(),

            //司机资格证号
            qualificationCertNo = binding.editDriverLicenseNumber.text.toString(),

            //准驾车型
            approvedDrivingType = binding.tvDrivingType.text.toString(),

            // 初领地区
            initialRegion = "",

            //准驾车型
            quasiDrivingType = binding.tvDrivingType.text.toString(),
            //驾驶证URL
            qualificationImageUrl = imageUrls["DriverLicenseFront"] ?: "",

            //初领地区
            recognizedInitialRegion = "",
            //初次领证日期
            recognizedFirstIssueDate = "",
            // 发证单位
            recognizedIssuingAuthority = binding.editDriverIssuingAuthority.text.toString(),
            //驾驶证有效起始时间
            recognizedValidStartDate = binding.tvDriverValidityPeriod.text.toString(),
            //驾驶证有效结束时间
            recognizedValidEndDate = binding.tvDriverValidityEnd.text.toString(),
            // 准许车型
            recognizedAllowedVehicleType = binding.tvDrivingType.text.toString(),

            // 出租车证件照片链接
            taxiLicenseImageUrl = imageUrls["TaxiCert"] ?: ""
        )

        // 调用创建接口
        driverViewModel.createDriverRequest(request)
    }


    // ---- 工具方法 ----

    private fun focusNameField() {
        // Passes the name field's top to scrollToY, asks for its whole rect to be on screen
        // immediately, then opens the keyboard; runs from the post queued by checkNameField.
        binding.ns.scrollToY(binding.editName.top)
        binding.editName.requestRectangleOnScreen(
            Rect(
                0,
                0,
                binding.editName.width,
                binding.editName.height
            ), true
        )
        showKeyboard(binding.editName)
    }

    private fun scrollToCityField() {
        // Same scrolling steps for the region row.
        binding.ns.scrollToY(binding.clCity.top)
        binding.clCity.requestRectangleOnScreen(
            Rect(
                0,
                0,
                binding.clCity.width,
                binding.clCity.height
            ), true
        )
        // Also opens the region picker, so a missing region both scrolls to the row and reopens
        // the selection.
        binding.clCity.performClick()
    }

    private fun focusIdCardNumberField() {
        // Runs from the post queued by validateIdNumber after the format tip is added, then opens
        // the keyboard on the ID field.
        binding.ns.scrollToY(binding.editIdCardNumber.top)
        binding.editIdCardNumber.requestRectangleOnScreen(
            Rect(
                0,
                0,
                binding.editIdCardNumber.width,
                binding.editIdCardNumber.height
            ), true
        )
        showKeyboard(binding.editIdCardNumber)
    }

    // 自动聚焦手机号并弹起键盘
    private fun focusPhoneField() {
        // Same steps as focusPhoneInput; this one is called from the phone tips' tap handlers.
        binding.ns.scrollToY(binding.editPhone.top)
        binding.editPhone.requestRectangleOnScreen(
            Rect(
                0,
                0,
                binding.editPhone.width,
                binding.editPhone.height
            ), true
        )
        showKeyboard(binding.editPhone)
    }

    /**
     * Clears the old format tip. It returns false for empty text, with an incomplete-information
     * tip, or for an invalid number, with a format tip; both go under clPhoneNumber and refocus
     * the field when tapped. phoneUsedTipView, owned by the remote check, is left alone.
     */
    private fun checkPhoneField(): Boolean {
        if (phoneFormatTipView != null) {
            binding.llParent.removeView(phoneFormatTipView)
            phoneFormatTipView = null
        }

        if (binding.editPhone.text.isNullOrEmpty()) {
            val viewBinding =
                LayoutErrorViewBinding.inflate(LayoutInflater.from(this), binding.llParent, false)
            viewBinding.tvTint.text = "请完善信息"
            viewBinding.root.setOnClickListener(delay = 500L) {
                focusPhoneField()
            }
            phoneFormatTipView = viewBinding.root
            val index = binding.llParent.indexOfChild(binding.clPhoneNumber)
            if (index != -1) {
                binding.llParent.addView(phoneFormatTipView, index + 1)
            }
            binding.ns.post {
                focusPhoneInput()
            }
            return false
        }

        if (!binding.editPhone.text.toString().isValidPhone()) {
            val viewBinding =
                LayoutErrorViewBinding.inflate(LayoutInflater.from(this), binding.llParent, false)
            viewBinding.tvTint.text = "格式错误，请修改"
            viewBinding.root.setOnClickListener(delay = 500L) {
                focusPhoneField()
            }
            phoneFormatTipView = viewBinding.root
            val index = binding.llParent.indexOfChild(binding.clPhoneNumber)
            if (index != -1) {
                binding.llParent.addView(phoneFormatTipView, index + 1)
            }
            binding.ns.post {
                focusPhoneInput()
            }
            return false
        }else{
            if (phoneFormatTipView != null) {
                binding.llParent.removeView(phoneFormatTipView)
                phoneFormatTipView = null
            }
        }

        return true

    }

    private fun focusPhoneInput() {
        // Runs from the post that checkPhoneField queues once a tip row is in place.
        binding.ns.scrollToY(binding.editPhone.top)
        binding.editPhone.requestRectangleOnScreen(
            Rect(
                0,
                0,
                binding.editPhone.width,
                binding.editPhone.height
            ), true
        )
        showKeyboard(binding.editPhone)
    }
}
