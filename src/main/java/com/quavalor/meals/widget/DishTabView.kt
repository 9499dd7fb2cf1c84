/*
 * A tab layout that gives each added tab an inflated custom view and switches that view's font as
 * the selection changes. initTabView stores the dish count, styles the currently selected tab,
 * attaches the font listener and picks the tab mode. addTab reads the count when it sizes a tab,
 * so tabs added before initTabView never get a fixed width.
 */
package com.quavalor.meals.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.tabs.TabLayout
import com.quavalor.meals.FontIds
import com.quavalor.meals.LayoutIds
import com.quavalor.databinding.DishTabItemBinding

class DishTabView : TabLayout {

    /**
     * Stays 0 until initTabView runs; addTab and setupTabMode treat every value of two or less
     * alike.
     */
    private var dishCount = 0
    /**
     * Swaps fonts on selection changes; reselecting a tab keeps its current font.
     */
    private val tabSelectedListener = object : OnTabSelectedListener {
        override fun onTabSelected(tab: Tab) {
            applyTabFont(this@DishTabView, tab, FontIds.selectedTab)
        }

        override fun onTabUnselected(tab: Tab) {
            applyTabFont(this@DishTabView, tab, FontIds.unselectedTab)
        }

        override fun onTabReselected(tab: Tab) {}
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * On API 30 and later this is the window bounds width minus the left and right system-bar
     * insets. Older versions use the default display's pixel width with no insets subtracted.
     */
    private fun getDeviceWidth(): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        var width = 0

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = wm.currentWindowMetrics
            val insets = windowMetrics.windowInsets.getInsets(WindowInsets.Type.systemBars())
            width = windowMetrics.bounds.width() - insets.left - insets.right
        } else {
            @Suppress("DEPRECATION")
            val displayMetrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            wm.defaultDisplay.getMetrics(displayMetrics)
            width = displayMetrics.widthPixels
        }

        return width
    }

    /**
     * Does nothing when the tab or its custom view is null; otherwise it binds the item layout to
     * the custom view and sets its text typeface.
     */
    private fun setCustomViewFont(tab: Tab?, @FontRes fontId: Int) {
        tab?.customView?.let {
            val binding = DishTabItemBinding.bind(it)
            binding.tabText.typeface = ResourcesCompat.getFont(context, fontId)
        }
    }

    /**
     * More than two dishes makes the strip scrollable; otherwise only gravity is set to fill, and
     * the mode stays as configured.
     */
    private fun setupTabMode() {
        if (dishCount > 2) {
            tabMode = MODE_SCROLLABLE
        } else {
            tabGravity = GRAVITY_FILL
        }
    }

    override fun addTab(tab: Tab, position: Int, setSelected: Boolean) {
        val view = LayoutInflater.from(context).inflate(LayoutIds.dishTabItem, this, false)
        // With more than two tabs each tab gets a fixed share of the screen width
        if (dishCount > 2) {
            val deviceWidth = getDeviceWidth()
            // Example: a 1080 px window gives 1080*41/120 = 369 px per tab (integer division), so
            // about three tabs show at once.
            view.layoutParams = ViewGroup.LayoutParams(deviceWidth*41/120, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        tab.customView = view
        super.addTab(tab, position, setSelected)
    }

    fun initTabView(dishCount: Int) {
        this.dishCount = dishCount
        // Styled here because the listener added next reacts only to later selection changes, not
        // to the tab that is already selected.
        setCustomViewFont(getTabAt(selectedTabPosition), FontIds.selectedTab)
        addOnTabSelectedListener(tabSelectedListener)
        setupTabMode()
    }

    companion object {
        /**
         * Lets the listener object reach the private font setter through the companion.
         */
        fun applyTabFont(view: DishTabView, tab: Tab?, @FontRes fontId: Int) {
            view.setCustomViewFont(tab, fontId)
        }
    }
}
