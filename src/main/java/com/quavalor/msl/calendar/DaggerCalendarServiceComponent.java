/*
 * Assembles a CalendarServiceComponent from a Retrofit that the caller supplies. builder() returns
 * a private Builder that is visible only as CalendarServiceComponent.Builder. After retrofit is
 * set, build creates a new CalendarServiceModule and stores it with the Retrofit in the component.
 * Every getCalendarService call then passes both to the factory's static proxy, so the module
 * method runs again each time and nothing is cached.
 */
package com.quavalor.msl.calendar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerCalendarServiceComponent {
  private DaggerCalendarServiceComponent() {}

  public static CalendarServiceComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements CalendarServiceComponent.Builder {
    private Retrofit retrofit;

    @Override
    public Builder retrofit(Retrofit retrofit) {
      this.retrofit = Preconditions.checkNotNull(retrofit);
      return this;
    }

    @Override
    public CalendarServiceComponent build() {
      // Calling build without setting retrofit throws IllegalStateException; passing null to
      // retrofit throws NullPointerException at once.
      Preconditions.checkBuilderRequirement(retrofit, Retrofit.class);
      return new CalendarServiceComponentImpl(new CalendarServiceModule(), retrofit);
    }
  }

  private static final class CalendarServiceComponentImpl implements CalendarServiceComponent {
    private final CalendarServiceModule calendarServiceModule;

    private final Retrofit retrofit;

    private final CalendarServiceComponentImpl calendarServiceComponentImpl = this;

    private CalendarServiceComponentImpl(
        CalendarServiceModule calendarServiceModuleParam, Retrofit retrofitParam) {
      this.calendarServiceModule = calendarServiceModuleParam;
      this.retrofit = retrofitParam;
    }

    @Override
    public CalendarService getCalendarService() {
      return CalendarServiceModule_ProvidesCalendarService$msl_calendar_releaseFactory.providesCalendarService$msl_calendar_release(calendarServiceModule, retrofit);
    }
  }
}
