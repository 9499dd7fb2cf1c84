/*
 * Click listener tied to one FlightSearchFragment that passes each clicked view to
 * _lambda$onViewCreated$1$FlightSearchFragment, bracketed by Callback.onClick_ENTER and
 * onClick_EXIT for click monitoring.
 */
package com.quavalor.booking.flightsearch;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class PromoCodeCloseClickListener implements View.OnClickListener
{
  private final FlightSearchFragment fragment;

  public PromoCodeCloseClickListener(FlightSearchFragment fragment) 
  {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) 
  {
    Callback.onClick_ENTER(view);
    fragment._lambda$onViewCreated$1$FlightSearchFragment(view);
    Callback.onClick_EXIT();
  }
}
