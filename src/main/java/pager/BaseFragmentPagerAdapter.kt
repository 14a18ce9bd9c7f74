package pager

/** ViewPager2 adapter on a fragment manager and lifecycle; pages come from createFragment. */
typealias BaseFragmentPagerAdapter = androidx.viewpager2.adapter.FragmentStateAdapter
