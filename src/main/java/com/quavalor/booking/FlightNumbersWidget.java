/*
 * Renders one row per flight segment into an inner container. Each row shows the flight number,
 * the plane type, and either a carrier icon or a carrier name. setup injects the carrier checker,
 * inflates the outer layout and binds container. Each of the two list setters then clears
 * container and rebuilds every row, so a call replaces whatever either setter drew before. Both
 * setters follow the same steps and differ only in input type, in where the carrier name comes
 * from, and in a view tag that only setPlaneInfo sets.
 */
package com.quavalor.booking;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;
import com.quavalor.flightsearch.v1.searchresults.list.SegmentViewModel;

import java.util.List;

import javax.inject.Inject;

public class FlightNumbersWidget extends LinearLayout {
  @Inject AirlineCarrierChecker airlineCodeChecker;

  @BindView(R.id.flightnumber_container) LinearLayout container;

  /**
   * Kept from setup so each rebuild can inflate rows without looking the inflater up again.
   */
  LayoutInflater layoutInflater;

  public FlightNumbersWidget(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    setup(context);
  }

  public FlightNumbersWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setup(context);
  }

  /**
   * The Activity cast means the context must be an Activity. Injection happens here, before any
   * setter uses airlineCodeChecker.
   */
  private void setup(Context context) {
    ((SqApplication) ((Activity) getContext()).getApplication()).getAppComponent().inject(this);
    layoutInflater = LayoutInflater.from(context);
    View view = layoutInflater.inflate(R.layout.view_flight_number, this);
    ButterKnife.bind(this, view);
  }

  @Deprecated
  public void setSegments(List<SegmentViewModel> segments) {
    container.removeAllViews();

    for (SegmentViewModel segment : segments) {
      // Inflated with a null parent so the row is not attached yet; addView at the end of the loop
      // attaches it.
      View flightNumberView = layoutInflater.inflate(R.layout.view_flight_plane_carrier_row, null);
      TextView flightNumber = (TextView) flightNumberView.findViewById(R.id.flightnumber_flight_number);
      TextView separatorDotTextView = (TextView) flightNumberView.findViewById(R.id.flightnumber_text_separator_dot);
      TextView planeType = (TextView) flightNumberView.findViewById(R.id.flightnumber_plane_type);
      TextView carrier = (TextView) flightNumberView.findViewById(R.id.flightnumber_carrier);
      ImageView carrierIcon = (ImageView) flightNumberView.findViewById(R.id.flightnumber_icon);
      flightNumber.setText(segment.getFlightNumber());
      planeType.setText(segment.getPlaneType());

      // -1 means there is no icon resource, in which case the operating airline name is shown as
      // text instead.
      if (segment.getCarrierIcon() != -1) {
        carrierIcon.setImageResource(segment.getCarrierIcon());
        carrierIcon.setVisibility(VISIBLE);
        carrier.setVisibility(GONE);
      } else {
        carrierIcon.setVisibility(GONE);
        carrier.setVisibility(VISIBLE);
        carrier.setText(segment.getOperatingAirlineName());
      }

      // Rows for another carrier hide the dot separator and the plane type, leaving only the
      // flight number and the carrier. Otherwise both are set visible explicitly.
      boolean otherCarrier = airlineCodeChecker.isOtherCarrier(segment.getOperatingAirlineCode());

      if (otherCarrier) {
        separatorDotTextView.setVisibility(GONE);
        planeType.setVisibility(GONE);
      } else {
        separatorDotTextView.setVisibility(VISIBLE);
        planeType.setVisibility(VISIBLE);
      }

      container.addView(flightNumberView);
    }

    // Set after the rows are added; it orients this widget's own children, not the rows inside
    // container.
    setOrientation(VERTICAL);
  }

  public void setPlaneInfo(List<FlightViewModelV2.SegmentInfo> planeInfo) {
    container.removeAllViews();
    for (FlightViewModelV2.SegmentInfo segment : planeInfo) {
      View flightNumberView = layoutInflater.inflate(R.layout.view_flight_plane_carrier_row, null);
      // Tagging each row with its flight number makes it findable through findViewWithTag;
      // setSegments sets no tag.
      flightNumberView.setTag(segment.getFlightNumber());
      TextView flightNumber = (TextView) flightNumberView.findViewById(R.id.flightnumber_flight_number);
      TextView separatorDotTextView = (TextView) flightNumberView.findViewById(R.id.flightnumber_text_separator_dot);
      TextView planeType = (TextView) flightNumberView.findViewById(R.id.flightnumber_plane_type);
      TextView carrier = (TextView) flightNumberView.findViewById(R.id.flightnumber_carrier);
      ImageView carrierIcon = (ImageView) flightNumberView.findViewById(R.id.flightnumber_icon);
      flightNumber.setText(segment.getFlightNumber());
      planeType.setText(segment.getPlaneType());

      // Same -1 check as setSegments, but the fallback text comes from getCarrier.
      if (segment.getCarrierIcon() != -1) {
        carrierIcon.setImageResource(segment.getCarrierIcon());
        carrierIcon.setVisibility(VISIBLE);
        carrier.setVisibility(GONE);
      } else {
        carrierIcon.setVisibility(GONE);
        carrier.setVisibility(VISIBLE);
        carrier.setText(segment.getCarrier());
      }

      boolean otherCarrier = airlineCodeChecker.isOtherCarrier(segment.getOperatingAirlineCode());

      if (otherCarrier) {
        separatorDotTextView.setVisibility(GONE);
        planeType.setVisibility(GONE);
      } else {
        separatorDotTextView.setVisibility(VISIBLE);
        planeType.setVisibility(VISIBLE);
      }

      container.addView(flightNumberView);
    }

    setOrientation(VERTICAL);
  }
}
