/*
 * Sets up the contacts screen: a top bar with a hidden back icon and a visible add icon, plus a
 * CRM entry that opens CRMActivity. It also observes the user page info of a ProfileViewModel
 * shared at activity scope, for as long as the fragment's view exists.
 */
package com.basic.dimoclub.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.base.BaseBindingFragment
import app.binding.FragmentFriendBinding
import com.basic.dimoclub.R
import com.basic.dimoclub.ui.activity.CRMActivity
import com.basic.dimoclub.utils.addTouchDelegateOnParent
import com.basic.dimoclub.viewmodel.ProfileViewModel

class FriendFragment : BaseBindingFragment<FragmentFriendBinding>() {

    /**
     * The default factory is used, and the instance is shared with other fragments hosted by the
     * same activity.
     */
    private val viewModel: ProfileViewModel by activityViewModels()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFriendBinding {
        return FragmentFriendBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initTopBar()

        // CRM entry
        binding.clCrm.visibility = View.VISIBLE
        binding.clCrm.setOnClickListener { openCrmActivity(it) }

        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // is added again on the next onViewCreated.
        viewModel.userPageInfo.observe(viewLifecycleOwner) { result ->
            result.onSuccess { data ->
            }
            result.onFailure { throwable ->

            }
        }

    }

    private fun initTopBar() {

        binding.appBar.barTitle.text = "通讯录"

        // The back icon is GONE, so the listener set below on it gets no taps unless something
        // makes it visible again.
        binding.appBar.barBackIv.visibility = View.GONE

        val backClick = binding.appBar.barBackIv
        backClick.setOnClickListener {
            // Same 500 ms debounce as the add icon: touch clicks are ignored until clickable is
            // restored.
            backClick.isClickable = false
            backClick.postDelayed({ backClick.isClickable = true }, 500L)
        }

        binding.appBar.barSetIv1.visibility = View.GONE

        binding.appBar.barSetIv2.visibility = View.VISIBLE
        binding.appBar.barSetIv2.addTouchDelegateOnParent()
        binding.appBar.barSetIv2.setImageResource(R.mipmap.ic_add)
        val addClick = binding.appBar.barSetIv2

        addClick.setOnClickListener {
            addClick.isClickable = false
            addClick.postDelayed({ addClick.isClickable = true }, 500L)
        }
    }

    private fun openCrmActivity(view: View) {
        // Launches from the hosting activity's context. The clicked view passed in is not read.
        startActivity(Intent(requireActivity(), CRMActivity::class.java))
    }

    companion object {
        @JvmStatic
        fun newInstance(): FriendFragment = FriendFragment()
    }
}
