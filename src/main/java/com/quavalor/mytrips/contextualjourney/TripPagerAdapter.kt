/*
 * Pager adapter serving fragments and tab titles in the order they were added, kept in two
 * parallel lists indexed by page position.
 */
package com.quavalor.mytrips.contextualjourney

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.quavalor.baseui.BaseFragment

class TripPagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager) {

    /**
     * addFragment grows both lists together, so index i of each belongs to page i.
     */
    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    fun addFragment(fragment: BaseFragment, title: String) {
        fragments.add(fragment)
        titles.add(title)

        // Makes the pager re-read getCount and its pages after each addition.
        notifyDataSetChanged()
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }
}
