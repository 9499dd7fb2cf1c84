/*
 * Supplies a flight-card widget with its miles formatter once the widget has been constructed. The
 * injector holds only a provider. Each `injectMembers` call requests a formatter from it and
 * routes it through the static `injectMilesFormatter`, which sets the widget's `milesFormatter`
 * field.
 */
package com.quavalor.orb.flightcard.list.flightcard;

import com.quavalor.foundation.home.KrisFlyerMilesFormatter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class OrbFlightCardWidget_MembersInjector implements MembersInjector<OrbFlightCardWidget> {
  private final Provider<KrisFlyerMilesFormatter> milesFormatterProvider;

  public OrbFlightCardWidget_MembersInjector(
      Provider<KrisFlyerMilesFormatter> milesFormatterProvider) {
    this.milesFormatterProvider = milesFormatterProvider;
  }

  public static MembersInjector<OrbFlightCardWidget> create(
      Provider<KrisFlyerMilesFormatter> milesFormatterProvider) {
    return new OrbFlightCardWidget_MembersInjector(milesFormatterProvider);
  }

  @Override
  public void injectMembers(OrbFlightCardWidget instance) {
    // Injecting the same widget twice requests a second formatter from the provider and replaces
    // the first one in the field.
    injectMilesFormatter(instance, milesFormatterProvider.get());
  }

  @InjectedFieldSignature("com.quavalor.orb.flightcard.list.flightcard.OrbFlightCardWidget.milesFormatter")
  public static void injectMilesFormatter(
      OrbFlightCardWidget instance, KrisFlyerMilesFormatter milesFormatter) {
    instance.milesFormatter = milesFormatter;
  }
}
