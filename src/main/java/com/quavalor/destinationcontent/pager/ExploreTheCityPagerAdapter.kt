/*
 * Serves a fixed set of fragments to a ViewPager2 and keeps their tab titles in a parallel list.
 * Each addFragment appends to both lists, so the same position gives a page and its title.
 */
package com.quavalor.destinationcontent.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ExploreTheCityPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fm, lifecycle) {

    private val mFragmentList: MutableList<Fragment> = ArrayList()
    private val mFragmentTitleList: MutableList<String> = ArrayList()

    fun addFragment(fragment: Fragment, title: String) {
        mFragmentList.add(fragment)
        mFragmentTitleList.add(title)
    }

    /**
     * Returns the stored instance rather than building a new fragment for this position.
     */
    override fun createFragment(position: Int) = mFragmentList[position]

    fun getFragmentTitleList(): List<String> = mFragmentTitleList

    override fun getItemCount() = mFragmentList.size

    /**
     * Call this after adding fragments so the pager picks up the new count.
     */
    fun notifyDataChanged() {
        this.notifyDataSetChanged()
    }
}
