/*
 * Shows flight header details by inflating its layout into itself at construction. Setters then
 * fill the airline text fields, the cabin class label and background, and the carrier icon.
 */
package com.quavalor.seatmapv2.seatmapview.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.quavalor.seatmapv2.seatmapview.R

class FlightInfoWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        // Inflating with this as root attaches the child views, so the findViewById calls in the
        // setters can find them.
        LayoutInflater
            .from(context)
            .inflate(R.layout.view_seat_map_widget_flight_info, this)
    }

    fun setAirlineInfo(airlineName: String, airlineInfo: String, aircraftType: String) {
        findViewById<AppCompatTextView>(R.id.seatMapV2AirlineName).text = airlineName
        findViewById<AppCompatTextView>(R.id.seatMapV2AirlineCode).text = airlineInfo
        findViewById<AppCompatTextView>(R.id.seatMapV2AirCraftType).text = aircraftType
    }

    /**
     * cabinClassName is a string resource id, resolved by setText, and cabinClassColor is applied
     * as a background resource.
     */
    fun setCabinClassInfo(cabinClassName: Int, @ColorRes cabinClassColor: Int) {
        findViewById<AppCompatTextView>(R.id.seatMapV2CabinClassName).setText(cabinClassName)
        findViewById<LinearLayout>(R.id.seatMapV2CabinClassContainer).setBackgroundResource(cabinClassColor)
    }

    fun setCarrierIcon(carrierIcon: Int) {
        // -1 means no icon, so the view is set to GONE and takes no space; any other value is set
        // as a drawable resource and the icon is shown.
        if (carrierIcon != -1) {
            findViewById<AppCompatImageView>(R.id.seatMapV2CarrierIcon).setImageResource(carrierIcon)
            findViewById<AppCompatImageView>(R.id.seatMapV2CarrierIcon).visibility = View.VISIBLE
        } else {
            findViewById<AppCompatImageView>(R.id.seatMapV2CarrierIcon).visibility = View.GONE
        }
    }
}
