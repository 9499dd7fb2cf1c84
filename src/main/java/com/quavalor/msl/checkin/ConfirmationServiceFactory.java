/*
 * Supplies a SegmentConverter from the stored CheckInModule. get, createConfirmationService and
 * provideConfirmationService forward in turn to proxyProvideConfirmationService, which calls
 * provideSegmentConverter.
 */
package com.quavalor.msl.checkin;

import com.quavalor.msl.checkin.confirm.SegmentConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmationServiceFactory implements Factory<SegmentConverter> {
  private CheckInModule module;

  public ConfirmationServiceFactory(CheckInModule module) {
    this.module = module;
  }

  @Override
  public SegmentConverter get() {
    return createConfirmationService();
  }

  public SegmentConverter createConfirmationService() {
    return provideConfirmationService(module);
  }

  public static SegmentConverter provideConfirmationService(CheckInModule module) {
    return proxyProvideConfirmationService(module);
  }

  public static SegmentConverter proxyProvideConfirmationService(CheckInModule instance) {
    // DaggerCheckinComponent calls this directly when it builds a ConfirmRequestFactory. A null
    // converter from the module throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideSegmentConverter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
