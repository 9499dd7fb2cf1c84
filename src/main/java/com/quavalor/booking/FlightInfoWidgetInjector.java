/*
 * Member injector for FlightInfoWidget. Each injectMembers call takes a DurationFormatter from the
 * provider and writes it straight into the widget's durationFormatter field.
 */
package com.quavalor.booking;

import com.quavalor.common.DurationFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlightInfoWidgetInjector implements MembersInjector {
  private Provider<DurationFormatter> durationFormatter;

  public FlightInfoWidgetInjector(Provider<DurationFormatter> durationFormatter) {
    this.durationFormatter = durationFormatter;
  }

  @Override
  public void injectMembers(Object instance) {
    // The cast throws ClassCastException for any object that is not a FlightInfoWidget.
    injectWidget((FlightInfoWidget) instance);
  }

  public void injectWidget(FlightInfoWidget instance) {
    injectDurationFormatter(instance, durationFormatter.get());
  }

  public static void injectDurationFormatter(FlightInfoWidget instance, DurationFormatter durationFormatter) {
    instance.durationFormatter = durationFormatter;
  }
}
