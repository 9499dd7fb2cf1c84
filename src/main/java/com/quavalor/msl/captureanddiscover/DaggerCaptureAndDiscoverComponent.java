/*
 * Builds the CaptureAndDiscoverComponent. Callers obtain a Builder, give it a non-null module,
 * then call build, which returns a private implementation holding that module. The implementation
 * answers stbService by calling the static provider method on the matching factory, so each call
 * reaches the module again and nothing is scoped or cached.
 */
package com.quavalor.msl.captureanddiscover;

import com.quavalor.msl.captureanddiscover.stb.StbService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerCaptureAndDiscoverComponent {
  private DaggerCaptureAndDiscoverComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CaptureAndDiscoverModule captureAndDiscoverModule;

    private Builder() {
    }

    public Builder captureAndDiscoverModule(CaptureAndDiscoverModule captureAndDiscoverModule) {
      // A null module is rejected here at the setter, not later at build.
      this.captureAndDiscoverModule = Preconditions.checkNotNull(captureAndDiscoverModule);
      return this;
    }

    public CaptureAndDiscoverComponent build() {
      // Throws IllegalStateException if the setter was never called, so build cannot return a
      // component that lacks its module.
      Preconditions.checkBuilderRequirement(captureAndDiscoverModule, CaptureAndDiscoverModule.class);
      return new CaptureAndDiscoverComponentImpl(captureAndDiscoverModule);
    }
  }

  private static final class CaptureAndDiscoverComponentImpl implements CaptureAndDiscoverComponent {
    private final CaptureAndDiscoverModule captureAndDiscoverModule;

    private final CaptureAndDiscoverComponentImpl captureAndDiscoverComponentImpl = this;

    private CaptureAndDiscoverComponentImpl(CaptureAndDiscoverModule captureAndDiscoverModuleParam) {
      this.captureAndDiscoverModule = captureAndDiscoverModuleParam;
    }

    @Override
    public StbService stbService() {
      return CaptureAndDiscoverModule_ProvidesStbService$msl_capture_and_discover_releaseFactory.providesStbService$msl_capture_and_discover_release(captureAndDiscoverModule);
    }
  }
}
