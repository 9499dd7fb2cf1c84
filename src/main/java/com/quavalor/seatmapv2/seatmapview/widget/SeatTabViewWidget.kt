/*
 * Builds one tab per passenger, each showing a passenger name, seat price, seat number and infant
 * marker in an inflated custom view. initTabView stores the passenger count first and then adds
 * the tabs, because addTab reads that count to decide whether to give each custom view a fixed
 * width. With more than two passengers the strip scrolls; otherwise the tabs share the width
 * equally. A selection listener shows the selected tab's name and price in bold and the others in
 * regular weight. The update methods change single tabs by position after initTabView has run.
 */
package com.quavalor.seatmapv2.seatmapview.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.FontRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.tabs.TabLayout
import com.quavalor.seatmapv2.seatmapview.R
import com.quavalor.seatmapv2.seatmapview.support.cabinclass.CabinClassCode

class SeatTabViewWidget @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    /**
     * Stays 0 until initTabView sets it, so tabs added before that get no fixed width.
     */
    private var passengerCount: Int = 0

    companion object {
        /**
         * Counts above this switch the strip to scrolling mode.
         */
        private const val MAX_TO_SCROLLABLE: Int = 2
    }

    private fun getAppCompatTextView(view: View, id: Int) = view.findViewById(id) as AppCompatTextView

    private fun getTabWidgetWidth(): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(metrics)
        // Gives each tab 35% of the screen width; on a 1080 px wide screen that is 378 px per tab.
        return (metrics.widthPixels * 0.35).toInt()
    }

    private fun setupTabMode() {
        // Three or more passengers scroll with the tabs centred; one or two are fixed and split
        // the full width.
        if (passengerCount > MAX_TO_SCROLLABLE) {
            tabMode = TabLayout.MODE_SCROLLABLE
            tabGravity = TabLayout.GRAVITY_CENTER
            return
        }
        tabMode = TabLayout.MODE_FIXED
        tabGravity = TabLayout.GRAVITY_FILL
    }

    private fun updatePaxAndPriceFont(v: View, @FontRes font: Int) {
        getAppCompatTextView(v, R.id.seatMapV2TabPassengerName).typeface = ResourcesCompat.getFont(context, font)
        getAppCompatTextView(v, R.id.seatMapV2TabSeatPrice).typeface = ResourcesCompat.getFont(context, font)
    }

    private fun updateSeatSelectionFont() {
        addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Both reselection and selection set bold. The first tab is usually already selected
            // when the listener is added, so the later selectTab call reaches it as a reselection.
            // The !! relies on addTab giving every tab a custom view.
            override fun onTabReselected(tab: Tab) = updatePaxAndPriceFont(tab.customView!!, R.font.proxima_nova_bold)

            override fun onTabSelected(tab: Tab) = updatePaxAndPriceFont(tab.customView!!, R.font.proxima_nova_bold)

            override fun onTabUnselected(tab: Tab) = updatePaxAndPriceFont(tab.customView!!, R.font.proxima_nova_regular)
        })
        // The first tab is selected only after the listener exists, so that tab gets the bold
        // font.
        selectTab(getTabAt(0))
    }

    /**
     * The layout is inflated without a parent, so it gets no layout params unless they are set
     * below.
     */
    @SuppressLint("InflateParams")
    override fun addTab(tab: Tab, position: Int, setSelected: Boolean) {
        val tabWidget = LayoutInflater.from(context).inflate(R.layout.view_seat_map_widget_passenger_tab_view, null)
        // With more than two passengers the tabs scroll, so each custom view is given an explicit
        // width of 35% of the screen.
        if (passengerCount > 2) {
            tabWidget.layoutParams = ViewGroup.LayoutParams(
                    getTabWidgetWidth(),
                    ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        tab.customView = tabWidget
        // The custom view is set before the tab is added to the strip.
        super.addTab(tab, position, setSelected)
    }

    /**
     * Each call adds passengerCount more tabs, so calling it twice doubles the tabs. Setting the
     * height needs layoutParams to be non-null.
     */
    fun initTabView(passengerCount: Int, cabinClassCode: CabinClassCode) {
        this.passengerCount = passengerCount
        var currentPassengerCount = 1
        while (currentPassengerCount <= passengerCount) {
            addTab(newTab())
            currentPassengerCount++
        }
        setupTabMode()
        updateSeatSelectionFont()

        if (cabinClassCode in listOf(CabinClassCode.BUSINESS, CabinClassCode.FIRST)) {
            layoutParams.height = resources.getDimension(R.dimen.tab_height_business_first).toInt()
        }
    }

    fun updatePassengerName(tabPosition: Int, name: String) {
        // A position outside the existing tabs throws a NullPointerException through !!.
        val tab = getTabAt(tabPosition)!!
        var view = tab.customView!!
        getAppCompatTextView(view, R.id.seatMapV2TabPassengerName).text = name

    }

    fun updatePassengerPrice(tabPosition: Int, seatPrice: String) {
        val tab = getTabAt(tabPosition)
        val view = tab!!.customView
        val seatPriceTextView = getAppCompatTextView(view!!, R.id.seatMapV2TabSeatPrice)
        seatPriceTextView.text = seatPrice
        // The price view is shown on its first update.
        seatPriceTextView.visibility = View.VISIBLE

    }

    fun updatePassengerWithInfantText(tabPosition: Int, isShow: Boolean) {
        val tab = getTabAt(tabPosition)
        val view = tab!!.customView
        val passengerWithInfant = getAppCompatTextView(view!!, R.id.seatMapV2TabPassengerWithInfant)
        // GONE rather than INVISIBLE, so a hidden marker takes no space.
        passengerWithInfant.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun updateSeatNumber(tabPosition: Int, seatNumber: String) {
        val tab = getTabAt(tabPosition)
        val view = tab!!.customView
        getAppCompatTextView(view!!, R.id.seatMapV2TabSeatNumber).text = seatNumber
    }
}
