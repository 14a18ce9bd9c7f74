/*
 * Serves ViewPager2 pages from a lambda re-invoked on every call, so count, ids and fragments
 * track whatever list it currently returns; each page id is the hash of its tab item's name.
 */
package com.basic.dimoclub.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.basic.dimoclub.model.CrmTabItem

class DynamicFragmentAdapter(
    activity: FragmentActivity,
    private val getFragments: () -> List<Pair<CrmTabItem, Fragment>>
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = getFragments().size

    override fun getItemId(position: Int): Long {
        val fragmentPair = getFragments()[position]
        return fragmentPair.first.name.hashCode().toLong()
    }

    /**
     * Linear scan of the current list; returns false for an id whose tab is no longer present.
     */
    override fun containsItem(itemId: Long): Boolean {
        getFragments().forEach {
            if (it.first.name.hashCode().toLong() == itemId) return true
        }
        return false
    }

    override fun createFragment(position: Int): Fragment =
        getFragments()[position].second
}
