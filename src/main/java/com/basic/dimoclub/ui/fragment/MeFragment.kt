/*
 * Shows the user's profile header from the activity-scoped ProfileViewModel and links to settings,
 * profile editing and a report dialog. onViewCreated registers its observers before calling
 * loadUserPageInfo(null), and a true "save_user_info" bus value triggers another load. Each result
 * either fills the header and its click handler or shows a toast with the error.
 */
package com.basic.dimoclub.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.base.BaseBindingFragment
import app.binding.FragmentMeBinding
import com.basic.dimoclub.dialog.ReportDialog
import com.basic.dimoclub.ui.activity.CompleteDataActivity
import com.basic.dimoclub.ui.activity.SettingActivity
import com.basic.dimoclub.utils.CoilImageLoader
import com.basic.dimoclub.utils.DimenUtils
import com.basic.dimoclub.utils.StickyLiveDataBus
import com.basic.dimoclub.utils.ToastUtils
import com.basic.dimoclub.viewmodel.ProfileViewModel

/**
 * 我的 Fragment，展示用户信息和设置入口。
 */
class MeFragment : BaseBindingFragment<FragmentMeBinding>() {

    /**
     * Because activityViewModels scopes it to the host activity, the same instance and its data
     * outlive this fragment's view.
     */
    private val viewModel: ProfileViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 用户信息保存后重新加载
        StickyLiveDataBus.get("save_user_info").observeSticky(viewLifecycleOwner, Observer<Boolean> { saved ->
            if (saved) {
                // A false value is ignored, so only a true save event triggers a reload.
                viewModel.loadUserPageInfo(null)
            }
        })

        // Because the observer is bound to viewLifecycleOwner, it stops when the view is
        // destroyed, which keeps binding access safe.
        viewModel.userPageInfo.observe(viewLifecycleOwner, Observer { result ->
            if (result.isSuccess) {
                // The !! relies on a successful result carrying a non-null value.
                val info = result.getOrNull()!!
                CoilImageLoader.loadRounded(
                    binding.itemIv,
                    info.avatar,
                    DimenUtils.dpToPx(3f),
                )
                binding.itemTitle.text = info.nickName
                binding.tvChannelValue.text = info.postNum.toString()
                binding.itemDescTag.text = "嘀盟号: ${info.dimoNo}"
                // The listener is set again on every successful load, replacing the previous one.
                binding.clUserInfo.setOnClickListener { operation ->
                    operation.isClickable = false
                    val intent = Intent(requireActivity(), CompleteDataActivity::class.java)
                    intent.putExtra("type",1)
                    startActivity(intent)
                    binding.clUserInfo.postDelayed({
                        binding.clUserInfo.isClickable = true
                    }, 500)
                }
            }
            // This check runs independently of the success branch; a null exception message is
            // shown as the text "null".
            result.exceptionOrNull()?.let {
                ToastUtils.showToast(requireActivity(), it.message.toString())
            }
        })

        // Loading starts only after the observer exists, so the first result is delivered here.
        viewModel.loadUserPageInfo(null)

        binding.clSet.setOnClickListener {
            openSettings()
        }
        binding.report.setOnClickListener {
            showReportDialog()
        }

    }

    private fun openSettings() {
        startActivity(Intent(requireActivity(), SettingActivity::class.java))
    }

    fun showReportDialog() {
        val dialog = ReportDialog()
        // Showing the dialog on childFragmentManager scopes it to this fragment, and the tag lets
        // it be found again.
        dialog.show(childFragmentManager, "ReportDialog")
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMeBinding {
        // attachToRoot is false because the fragment framework adds the view to its container
        // itself.
        return FragmentMeBinding.inflate(inflater, container, false)

    }


}
