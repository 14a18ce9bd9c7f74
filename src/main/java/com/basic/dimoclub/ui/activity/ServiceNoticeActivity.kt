/*
 * Shows a notice screen whose bar title comes from the "channel_name" extra. onCreate calls
 * setupBar, which registers a window-insets listener on the decor view and configures the bar
 * icons. applyWindowInsets then pads the decor view on the left, right and bottom, and pushes
 * layoutBar below the top inset with a margin. The back icon, the more icon and clMenu each make
 * themselves unclickable for 500 ms after a tap.
 */
package com.basic.dimoclub.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.binding.ActivityServiceNoticeBinding
import com.basic.dimoclub.R
import com.basic.dimoclub.base.BaseActivity
import com.basic.dimoclub.utils.addTouchDelegateOnParent

class ServiceNoticeActivity : BaseActivity<ActivityServiceNoticeBinding>() {

    override fun inflateBinding(inflater: LayoutInflater) =
        ActivityServiceNoticeBinding.inflate(inflater)

    private fun setupBar(text: String?) = with(binding) {
        // The listener runs again each time insets are dispatched, for example on rotation, so the
        // padding and margin follow the current system bars.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { v, insets ->
            applyWindowInsets(v, insets)
        }

        barTitle.text = text

        barBackIv.visibility = View.VISIBLE
        barBackIv.setImageResource(R.mipmap.ic_back)
        barBackIv.addTouchDelegateOnParent()
        // 500 毫秒内防止重复点击
        barBackIv.setOnClickListener {
            // Clickability is switched off before finish so a second tap while the screen closes
            // is ignored. The posted runnable turns it back on 500 ms later.
            barBackIv.isClickable = false
            finish()
            barBackIv.postDelayed({ barBackIv.isClickable = true }, 500L)
        }

        barSetIv1.visibility = View.GONE

        barSetIv2.visibility = View.VISIBLE
        barSetIv2.addTouchDelegateOnParent()
        barSetIv2.setImageResource(R.mipmap.ic_more)
        // 500 毫秒内防止重复点击
        barSetIv2.setOnClickListener {
            barSetIv2.isClickable = false
            barSetIv2.postDelayed({ barSetIv2.isClickable = true }, 500L)
        }
    }

    private fun applyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Top padding stays 0 because the top inset goes to layoutBar's margin instead. For
        // example, with a 24 px top and 48 px bottom inset, the padding is (0, 0, 0, 48) and
        // topMargin is 24.
        v.setPadding(
            systemBars.left,    // 使用系统导航栏左侧区域尺寸
            0,
            systemBars.right,   // 使用系统导航栏右侧区域尺寸
            systemBars.bottom   // 使用系统导航栏底部区域尺寸
        )
        // 对 layoutBar 的 layoutParams 进行类型转换
        val layoutParams = binding.layoutBar.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = systemBars.top
        // 应用修改后的布局参数
        binding.layoutBar.layoutParams = layoutParams
        // The insets are returned unconsumed, so the decor view's children still receive them.
        return insets // 返回原始insets
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the extra is missing, getStringExtra returns null and the title is shown empty.
        setupBar(intent.getStringExtra("channel_name"))
        // 500 毫秒内防止重复点击
        binding.clMenu.setOnClickListener {
            binding.clMenu.isClickable = false
            binding.clMenu.postDelayed({ binding.clMenu.isClickable = true }, 500L)
        }
    }
}
