/*
 * A ViewPager whose height follows one page view. After attachListView supplies that view, each
 * measure pass measures it at the pager's width with unbounded height and pins the pager to the
 * result. Until then the pager measures normally. During touch interception, an
 * IllegalArgumentException from the base class is swallowed and reported as not intercepting.
 */
package com.quavalor.krisflyerdashboard.pageview.account.pager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.viewpager.widget.ViewPager

import com.quavalor.krisflyerdashboard.R
import com.quavalor.krisflyerdashboard.pageview.account.pager.reservevalues.ReserveValuesExpandableListView

class AccountViewPager : ViewPager {

    private var headerView: View? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (headerView == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        // An unspecified height lets the view report its full content height. For example, 600 px
        // becomes an exact 600 px spec for the pager.
        headerView!!.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        val headerHeight = headerView!!.measuredHeight
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(if (headerHeight > 0) headerHeight else 0, MeasureSpec.EXACTLY))
    }

    fun attachListView(view: View) {
        headerView = view
        // reserve values should be collapsed on every load
        val listView = headerView!!.findViewById<ReserveValuesExpandableListView>(R.id.account_expandable_list_view)
        val itemCount = listView.adapter?.count ?: 0
        (0 until itemCount).forEach { item -> listView.collapseGroup(item) }
        // Forces a new measure pass so the pager adopts the attached view's height.
        requestLayout()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            false
        }
    }
}
