/*
 * Builds the push component from a Retrofit instance and a default MslPushLibraryModule, and gives
 * out MslPushService objects. Only builder() reaches the private Builder. build creates the module
 * itself and insists that Retrofit was set, and the component copies both into fields. Each
 * pushService call hands them to the factory's static proxy, which asks the module for a service
 * built from that Retrofit.
 */
package com.quavalor.msl.push;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class DaggerMslPushLibraryComponent implements MslPushLibraryComponent {
  private MslPushLibraryModule mslPushLibraryModule;

  private Retrofit retrofit;

  private DaggerMslPushLibraryComponent(Builder builder) {
    initialize(builder);
  }

  public static MslPushLibraryComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.mslPushLibraryModule = builder.mslPushLibraryModule;
    this.retrofit = builder.retrofit;
  }

  @Override
  public MslPushService pushService() {
    return MslPushLibraryModule_ProvidesPushServiceFactory.proxyProvidesPushService(mslPushLibraryModule, retrofit);
  }

  private static final class Builder implements MslPushLibraryComponent.Builder {
    private MslPushLibraryModule mslPushLibraryModule;

    private Retrofit retrofit;

    @Override
    public MslPushLibraryComponent build() {
      if (mslPushLibraryModule == null) {
        this.mslPushLibraryModule = new MslPushLibraryModule();
      }
      if (retrofit == null) {
        // The setter rejects null, so this fires only when retrofit was never called.
        throw new IllegalStateException(Retrofit.class.getCanonicalName() + " must be set");
      }
      return new DaggerMslPushLibraryComponent(this);
    }

    @Override
    public Builder retrofit(Retrofit retrofit) {
      this.retrofit = Preconditions.checkNotNull(retrofit);
      return this;
    }

  }
}
