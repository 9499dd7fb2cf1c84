/*
 * Injects an airline carrier checker into the `oalHelper` field of a flight-numbers widget after
 * the widget is constructed. The provider passed to `create()` is kept. `injectMembers` draws a
 * checker from it, and the static `injectOalHelper` performs the plain field assignment. Callers
 * may also invoke `injectOalHelper` directly with a checker of their own.
 */
package com.quavalor.orb.flightcard;

import com.quavalor.booking.AirlineCarrierChecker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class OrbFlightNumbersWidget_MembersInjector implements MembersInjector<OrbFlightNumbersWidget> {
  private final Provider<AirlineCarrierChecker> oalHelperProvider;

  public OrbFlightNumbersWidget_MembersInjector(Provider<AirlineCarrierChecker> oalHelperProvider) {
    this.oalHelperProvider = oalHelperProvider;
  }

  public static MembersInjector<OrbFlightNumbersWidget> create(
      Provider<AirlineCarrierChecker> oalHelperProvider) {
    return new OrbFlightNumbersWidget_MembersInjector(oalHelperProvider);
  }

  @Override
  public void injectMembers(OrbFlightNumbersWidget instance) {
    // Asks the provider each time, so each widget gets whatever instance the AirlineCarrierChecker binding
    // yields.
    injectOalHelper(instance, oalHelperProvider.get());
  }

  @InjectedFieldSignature("com.quavalor.orb.flightcard.OrbFlightNumbersWidget.oalHelper")
  public static void injectOalHelper(
      OrbFlightNumbersWidget instance, AirlineCarrierChecker oalHelper) {
    // Direct assignment, so the field needs at least package visibility, and the widget keeps
    // whichever checker was written last.
    instance.oalHelper = oalHelper;
  }
}
