/*
 * createFragment calls getPageFragment, which by default calls createPage, so a subclass overrides
 * whichever one it likes. With none overridden, position 3 throws IllegalStateException with the
 * message "no page at 3".
 */
package pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/** ViewPager2 adapter whose pages come from [getPageFragment], [createPage] or [createFragment]. */
abstract class BasePagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fm, lifecycle) {

    open fun getPageFragment(position: Int): Fragment = createPage(position)

    open fun createPage(position: Int): Fragment = throw IllegalStateException("no page at $position")

    override fun createFragment(position: Int): Fragment = getPageFragment(position)
}
