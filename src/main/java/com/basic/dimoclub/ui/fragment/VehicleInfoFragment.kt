/*
 * A fragment for entering or editing a vehicle, backed by a VehicleViewModel shared with the host
 * activity. Form fields are filled from a VehicleItem passed in the arguments, or from OCR results
 * that the view model posts after an image is picked. Each photo picker shows a Glide preview and
 * then sends the Uri for OCR or upload. The Uris are kept so the submit button can pass them to
 * addVehicle with the field values. initParam registers the result observers and the model-picker
 * launcher, so it must run before addEvent wires the click listeners that use them.
 */
package com.basic.dimoclub.ui.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.fragment.app.activityViewModels
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener
import com.basic.dimoclub.R
import com.basic.dimoclub.databinding.FragmentVehicleInfoBinding
import com.basic.dimoclub.dialog.MessageDialog
import com.basic.dimoclub.model.DictByCode
import com.basic.dimoclub.model.DictByCodeItem
import com.basic.dimoclub.ui.activity.CarModelActivity
import com.basic.dimoclub.utils.clearText
import com.basic.dimoclub.utils.getTextViewValueOrNull
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import com.github.gzuliyujiang.calendarpicker.OnSingleDatePickListener

/**
 * 车辆信息界面
 */
class VehicleInfoFragment : BaseFragment(), CoroutineReceiver {

    /**
     * Set in onCreateView and cleared in onDestroy. Every listener and callback class below reads
     * the view tree through this field via the binding accessor.
     */
    private var _binding: FragmentVehicleInfoBinding? = null
    /**
     * Throws NullPointerException when read before onCreateView or after onDestroy, including from
     * delayed runnables and picker callbacks.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the host activity through activityViewModels. imageFlag, OCR results and
     * add/delete results therefore live in the activity's instance and outlast this fragment's
     * views.
     */
    private val vehicleViewModel: VehicleViewModel by activityViewModels()

    /**
     * Lists handed to a dict callback are cleared and refilled with each query result, so a picker
     * position maps to the entry at the same index.
     */
    private val categoryDictItems = ArrayList<DictByCodeItem>()
    private val brandDictItems = ArrayList<DictByCodeItem>()
    private val modelDictItems = ArrayList<DictByCodeItem>()

    /**
     * Gates the model picker: a null or empty value shows a toast instead of opening
     * CarModelActivity. Set from the passed vehicleItem or from the vehicle-registration OCR
     * result.
     */
    private var brandId: String? = null

    /**
     * Non-null means edit mode. It supplies the id sent with addVehicle and image uploads, and
     * chooses the toast text after saving.
     */
    private var vehicleItem: VehicleItem? = null
    /**
     * Integer form of the picked dictionary entry's itemValue. It stays null until a pick is made,
     * or when itemValue is not a valid integer.
     */
    private var plateColor: Int? = null
    /**
     * Integer value from the car-colour dictionary pick, passed to addVehicle as is. It is null if
     * nothing was picked or the value does not parse.
     */
    private var carColor: Int? = null

    // 车型选择界面
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    // 调用系统相机拍照
    private var cameraImage: Uri? = null
    /**
     * TakePicture reports only success or failure, so the target view is chosen by the shared
     * imageFlag. Only VehicleReg and DrivingLicence also start OCR. A handled branch resets
     * cameraImage to null, while an unmatched flag leaves it and the views unchanged.
     */
    private val cameraLaunch =
        registerForActivityResult(
            ActivityResultContracts.TakePicture()
        ) { isSuccess: Boolean ->
            if (isSuccess) {
                // A null imageFlag, or any string other than these five, matches no branch.
                when (vehicleViewModel.imageFlag) {
                    "VehicleReg" -> {
                        Glide.with(this@VehicleInfoFragment)
                            .load(cameraImage)
                            .into(binding.ivVehicleReg)
                        // The OCR result comes back through the vehicleRegRes observer in
                        // initParam, which overwrites the form fields.
                        vehicleViewModel.ocrVehicleReg(cameraImage, null)
                        cameraImage = null
                    }

                    "DrivingLicence" -> {
                        Glide.with(this@VehicleInfoFragment)
                            .load(cameraImage)
                            .into(binding.ivDrivingLicence)
                        vehicleViewModel.ocrDrivingLicence(cameraImage, null)
                        cameraImage = null
                    }

                    "VehicleFront" -> {
                        Glide.with(this@VehicleInfoFragment)
                            .load(cameraImage)
                            .into(binding.ivVehicleFront)
                        cameraImage = null
                    }

                    "VehicleBack" -> {
                        Glide.with(this@VehicleInfoFragment)
                            .load(cameraImage)
                            .into(binding.ivVehicleBack)
                        cameraImage = null
                    }

                    "TaxiCert" -> {
                        Glide.with(this@VehicleInfoFragment)
                            .load(cameraImage)
                            .into(binding.ivTaxiCert)
                        cameraImage = null
                    }
                }
            }
        }

