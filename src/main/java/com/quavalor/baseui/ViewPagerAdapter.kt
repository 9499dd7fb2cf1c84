package com.quavalor.baseui

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * Pages a ViewPager through views that the screen builds itself. Each page names its tab through
 * PageContainer.getTitle. A view added at a position that holds a page replaces that page, as a
 * screen whose view is built again adds its pages again.
 */
class ViewPagerAdapter : PagerAdapter() {

    interface PageContainer {
        fun getTitle(): String
    }

    private val views = mutableListOf<View>()

    fun addView(view: View, position: Int) {
        if (position < views.size) views[position] = view else views.add(position, view)
        notifyDataSetChanged()
    }

    fun getViewPagerViewAtPos(position: Int): View = views[position]

    override fun getCount(): Int = views.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = views[position]
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getItemPosition(`object`: Any): Int =
        views.indexOf(`object`).takeIf { it >= 0 } ?: POSITION_NONE

    override fun getPageTitle(position: Int): CharSequence? = (views[position] as? PageContainer)?.getTitle()
}
