/*
 * Fills the calendar picker activity's injected fields from three providers. injectMembers first
 * sets the two fields declared by the base activity, using the base injector, and then sets the
 * presenter through the static injectPresenter, which callers can also use on its own. Each
 * provider is asked for its value once per injectMembers call.
 */
package com.quavalor.booking.flightsearch.calendarpicker;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlightSearchCalendarPickerActivity_MembersInjector implements MembersInjector<FlightSearchCalendarPickerActivity> {
  /**
   * Supplies the presenter that injectPresenter writes into the activity's package-visible field.
   */
  private Provider<CalendarContract.CalendarPresenter> presenterProvider;

  private Provider<AppFeatureFlag> appFeatureFlagProvider;

  private Provider<ActivityStateHandler> activityStateHandlerProvider;

  public FlightSearchCalendarPickerActivity_MembersInjector(
      Provider<CalendarContract.CalendarPresenter> presenterProvider,
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider) {
    this.presenterProvider = presenterProvider;
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
  }

  @Override
  public void injectMembers(FlightSearchCalendarPickerActivity instance) {

      BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
            BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());

      injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FlightSearchCalendarPickerActivity instance,
      CalendarContract.CalendarPresenter presenter) {
    instance.presenter = presenter;
  }
}
