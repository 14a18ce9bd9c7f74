/*
 * Shows a user's profile page, first from intent extras and then from the profile view model's
 * result. The title bar is set to show only a back button. The avatar, title and nickname tag are
 * filled from the extras, and an observer on userPageInfo is registered. Only then is the load
 * started; its success repaints the same views, and its failure shows a toast.
 */
package com.basic.dimoclub.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import app.binding.ActivityUserInfoBinding
import com.basic.dimoclub.R
import com.basic.dimoclub.base.BaseActivity
import com.basic.dimoclub.utils.CoilImageLoader
import com.basic.dimoclub.utils.DimenUtils
import com.basic.dimoclub.utils.addTouchDelegateOnParent
import com.basic.dimoclub.viewmodel.ProfileViewModel

class UserInfoActivity : BaseActivity<ActivityUserInfoBinding>() {

    private val viewModel: ProfileViewModel by viewModels()

    override fun inflateBinding(inflater: LayoutInflater): ActivityUserInfoBinding {
        return ActivityUserInfoBinding.inflate(inflater)
    }

    private fun initTitleBar() {
        //自定义标题栏
        val titleBar = binding.appBar
        titleBar.layoutBar.setBackgroundColor(Color.parseColor("#ffffff"))
        titleBar.apply {
            barTitle.visibility = View.GONE
            barBackIv.visibility = View.VISIBLE
            barBackIv.addTouchDelegateOnParent()
            barBackIv.setImageResource(R.mipmap.ic_back)
            barBackIv.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Clicks are blocked for 500 ms so repeated taps while the activity closes
                    // don't call finish again; postDelayed turns clicking back on.
                    v.isClickable = false
                    finish()
                    v.postDelayed({
                        v.isClickable = true
                    }, 500L)
                }
            })
            barFilter.visibility = View.GONE
            barSetIv1.visibility = View.GONE
            barSetIv2.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val userId = intent.getLongExtra("userId", 0L)
        val avatar = intent.getStringExtra("avatar")
        val remarkName = intent.getStringExtra("remarkName")
        val userName = intent.getStringExtra("userName")
        initTitleBar()
        CoilImageLoader.loadRounded(
            binding.itemIv,
            avatar,
            DimenUtils.dpToPx(3.0f)
        )
        // With no remark name (null or ""), the title shows userName and the tag is hidden;
        // otherwise the title shows the remark and the tag shows "昵称: userName".
        if (remarkName.isNullOrEmpty()) {
            binding.itemTitle.text = userName
            binding.itemDescTag.visibility = View.GONE
        } else {
            binding.itemTitle.text = remarkName
            binding.itemDescTag.text = "昵称: $userName"
        }
        viewModel.userPageInfo.observe(this) { result ->
            if (result.isSuccess) {
                result.getOrThrow().also { data ->
                    CoilImageLoader.loadRounded(
                        binding.itemIv,
                        data.avatar,
                        DimenUtils.dpToPx(3.0f)
                    )
                    // The branch still uses the remarkName from the intent, not data.remarkName,
                    // so the layout chosen at start is kept on refresh.
                    if (remarkName.isNullOrEmpty()) {
                        binding.itemTitle.text = data.nickName
                        binding.itemDescTag.visibility = View.GONE
                    } else {
                        binding.itemTitle.text = data.remarkName
                        binding.itemDescTag.text = "昵称: ${data.nickName}"
                    }
                    binding.tvChannelValue.text = data.postNum.toString()
                    binding.tvRemarkNameValue.text = data.remarkName
                }
            }
            // This check is separate from isSuccess; a successful result has no exception, so only
            // failures reach the toast.
            result.exceptionOrNull()?.also { error ->
                Toast.makeText(this, error.message, Toast.LENGTH_SHORT).show()
            }
        }
        // A missing userId extra reads as 0, which is sent as null; for example, no extra gives
        // userId = null.
        viewModel.loadUserPageInfo(
            userId = if (userId == 0L) null else userId
        )
    }
}
