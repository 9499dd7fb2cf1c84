/*
 * A compound GridLayout that draws one flight card. Every constructor runs setup, which injects
 * the currency formatter, inflates the card layout into this view and then binds its children, in
 * that order, so the setters find both ready. The schedule, duration, stop and segment setters
 * hand their values to the nested OrbFlightInfoWidget. setCost formats the miles line, and
 * setNotAvailable switches between the not-available panel and the passenger and price panel.
 */
package com.quavalor.booking.orb.flightcard.list.flightcard

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.gridlayout.widget.GridLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.quavalor.R
import com.quavalor.SqApplication
import com.quavalor.baseui.CurrencyFormatter
import com.quavalor.booking.orb.flightcard.OrbFlightInfoWidget
import com.quavalor.ui.widgets.PriceTextView
import java.math.BigDecimal
import javax.inject.Inject

class OrbFlightCardWidget : GridLayout {
    @Inject lateinit var currencyFormatter: CurrencyFormatter

    @BindView(R.id.flightinfo_miles) lateinit var priceText: PriceTextView
    @BindView(R.id.flightinfo_miles_text) lateinit var miles: TextView
    @BindView(R.id.flightinfo_segment_info) lateinit var flightInfoWidget: OrbFlightInfoWidget
    @BindView(R.id.flightinfo_passenger_price_info_container) lateinit var passengerAndPriceInfo: FrameLayout
    @BindView(R.id.flightinfo_not_available_container) lateinit var flightNotAvailable: FrameLayout


    constructor(context: Context) : super(context) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setup()
    }

    /**
     * The context must be an Activity whose application is SqApplication; any other context fails
     * the casts.
     */
    private fun setup() {
        ((context as Activity).application as SqApplication).appComponent.inject(this)
        // Passing this as the root attaches the inflated children to this grid, so the bind below
        // can find them by id.
        LayoutInflater.from(context).inflate(R.layout.widget_flight_card_orb, this)
        ButterKnife.bind(this)
    }

    fun setCost(prefix : String, amount: BigDecimal?) {
        // A null amount is formatted as zero, and the prefix is joined straight onto the formatted
        // number with no separator.
        val milesString = "$prefix${currencyFormatter.format(amount ?: BigDecimal.ZERO, 0)}"
        priceText.setPrice(milesString)
        // The label next to the price is always the same string resource, whatever the amount.
        this@OrbFlightCardWidget.miles.text=context.getString(R.string.select_flight_flight_card_miles)
    }

    fun setDurationSeconds(durationSeconds: Int?) {
        // A null duration is passed on as 0 seconds.
        flightInfoWidget.setDurationSeconds(durationSeconds ?: 0)
    }

    fun setDepartureDateTime(departureDateTime: OrbFlightViewModel.DateTime?) {
        flightInfoWidget.setDepartureDateTime(departureDateTime)
    }

    fun setArrivalDateTime(arrivalDateTime: OrbFlightViewModel.DateTime?) {
        flightInfoWidget.setArrivalDateTime(arrivalDateTime)
    }

    fun setStops(stopInfo: OrbFlightViewModel.StopInfo?) {
        flightInfoWidget.setStops(stopInfo)
    }

    fun setPlaneInfos(segmentInfos: List<OrbFlightViewModel.SegmentInfo>?) {
        flightInfoWidget.setPlaneInfos(segmentInfos)
    }

    fun setNotAvailable(notAvailable: Boolean) {
        // Exactly one of the two panels is visible, and GONE also removes the hidden one from the
        // grid's layout.
        flightNotAvailable.visibility = if (notAvailable) View.VISIBLE else View.GONE
        passengerAndPriceInfo.visibility = if (notAvailable) View.GONE else View.VISIBLE
    }
}
