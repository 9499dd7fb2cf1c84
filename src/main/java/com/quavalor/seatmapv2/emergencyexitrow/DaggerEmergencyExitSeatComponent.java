/*
 * Builds the Dagger component for the emergency exit row screen. The nested Factory rejects a null
 * Context or SeatMapLinkClickListener, then constructs the component, which keeps only the
 * listener. inject passes that listener to EmergencyExitRowActivity_MembersInjector, which sets
 * the activity's linkClickListener field. Every activity injected through one component receives
 * the same listener instance.
 */
package com.quavalor.seatmapv2.emergencyexitrow;

import android.content.Context;

import com.quavalor.seatmapv2.seatmapview.common.SeatMapLinkClickListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@SuppressWarnings("PMD")
@DaggerGenerated
public final class DaggerEmergencyExitSeatComponent implements EmergencyExitSeatComponent {
  private final DaggerEmergencyExitSeatComponent emergencyExitSeatComponent = this;

  private final SeatMapLinkClickListener linkClickListener;

  /**
   * Private, so instances come only from factory().create(...), which has already null-checked
   * both arguments. The context argument is accepted but not kept.
   */
  private DaggerEmergencyExitSeatComponent(Context contextParam,
      SeatMapLinkClickListener linkClickListenerParam) {
    this.linkClickListener = linkClickListenerParam;
  }

  /**
   * Each call returns a new stateless Factory, so callers may keep one or ask again.
   */
  public static EmergencyExitSeatComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public void inject(
      EmergencyExitRowActivity emergencyExitRowActivity) {
    injectEmergencyExitRowActivity(emergencyExitRowActivity);
  }

  /**
   * Calls the static injector method directly with the stored listener instead of going through a
   * Provider, so no lookup happens at injection time.
   */
  private EmergencyExitRowActivity injectEmergencyExitRowActivity(
      EmergencyExitRowActivity instance) {
    EmergencyExitRowActivity_MembersInjector.injectLinkClickListener(instance, linkClickListener);
    return instance;
  }

  private static final class Factory implements EmergencyExitSeatComponent.Factory {
    @Override
    public EmergencyExitSeatComponent create(Context context,
        SeatMapLinkClickListener linkClickListener) {
      // Preconditions.checkNotNull throws NullPointerException on a null argument, so a bad call
      // fails here and no component is built.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(linkClickListener);
      return new DaggerEmergencyExitSeatComponent(context, linkClickListener);
    }
  }
}
