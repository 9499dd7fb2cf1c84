/*
 * Sets the linkClickListener field of an EmergencyExitRowActivity. The instance method
 * injectMembers pulls a value from the Provider each time it runs. The static
 * injectLinkClickListener takes the value directly, and DaggerEmergencyExitSeatComponent calls it
 * with its stored listener.
 */
package com.quavalor.seatmapv2.emergencyexitrow;

import com.quavalor.seatmapv2.seatmapview.common.SeatMapLinkClickListener;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings("PMD")
@DaggerGenerated
public final class EmergencyExitRowActivity_MembersInjector implements MembersInjector<EmergencyExitRowActivity> {
  private final Provider<SeatMapLinkClickListener> linkClickListenerProvider;

  public EmergencyExitRowActivity_MembersInjector(
      Provider<SeatMapLinkClickListener> linkClickListenerProvider) {
    this.linkClickListenerProvider = linkClickListenerProvider;
  }

  public static MembersInjector<EmergencyExitRowActivity> create(
      Provider<SeatMapLinkClickListener> linkClickListenerProvider) {
    return new EmergencyExitRowActivity_MembersInjector(linkClickListenerProvider);
  }

  @Override
  public void injectMembers(EmergencyExitRowActivity instance) {
    // Provider.get() runs on every injection, so whether activities share a listener depends on
    // what the Provider returns.
    injectLinkClickListener(instance, linkClickListenerProvider.get());
  }

  @InjectedFieldSignature("com.quavalor.seatmapv2.emergencyexitrow.EmergencyExitRowActivity.linkClickListener")
  public static void injectLinkClickListener(EmergencyExitRowActivity instance,
      SeatMapLinkClickListener linkClickListener) {
    // Plain field assignment, so linkClickListener must be visible from this package, and
    // injecting again overwrites the earlier value.
    instance.linkClickListener = linkClickListener;
  }
}
