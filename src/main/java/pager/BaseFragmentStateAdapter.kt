/*
 * Takes only the manager-and-lifecycle form; createFragment forwards each position to getFragment
 * when ViewPager2 asks for a page, and subclasses still supply getItemCount.
 */
package pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * A ViewPager2 page adapter whose pages come from getFragment.
 */
abstract class BaseFragmentStateAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    abstract fun getFragment(position: Int): Fragment

    override fun createFragment(position: Int): Fragment = getFragment(position)
}