    // 上传车辆行驶证照片
    private var vehicleRegImage: Uri? = null
    /**
     * GetContent yields null when the user cancels, which leaves the preview and stored Uri
     * untouched. Otherwise the Uri is kept for addVehicle and sent to OCR immediately.
     */
    private val vehicleRegLaunch =
        registerForActivityResult(
            ActivityResultContracts.GetContent()
        ) { imageUri: Uri? ->
            if (imageUri != null) {
                Glide.with(this@VehicleInfoFragment).load(imageUri).into(binding.ivVehicleReg)
                vehicleRegImage = imageUri
                vehicleViewModel.ocrVehicleReg(vehicleRegImage, null)
            }
        }

    // 上传车辆牌照照片
    private var plateImage: Uri? = null
    /**
     * The plate OCR result arrives through plateInfoRes. plateImage is not one of the Uris passed
     * to addVehicle; it only feeds OCR.
     */
    private val plateLaunch =
        registerForActivityResult(
            ActivityResultContracts.GetContent()
        ) { imageUri: Uri? ->
            if (imageUri != null) {
                Glide.with(this@VehicleInfoFragment).load(imageUri).into(binding.ivPlate)
                plateImage = imageUri
                vehicleViewModel.ocrPlate(plateImage)
            }
        }

    // 上传驾驶证照片
    private var drivingLicenceImage: Uri? = null
    /**
     * The drivingRes observer is empty, so this OCR result changes nothing in the form.
     */
    private val drivingLicenceLaunch =
        registerForActivityResult(
            ActivityResultContracts.GetContent()
        ) { imageUri: Uri? ->
            if (imageUri != null) {
                Glide.with(this@VehicleInfoFragment).load(imageUri).into(binding.ivDrivingLicence)
                drivingLicenceImage = imageUri
                vehicleViewModel.ocrDrivingLicence(drivingLicenceImage, null)
            }
        }

    // 上传汽车外观正面照
    private var vehicleFrontImage: Uri? = null
    /**
     * The photo is uploaded at once with the current vehicle id, which is null in add mode, under
     * the flag "VehicleFront". The Uri is also kept for addVehicle.
     */
    private val vehicleFrontLaunch =
        registerForActivityResult(
            ActivityResultContracts.GetContent()
        ) { imageUri: Uri? ->
            if (imageUri != null) {
                Glide.with(this@VehicleInfoFragment).load(imageUri).into(binding.ivVehicleFront)
                vehicleFrontImage = imageUri
                // 上传照片
                vehicleViewModel.addVehicleImage(vehicleItem?.id, vehicleFrontImage, "VehicleFront")
            }
        }

    // 上传汽车外观背面照
    private var vehicleBackImage: Uri? = null
    /**
     * Same flow as the front photo, uploaded under the flag "VehicleBack".
     */
    private val vehicleBackLaunch =
        registerForActivityResult(
            ActivityResultContracts.GetContent()
        ) { imageUri: Uri? ->
            if (imageUri != null) {
                Glide.with(this@VehicleInfoFragment).load(imageUri).into(binding.ivVehicleBack)
                vehicleBackImage = imageUri
                // 上传照片
                vehicleViewModel.addVehicleImage(vehicleItem?.id, vehicleBackImage, "VehicleBack")
            }
        }

