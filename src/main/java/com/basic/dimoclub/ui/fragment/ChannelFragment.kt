/*
 * Builds the channel screen's top bar and keeps its badge showing the sum of two counts taken from
 * an activity-scoped HomeFragmentViewModel. onAttach stores the host as a drawer opener, and
 * initViews wires the bar icons before it starts observing. Each observer caches its latest count
 * in a field and calls updateBadge, which adds both cached values, so either source can arrive
 * first.
 */
package com.basic.dimoclub.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.BaseBindingFragment
import app.binding.FragmentChannelBinding
import com.basic.dimoclub.R
import com.basic.dimoclub.utils.addTouchDelegateOnParent
import com.basic.dimoclub.viewmodel.HomeFragmentViewModel
import listener.OnOpenDrawerListener

class ChannelFragment : BaseBindingFragment<FragmentChannelBinding>() {

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance. The
     * factory runs only when the activity has no HomeFragmentViewModel yet.
     */
    private val viewModel: HomeFragmentViewModel by activityViewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return HomeFragmentViewModel(requireActivity().application) as T
            }
        }
    }
    /**
     * Set in onAttach and cleared in onDetach. The tag click uses a safe call, so a tap after
     * detach does nothing.
     */
    private var listener: OnOpenDrawerListener? = null

    // Cached badge numbers; combined sum is shown on the top bar badge.
    private var allMsgCount: Int? = null
    private var workOrderCount: Int? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host that does not implement OnOpenDrawerListener fails at once instead
        // of later on the first tap.
        listener = context as? OnOpenDrawerListener
            ?: throw IllegalStateException("Host must implement ${ChannelFragment::class.java.name}.OnOpenDrawerListener")
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentChannelBinding {
        return FragmentChannelBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }

    private fun initViews() {
        // 顶部栏 ----------------------------------------------------
        binding.appBar.barTitle.text = "频道"
        binding.appBar.barBackIv.visibility = View.VISIBLE
        binding.appBar.barBackIv.setImageResource(R.mipmap.ic_label)
        val tagClick = binding.appBar.flTag

        tagClick.setOnClickListener {
            // Debounce: touch clicks are ignored until clickable is restored 500 ms later, so a
            // double tap opens the drawer only once.
            tagClick.isClickable = false
            listener?.openDrawer()
            tagClick.postDelayed({ tagClick.isClickable = true }, 500L)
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

        observeData()
    }

    // ---------------- ViewModel observers ----------------

    private fun observeData() {
        // A null summary is skipped, so the badge keeps the last message count.
        viewModel.channelSummary.observe(viewLifecycleOwner) { summary ->
            if (summary != null) {
                allMsgCount = summary.allMsgNum
                updateBadge()
            }
        }
        // Only successful results update the count. A failure leaves the previous work-order count
        // in place.
        viewModel.workOrderNum.observe(viewLifecycleOwner) { result ->
            result.onSuccess { data ->
                workOrderCount = data.workOrderCount
                updateBadge()
            }
        }
    }

    private fun updateBadge() {
        // Missing counts are treated as zero. For example, 3 messages with no work-order result
        // yet gives a total of 3.
        val total = (allMsgCount ?: 0) + (workOrderCount ?: 0)
        // The badge shows only when the total is positive and the tag icon is visible. initViews
        // makes that icon visible, so here the total decides.
        binding.appBar.itemBadge.visibility = if (total > 0 && binding.appBar.barBackIv.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        binding.appBar.itemBadge.text = total.toString()
    }

    companion object {
        @JvmStatic
        fun newInstance(): ChannelFragment = ChannelFragment()
    }

}
