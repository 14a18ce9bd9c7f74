/*
 * Shows the SCRM screen: a title bar with a back icon and both setting icons hidden, plus driver,
 * vehicle and work-order entries whose click listeners have empty bodies. onCreate sets up the
 * title bar first, then attaches those listeners.
 */
package com.basic.dimoclub.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.isVisible
import app.binding.ActivityCrmactivityBinding
import com.basic.dimoclub.R
import com.basic.dimoclub.base.BaseActivity
import com.basic.dimoclub.utils.addTouchDelegateOnParent

class CRMActivity : BaseActivity<ActivityCrmactivityBinding>() {
    override fun inflateBinding(inflater: LayoutInflater): ActivityCrmactivityBinding {
        return ActivityCrmactivityBinding.inflate(inflater)
    }

    fun initTitleBar() {
        with(binding.appBar) {
            barTitle.text = "SCRM"
            barBackIv.isVisible = true
            barBackIv.setImageResource(R.mipmap.ic_back)
            barBackIv.addTouchDelegateOnParent()
            barBackIv.setOnClickListener {
                // Clicks are turned off before finishing and turned back on after 500 ms, so a
                // double tap cannot call finish twice.
                it.isClickable = false
                finish()
                it.postDelayed({ it.isClickable = true }, 500)
            }
            // Both extra icons in the shared app bar are hidden on this screen.
            barSetIv1.isVisible = false
            barSetIv2.isVisible = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTitleBar()
        binding.clDriver.setOnClickListener{
        }
        binding.clVehicle.setOnClickListener{
        }
        binding.clWorkOrder.setOnClickListener{
        }
    }
}
