/*
 * Supplies StbService instances to Dagger by calling the module's provider method and failing fast
 * on a null result. The instance method get and the static provider both reach the same module
 * call, so every request asks the module again and nothing is cached here.
 */
package com.quavalor.msl.captureanddiscover;

import com.quavalor.msl.captureanddiscover.stb.StbService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CaptureAndDiscoverModule_ProvidesStbService$msl_capture_and_discover_releaseFactory implements Factory<StbService> {
  private final CaptureAndDiscoverModule module;

  public CaptureAndDiscoverModule_ProvidesStbService$msl_capture_and_discover_releaseFactory(CaptureAndDiscoverModule module) {
    this.module = module;
  }

  @Override
  public StbService get() {
    return providesStbService$msl_capture_and_discover_release(module);
  }

  public static CaptureAndDiscoverModule_ProvidesStbService$msl_capture_and_discover_releaseFactory create(CaptureAndDiscoverModule module) {
    return new CaptureAndDiscoverModule_ProvidesStbService$msl_capture_and_discover_releaseFactory(module);
  }

  public static StbService providesStbService$msl_capture_and_discover_release(
      CaptureAndDiscoverModule module) {
    // Throws a NullPointerException if the module returns null, rather than passing the null on to
    // the caller.
    return Preconditions.checkNotNullFromProvides(module.providesStbService$msl_capture_and_discover_release());
  }
}
