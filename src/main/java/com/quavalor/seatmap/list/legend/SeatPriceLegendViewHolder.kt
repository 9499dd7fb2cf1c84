/*
 * Fills a horizontal row of seat price legend entries inside a RecyclerView item. bindView clears
 * the bound container and inflates one entry per SeatPriceLegend. createSeatPriceItemView then
 * sends each entry through helpers that colour the seat by cabin class code and zone letter,
 * toggle the carrot and star symbols, pick the zone title and format the price. Apart from the
 * ButterKnife-bound views, the only outside state read is the hosting Activity's intent, which
 * decides whether prices are hidden.
 */
package com.quavalor.seatmap.list.legend

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.quavalor.seatmap.R
import com.quavalor.seatmap.SeatMapData.SeatPriceLegend

import java.math.BigDecimal
import java.util.Locale

class SeatPriceLegendViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

    @BindView(R.id.seat_price_legend_items_container)
    lateinit var container: LinearLayout
    @BindView(R.id.seat_price_legend_scroll_view)
    lateinit var scrollView: HorizontalScrollView

    init {
        // Must run before bindView, because container is lateinit and only this binding sets it.
        ButterKnife.bind(this, view)
    }

    fun bindView(seatPriceLegendViewModel: SeatPriceLegendViewModel) {
        // Holders are reused, so the old entries are cleared first; without this, binding a holder
        // again would add a second set.
        container.removeAllViews()
        // A null list leaves the container empty.
        seatPriceLegendViewModel.listPriceLegend?.forEach {
            container.addView(createSeatPriceItemView(it, seatPriceLegendViewModel.cabinClassCode))
        }
    }

    private fun createSeatPriceItemView(seatPriceLegend: SeatPriceLegend, cabinClassCode: String): View {
        val convertView = LayoutInflater.from(itemView.context).inflate(R.layout.view_seatmap_seat_price_legend_item, null)

        val seatView = convertView.findViewById<View>(R.id.seat_price_legend_seat)
        val carrotSymbol = convertView.findViewById<View>(R.id.seat_price_legend_seat_carrot)
        val starSymbol = convertView.findViewById<View>(R.id.seat_price_legend_seat_star)
        val zoneTextView = convertView.findViewById<TextView>(R.id.seat_price_legend_zone)
        val priceTextView = convertView.findViewById<TextView>(R.id.seat_price_legend_seat_price)

        setColorByCabinClass(seatView, seatPriceLegend, cabinClassCode)
        setCarrotVisible(carrotSymbol, seatPriceLegend.getZone())
        setStarVisible(starSymbol, seatPriceLegend.getZone())
        setZoneTitle(zoneTextView, seatPriceLegend.getZone())
        setPriceTitle(priceTextView, seatView, zoneTextView, seatPriceLegend.getCurrency(), seatPriceLegend.getAmount())

        return convertView
    }

    // In the check-in summary flow the price is hidden and the seat is re-centred vertically
    private fun setPriceTitle(priceTextView: TextView, seatView: View, zoneTextView: TextView, currency: String, amount: BigDecimal) {
        priceTextView.text = transformSeatPrice(currency, amount)
        if (isCheckInSummaryFlow()) {
            // getDimension returns pixels as a float and toInt drops the fraction. The same margin
            // goes above and below the seat, and the params are edited before the entry is added,
            // so they apply when the container lays it out.
            val margin = view.context.resources.getDimension(R.dimen.seatmap_static_content_layout_top_margin).toInt()
            priceTextView.visibility = View.GONE
            (seatView.layoutParams as ConstraintLayout.LayoutParams).bottomMargin = margin
            (seatView.layoutParams as ConstraintLayout.LayoutParams).topMargin = margin
            (zoneTextView.layoutParams as ConstraintLayout.LayoutParams).topMargin = 0
        }
    }

    /**
     * The format is chosen by BigDecimal scale, not by value: 25 (scale 0) gives "AUD 25", 25.00
     * (scale 2) gives "AUD 25.00" and 12.5 gives "AUD 12.50". Locale.getDefault() sets the decimal
     * separator.
     */
    private fun transformSeatPrice(currency: String, price: BigDecimal) =
        if(price.isIntegerValue()) {
            String.format(Locale.getDefault(), "%s %d", currency,  price.toInt())
        } else {
            String.format(Locale.getDefault(), "%s %.2f", currency, price)
        }

    private fun BigDecimal.isIntegerValue() = scale() == 0

    /**
     * A zone letter with no case here keeps whatever text the layout supplies.
     */
    private fun setZoneTitle(zoneTextView: TextView, zone: String) =
        when (zone) {
            "E" -> zoneTextView.setText(R.string.seat_selection_legend_premium_economy_standard_seat)
            "F" -> zoneTextView.setText(R.string.seat_selection_legend_forward_zone)
            "L" -> zoneTextView.setText(R.string.seat_selection_legend_solo_seat)
            "P" -> zoneTextView.setText(R.string.seat_selection_legend_extra_legroom)
            "S" -> zoneTextView.setText(R.string.seat_selection_legend_standard_seat)
            "X" -> zoneTextView.setText(R.string.seat_selection_legend_premium_economy_extra_legroom)
            else -> {
            }
        }

    /**
     * Only zones E and X show the star; every other zone, including an unknown one, hides it.
     */
    private fun setStarVisible(starView: View, zone: String) =
        if(zone == "E" || zone == "X") {
            starView.visibility = View.VISIBLE
        } else {
            starView.visibility = View.GONE
        }

    /**
     * Unlike the star, an unknown zone leaves the carrot at the layout's own visibility.
     */
    private fun setCarrotVisible(carrotView: View, zone: String) =
        when(zone) {
            "F","L" -> carrotView.visibility = View.VISIBLE
            "E","P","S","X" -> carrotView.visibility = View.GONE
            else -> {}
        }

    /**
     * An unrecognised cabin class code sets no background at all, not even the zone colours that
     * setColor would pick.
     */
    @SuppressLint("ResourceAsColor")
    private fun setColorByCabinClass(seatView: View, seatPriceLegend: SeatPriceLegend, cabinClassCode: String) =
        when (cabinClassCode) {
            "F" -> setColor(seatView, seatPriceLegend, R.color.seatmap_first_class_standard_seat)
            "J" -> setColor(seatView, seatPriceLegend, R.color.seatmap_business_standard_seat)
            "S" -> setColor(seatView, seatPriceLegend, R.color.seatmap_premium_economy_standard_seat)
            "Y" -> setColor(seatView, seatPriceLegend, R.color.seatmap_economy_green)
            else -> {
            }
        }

    /**
     * Zone takes priority over cabin: E, P and X get fixed colours, and only other zones use the
     * cabin colour passed as colorId.
     */
    private fun setColor(seatView: View, seatPriceLegend: SeatPriceLegend, @ColorRes colorId: Int) =
        when {
            seatPriceLegend.getZone() == "E" -> {
                seatView.setBackgroundColor(getColor(R.color.seatmap_premium_economy_standard_seat))
            }
            seatPriceLegend.getZone() == "P" || seatPriceLegend.getZone() == "X" -> {
                seatView.setBackgroundColor(getColor(R.color.seat_prefer))
            }
            else -> {
                seatView.setBackgroundColor(getColor(colorId))
            }
        }

    private fun getColor(@ColorRes colorId: Int) = ContextCompat.getColor(itemView.context, colorId)

    /**
     * The item view's context must be an Activity, or the cast throws. With no REQUEST_CODE extra
     * the default 111 is compared, which never equals 569, so prices stay shown.
     */
    private fun isCheckInSummaryFlow() =
        (view.context as Activity).intent.getIntExtra("REQUEST_CODE", 111) == 569

}
