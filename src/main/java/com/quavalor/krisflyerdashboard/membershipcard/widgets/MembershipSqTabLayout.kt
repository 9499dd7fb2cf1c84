/*
 * Gives each tab an inflated custom view holding a title and an icon, then restyles the title as
 * tab selection changes. addTab attaches the custom view and a default title before handing the
 * tab to the base class. setTabIcon, setTitle and the selection listener all reach their views
 * through that custom view. Selection styling runs only after setupTabSelectionStyle registers its
 * listener.
 */
package com.quavalor.krisflyerdashboard.membershipcard.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.tabs.TabLayout
import com.quavalor.krisflyerdashboard.ColorRes2
import com.quavalor.krisflyerdashboard.FontRes2
import com.quavalor.krisflyerdashboard.IdRes2
import com.quavalor.krisflyerdashboard.LayoutRes2
import com.quavalor.krisflyerdashboard.StringRes2

class MembershipSqTabLayout : TabLayout {
    constructor(context: Context) : super(context) {}
    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs) {
    }

    constructor(
        context: Context,
        attrs: AttributeSet, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
    }

    /**
     * The default title depends on insertion position: position 0 gets the first-tab title and any
     * other position gets the other one. A tab inserted at 0 later also gets the first title,
     * while the tabs already present keep theirs.
     */
    override fun addTab(tab: Tab, position: Int, setSelected: Boolean) {
        val tabStrip = LayoutInflater.from(context).inflate(LayoutRes2.tabItem, null)
        tab.customView = tabStrip
        if (position == 0) setCustomViewText(tabStrip, StringRes2.firstTabTitle) else setCustomViewText(tabStrip, StringRes2.otherTabTitle)
        // The custom view is attached before the base call, so the tab already holds its title
        // view when it is added.
        super.addTab(tab, position, setSelected)
    }

    private fun setCustomViewText(tabStrip: View, @StringRes title: Int) {
        val tabTextView = tabStrip.findViewById<AppCompatTextView>(IdRes2.tabTitle)
        tabTextView.text = context.getString(title)
    }

    fun setTabIcon(drawableRes: Int, position: Int) {
        // Does nothing if no tab exists at the position or the tab lacks a custom view or icon
        // view.
        val customView = getTabAt(position)?.customView ?: return
        customView.findViewById<AppCompatImageView>(IdRes2.tabIcon)?.setImageResource(drawableRes)
    }

    fun setupTabSelectionStyle() {
        addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {
                setSelectedUnSelectedTab(tab, true)
            }

            override fun onTabUnselected(tab: Tab) {
                setSelectedUnSelectedTab(tab, false)
            }

            // Reselecting a tab keeps its current style.
            override fun onTabReselected(tab: Tab) = Unit
        })
    }

    fun setSelectedUnSelectedTab(tab: Tab, isSelected: Boolean) {
        // A tab without the title view is left unchanged.
        val customView = tab.customView?.findViewById<AppCompatTextView>(IdRes2.tabTitle)
        if (isSelected) {
            customView?.setTextColor(ContextCompat.getColor(context, ColorRes2.selectedColor))
            customView?.typeface = ResourcesCompat.getFont(context, FontRes2.selectedFont)
        } else {
            customView?.setTextColor(ContextCompat.getColor(context, ColorRes2.unselectedColor))
            customView?.typeface = ResourcesCompat.getFont(context, FontRes2.unselectedFont)
        }
    }

    fun setTitle(@StringRes newTitle: Int, position: Int) {
        // Replaces the default title set in addTab, and skips out-of-range positions silently.
        val textView = getTabAt(position)?.customView?.findViewById<AppCompatTextView>(IdRes2.tabTitle)
        textView?.text = context.getString(newTitle)
    }
}
