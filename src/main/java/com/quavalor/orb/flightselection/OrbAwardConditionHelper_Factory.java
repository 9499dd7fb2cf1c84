/*
 * Produces award-condition helpers that need an Android `Context`, an `OrbCaacHelper` and a flight
 * view-model converter. Each provider is saved in a field. `get()` calls the three in turn, and
 * the results go straight to the helper's constructor through `newInstance`. Every `get()`
 * constructs a new helper.
 */
package com.quavalor.orb.flightselection;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import com.quavalor.booking.showflights.flightdetails.a.OrbFlightViewModelConverter;

import com.quavalor.flights.support.OrbCaacHelper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OrbAwardConditionHelper_Factory implements Factory<OrbAwardConditionHelper> {
  /**
   * Android `Context` provider; which `Context` is delivered is decided by its binding, not by
   * this factory.
   */
  private final Provider<Context> contextProvider;

  private final Provider<OrbCaacHelper> orbCaacHelperProvider;

  /**
   * Holds the provider of `OrbFlightViewModelConverter`, which feeds the constructor's third
   * argument.
   */
  private final Provider<OrbFlightViewModelConverter> orbFlightDetailListConverterProvider;

  @Override
  public OrbAwardConditionHelper get() {
    // The `Context` is requested afresh on every call rather than captured when the factory is
    // created.
    return newInstance(contextProvider.get(), orbCaacHelperProvider.get(), orbFlightDetailListConverterProvider.get());
  }

  public OrbAwardConditionHelper_Factory(Provider<Context> contextProvider,
      Provider<OrbCaacHelper> orbCaacHelperProvider,
      Provider<OrbFlightViewModelConverter> orbFlightDetailListConverterProvider) {
    this.contextProvider = contextProvider;
    this.orbCaacHelperProvider = orbCaacHelperProvider;
    this.orbFlightDetailListConverterProvider = orbFlightDetailListConverterProvider;
  }

  public static OrbAwardConditionHelper_Factory create(Provider<Context> contextProvider,
      Provider<OrbCaacHelper> orbCaacHelperProvider,
      Provider<OrbFlightViewModelConverter> orbFlightDetailListConverterProvider) {
    return new OrbAwardConditionHelper_Factory(contextProvider, orbCaacHelperProvider, orbFlightDetailListConverterProvider);
  }

  public static OrbAwardConditionHelper newInstance(Context context,
      OrbCaacHelper orbCaacHelper, OrbFlightViewModelConverter orbFlightDetailListConverter) {
    return new OrbAwardConditionHelper(context, orbCaacHelper, orbFlightDetailListConverter);
  }
}
