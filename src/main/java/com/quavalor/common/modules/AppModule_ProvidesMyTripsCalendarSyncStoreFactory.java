/*
 * Supplies a MyTripsCalendarSyncStore by calling providesMyTripsCalendarSyncStore on a held
 * AppModule instance with a CalendarSyncPreferences taken from its provider. Unlike the factories
 * that call a static module method, this one must be given the module object, and the constructor
 * and create() both store it as-is for reuse on every get(). The preferences are resolved per
 * call, and a null store from the module is rejected with a NullPointerException.
 */
package com.quavalor.common.modules;

import com.quavalor.moremenu.settings.calendarsync.CalendarSyncPreferences;
import com.quavalor.moremenu.settings.calendarsync.MyTripsCalendarSyncStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesMyTripsCalendarSyncStoreFactory
    implements Factory<MyTripsCalendarSyncStore> {
  /**
   * The object the provides method is invoked on; a null here is not checked at construction and
   * surfaces as a NullPointerException at the first get().
   */
  private final AppModule module;

  private final Provider<CalendarSyncPreferences> myTripsCalendarSyncSharedPrefsProvider;

  public AppModule_ProvidesMyTripsCalendarSyncStoreFactory(
      AppModule module,
      Provider<CalendarSyncPreferences> myTripsCalendarSyncSharedPrefsProvider) {
    this.module = module;
    this.myTripsCalendarSyncSharedPrefsProvider = myTripsCalendarSyncSharedPrefsProvider;
  }

  @Override
  public MyTripsCalendarSyncStore get() {
    return provideInstance(module, myTripsCalendarSyncSharedPrefsProvider);
  }

  public static MyTripsCalendarSyncStore provideInstance(
      AppModule module,
      Provider<CalendarSyncPreferences> myTripsCalendarSyncSharedPrefsProvider) {
    return proxyProvidesMyTripsCalendarSyncStore(
        module, myTripsCalendarSyncSharedPrefsProvider.get());
  }

  public static AppModule_ProvidesMyTripsCalendarSyncStoreFactory create(
      AppModule module,
      Provider<CalendarSyncPreferences> myTripsCalendarSyncSharedPrefsProvider) {
    return new AppModule_ProvidesMyTripsCalendarSyncStoreFactory(
        module, myTripsCalendarSyncSharedPrefsProvider);
  }

  public static MyTripsCalendarSyncStore proxyProvidesMyTripsCalendarSyncStore(
      AppModule instance, CalendarSyncPreferences myTripsCalendarSyncSharedPrefs) {
    return Preconditions.checkNotNull(
        instance.providesMyTripsCalendarSyncStore(myTripsCalendarSyncSharedPrefs),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
