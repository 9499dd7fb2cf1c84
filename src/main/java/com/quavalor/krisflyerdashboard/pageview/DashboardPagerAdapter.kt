/*
 * Serves a ViewPager its pages and titles from two parallel lists filled through addFragment; one
 * position indexes both lists in getItem and getPageTitle.
 */
package com.quavalor.krisflyerdashboard.pageview

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class DashboardPagerAdapter(fm: FragmentManager): FragmentStatePagerAdapter(fm) {
    private val fragmentList = ArrayList<Fragment>()
    private val titleList = ArrayList<String>()

    override fun getItem(position: Int): Fragment = fragmentList[position]

    override fun getCount(): Int = fragmentList.size

    /**
     * Appends to both lists together so their sizes stay equal and any valid position finds a
     * title.
     */
    fun addFragment(fragment: Fragment, title: String){
        fragmentList.add(fragment)
        titleList.add(title)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titleList[position]
    }
}
