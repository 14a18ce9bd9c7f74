/*
 * The three constructors mirror FragmentStateAdapter's, so a subclass can be hosted by an
 * activity, a fragment, or a manager and lifecycle; createFragment only forwards to getFragment,
 * and subclasses still supply getItemCount.
 */
package pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/** ViewPager2 adapter whose pages come from [getFragment]. */
abstract class BaseFragmentAdapter : FragmentStateAdapter {
    constructor(activity: FragmentActivity) : super(activity)
    constructor(fragment: Fragment) : super(fragment)
    constructor(fragmentManager: FragmentManager, lifecycle: Lifecycle) : super(fragmentManager, lifecycle)

    abstract fun getFragment(position: Int): Fragment

    override fun createFragment(position: Int): Fragment = getFragment(position)
}
