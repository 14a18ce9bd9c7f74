/*
 * Hosts one visible child fragment at a time inside child_fragment_container and switches between
 * them by a string tag. switchChild hides the current child, then reuses a fragment the child
 * manager already holds under the tag or creates one, and records it in currentChild and
 * currentTag, which showChild and refreshChild read. onViewCreated shows "home_child" first, then
 * installs an insets listener that pushes the container below the system bars.
 */
package com.basic.dimoclub.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import app.base.BaseBindingFragment
import app.binding.FragmentHomeBinding
import com.basic.dimoclub.R

/**
 * 首页 Fragment
 * 根据 tag 切换不同的子 Fragment
 */
class HomeFragment : BaseBindingFragment<FragmentHomeBinding>() {

    fun showChild(tag: String?) {
        // A null tag falls back to "home_child", so showChild(null) shows the home child.
        val key = tag ?: "home_child"
        switchChild(key)
    }

    /**
     * 刷新当前可见的首页子 Fragment
     */
    fun refreshChild() {
        val current = currentChild
        // refresh runs only when the current child is a HomeChildFragment that is both added and
        // visible; in every other case the call does nothing.
        if (current is HomeChildFragment && current.isAdded) {
            val host = currentChild
            if (host?.isVisible == true) {
                (currentChild as? HomeChildFragment)?.refresh()
            }

        }
    }

    /**
     * Both fields start null and are set only by switchChild after it commits.
     */
    var currentTag: String? = null
    var currentChild: Fragment? = null

    /**
     * 切换子 Fragment：隐藏当前的，显示已有的或新建目标 Fragment
     */
    fun switchChild(tag: String) {
        // Re-selecting the current tag returns early, so nothing is hidden, added or committed
        // again.
        if (tag == currentTag) return
        val ft = childFragmentManager.beginTransaction()
        currentChild?.let { ft.hide(it) }
        // Looking up by tag reuses a child hidden earlier, keeping its state instead of creating a
        // second instance.
        var fragment = childFragmentManager.findFragmentByTag(tag)
        if (fragment == null) {
            // An unknown tag still creates a HomeChildFragment, but under that unknown tag, so
            // switching to "abc" and then to "home_child" leaves two HomeChildFragment instances.
            fragment = when (tag) {
                "channel" -> ChannelFragment.newInstance()
                "phone" -> PhoneFragment.newInstance()
                "wx_search" -> WxSearchFragment.newInstance()
                "driver" -> DriverFragment.newInstance()
                "work_order" -> WorkOrderFragment.newInstance()
                "vehicle" -> VehicleFragment.newInstance()
                "plat_form" ->  PlatFormFragment.newInstance()
                "home_child" -> HomeChildFragment.newInstance()
                else -> HomeChildFragment.newInstance()

            }
            ft.add(R.id.child_fragment_container, fragment, tag)
        } else {
            ft.show(fragment)
        }
        // commit only schedules the transaction, so currentChild may point at a fragment that is
        // not yet added when the next lines run.
        ft.commit()
        currentChild = fragment
        currentTag = tag

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showChild("home_child")
        setupInsetsListener()
    }

    /**
     * 监听系统窗口 Insets 变化
     * 动态调整子 Fragment 容器顶部边距，避免 Edge-to-Edge 下内容被状态栏遮挡
     */
    private fun setupInsetsListener() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            applyTopInset(insets)
        }
    }

    /**
     * 动态设置子容器 topMargin = 系统栏顶部高度
     */
    private fun applyTopInset(insets: WindowInsetsCompat): WindowInsetsCompat {
        // Reads the system bars' top inset in pixels; for example, a 24dp status bar at density 3
        // gives 72.
        val topInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top

        val params = binding.childFragmentContainer.layoutParams
                as ConstraintLayout.LayoutParams
        params.topMargin = topInset
        // Reassigning layoutParams requests a new layout so the new margin takes effect.
        binding.childFragmentContainer.layoutParams = params

        // Insets are returned unconsumed so they keep being dispatched to the child views.
        return insets
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater, container, false)
    }

}
