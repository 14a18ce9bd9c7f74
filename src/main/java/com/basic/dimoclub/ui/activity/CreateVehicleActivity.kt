/*
 * An Android screen for adding a vehicle. Opening it sets the title and asks the view model for
 * two dictionaries. Each dictionary result goes to a DictResultHandler, which refills its list and
 * opens a picker that writes the chosen text into InBrandName. Tapping the portrait and brand rows
 * opens pickers with fixed entries, and the brand picker turns the chosen name into brandId.
 * Saving checks that the plate field is non-empty and calls addVehicle. The add-result observer
 * posts two EventBus events and closes the screen on success, and shows a toast either way.
 */
package com.basic.dimoclub.ui.activity

import com.github.gzuliyujiang.wheelpicker.OptionPicker as OptionPickerDialog
import android.view.LayoutInflater
import androidx.activity.viewModels
import android.widget.Toast
import com.basic.dimoclub.ui.activity.OptionPickListener
import com.basic.dimoclub.model.DictByCode
import com.basic.dimoclub.model.DictByCodeItem
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

class CreateVehicleActivity: BaseActivityBinding<ActivityCreateVehicleBinding, CreateChargingGunVM>() {

    private val createChargingGunVM: CreateChargingGunVM by viewModels()

    // 车辆画像字典
    private val dictByCodeForUser: ArrayList<DictByCodeItem> by lazy { ArrayList<DictByCodeItem>() }
    private var userVehicleImageTrendId = ViewPortrait.AUTO

    // 车辆品牌字典
    private val dictByCodeForBrand: ArrayList<DictByCodeItem> by lazy { ArrayList<DictByCodeItem>() }
    /**
     * Stays null until the brand picker sets it, and goes back to null for any name not in its
     * mapping.
     */
    private var brandId: Int? = null

    override fun matchViewBind(layoutInflater: LayoutInflater) =
        ActivityCreateVehicleBinding.inflate(layoutInflater)

    override fun requestDataFromNet() {
        binding.iTitle.tvTitle.text = "添加爱车"
        // Each query answers through its own LiveData observed in setObserveListener, and every
        // successful answer opens a picker, so both pickers can appear one after the other.
        createChargingGunVM.queryDictByCode("USER_VEHICLE_IMAGE")
        createChargingGunVM.queryDictByCode("BRAND_INFO")
    }

