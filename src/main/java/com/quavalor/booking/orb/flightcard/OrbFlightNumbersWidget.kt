/*
 * Lists one row per flight segment, each showing a flight number, a plane type and either a
 * carrier icon or the operating airline name. Setup injects AirlineCarrierChecker and inflates the
 * container, and it must finish before any setter runs. Both setters rebuild the container from
 * scratch on each call. They share the same row rules: an icon value of -1 falls back to the
 * airline name, and for carriers the checker marks as other, the separator dot and the plane type
 * are hidden.
 */
package com.quavalor.booking.orb.flightcard

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.quavalor.R
import com.quavalor.SqApplication
import com.quavalor.booking.AirlineCarrierChecker
import com.quavalor.booking.orb.flightcard.list.flightcard.OrbFlightViewModel
import com.quavalor.flightsearch.v1.searchresults.list.SegmentViewModel

import javax.inject.Inject

class OrbFlightNumbersWidget : LinearLayout {
  @Inject
  lateinit var oalHelper: AirlineCarrierChecker

  @BindView(R.id.flightnumber_container)
  lateinit var container: LinearLayout
  lateinit var layoutInflater: LayoutInflater

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    setup(context)
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    setup(context)
  }

  /**
   * Requires the context to be an Activity whose application is an SqApplication; otherwise a cast
   * throws. Injection runs before inflation, so oalHelper is ready before any row is built.
   */
  private fun setup(context: Context) {
    (getContext() as Activity)
      .application
      .let { (it as SqApplication).appComponent }
      .inject(this)

    layoutInflater = LayoutInflater.from(context)
    // Because a root is passed, inflate attaches the layout to this widget and returns the widget,
    // so ButterKnife binds container against this view.
    ButterKnife.bind(this, layoutInflater.inflate(R.layout.view_flight_number, this))
  }

  @Deprecated("")
  fun setSegments(segmentViewModels: List<SegmentViewModel>) {
    // Clears the old rows, so a repeated call replaces the list instead of adding to it.
    container.removeAllViews()

    segmentViewModels.forEach { segmentViewModel ->
      val segmentLayout = layoutInflater.inflate(R.layout.view_flight_plane_carrier_row, null)
      val flightNumber = segmentLayout.findViewById<TextView>(R.id.flightnumber_flight_number)
      val separatorDot = segmentLayout.findViewById<TextView>(R.id.flightnumber_text_separator_dot)
      val planeType = segmentLayout.findViewById<TextView>(R.id.flightnumber_plane_type)
      val carrier = segmentLayout.findViewById<TextView>(R.id.flightnumber_carrier)
      val carrierIcon = segmentLayout.findViewById<ImageView>(R.id.flightnumber_icon)

      flightNumber.text = segmentViewModel.flightNumber
      planeType.text = segmentViewModel.planeType

      // -1 means the segment has no icon resource, so the airline name text is shown instead.
      if (segmentViewModel.carrierIcon != -1) {
        carrierIcon.setImageResource(segmentViewModel.carrierIcon)
        carrierIcon.visibility = View.VISIBLE
        carrier.visibility = View.GONE
      } else {
        carrierIcon.visibility = View.GONE
        carrier.visibility = View.VISIBLE
        carrier.text = segmentViewModel.operatingAirlineName
      }

      // For other carriers, the dot and the plane type are hidden together, so no dot is left
      // dangling with nothing after it.
      if (oalHelper.isOtherCarrier(segmentViewModel.operatingAirlineCode)) {
        separatorDot.visibility = View.GONE
        planeType.visibility = View.GONE
      } else {
        separatorDot.visibility = View.VISIBLE
        planeType.visibility = View.VISIBLE
      }

      container.addView(segmentLayout)
    }
    // Keeps the rows stacked vertically, one per segment.
    orientation = LinearLayout.VERTICAL
  }

  fun setPlaneInfo(segmentInfo: List<OrbFlightViewModel.SegmentInfo>) {
    container.removeAllViews()
    segmentInfo.forEach { segmentInfo ->
      val (flightNumberText, planeTypeText, _, operatingAirlineCode, operatingAirlineName, _, _, _, carrierIcon) = segmentInfo

      val segmentLayout = layoutInflater.inflate(R.layout.view_flight_plane_carrier_row, null)
      // Each row is tagged with its flight number text.
      segmentLayout.tag = flightNumberText

      val flightNumber = segmentLayout.findViewById<TextView>(R.id.flightnumber_flight_number)
      val separatorDot = segmentLayout.findViewById<TextView>(R.id.flightnumber_text_separator_dot)
      val planeType = segmentLayout.findViewById<TextView>(R.id.flightnumber_plane_type)
      val carrier = segmentLayout.findViewById<TextView>(R.id.flightnumber_carrier)
      val carrierIconImageView = segmentLayout.findViewById<ImageView>(R.id.flightnumber_icon)

      flightNumber.text = flightNumberText
      planeType.text = planeTypeText

      if (carrierIcon != -1) {
        carrierIconImageView.setImageResource(carrierIcon)
        carrierIconImageView.visibility = View.VISIBLE
        carrier.visibility = View.GONE
      } else {
        carrierIconImageView.visibility = View.GONE
        carrier.visibility = View.VISIBLE
        carrier.text = operatingAirlineName
      }

      if (oalHelper.isOtherCarrier(operatingAirlineCode)) {
        separatorDot.visibility = View.GONE
        planeType.visibility = View.GONE
      } else {
        separatorDot.visibility = View.VISIBLE
        planeType.visibility = View.VISIBLE
      }

      container.addView(segmentLayout)
    }
    orientation = LinearLayout.VERTICAL
  }
}
