/*
 * TabLayout with one custom tab per passenger, each inflated from a tab layout that holds name,
 * seat number, price and infant text views. initTabView builds the tabs. After that, the update
 * methods write into a tab's custom view by position, force-unwrapping both the tab and its view.
 * With more than two passengers the tabs scroll and each is 35% of the screen wide; otherwise they
 * fill the width. Selecting a tab bolds its name and price and unselecting it restores the regular
 * font; with auto-switch on, a selection also flashes the background.
 */
package com.quavalor.seatmapv2.seatmapview.viewpager

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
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
import com.quavalor.seatmapv2.seatmapview.support.cabinclass.CabinClassCode.BUSINESS
import com.quavalor.seatmapv2.seatmapview.support.cabinclass.CabinClassCode.FIRST

class SeatMapPageTabView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : TabLayout(context, attrs, defStyle) {

    /**
     * addTab reads this, so it must be set before any tab is created; initTabView sets it first.
     */
    private var passengerCount = 0
    private var enableAutoSwitchPax = false

    companion object {
        private const val MAX_TO_SCROLLABLE = 2
    }

    /**
     * Fades the tab background from transparent blue to transparent white over 1.5 seconds,
     * starting at once.
     */
    private fun getAnimation(tab: Tab) {
        val animation = ObjectAnimator.ofObject(tab.view,
                "backgroundColor",
                ArgbEvaluator(),
                context.resources.getColor(R.color.transparent_blue, null),
                context.resources.getColor(R.color.transparent_white, null))

        animation.duration = 1500
        animation.start()
    }

    private fun getAppCompatTextView(customView: View, viewId: Int) =
            customView.findViewById<AppCompatTextView>(viewId)

    private fun getTabWidgetWidth(): Int {
        val windowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        // For example, a display 1080 pixels wide gives tabs 378 pixels wide.
        return (displayMetrics.widthPixels * 0.35).toInt()
    }

    private fun setupTabMode() {
        // MAX_TO_SCROLLABLE is 2, so three or more passengers get scrolling, centred tabs.
        if (passengerCount > MAX_TO_SCROLLABLE) {
            tabMode = MODE_SCROLLABLE
            tabGravity = GRAVITY_CENTER
        } else {
            tabMode = MODE_FIXED
            tabGravity = GRAVITY_FILL
        }
    }

    private fun updatePaxAndPriceFont(customView: View, @FontRes fontRes: Int) {
        getAppCompatTextView(customView, R.id.seatMapV2TabPassengerName)
                .typeface = ResourcesCompat.getFont(context, fontRes)

        getAppCompatTextView(customView, R.id.seatMapV2TabSeatPrice)
                .typeface = ResourcesCompat.getFont(context, fontRes)
    }

    private fun updateSeatSelectionFont() {
        // Selecting and reselecting both bold the tab; only unselecting restores the regular font.
        // The force-unwrap relies on addTab having set a custom view on every tab.
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabReselected(tab: Tab) {
                updatePaxAndPriceFont(tab.customView!!, R.font.proxima_nova_bold)
                if (enableAutoSwitchPax) {
                    getAnimation(tab)
                }
            }

            override fun onTabSelected(tab: Tab) {
                updatePaxAndPriceFont(tab.customView!!, R.font.proxima_nova_bold)
                if (enableAutoSwitchPax) {
                    getAnimation(tab)
                }
            }

            override fun onTabUnselected(tab: Tab) {
                updatePaxAndPriceFont(tab.customView!!, R.font.proxima_nova_regular)
            }
        })

        // TabLayout already selected the first tab when it was added, before this listener
        // existed. So this call fires onTabReselected, which applies the bold font.
        selectTab(getTabAt(0))
    }

    @SuppressLint("InflateParams")
    override fun addTab(tab: Tab, position: Int, setSelected: Boolean) {
        // The view is inflated with a null parent, so the layout's root size params are dropped.
        // In scrollable mode the explicit width below is the only size set.
        val view = LayoutInflater.from(context).inflate(R.layout.view_seat_map_passenger_tab, null)

        if (passengerCount > MAX_TO_SCROLLABLE) {
            val width = getTabWidgetWidth()
            val layoutParams = ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT)
            view.layoutParams = layoutParams
        }

        tab.customView = view
        super.addTab(tab, position, setSelected)
    }

    /**
     * Each call adds passengerCount more tabs and registers another selection listener.
     */
    fun initTabView(passengerCount: Int, cabinClassCode: CabinClassCode, enableAutoSwitchPax: Boolean) {
        this.passengerCount = passengerCount
        this.enableAutoSwitchPax = enableAutoSwitchPax

        for (i in 1..passengerCount) {
            addTab(newTab())
        }

        setupTabMode()

        updateSeatSelectionFont()

        // Only business and first cabins get the taller tab height. This needs layoutParams to be
        // non-null, which holds once the view sits in a layout.
        if (cabinClassCode == BUSINESS || cabinClassCode == FIRST) {
            layoutParams.height = resources.getDimension(R.dimen.tab_height_business_first).toInt()
        }
    }

    fun updatePassengerName(tabPosition: Int, name: String) {
        getAppCompatTextView(getTabAt(tabPosition)!!.customView!!,
                R.id.seatMapV2TabPassengerName).text = name
    }

    fun updatePassengerPrice(tabPosition: Int, seatPrice: String, isCheckInFlow: Boolean) {
        val passengerPriceView =
                getAppCompatTextView(getTabAt(tabPosition)!!.customView!!, R.id.seatMapV2TabSeatPrice)

        // In the check-in flow the price is hidden and seatPrice is ignored.
        if (isCheckInFlow) passengerPriceView.visibility = View.GONE
        else {
            passengerPriceView.text = seatPrice
            passengerPriceView.visibility = View.VISIBLE
        }
    }

    fun updatePassengerWithInfantText(tabPosition: Int, isShow: Boolean) {
        getAppCompatTextView(getTabAt(tabPosition)!!.customView!!, R.id.seatMapV2TabPassengerWithInfant)
                .visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun updateSeatNumber(tabPosition: Int, seatNumber: String) {
        getAppCompatTextView(getTabAt(tabPosition)!!.customView!!, R.id.seatMapV2TabSeatNumber)
                .text = seatNumber
    }
}
