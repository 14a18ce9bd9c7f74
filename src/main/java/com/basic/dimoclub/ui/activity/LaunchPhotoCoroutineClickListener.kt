/*
 * Submit click handler that launches a coroutine in the activity's lifecycleScope, so the work is
 * cancelled if the activity is destroyed. The coroutine first stores a new F3Args built from the
 * form into App.sHotVector.f3Args. It then decides refCanSubmit, which is shared through a Ref
 * with the code that created this listener. The view stays unclickable for debounceInterval
 * milliseconds.
 */
package com.basic.dimoclub.ui.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.basic.dimoclub.utils.getTextViewValueOrNull
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

internal class LaunchPhotoCoroutineClickListener(
    private val targetView: View,
    private val debounceInterval: Long,
    private val clickOwner: CreateVehicleActivity,
    private val coroutineLaunchArg: Long,
    private val refCanSubmit: Ref.ObjectRef<Boolean>,
    private val refIsCompatibleF3: Ref.ObjectRef<Boolean>,
    private val refTaxiCertValue: Ref.ObjectRef<Boolean>,
) : View.OnClickListener {

    /**
     * 处理点击事件
     */
    override fun onClick(view: View) {
        targetView.isClickable = false
        // 提交信息
        clickOwner.lifecycleScope.launch {
            // 初始化 F3_ARGS
            App.sHotVector.f3Args.update {
                // A null brand id, model text or plate text becomes an empty string through
                // orEmpty. useSedan is true only when refTaxiCertValue holds true.
                F3Args(
                    brandId = CreateVehicleActivity.getBrandId(clickOwner).orEmpty(),
                    modelId = CreateVehicleActivity.getBinding(clickOwner).tvModel.getTextViewValueOrNull()
                        .orEmpty(),
                    platNo = CreateVehicleActivity.getBinding(clickOwner).editNumber.getEditTextValueOrNull()
                        .orEmpty(),
                    isF3 = refIsCompatibleF3.element,
                    useSedan = true == refTaxiCertValue.element
                )
            }

            // The default is true, so submitting is allowed unless the check below clears it.
            refCanSubmit.element = true
            // The flag is compared with true, so a false or null result skips the check and leaves
            // refCanSubmit true.
            if (clickOwner.mViewModel.getRecognitionConfig().showCarImToBack() == true) {
                refCanSubmit.element = false
                // With the check active, refCanSubmit is false only when editNumber is judged
                // empty; in that case a toast asks for the plate number.
                when {
                    (judgeIsEmptyEditText(CreateVehicleActivity.getBinding(clickOwner).editNumber.getEditTextValueOrNull()) == true) -> {
                        ToastUtils.show("识别失败，请输入车辆车牌号")
                    }

                    else -> {
                        refCanSubmit.element = true
                    }
                }
            }
        }
        // The timer starts as soon as launch returns, which can be before the coroutine body has
        // finished if it suspends.
        targetView.postDelayed(
            LaunchCoroutineReenableTask(targetView), debounceInterval
        )
    }
}
