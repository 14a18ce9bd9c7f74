/*
 * Shows which existing driver or vehicle already holds an ID number or licence plate entered
 * elsewhere; the "type" extra picks the case. onCreate reads the intent extras, sets the title
 * bar, then asks DriverManagerViewModel ("idNumber") or DriverVehicleVM ("carNumber") for the
 * holder. Each lookup fills the same row views from its callback. Click handlers are attached only
 * after a successful lookup, so the row or button does nothing before then. In the plate case the
 * button either opens the vehicle screen or binds the vehicle to the driver passed in; a
 * successful bind returns RESULT_OK with "continue" set to true.
 */
package com.basic.dimoclub.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.binding.ActivityRepeatBinding
import com.basic.dimoclub.base.BaseActivity
import com.basic.dimoclub.utils.addTouchDelegateOnParent
import com.basic.dimoclub.utils.setThrottleListener
import com.basic.dimoclub.viewmodel.DriverManagerViewModel
import com.basic.dimoclub.viewmodel.DriverVehicleVM

class RepeatActivity : BaseActivity<ActivityRepeatBinding>() {

    override fun inflateBinding(inflater: LayoutInflater) =
        ActivityRepeatBinding.inflate(inflater)

    // 使用 Application 创建 DriverManagerViewModel
    private val idViewModel: DriverManagerViewModel by viewModels {
        // The custom factory passes the Application into the view model's constructor; the cast is
        // unchecked because it returns a DriverManagerViewModel whatever modelClass is requested.
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return DriverManagerViewModel(application) as T
            }
        }
    }
    private val carViewModel: DriverVehicleVM by viewModels()

    /**
     * 设置标题栏
     */
    fun setupTitleBar(name: String?) {
        // The title text is fixed, the back arrow finishes this screen, and both setting icons are
        // hidden.
        binding.appBar.run {
            barTitle.text = "信息占用"
            barBackIv.visibility = View.VISIBLE
            barBackIv.addTouchDelegateOnParent()
            barBackIv.setThrottleListener { finish() }
            barSetIv1.visibility = View.GONE
            barSetIv2.visibility = View.GONE

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val type = intent.getStringExtra("type")
        val id = intent.getStringExtra("id")
        val isCreate = intent.getBooleanExtra("isCreate", false)
        // Missing IDs default to 0; a driverId of 0 later switches the plate case from binding to
        // viewing.
        val carId = intent.getLongExtra("carId", 0)
        val driverId = intent.getLongExtra("driverId", 0)
        Log.d("信息", "onCreate: $driverId $carId")
        val carNumber = intent.getStringExtra("licensePlateNumber")

        setupTitleBar(type)
        when (type) {
            "idNumber" -> {
                binding.tvCarNumber.setText(id)
                binding.tvHint.text = "该身份证号已被以下司机占用"

                // The lookup runs only when an ID was passed. On failure a toast shows the error
                // message, or a network-failure text when the message is null; the views keep
                // their header text only.
                id?.let{idNumber->
                   idViewModel.checkIdNumberHasUse(idNumber){result->
                      result.onSuccess {resultInfo->
                          binding.itemName.setText(resultInfo.driverName)
                          binding.itemIdCardNumber.setText(resultInfo.idNumber)
                          // The update line is "[name]time": updateByName "A" and updateTime
                          // "10:00" give "[A]10:00". Either part is dropped when null or empty, so
                          // both missing leave the text empty.
                          binding.itemUpdateTv.setText(buildString {
                              if (!resultInfo.updateByName.isNullOrEmpty()){
                                  append("[${resultInfo.updateByName}]")
                              }
                              if (!resultInfo.updateTime.isNullOrEmpty()){
                                  append(resultInfo.updateTime)
                              }
                          })
                          binding.llContent.setThrottleListener {
                              val intent =
                                  Intent(this@RepeatActivity, DriverInfoActivity::class.java).apply {
                                      // CLEAR_TOP with SINGLE_TOP makes an existing
                                      // DriverInfoActivity in the task get this intent in
                                      // onNewIntent, with activities above it removed, instead of
                                      // a new instance being stacked.
                                      flags =
                                          Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                                      putExtra("driverId", resultInfo.driverId)

                                  }
                              startActivity(intent)
                          }

                      }.onFailure {error->
                          Toast.makeText(
                              this@RepeatActivity,
                              error.message ?: "网络请求失败",
                              Toast.LENGTH_SHORT
                          ).show()
                      }
                   }
                }
            }

            "carNumber" -> {
                // The same layout is reused for a vehicle: the labels are renamed, the update row
                // is hidden and the commit area is shown.
                binding.tvCarNumber.setText(carNumber)
                binding.tvHint.text = "该车牌号已被占用"
                binding.itemIdCardNumberLabel.text = "车辆品牌"
                binding.tvLabel.text = "车牌号"
                binding.llUpdateTv.visibility = View.GONE
                binding.clCommit.visibility =View.VISIBLE
                // The button text follows driverId: 0 means no driver to bind to, so it offers
                // viewing; otherwise it offers binding.
                binding.btnCommit.text = if (driverId==0L) "前往查看" else "绑定"
                carNumber?.let{carNumber->
                  carViewModel.checkCarNumberHasUse(carNumber){result->
                    result.onSuccess {resultInfo->
                        binding.itemName.setText(resultInfo.licensePlateNumber)
                        binding.itemIdCardNumber.setText(resultInfo.brandName)
                        // The same driverId test picks the handler, so the action always matches
                        // the label set above.
                        if (driverId==0L){
                            binding.btnCommit.setThrottleListener {
                                val intent =
                                    Intent(this@RepeatActivity, VehicleInfoActivity::class.java).apply {
                                        flags =
                                            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                                        putExtra("carNumber", resultInfo.licensePlateNumber)
                                        putExtra("carId", resultInfo.carId)
                                        putExtra("driverId", driverId)

                                    }
                                startActivity(intent)
                            }
                        }else {
                            binding.btnCommit.setThrottleListener {
                                // Binds the returned carId to the incoming driverId; the callback
                                // reports only a success flag.
                                carViewModel.bindCar(1,resultInfo.carId,driverId) { success ->
                                    if (success) {
                                        Toast.makeText(
                                            this@RepeatActivity,
                                            "绑定成功",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                        val resultIntent = Intent().apply {
                                            putExtra("continue", true)

                                        }
                                        // On success the caller gets RESULT_OK with "continue"
                                        // true and this screen closes. On failure it stays open,
                                        // so the user can press the button again.
                                        setResult(Activity.RESULT_OK, resultIntent)
                                        finish()
                                    } else {
                                        Toast.makeText(
                                            this@RepeatActivity,
                                            "绑定失败",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }

                                }
                            }
                        }

                    }.onFailure {error->
                        Toast.makeText(
                            this@RepeatActivity,
                            error.message ?: "网络请求失败",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                  }
                }
            }
        }


    }
}
