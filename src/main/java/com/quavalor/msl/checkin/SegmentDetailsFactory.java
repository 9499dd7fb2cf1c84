/*
 * Supplies a CheckInSegmentRequestFactory from the stored CheckInModule. get, createSegmentDetails
 * and provideSegmentDetails each forward to proxyProvideSegmentDetails, which calls
 * provideSegmentService.
 */
package com.quavalor.msl.checkin;

import com.quavalor.msl.checkin.segment.CheckInSegmentRequestFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SegmentDetailsFactory implements Factory<CheckInSegmentRequestFactory> {
  private CheckInModule module;

  public SegmentDetailsFactory(CheckInModule module) {
    this.module = module;
  }

  @Override
  public CheckInSegmentRequestFactory get() {
    return createSegmentDetails();
  }

  public CheckInSegmentRequestFactory createSegmentDetails() {
    return provideSegmentDetails(module);
  }

  public static CheckInSegmentRequestFactory provideSegmentDetails(CheckInModule module) {
    return proxyProvideSegmentDetails(module);
  }

  public static CheckInSegmentRequestFactory proxyProvideSegmentDetails(CheckInModule instance) {
    // getSegmentService in DaggerCheckinComponent calls this static method directly, skipping the
    // instance path. A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSegmentService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
