package com.basic.dimoclub.ui.fragment

import androidx.core.widget.NestedScrollView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

// Library members under the short names the CRM screens call them by.
internal fun SmartRefreshLayout.b0(success: Boolean) = finishRefresh(success)
internal fun SmartRefreshLayout.q(success: Boolean) = finishLoadMore(success)
internal fun SmartRefreshLayout.k0() = finishLoadMoreWithNoMoreData()
internal fun SmartRefreshLayout.s0() = finishRefreshWithNoMoreData()
internal fun SmartRefreshLayout.n0() = autoRefresh()
internal fun SmartRefreshLayout.f0() = isRefreshing
internal fun SmartRefreshLayout.f(enabled: Boolean) = setEnableRefresh(enabled)
internal fun SmartRefreshLayout.v0(enabled: Boolean) = setEnableLoadMore(enabled)
internal fun SmartRefreshLayout.m0(listener: OnRefreshListener) = setOnRefreshListener(listener)
internal fun SmartRefreshLayout.u(listener: OnLoadMoreListener) = setOnLoadMoreListener(listener)
internal fun NestedScrollView.n(y: Int) = smoothScrollTo(0, y)