    override fun setObserveListener() {
        createChargingGunVM.run {

            // 用户画像
            userVehicleImageList.observe(
                this@CreateVehicleActivity,
                DictResultHandler(dictByCodeForUser, this@CreateVehicleActivity, Ref.ObjectRef())
            )

            // 车辆品牌
            brandInfoList.observe(
                this@CreateVehicleActivity,
                DictResultHandler(dictByCodeForBrand, this@CreateVehicleActivity, Ref.ObjectRef())
            )

            // 车辆添加回调
            AddVehicleResult.observe(this@CreateVehicleActivity) { result ->
                if (result.isSuccess) {
                    // Both events are posted before finish(), so other screens hear about the new
                    // vehicle while this one closes.
                    EventBus.getDefault().post(messageCenterStatus(0, "", "", "7"))
                    EventBus.getDefault().post(EventMessage("loadWeb", "updateCar"))
                    finish()
                }
                // This runs on both outcomes: a successful Result has no exception, so the message
                // falls back to "操作成功".
                Toast.makeText(
                    this@CreateVehicleActivity,
                    result.exceptionOrNull()?.message ?: "操作成功",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    // Fills the dictionary list from the query result and lets the user pick one entry
    class DictResultHandler(
        private val list: ArrayList<DictByCodeItem>,
        private val activity: CreateVehicleActivity,
        private val selectedId: Ref.ObjectRef<Int?>
    ) : (Result<DictByCode>) -> Unit {
        /**
         * Implementing the function type lets an instance be passed straight to LiveData.observe
         * as the observer.
         */
        override fun invoke(result: Result<DictByCode>) {
            onDictResult(result)
        }

        fun onDictResult(result: Result<DictByCode>) {
            result.onSuccess { it ->
                list.clear()
                list.addAll(it)
                val imageTrends = ArrayList<String>()
                it.forEach {
                    imageTrends.add(it.itemText)
                }
                val subjectPicker = OptionPickerDialog(activity).apply {
                    setItems(imageTrends)
                    setOnOptionPickedListener(object : OptionPickListener {
                        override fun onOptionPicked(position: Int, option: Any?) {
                            activity.binding.InBrandName.setText(option.toString())
                            // The picker's position indexes list, whose order matches imageTrends;
                            // toIntOrNull turns "12" into 12 and "A1" into null.
                            selectedId.element = list[position].itemValue.toIntOrNull()
                        }
                    })
                }
                subjectPicker.show()
            }
            result.onFailure {
                // The default text is used when the failure has no message.
                Toast.makeText(activity, it.message ?: "查询失败，请检查网络", Toast.LENGTH_SHORT).show()
            }

        }
    }


    override fun viewClickListener() {
        binding.iTitle.run {

            spiner.fastSetOnItemSelectedListener { parent, view, position, id ->
                if (position != 0) binding.spiner.setSelection(0)
                // TODO 跳转车辆品牌
                showToast("跳转车辆品牌")
            }

            spodjd.setItems(arrayListOf("经典外观"))
            spodjd.fastSetOnItemSelectedListener { parent, view, position, id ->
                if (position != 0) binding.spodjd.setSelection(0)
                showToast("跳转名车")
            }
            lyfh.setOnClickListener {
                finish()
            }
        }
        binding.run {

            // 车辆画像
            CtlDetailImitateDetail.setOnClickListener {
                val subjectPicker = OptionPickerDialog(this@CreateVehicleActivity).apply {
                    // The query is sent on every tap, separately from the fixed entries this
                    // picker shows.
                    createChargingGunVM.queryDictByCode("USER_USER_VEHICLE_PORTRAIT")
                    setItems(arrayListOf("经典外观", "占位", "占位"))
                    setOnOptionPickedListener(object : OptionPickListener {
                        override fun onOptionPicked(position: Int, option: Any?) {
                            // Only the first entry is accepted: any other position clears
                            // InBrandName and returns before the text is set.
                            if (position != 0) {
                                showToast("q强求原因，因为没有接口")
                                binding.InBrandName.setText("")
                                return
                            }
                            binding.InBrandName.setText(option.toString())

                        }
                    })
                }
                subjectPicker.show()
            }


            // 车辆品牌
            CTContractSigning.setOnClickListener {
                val subjectPicker = OptionPickerDialog(this@CreateVehicleActivity).apply {
                    createChargingGunVM.queryDictByCode("BRAND_INFO")
                    setItems(arrayListOf("华为", "星纪元", "极氪"))
                    setOnOptionPickedListener(object : OptionPickListener {
                        override fun onOptionPicked(position: Int, option: Any?) {
                            binding.InBrandName.setText(option.toString())
                            // The picked text picks a fixed id, e.g. "极氪" gives 10004, and any
                            // other text gives null.
                            brandId = when (option.toString()) {
                                "华为" -> 10049
                                "极氪" -> 10004
                                "星纪元" -> 10041
                                else -> null
                            }
                        }
                    })
                }
                subjectPicker.show()
            }

            // 保存
            StepResBtn.setOnClickListener {
                // Only an empty field is rejected; a field holding only spaces still goes on to
                // the save call.
                if (StepTvPowerSmall.text.isNullOrEmpty()) {
                    showToast("请输入车牌号")
                    return@setOnClickListener
                }
                // The outcome comes back through AddVehicleResult, which is observed in
                // setObserveListener.
                createChargingGunVM.addVehicle(StepTvPowerSmall.text.toString(), 0, 0)
            }
        }
    }


}
