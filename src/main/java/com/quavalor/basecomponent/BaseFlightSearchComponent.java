package com.quavalor.basecomponent;

import android.app.Activity;

import com.quavalor.basecomponent.scope.FlightSearchScope;

import dagger.Subcomponent;
import dagger.android.DispatchingAndroidInjector;

/**
 * The flight search subcomponent of the base graph: it injects the activities bound in it. The
 * app's booking.BookingComponent is this component with the booking screens' inject methods.
 */
@FlightSearchScope
@Subcomponent
public interface BaseFlightSearchComponent {

  DispatchingAndroidInjector<Activity> dispatchingAndroidInjector();

  @Subcomponent.Builder
  interface Builder {
    BaseFlightSearchComponent build();
  }
}
