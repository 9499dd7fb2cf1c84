/*
 * Supplies a CheckInService by forwarding get through createCheckinDetails and
 * provideCheckinDetails to proxyProvideCheckinDetails, which asks the stored CheckInModule for it.
 */
package com.quavalor.msl.checkin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckinDetailsFactory implements Factory<CheckInService> {
  private CheckInModule module;

  public CheckinDetailsFactory(CheckInModule module) {
    this.module = module;
  }

  @Override
  public CheckInService get() {
    return createCheckinDetails();
  }

  public CheckInService createCheckinDetails() {
    return provideCheckinDetails(module);
  }

  public static CheckInService provideCheckinDetails(CheckInModule module) {
    return proxyProvideCheckinDetails(module);
  }

  public static CheckInService proxyProvideCheckinDetails(CheckInModule instance) {
    // DaggerCheckinComponent uses this directly for both getCheckInService and ConfirmService. A
    // null from the module throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideCheckInService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
