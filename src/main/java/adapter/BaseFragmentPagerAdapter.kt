package adapter

/** ViewPager2 adapter on an activity; pages come from createFragment. */
typealias BaseFragmentPagerAdapter = androidx.viewpager2.adapter.FragmentStateAdapter
