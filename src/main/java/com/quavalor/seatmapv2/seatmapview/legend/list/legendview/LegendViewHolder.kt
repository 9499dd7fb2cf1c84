/*
 * Fills one cabin-zone row of the seat map legend from a LegendViewModel: background colour, zone
 * name, an optional price, a star and a forward-zone icon. Views are looked up by id on every
 * bind, and each toggled view is set in both branches. A recycled row therefore keeps no state
 * from its previous model.
 */
package com.quavalor.seatmapv2.seatmapview.legend.list.legendview

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.seatmapv2.seatmapview.R
import com.quavalor.seatmapv2.seatmapview.support.cabinclass.CabinClassCode

class LegendViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bindView(legendViewModel: LegendViewModel) {
        itemView.findViewById<FrameLayout>(R.id.seatMapLegendViewCabinClass)
                .setBackgroundResource(legendViewModel.backgroundColor)

        itemView.findViewById<AppCompatTextView>(R.id.seatMapLegendZoneName).setText(legendViewModel.zoneName)

        // The price is hidden for first and business cabins and in the check-in flow. Otherwise it
        // shows currencyAmount, so an economy row outside check-in displays it.
        if (legendViewModel.cabinClassCode == CabinClassCode.FIRST ||
                legendViewModel.cabinClassCode == CabinClassCode.BUSINESS ||
                legendViewModel.isCheckInFlow) {
            itemView.findViewById<AppCompatTextView>(R.id.seatMapLegendZonePrice).visibility = View.GONE
        } else {
            itemView.findViewById<AppCompatTextView>(R.id.seatMapLegendZonePrice).visibility = View.VISIBLE
            itemView.findViewById<AppCompatTextView>(R.id.seatMapLegendZonePrice).text = legendViewModel.currencyAmount
        }

        if (legendViewModel.showStar) {
            itemView.findViewById<AppCompatImageView>(R.id.seatMapLegendViewPremiumEconomyJyyStar).visibility = View.VISIBLE
        } else {
            itemView.findViewById<AppCompatImageView>(R.id.seatMapLegendViewPremiumEconomyJyyStar).visibility = View.GONE
        }

        // Either flag alone shows the forward-zone icon. Setting GONE in the else branch stops a
        // recycled row from keeping a stale icon.
        if (legendViewModel.showYellowCaret || legendViewModel.isSoloSeat) {
            itemView.findViewById<AppCompatImageView>(R.id.seatMapLegendViewForwardZone).visibility = View.VISIBLE
        } else {
            itemView.findViewById<AppCompatImageView>(R.id.seatMapLegendViewForwardZone).visibility = View.GONE
        }
    }
}
