/*
 * Shows the home screen's WeChat-search page. It sets the bar title, hides the back icon and gives
 * the list a vertical layout. Pull-to-refresh ends at once, since no adapter or loader is attached
 * here.
 */
package com.basic.dimoclub.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseBindingFragment
import app.binding.FragmentWxSearchBinding

/**
 * 微信检索 page of the home screen: its bar and list. The app names no source for an
 * organisation-wide search log (a phone's log shows in its detail), so the list stays empty.
 */
class WxSearchFragment : BaseBindingFragment<FragmentWxSearchBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): WxSearchFragment = WxSearchFragment()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentWxSearchBinding {
        return FragmentWxSearchBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appBar.barTitle.text = "微信检索"
        binding.appBar.barBackIv.visibility = View.GONE
        binding.rv.layoutManager = LinearLayoutManager(binding.rv.context)
        // With load-more off, only pull-to-refresh can fire, and its listener closes the indicator
        // straight away.
        binding.refresh.setEnableLoadMore(false)
        binding.refresh.setOnRefreshListener { it.finishRefresh() }
    }
}
