/*
 * Dagger members injector that fills OrbFlightInfoWidget's durationFormatter field. injectMembers
 * asks the provider for a formatter on each call, and the static setter assigns a given formatter
 * without a provider.
 */
package com.quavalor.booking.orb.flightcard;

import com.quavalor.common.DurationFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrbFlightInfoWidgetMembersInjector implements MembersInjector<OrbFlightInfoWidget> {
  private final Provider<DurationFormatter> durationFormatterProvider;

  public OrbFlightInfoWidgetMembersInjector(Provider<DurationFormatter> durationFormatterProvider) {
    this.durationFormatterProvider = durationFormatterProvider;
  }

  @Override
  public void injectMembers(OrbFlightInfoWidget instance) {
    injectDurationFormatter(instance);
  }

  public void injectDurationFormatter(OrbFlightInfoWidget instance) {
    setDurationFormatter(instance, durationFormatterProvider.get());
  }

  /**
   * Writes the package-private field directly, which only works because this class is in the
   * widget's package.
   */
  public static void setDurationFormatter(OrbFlightInfoWidget instance,
      DurationFormatter durationFormatter) {
    instance.durationFormatter = durationFormatter;
  }
}
