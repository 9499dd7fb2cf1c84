/*
 * Builds OrbPassengerAgeHelper objects for Dagger from a DateFormatter provider. Create or the
 * constructor stores the provider, and each get pulls a DateFormatter from it and hands it to
 * newInstance.
 */
package com.quavalor.flightsearchresults.orb;

import com.quavalor.basesupport.DateFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class OrbPassengerAgeHelper_Factory implements Factory<OrbPassengerAgeHelper> {
  private final Provider<DateFormatter> dateFormatterProvider;

  public OrbPassengerAgeHelper_Factory(Provider<DateFormatter> dateFormatterProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public OrbPassengerAgeHelper get() {
    // The provider is asked on each call, so a new helper is built every time. The formatter it
    // receives may still be shared, depending on the provider's scope.
    return newInstance(dateFormatterProvider.get());
  }

  public static OrbPassengerAgeHelper_Factory create(
      Provider<DateFormatter> dateFormatterProvider) {
    return new OrbPassengerAgeHelper_Factory(dateFormatterProvider);
  }

  public static OrbPassengerAgeHelper newInstance(DateFormatter dateFormatter) {
    return new OrbPassengerAgeHelper(dateFormatter);
  }
}
