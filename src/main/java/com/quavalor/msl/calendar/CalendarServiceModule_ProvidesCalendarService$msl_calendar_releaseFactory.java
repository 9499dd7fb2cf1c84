/*
 * Adapts CalendarServiceModule's providesCalendarService$msl_calendar_release method to Dagger's
 * Factory interface. Construction stores the module and a Provider of Retrofit. get fetches a
 * Retrofit from that provider each time and hands both to the static proxy, which calls the module
 * and rejects a null result. DaggerCalendarServiceComponent skips the factory object and calls the
 * proxy with its own stored Retrofit.
 */
package com.quavalor.msl.calendar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalendarServiceModule_ProvidesCalendarService$msl_calendar_releaseFactory
    implements Factory<CalendarService> {
  private final CalendarServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CalendarServiceModule_ProvidesCalendarService$msl_calendar_releaseFactory(
      CalendarServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CalendarService get() {
    // The Retrofit is resolved inside get, not at construction, so nothing is requested from the
    // provider until get runs.
    return providesCalendarService$msl_calendar_release(module, retrofitProvider.get());
  }

  public static CalendarServiceModule_ProvidesCalendarService$msl_calendar_releaseFactory create(
      CalendarServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new CalendarServiceModule_ProvidesCalendarService$msl_calendar_releaseFactory(
        module, retrofitProvider);
  }

  /** Proxies {@link CalendarServiceModule#providesCalendarService$msl_calendar_release(Retrofit)}. */
  public static CalendarService providesCalendarService$msl_calendar_release(
      CalendarServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesCalendarService$msl_calendar_release(retrofit));
  }
}
