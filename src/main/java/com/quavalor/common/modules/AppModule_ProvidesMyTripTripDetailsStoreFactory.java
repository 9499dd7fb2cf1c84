/*
 * Supplies a TripDetailsStore to Dagger injection by resolving a TripDetailsSharedPreferences from
 * its provider and handing it to AppModule.providesMyTripTripDetailsStore. The static helper wraps
 * that module call with a null check, and create builds a factory from the module and provider.
 */
package com.quavalor.common.modules;

import com.quavalor.mytrips.contextualjourneyv3.tripdetails.TripDetailsSharedPreferences;
import com.quavalor.mytrips.contextualjourneyv3.tripdetails.TripDetailsStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope and no qualifier are recorded for this binding, because both metadata annotations are
 * empty.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesMyTripTripDetailsStoreFactory implements Factory<TripDetailsStore> {
  private final AppModule module;

  private final Provider<TripDetailsSharedPreferences> sharedPrefsProvider;

  public AppModule_ProvidesMyTripTripDetailsStoreFactory(AppModule module,
      Provider<TripDetailsSharedPreferences> sharedPrefsProvider) {
    this.module = module;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public TripDetailsStore get() {
    // Resolves the preferences dependency on every call; no result is kept between calls.
    return providesMyTripTripDetailsStore(module, sharedPrefsProvider.get());
  }

  public static AppModule_ProvidesMyTripTripDetailsStoreFactory create(AppModule module,
      Provider<TripDetailsSharedPreferences> sharedPrefsProvider) {
    return new AppModule_ProvidesMyTripTripDetailsStoreFactory(module, sharedPrefsProvider);
  }

  public static TripDetailsStore providesMyTripTripDetailsStore(AppModule instance,
      TripDetailsSharedPreferences sharedPrefs) {
    // A null from the module method causes a NullPointerException here rather than an injected
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providesMyTripTripDetailsStore(sharedPrefs));
  }
}
