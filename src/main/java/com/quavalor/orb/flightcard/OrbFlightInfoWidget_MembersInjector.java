/*
 * Fills the duration-formatter field of an already constructed flight-info widget. `injectMembers`
 * fetches a formatter from the stored provider and hands it to the static setter. The setter
 * writes the field directly, so that field cannot be private and must be visible within this
 * package.
 */
package com.quavalor.orb.flightcard;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import com.quavalor.common.DurationFormatter;

@DaggerGenerated
@QualifierMetadata
public final class OrbFlightInfoWidget_MembersInjector implements MembersInjector<OrbFlightInfoWidget> {
  private final Provider<DurationFormatter> durationFormatterProvider;

  public OrbFlightInfoWidget_MembersInjector(Provider<DurationFormatter> durationFormatterProvider) {
    this.durationFormatterProvider = durationFormatterProvider;
  }

  public static MembersInjector<OrbFlightInfoWidget> create(
      Provider<DurationFormatter> durationFormatterProvider) {
    return new OrbFlightInfoWidget_MembersInjector(durationFormatterProvider);
  }

  @Override
  public void injectMembers(OrbFlightInfoWidget instance) {
    injectDurationFormatter(instance, durationFormatterProvider.get());
  }

  @InjectedFieldSignature("com.quavalor.orb.flightcard.OrbFlightInfoWidget.durationFormatter")
  public static void injectDurationFormatter(
      OrbFlightInfoWidget instance, DurationFormatter durationFormatter) {
    // Plain assignment that overwrites any earlier value, so calling this again replaces the
    // formatter the widget holds.
    instance.durationFormatter = durationFormatter;
  }
}
