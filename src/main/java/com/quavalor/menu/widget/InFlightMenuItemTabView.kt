/*
 * A tab bar that gives each added tab an inflated custom view and marks the selected tab by making
 * its name label bold, setting it back to regular when the tab is deselected. Fonts only change
 * once initTabView has registered the listener. initTabView also bolds whichever tab is selected
 * at that moment, so tabs added earlier start out styled correctly.
 */
package com.quavalor.menu.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.tabs.TabLayout
import com.quavalor.menu.R
import com.quavalor.menu.databinding.WidgetInFlightMenuItemTabViewBinding

class InFlightMenuItemTabView : TabLayout {

    private var inFlightMenuItemTabCount = 0

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
    )

    private val onTabSelectedListener = object : OnTabSelectedListener {
        override fun onTabReselected(tab: Tab) {
        }

        override fun onTabSelected(tab: Tab) {
            setCustomViewFont(tab, R.font.proxima_nova_bold)
        }

        override fun onTabUnselected(tab: Tab) {
            setCustomViewFont(tab, R.font.proxima_nova_regular)
        }
    }

    /**
     * A null tab, or a tab without a custom view, is ignored; the name label is bound from the
     * tab's custom view on each call.
     */
    private fun setCustomViewFont(tab: Tab?, @FontRes fontRes: Int) {
        tab?.let {
            if (it.customView != null) {
                WidgetInFlightMenuItemTabViewBinding.bind(it.customView!!)
                        .inFlightMenuItemTabName.setTypeface(ResourcesCompat.getFont(context, fontRes))
            }
        }
    }

    override fun addTab(tab: Tab, position: Int, setSelected: Boolean) {
        // The custom view is set before super.addTab, so a tab that gets selected while being
        // added already has the label the listener binds to.
        tab.customView =
                LayoutInflater.from(context).inflate(R.layout.widget_in_flight_menu_item_tab_view, null)
        super.addTab(tab, position, setSelected)
    }

    fun initTabView(inFlightMenuItemTabCount: Int) {
        this.inFlightMenuItemTabCount = inFlightMenuItemTabCount

        // The listener only reacts to later changes, so the current selection is bolded here; with
        // no selection getTabAt returns null and nothing changes.
        setCustomViewFont(getTabAt(selectedTabPosition), R.font.proxima_nova_bold)
        addOnTabSelectedListener(onTabSelectedListener)
    }
}