    // 上传营运证照片
    private var taxiCertImage: Uri? = null
    /**
     * Same flow, uploaded under the flag "TaxiCert", the same string TaxiCertClickListener passes
     * to showImagePicker.
     */
    private val taxiCertLaunch =
        registerForActivityResult(
            ActivityResultContracts.GetContent()
        ) { imageUri: Uri? ->
            if (imageUri != null) {
                Glide.with(this@VehicleInfoFragment).load(imageUri).into(binding.ivTaxiCert)
                taxiCertImage = imageUri
                // 上传照片
                vehicleViewModel.addVehicleImage(vehicleItem?.id, taxiCertImage, "TaxiCert")
            }
        }


    /**
     * 当从 车辆详情页 跳转来，携带 vehicleItem 界面显示调用这个方法
     */
    private fun setVehicleInfo(vehicleItem: VehicleItem?) {
        // A null item returns at once and leaves every field as it is.
        val item = vehicleItem ?: return
        brandId = item.brandId
        // Only the plate type text is shown here. The plateColor integer stays null until the
        // plate-colour picker sets it.
        binding.tvPlateColor.text = item.plateTypeId
        binding.etPlateNo.setText(item.plateNo)
        binding.tvRegisterDate.text = item.registerDate
        binding.tvCarColor.text = item.brandId
        binding.tvModel.setText(item.modelId)
        binding.etVin.setText(item.vin)
        binding.tvVehicleType.text = item.vehicleTypeId
        // The certificate-number area is made visible only on this edit-mode path.
        binding.llCertNoArea.visibility = View.VISIBLE
        binding.etOwnerName.setText(item.ownerName)
        binding.etIssueOrg.setText(item.issueOrg)
        binding.etMotorNumber.setText(item.motorNumber)
        binding.etRemark.setText(item.remark)
        // 设置照片
        if (item.taxiCertUrl?.isNotEmpty() == true) {
            Glide.with(this@VehicleInfoFragment).load(item.taxiCertUrl).into(binding.ivTaxiCert)
        } else {
            binding.ivTaxiCert.background = null
            binding.ivTaxiCert.setImageResource(R.mipmap.ic_vehicle_image_item)
        }
        if (item.vehicleFrontUrl?.isNotEmpty() == true) {
            Glide.with(this@VehicleInfoFragment).load(item.vehicleFrontUrl).into(binding.ivVehicleFront)
        } else {
            binding.ivVehicleFront.background = null
            binding.ivVehicleFront.setImageResource(R.mipmap.ic_vehicle_image_item)
        }
        if (item.vehicleBackUrl?.isNotEmpty() == true) {
            Glide.with(this@VehicleInfoFragment).load(item.vehicleBackUrl).into(binding.ivVehicleBack)
        } else {
            binding.ivVehicleBack.background = null
            binding.ivVehicleBack.setImageResource(R.mipmap.ic_vehicle_image_item)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _binding = FragmentVehicleInfoBinding.inflate(layoutInflater, container, false)
        return binding.root
    }


    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun initParam(savedInstanceState: Bundle?) {
        // 行驶证识别结果
        vehicleViewModel.vehicleRegRes.observe(this) {
            // The observers use the fragment as lifecycle owner. String templates render a null
            // field as the text "null" instead of leaving the view empty.
            binding.etPlateNo.setText("${it.plateNo}")
            binding.tvRegisterDate.text = "${it.registerDate}"
            binding.tvCarColor.text = "${it.brand}"
            binding.tvModel.setText("${it.model}")
            binding.etVin.setText("${it.vin}")
            binding.tvVehicleType.text = "${it.vehicleType}"
            binding.etOwnerName.setText("${it.ownerName}")
            binding.etIssueOrg.setText("${it.issueOrg}")
            binding.etMotorNumber.setText("${it.motorNumber}")
            // In edit mode the brand id from vehicleItem is kept, so OCR cannot change the brand
            // used by the model picker. In add mode the OCR brandId is used.
            brandId = if (vehicleItem != null) vehicleItem?.brandId else it.brandId
        }
        // 车牌识别结果
        vehicleViewModel.plateInfoRes.observe(this) {
            binding.etPlateNo.setText("${it.plateNumber}")
            // The field gets an energy-type label chosen from isNewEnergy. plateColor is not
            // touched here.
            binding.tvPlateColor.text = "${if (it.isNewEnergy) "新能源" else "传统能源"}"
        }
        // 驾驶证识别结果
        vehicleViewModel.drivingRes.observe(this) {
        }
        // 添加车辆结果
        vehicleViewModel.addVehicleRes.observe(this) {
            // Runs after a successful add or edit. The activity is finished first, then the toast
            // is chosen: the add-success string when vehicleItem is null, otherwise the
            // modify-success string.
            requireActivity().finish()
            showLongToast(
                if (vehicleItem == null) R.string.hint_add_vehicle_success
                else R.string.success_modify
            )
        }
        // 删除车辆结果
        vehicleViewModel.deleteVehicleRes.observe(this) {
            // After deletion is confirmed through MessageDialogListener, the activity closes and a
            // delete-success toast is shown.
            requireActivity().finish()
            showLongToast(R.string.response_delete_success)
        }
        // 打开车型选择界面
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // The model text changes only on RESULT_OK with a non-empty "modelName" extra.
                    // Cancelling, or returning an empty name, keeps the old text.
                    result.data?.let {
                        val modelName = it.getStringExtra("modelName")
                        if (modelName?.isNotEmpty() == true) {
                            binding.tvModel.setText(modelName)
                        }
                    }
                }
            }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // 返回页面传过来的vehicleItem对象
        vehicleItem = arguments?.getParcelable("vehicleItem")
        if (vehicleItem != null) {
            // 显示车辆信息
            setVehicleInfo(vehicleItem)
            // imageFlag lives in the activity-scoped view model, so it is reset here before
            // addCarImageByFlag is called with a null flag.
            vehicleViewModel.imageFlag = null
            vehicleViewModel.addCarImageByFlag(vehicleItem?.id, null)
        }
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun addEvent() {
        binding.run {
            // A shared 1000 ms window for the handlers below. A click makes the view unclickable,
            // and a runnable posted for this delay makes it clickable again.
            val delay = 1000L

            // This listener only throttles the button; it does nothing else.
            btnAddCarImage.setOnClickListener(ThrottleClickListener(btnAddCarImage, delay))


            btnAddVehicle.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The button is disabled before submitting. It is re-enabled after the delay
                    // whatever the outcome of addVehicle.
                    v?.isClickable = false
                    binding.run {
                        // Arguments are positional and must match addVehicle's parameter order.
                        // Text views are read through getTextViewValueOrNull. Car colour is sent
                        // as the picked integer, plate colour as its displayed text. Any photo not
                        // picked is sent as null.
                        vehicleViewModel.addVehicle(
                            // 三个车辆的基本信息
                            vehicleItem?.id,
                            etPlateNo.getTextViewValueOrNull(),
                            tvPlateColor.getTextViewValueOrNull(),
                            etVin.getTextViewValueOrNull(),
                            tvCarColor.getTextViewValueOrNull(),
                            tvModel.getTextViewValueOrNull(),
                            carColor,
                            tvVehicleType.getTextViewValueOrNull(),
                            // 车辆信息填充表
                            tvRegisterDate.getTextViewValueOrNull(),
                            // 车主信息栏
                            etOwnerName.getTextViewValueOrNull(),
                            etMotorNumber.getTextViewValueOrNull(),
                            etIssueOrg.getTextViewValueOrNull(),
                            etRemark.getTextViewValueOrNull(),
                            // 附件信息
                            vehicleRegImage,
                            drivingLicenceImage,
                            vehicleFrontImage,
                            vehicleBackImage,
                            taxiCertImage
                        )
                    }

                    // 防止快速双击
                    v?.postDelayed(ThrottleReenableRunnable(v), delay)
                }
            })

            // vehicleItem?.id is read once, when addEvent runs, so this listener never sees a
            // later change to vehicleItem. A null id skips the confirmation dialog.
            btnDeleteVehicle.setOnClickListener(
                DeleteVehicleClickListener(
                    btnDeleteVehicle,
                    delay,
                    vehicleItem?.id,
                    this@VehicleInfoFragment
                )
            )

            // Clears the model text so a new model has to be chosen.
            tvClear.setOnClickListener(ClearModelThrottleClickListener(tvClear, delay, this@VehicleInfoFragment))

            // Inside let, "it" is the dialog. After let, "it" is the clicked View again, and that
            // View gets the delayed re-enable.
            llDateArea.setOnClickListener {
                DatePickerDialog(requireActivity()).let {
                    it.setDateReset(false)
                    // The picker opens on the current date, and the value is written to the form
                    // only when a date is picked.
                    it.setCurrentDate(System.currentTimeMillis())
                    it.setDatePickedListener(DatePickerCallback(this@VehicleInfoFragment))
                    it.show()
                }
                // 防止快速双击
                it?.postDelayed(ThrottleReenableRunnable(it), delay)
            }
            // 选择营运证照片
            ivTaxiCert.setOnClickListener(TaxiCertClickListener(ivTaxiCert, delay, this@VehicleInfoFragment))
            // 车型选择
            tvModel.setOnClickListener(OpenCarModelSecondClickListener(tvModel, delay, this@VehicleInfoFragment))
        }
    }

    /**
     * 延时恢复按钮可点击，防止快速双击
     */
    class ThrottleReenableRunnable(private val view: View) : java.lang.Runnable {
        /**
         * Posted through postDelayed, so this runs on the view's UI thread once the delay has
         * passed.
         */
        override fun run() {
            view.isClickable = true
        }
    }

    /**
     * Disables the constructor's view, not the clicked argument, and posts
     * ThrottleReenableRunnable to restore it after the delay.
     */
    class ThrottleClickListener(
        private val view: View,
        private val delay: Long,
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            view.isClickable = false

            // 防止快速双击
            view.postDelayed(ThrottleReenableRunnable(view), delay)
        }
    }

    /**
     * The "TaxiCert" flag is the same string the camera callback's when branch matches.
     */
    class TaxiCertClickListener(
        private val view: View,
        private val delay: Long,
        private val outerInstance: VehicleInfoFragment,
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            view.isClickable = false

            outerInstance.showImagePicker("TaxiCert")

            // 防止快速双击
            view.postDelayed(ThrottleReenableRunnable(view), delay)
        }
    }

    /**
     * With a null vehicleId only the throttle runs. Otherwise a confirmation dialog is shown on
     * the fragment's child fragment manager, with MessageDialogListener holding the id.
     */
    class DeleteVehicleClickListener(
        private val view: View,
        private val delay: Long,
        private val vehicleId: Long?,
        private val outerInstance: VehicleInfoFragment,
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            view.isClickable = false

            if (vehicleId != null) {
                MessageDialog.newInstance()
                    .setMessage("确认删除车辆?")
                    .setListener(MessageDialogListener(outerInstance, vehicleId))
                    .E(outerInstance.childFragmentManager)
            }

            // 防止快速双击
            view.postDelayed(ThrottleReenableRunnable(view), delay)
        }
    }

    /**
     * Confirming calls deleteVehicle, and the deleteVehicleRes observer then finishes the
     * activity. Cancelling does nothing.
     */
    class MessageDialogListener(
        private val outerInstance: VehicleInfoFragment,
        private val targetItemId: Long?,
    ) : MessageDialog.Listener {
        override fun onConfirm(dialog: MessageDialog) {
            outerInstance.vehicleViewModel.deleteVehicle(targetItemId)
        }

        override fun onCancel(dialog: MessageDialog) {
        }
    }

    /**
     * Follows the same disable-then-re-enable pattern, with its own nested runnable that works
     * like ThrottleReenableRunnable.
     */
    class ClearModelThrottleClickListener(

        private val tmp: View, 
        private val delay: Long, 
        private val outerInstance: VehicleInfoFragment, 
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            tmp.isClickable = false

            // Reaches the model field through the fragment's binding, so it throws if the views
            // have been destroyed.
            outerInstance.binding.tvModel.clearText()

            // 防止快速双击
            tmp.postDelayed(FrameNumberSecondReenableRunnable(view = tmp), delay)
        }
        
        class FrameNumberSecondReenableRunnable(private val view: View) : java.lang.Runnable {
            override fun run() {
                view.isClickable = true
            }
            
        }
    }

    /**
     * 日期选择回调，选中后按 yyyy-MM-dd 显示
     */
    class DatePickerCallback(private val outerInstance: VehicleInfoFragment) : OnSingleDatePickListener {
        /**
         * Intermediate date changes are ignored. Only the final pick in onDatePicked reaches the
         * form.
         */
        override fun onDateChanged(date: Date) {
        }

        override fun onDatePicked(date: Date) {
            // Uses the default locale, and MM and dd are always zero-padded to two digits.
            val dateText = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
            outerInstance.binding.tvRegisterDate.text = dateText
        }
    }

    /**
     * Behaves the same as OpenCarModelSecondClickListener, which is the one addEvent attaches to
     * tvModel.
     */
    class OpenCarModelClickListener(
        private val view: View,
        private val delay: Long,
        private val outerInstance: VehicleInfoFragment,
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            view.isClickable = false

            val currentBrandId: CharSequence? = outerInstance.brandId
            // A null or zero-length brand id goes to the toast branch, and no activity is started.
            if (currentBrandId != null && currentBrandId.length != 0) {
                val launcher = outerInstance.resultLauncher
                val intent = Intent(outerInstance.requireActivity(), CarModelActivity::class.java)
                intent.putExtra("brandId", outerInstance.brandId)
                // The current model text, or null, is sent under "modelName", the same key the
                // result launcher reads back.
                intent.putExtra("modelName", outerInstance.binding.tvModel.getTextViewValueOrNull())
                launcher.launch(intent)
            } else {
                Toast.makeText(outerInstance.requireActivity(), "请先选择车辆品牌", Toast.LENGTH_SHORT).show()
            }

            // 防止快速双击
            view.postDelayed(ThrottleReenableRunnable(view), delay)
        }
    }

    class OpenCarModelSecondClickListener(
        private val view: View,
        private val delay: Long,
        private val outerInstance: VehicleInfoFragment,
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            view.isClickable = false

            val currentBrandId: CharSequence? = outerInstance.brandId
            // Opens CarModelActivity only when brandId is non-empty. Any result is delivered to
            // the launcher registered in initParam.
            if (currentBrandId != null && currentBrandId.length != 0) {
                val launcher = outerInstance.resultLauncher
                val intent = Intent(outerInstance.requireActivity(), CarModelActivity::class.java)
                intent.putExtra("brandId", outerInstance.brandId)
                intent.putExtra("modelName", outerInstance.binding.tvModel.getTextViewValueOrNull())
                launcher.launch(intent)
            } else {
                Toast.makeText(outerInstance.requireActivity(), "请先选择车辆品牌", Toast.LENGTH_SHORT).show()
            }

            // 防止快速双击
            view.postDelayed(ThrottleReenableRunnable(view), delay)
        }
    }

    /**
     * 字典查询结果：成功则弹出选项列表，失败则提示
     */
    class CarColorDictCallback(
        private val dictItems: ArrayList<DictByCodeItem>,
        private val outerInstance: VehicleInfoFragment,
    ) : (Result<DictByCode>) -> Unit {
        /**
         * On success the list is refilled and the picker shows each itemText in the same order, so
         * picked position n maps to dictItems[n]. Example: entries (text "A", value "1") and (text
         * "B", value "x"). Picking B sets tvCarColor to "B" and carColor to null, because "x" is
         * not an integer.
         */
        override fun invoke(result: Result<DictByCode>) {
            result.onSuccess { dictByCode ->
                dictItems.clear()
                dictItems.addAll(dictByCode)
                val itemTexts = ArrayList<Any?>()
                for (item in dictByCode) {
                    itemTexts.add(item.itemText)
                }
                val picker = OptionPicker(outerInstance.requireActivity())
                picker.setItems(itemTexts)
                picker.setOnOptionPickedListener(CarColorPickedListener(outerInstance, dictItems))
                picker.show()
            }
            // A failure shows the exception message as a toast, or a fixed network hint when the
            // message is null.
            result.onFailure { e ->
                Toast.makeText(
                    outerInstance.requireActivity(),
                    e.message ?: "查询失败，请检查网络",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    class CarColorPickedListener(
        private val outerInstance: VehicleInfoFragment,
        private val dictItems: ArrayList<DictByCodeItem>,
    ) : OnOptionPickedListener {
        /**
         * The displayed text comes from the picked item, while the stored value is read from
         * dictItems at the same position.
         */
        override fun onOptionPicked(position: Int, item: Any) {
            outerInstance.binding.tvCarColor.text = item.toString()
            outerInstance.carColor = dictItems[position].itemValue.toIntOrNull()
        }
    }

    class CarColorSecondDictCallback(
        private val dictItems: ArrayList<DictByCodeItem>,
        private val outerInstance: VehicleInfoFragment,
    ) : (Result<DictByCode>) -> Unit {
        /**
         * Same flow as CarColorDictCallback, with picks written through
         * CarColorSecondPickedListener.
         */
        override fun invoke(result: Result<DictByCode>) {
            result.onSuccess { dictByCode ->
                dictItems.clear()
                dictItems.addAll(dictByCode)
                val itemTexts = ArrayList<Any?>()
                for (item in dictByCode) {
                    itemTexts.add(item.itemText)
                }
                val picker = OptionPicker(outerInstance.requireActivity())
                picker.setItems(itemTexts)
                picker.setOnOptionPickedListener(CarColorSecondPickedListener(outerInstance, dictItems))
                picker.show()
            }
            result.onFailure { e ->
                Toast.makeText(
                    outerInstance.requireActivity(),
                    e.message ?: "查询失败，请检查网络",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    class CarColorSecondPickedListener(
        private val outerInstance: VehicleInfoFragment,
        private val dictItems: ArrayList<DictByCodeItem>,
    ) : OnOptionPickedListener {
        /**
         * Writes tvCarColor and carColor just as CarColorPickedListener does.
         */
        override fun onOptionPicked(position: Int, item: Any) {
            outerInstance.binding.tvCarColor.text = item.toString()
            outerInstance.carColor = dictItems[position].itemValue.toIntOrNull()
        }
    }

    class PlateColorDictCallback(
        private val dictItems: ArrayList<DictByCodeItem>,
        private val outerInstance: VehicleInfoFragment,
    ) : (Result<DictByCode>) -> Unit {
        /**
         * Same query-and-pick flow, but the pick updates the plate-colour field and plateColor.
         */
        override fun invoke(result: Result<DictByCode>) {
            result.onSuccess { dictByCode ->
                dictItems.clear()
                dictItems.addAll(dictByCode)
                val itemTexts = ArrayList<Any?>()
                for (item in dictByCode) {
                    itemTexts.add(item.itemText)
                }
                val picker = OptionPicker(outerInstance.requireActivity())
                picker.setItems(itemTexts)
                picker.setOnOptionPickedListener(PlateColorPickedListener(outerInstance, dictItems))
                picker.show()
            }
            result.onFailure { e ->
                Toast.makeText(
                    outerInstance.requireActivity(),
                    e.message ?: "查询失败，请检查网络",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    class PlateColorPickedListener(
        private val outerInstance: VehicleInfoFragment,
        private val dictItems: ArrayList<DictByCodeItem>,
    ) : OnOptionPickedListener {
        override fun onOptionPicked(position: Int, item: Any) {
            outerInstance.binding.tvPlateColor.text = item.toString()
            // An itemValue such as "2" sets plateColor to 2. A non-numeric value sets it to null.
            outerInstance.plateColor = dictItems[position].itemValue.toIntOrNull()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared after super.onDestroy. Any later access through binding throws.
        _binding = null
    }
}
