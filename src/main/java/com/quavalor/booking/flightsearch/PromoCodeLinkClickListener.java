/*
 * Click listener tied to one FlightSearchFragment that passes each clicked view to
 * _lambda$onViewCreated$0$FlightSearchFragment, bracketed by Callback.onClick_ENTER and
 * onClick_EXIT for click monitoring.
 */
package com.quavalor.booking.flightsearch;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class PromoCodeLinkClickListener implements View.OnClickListener
{
  private final FlightSearchFragment fragment;

  public PromoCodeLinkClickListener(FlightSearchFragment fragment) 
  {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) 
  {
    Callback.onClick_ENTER(view);
    fragment._lambda$onViewCreated$0$FlightSearchFragment(view);
    Callback.onClick_EXIT();
  }
}
