/*
 * Supplies a SegmentFilter from the stored CheckInModule, forwarding get through
 * createConfirmDetails and provideConfirmDetails to proxyProvideConfirmDetails.
 */
package com.quavalor.msl.checkin;

import com.quavalor.msl.checkin.confirm.SegmentFilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmDetailsFactory implements Factory<SegmentFilter> {
  private CheckInModule module;

  public ConfirmDetailsFactory(CheckInModule module) {
    this.module = module;
  }

  @Override
  public SegmentFilter get() {
    return createConfirmDetails();
  }

  public SegmentFilter createConfirmDetails() {
    return provideConfirmDetails(module);
  }

  public static SegmentFilter provideConfirmDetails(CheckInModule module) {
    return proxyProvideConfirmDetails(module);
  }

  public static SegmentFilter proxyProvideConfirmDetails(CheckInModule instance) {
    // The filter made here is one of the two inputs to the ConfirmRequestFactory built in
    // DaggerCheckinComponent. A null from provideConfirmSegmentFilter throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideConfirmSegmentFilter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
