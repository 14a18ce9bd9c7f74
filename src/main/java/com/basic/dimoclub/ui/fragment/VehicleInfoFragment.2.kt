/*
 * Handles clicks on the vehicle-info screen with nested listener and runnable classes that all
 * follow one throttle pattern. On a click, the listener makes its stored view unclickable,
 * performs its action, and posts a runnable that makes the view clickable again after delayMillis.
 * The actions reach into the enclosing fragment in one of three ways: its binding, to clear the
 * brand, registration-date or use-nature field; its dictViewModel, to query the use_nature
 * dictionary; or its lifecycleScope, to launch SaveVehicleInfoSuspend. Each runnable only sets
 * isClickable back to true.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.basic.dimoclub.databinding.FragmentVehicleInfoBinding
import com.basic.dimoclub.utils.clearTextViewValue
import kotlinx.coroutines.launch

class VehicleInfoFragment : DimoFragment(com.basic.dimoclub.R.layout.fragment_vehicle_info) {
    /**
     * Resolved by the viewBinding delegate. Listeners read it through their fragment reference
     * when clicked, so a click has to arrive while the fragment's view exists.
     */
    private val binding by viewBinding(FragmentVehicleInfoBinding::bind)
    /**
     * Scoped to this fragment by viewModels(). The use-nature listeners reach it through their
     * fragment reference to issue dictionary queries.
     */
    private val dictViewModel: DictViewModel by viewModels()

    /**
     * Posted by VehicleBrandClickListener to end its lockout. It holds only the view, not the
     * fragment.
     */
    class VehicleBrandRestoreRunnable(private val view: View) : Runnable {
        override fun run() { view.isClickable = true }
    }

    // Blocks further clicks on the view until the delay has passed, then clears the vehicle brand.
    class VehicleBrandClickListener(private val view: View, private val delayMillis: Long, private val fragment: VehicleInfoFragment) : View.OnClickListener {
        /**
         * The clicked view vt is ignored, and the lock and timer apply to the view given to the
         * constructor. For example, with delayMillis = 500, a click at time t disables that view,
         * and it becomes clickable again about 500 ms later.
         */
        override fun onClick(vt: View) {
            view.isClickable = false
            val binding = fragment.binding
            clearTextViewValue(binding.tvVehicleBrand)
            view.postDelayed(VehicleBrandRestoreRunnable(view), delayMillis)
        }
    }

    class RegDateRestoreRunnable(private val view: View) : Runnable {
        override fun run() { view.isClickable = true }
    }

    /**
     * Same lockout as VehicleBrandClickListener, but it clears tvRegDate instead.
     */
    class RegDateClickListener(private val view: View, private val delayMillis: Long, private val fragment: VehicleInfoFragment) : View.OnClickListener {
        override fun onClick(vt: View) {
            view.isClickable = false
            val binding = fragment.binding
            clearTextViewValue(binding.tvRegDate)
            view.postDelayed(RegDateRestoreRunnable(view), delayMillis)
        }
    }

    class PlainRestoreRunnable(private val view: View) : Runnable {
        override fun run() { view.isClickable = true }
    }

    /**
     * Only throttles: it disables the view for delayMillis and does nothing else.
     */
    class PlainThrottleClickListener(private val view: View, private val delayMillis: Long) : View.OnClickListener {
        override fun onClick(vt: View) {
            view.isClickable = false
            view.postDelayed(PlainRestoreRunnable(view), delayMillis)
        }
    }

    class EditUseNatureRestoreRunnable(private val view: View) : Runnable {
        override fun run() { view.isClickable = true }
    }

    /**
     * Same lockout, but it clears the editUseNature field.
     */
    class EditUseNatureClickListener(private val view: View, private val delayMillis: Long, private val fragment: VehicleInfoFragment) : View.OnClickListener {
        override fun onClick(vt: View) {
            view.isClickable = false
            val binding = fragment.binding
            clearTextViewValue(binding.editUseNature)
            view.postDelayed(EditUseNatureRestoreRunnable(view), delayMillis)
        }
    }

    class UseNatureRestoreRunnable(private val view: View) : Runnable {
        override fun run() { view.isClickable = true }
    }

    /**
     * list is passed to DictOptionsCallback unchanged, and this listener never reads or writes it
     * itself.
     */
    class UseNatureClickListener(private val view: View, private val delayMillis: Long, private val fragment: VehicleInfoFragment, private val list: ArrayList<Any>) : View.OnClickListener {
        override fun onClick(vt: View) {
            view.isClickable = false
            val dictViewModel = fragment.dictViewModel
            // The re-enable timer below starts once queryDict returns, independently of when the
            // callback runs.
            dictViewModel.queryDict("use_nature", DictOptionsCallback(list, fragment))
            view.postDelayed(UseNatureRestoreRunnable(view), delayMillis)
        }
    }

    class RegDateRestoreRunnableAlt(private val view: View) : Runnable {
        override fun run() { view.isClickable = true }
    }

    /**
     * Behaves like RegDateClickListener, but restores through its own runnable type.
     */
    class RegDateClickListenerAlt(private val view: View, private val delayMillis: Long, private val fragment: VehicleInfoFragment) : View.OnClickListener {
        override fun onClick(vt: View) {
            view.isClickable = false
            val binding = fragment.binding
            clearTextViewValue(binding.tvRegDate)
            view.postDelayed(RegDateRestoreRunnableAlt(view), delayMillis)
        }
    }

    class PlainRestoreRunnableAlt(private val view: View) : Runnable {
        override fun run() { view.isClickable = true }
    }

    class PlainThrottleClickListenerAlt(private val view: View, private val delayMillis: Long) : View.OnClickListener {
        override fun onClick(vt: View) {
            view.isClickable = false
            view.postDelayed(PlainRestoreRunnableAlt(view), delayMillis)
        }
    }

    class EditUseNatureRestoreRunnableAlt(private val view: View) : Runnable {
        override fun run() { view.isClickable = true }
    }

    class EditUseNatureClickListenerAlt(private val view: View, private val delayMillis: Long, private val fragment: VehicleInfoFragment) : View.OnClickListener {
        override fun onClick(vt: View) {
            view.isClickable = false
            val binding = fragment.binding
            clearTextViewValue(binding.editUseNature)
            view.postDelayed(EditUseNatureRestoreRunnableAlt(view), delayMillis)
        }
    }

    class UseNatureRestoreRunnableAlt(private val view: View) : Runnable {
        override fun run() { view.isClickable = true }
    }

    /**
     * Differs from UseNatureClickListener only in handing the query a DictOptionsCallbackAlt.
     */
    class UseNatureFilterClickListener(private val view: View, private val delayMillis: Long, private val fragment: VehicleInfoFragment, private val list: ArrayList<Any>) : View.OnClickListener {
        override fun onClick(vt: View) {
            view.isClickable = false
            val dictViewModel = fragment.dictViewModel
            dictViewModel.queryDict("use_nature", DictOptionsCallbackAlt(list, fragment))
            view.postDelayed(UseNatureRestoreRunnableAlt(view), delayMillis)
        }
    }

    class ClickRestoreRunnable(private val view: View) : Runnable {
        override fun run() { view.isClickable = true }
    }

    class ClickRestoreRunnableAlt(private val view: View) : Runnable {
        override fun run() { view.isClickable = true }
    }

    class CoroutineRestoreRunnable(private val view: View) : Runnable {
        override fun run() { view.isClickable = true }
    }

    /**
     * startTime and endTime are forwarded unchanged to SaveVehicleInfoSuspend.
     */
    class CoroutineLaunchClickListener(private val view: View, private val delayMillis: Long, private val fragment: VehicleInfoFragment, private val startTime: Long, private val endTime: Long) : View.OnClickListener {
        override fun onClick(vt: View) {
            view.isClickable = false
            // lifecycleScope cancels this coroutine if the fragment is destroyed. The click does
            // not wait for it, so the view is re-enabled after delayMillis whether or not the save
            // has finished.
            fragment.lifecycleScope.launch {
                com.basic.dimoclub.ui.fragment.SaveVehicleInfoSuspend(startTime, endTime)
            }
            view.postDelayed(CoroutineRestoreRunnable(view), delayMillis)
        }
    }

    /**
     * A plain throttle like PlainThrottleClickListener, restored through ClickRestoreRunnable.
     */
    class ThrottleClickListener2(private val view: View, private val delayMillis: Long) : View.OnClickListener {
        override fun onClick(vt: View) {
            view.isClickable = false
            view.postDelayed(ClickRestoreRunnable(view), delayMillis)
        }
    }
}
