/*
 * Builds MslRemoteConfigComponent from a Retrofit alone. The private Builder, reachable only as an
 * MslRemoteConfigComponent.Builder, records the Retrofit, and build() creates a fresh
 * MslFeatureFlagModule itself before handing both to the component. Each remoteConfigService()
 * call then passes that module and that Retrofit to the factory's static method.
 */
package com.quavalor.mslfeatureflag;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerMslRemoteConfigComponent {
  private DaggerMslRemoteConfigComponent() {
  }

  public static MslRemoteConfigComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements MslRemoteConfigComponent.Builder {
    private Retrofit retrofit;

    @Override
    public Builder retrofit(Retrofit retrofit) {
      // Null is rejected at once with a NullPointerException.
      this.retrofit = Preconditions.checkNotNull(retrofit);
      return this;
    }

    @Override
    public MslRemoteConfigComponent build() {
      // Throws IllegalStateException when retrofit() was never called. The module needs no setter
      // because it is constructed here with its no-argument constructor.
      Preconditions.checkBuilderRequirement(retrofit, Retrofit.class);
      return new MslRemoteConfigComponentImpl(new MslFeatureFlagModule(), retrofit);
    }
  }

  private static final class MslRemoteConfigComponentImpl implements MslRemoteConfigComponent {
    private final MslRemoteConfigComponentImpl mslRemoteConfigComponentImpl = this;

    private final MslFeatureFlagModule mslFeatureFlagModule;

    private final Retrofit retrofit;

    private MslRemoteConfigComponentImpl(MslFeatureFlagModule mslFeatureFlagModuleParam,
        Retrofit retrofitParam) {
      this.mslFeatureFlagModule = mslFeatureFlagModuleParam;
      this.retrofit = retrofitParam;
    }

    @Override
    public MslRemoteConfigService remoteConfigService() {
      // No caching: every call invokes the module method again with the same stored module and
      // Retrofit.
      return MslFeatureFlagModule_ProvidesRemoteConfigServiceFactory.providesRemoteConfigService(mslFeatureFlagModule, retrofit);
    }
  }
}
