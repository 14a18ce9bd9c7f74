/*
 * Shows details of either an organization or a channel on one screen, chosen by the "list_type"
 * intent extra. In organization mode the views are filled straight from intent extras. In channel
 * mode the screen observes ChannelInfoVM's channelNameData, then asks for the channel by id, and
 * fills the views when a successful result arrives. The back bar is set up before either path
 * runs.
 */
package com.basic.dimoclub.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import app.binding.ActivityChannelNameBinding
import com.basic.dimoclub.R
import com.basic.dimoclub.base.BaseActivity
import com.basic.dimoclub.model.ChannelName
import com.basic.dimoclub.utils.CoilImageLoader
import com.basic.dimoclub.utils.DimenUtils
import com.basic.dimoclub.utils.addTouchDelegateOnParent
import com.basic.dimoclub.viewmodel.ChannelInfoVM

class ChannelNameActivity : BaseActivity<ActivityChannelNameBinding>() {

    override fun inflateBinding(inflater: LayoutInflater): ActivityChannelNameBinding =
        ActivityChannelNameBinding.inflate(inflater)

    /**
     * The view model is scoped to this activity through viewModels(), so it is created lazily on
     * first access.
     */
    val viewModel: ChannelInfoVM by viewModels()

    fun setupBackBar() = binding.appBar.run {
        barTitle.visibility = View.GONE
        barBackIv.visibility = View.VISIBLE
        barBackIv.addTouchDelegateOnParent()
        barBackIv.setImageResource(R.mipmap.ic_back)
        // Throttled click: disable the view for 500 ms after a tap
        barBackIv.setOnClickListener {
            it.isClickable = false
            finish()
            // Clickability is restored 500 ms later on the view's handler, even though finish()
            // has already been called.
            it.postDelayed({ it.isClickable = true }, 500)
        }
        barSetIv1.visibility = View.GONE
        barSetIv2.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupBackBar()

        // A missing "list_type" reads as 0, so organization mode is the default; any other value
        // selects channel mode.
        if (intent.getIntExtra("list_type", 0) == 0) {
            val id = intent.getLongExtra("tissue_id", 0) // 组织ID
            val title = intent.getStringExtra("tissueTitle") // 组织Title
            val name = intent.getStringExtra("tissueName") // 组织Name
            val icon = intent.getStringExtra("tissueIcon") // 组织Icon

            binding.tissueGroup.visibility = View.GONE // 隐藏组织信息
            binding.tvChannel.text = "主体公司"
            binding.tvChannelTypeValue.text = name
            binding.itemTitle.text = title
            CoilImageLoader.loadRounded(binding.itemIv, icon, DimenUtils.dpToPx(3.0f)) // 加载Icon
            binding.itemDescTag.text = "组织编号: $id"
        } else {
            // A missing "channel_id" becomes 0 and is still passed to getChannelName.
            val id = intent.getLongExtra("channel_id", 0)
            // A failed result changes no view, so the layout's defaults stay on screen.
            viewModel.channelNameData.observe(this) { result ->
                if (result.isSuccess) {
                    // The !! throws if a successful result holds null.
                    result.getOrNull()!!.let { name: ChannelName ->
                        CoilImageLoader.loadRounded(binding.itemIv, name.icon, DimenUtils.dpToPx(3.0f)) //组织图标
                        binding.tvTissueValue.text = name.organizationName //组织名称
                        binding.tvChannelTypeValue.text = name.channelType //频道类型
                        binding.itemTitle.text = name.channelName //频道名称
                        binding.tvCreateNameValue.text = name.createUserName //创建人
                        binding.itemDescTag.text = "频道号: ${name.id}" //频道号
                    }
                }
            }

            viewModel.getChannelName(id)
        }
    }
}
