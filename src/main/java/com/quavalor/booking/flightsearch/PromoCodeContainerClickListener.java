/*
 * Click listener tied to one FlightSearchFragment that passes the fragment and clicked view to the
 * static _lambda$vriG2W4r9JtLEPX8_KPP1rxG6SU, bracketed by Callback.onClick_ENTER and
 * onClick_EXIT.
 */
package com.quavalor.booking.flightsearch;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class PromoCodeContainerClickListener implements View.OnClickListener
{
  private final FlightSearchFragment fragment;

  public PromoCodeContainerClickListener(FlightSearchFragment fragment) 
  {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) 
  {
    Callback.onClick_ENTER(view);
    FlightSearchFragment._lambda$vriG2W4r9JtLEPX8_KPP1rxG6SU(fragment, view);
    Callback.onClick_EXIT();
  }
}
