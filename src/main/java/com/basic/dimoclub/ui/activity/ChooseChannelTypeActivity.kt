/*
 * Lets the user pick one of two fixed channel types from a vertical list and sends the choice back
 * to the screen that opened it. A tap in the adapter stores the item in selectedType. The Next
 * button reads that field and either shows a toast or returns the type under "result_type" with
 * RESULT_OK.
 */
package com.basic.dimoclub.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.basic.dimoclub.R
import com.basic.dimoclub.adapter.ChannelTypeAdapter
import com.basic.dimoclub.base.BaseActivity
import com.basic.dimoclub.model.ChannelType
import com.basic.dimoclub.utils.addTouchDelegateOnParent
import com.basic.dimoclub.utils.setThrottleListener
import app.binding.ChooseChannelTypeBinding

class ChooseChannelTypeActivity : BaseActivity<ChooseChannelTypeBinding>() {
    /**
     * Stays null until an item is tapped; each later tap replaces it.
     */
    var selectedType: ChannelType? = null
    val channelTypes = arrayListOf(
        ChannelType(channelName = "话题/论坛/圈子", channelType = "TOPIC", channelDesc = "用户之间以帖子互动的形式"),
        ChannelType(channelName = "服务与核销", channelType = "COUPON", channelDesc = "发放优惠券并扫码核销的形式")
    )

    override fun inflateBinding(inflater: LayoutInflater): ChooseChannelTypeBinding {
        return ChooseChannelTypeBinding.inflate(layoutInflater)
    }
    fun setupTopBar() {
        binding.appBar.barTitle.text = "选择类型"
        binding.appBar.barBackIv.visibility = View.VISIBLE
        // 增加点击区域
        binding.appBar.barBackIv.addTouchDelegateOnParent()
        binding.appBar.barBackIv.setImageResource(R.mipmap.ic_back)
        // Closing here sets no result, so the caller receives Android's default RESULT_CANCELED.
        binding.appBar.barBackIv.setThrottleListener {
            finish()
        }
        binding.appBar.barSetIv1.visibility = View.GONE
        binding.appBar.barSetIv2.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTopBar()
        binding.rv.itemAnimator = null
        binding.rv.layoutManager = LinearLayoutManager(this).apply {
            orientation = RecyclerView.VERTICAL
        }
        // Only the tapped item is kept; the callback's second argument is ignored.
        val adapter = ChannelTypeAdapter { item, _ ->
            selectedType = item
        }
        binding.rv.adapter = adapter
        adapter.replaceItems(channelTypes)

        binding.btnNext.setThrottleListener {
            if (selectedType == null) {
                Toast.makeText(this, "请选择频道类型", Toast.LENGTH_SHORT).show()
                // Returning early keeps the screen open so the user can still choose.
                return@setThrottleListener
            }
            // The caller must read the chosen type under the key "result_type".
            setResult(
                Activity.RESULT_OK,
                Intent().apply { putExtra("result_type", selectedType) }
            )
            finish()
        }
    }

}
