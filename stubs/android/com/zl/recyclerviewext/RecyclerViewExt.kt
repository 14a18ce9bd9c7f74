// Stand-in for com.zl.recyclerviewext (not served by any registry): RecyclerView helpers for list pages -
// layout, items and item clicks through the app's BaseListAdapter, pull-to-refresh and paged load-more
// through the SmartRefreshLayout around the list, and an error view shown when the list is empty.
package com.zl.recyclerviewext

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.recycler.BaseListAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.util.WeakHashMap

/** Linear list for one span, grid otherwise. The app's adapters add no footer row, so hasFooterView changes nothing. */
fun RecyclerView.setupRecyclerView(spanCount: Int = 1, hasFooterView: Boolean = false) {
    layoutManager = if (spanCount > 1) GridLayoutManager(context, spanCount) else LinearLayoutManager(context)
}

@Suppress("UNCHECKED_CAST")
private val RecyclerView.listAdapter get() = adapter as BaseListAdapter<Any, *>

/** Replaces the items, or appends them when append is true. */
fun RecyclerView.setRecyclerItems(list: List<Any>, append: Boolean = false) {
    if (append) listAdapter.addItems(list) else listAdapter.replaceItems(list)
    state.errorView?.update(listAdapter.itemCount == 0)
}

@Suppress("UNCHECKED_CAST")
fun <T> RecyclerView.setOnItemClick(onClick: (View, T, Int) -> Unit) {
    listAdapter.itemClickListener = onClick as (View, Any, Int) -> Unit
}

private val RecyclerView.refreshLayout: SmartRefreshLayout?
    get() {
        var p = parent
        while (p != null && p !is SmartRefreshLayout) p = p.parent
        return p as? SmartRefreshLayout
    }

fun RecyclerView.setAutoLoadMore(enabled: Boolean) {
    refreshLayout?.setEnableAutoLoadMore(enabled)
}

fun RecyclerView.enableLoadMore() {
    refreshLayout?.setEnableLoadMore(true)
}

/** Pull-to-refresh: the page count starts again at 1. */
fun RecyclerView.setOnRefresh(onRefresh: () -> Unit) {
    refreshLayout?.setOnRefreshListener {
        state.page = 1
        onRefresh()
    }
}

/** Load-more asks for the next page (the first load is page 1): onLoadMore(list, page, items shown). */
fun RecyclerView.setOnLoadMore(onLoadMore: (RecyclerView, Int, Int) -> Unit) {
    refreshLayout?.setOnLoadMoreListener {
        state.page++
        onLoadMore(this, state.page, adapter?.itemCount ?: 0)
    }
}

/** Ends a refresh or load-more; without more data the footer says so and load-more stops. */
fun RecyclerView.finishLoad(success: Boolean, hasMore: Boolean) {
    val layout = refreshLayout ?: return
    if (layout.isLoading) layout.finishLoadMore(0, success, !hasMore) else layout.finishRefresh(0, success, !hasMore)
    if (!success && adapter?.itemCount == 0) state.errorView?.update(true)
}

/** The error view (layoutRes) covers the list while it is empty; onShow fills it each time it shows. */
fun setErrorView(recyclerView: RecyclerView, @LayoutRes layoutRes: Int, onShow: (View) -> Unit) {
    val list: View = recyclerView.refreshLayout ?: recyclerView
    val host = list.parent as ViewGroup
    val view = LayoutInflater.from(recyclerView.context).inflate(layoutRes, host, false)
    view.visibility = View.GONE
    host.addView(view)
    recyclerView.state.errorView = ErrorView(view, onShow)
}

private class ErrorView(val view: View, val onShow: (View) -> Unit) {
    fun update(empty: Boolean) {
        if (empty) onShow(view)
        view.visibility = if (empty) View.VISIBLE else View.GONE
    }
}

/** What the helpers keep per list: the page last asked for and the error view. */
private class ListState {
    var page = 1
    var errorView: ErrorView? = null
}

private val states = WeakHashMap<RecyclerView, ListState>()
private val RecyclerView.state get() = states.getOrPut(this) { ListState() }
