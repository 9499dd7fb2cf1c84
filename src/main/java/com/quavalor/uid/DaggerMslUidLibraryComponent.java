/*
 * Wires a Retrofit instance into a component that hands out the uid service. The caller must set
 * Retrofit on the builder before build. The builder then copies its module and Retrofit into the
 * component, and each uidService call asks the module to create the service from that Retrofit.
 */
package com.quavalor.uid;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class DaggerMslUidLibraryComponent implements MslUidLibraryComponent {
  private MslUidLibraryModule mslUidLibraryModule;

  private Retrofit retrofit;

  private DaggerMslUidLibraryComponent(Builder builder) {
    initialize(builder);
  }

  public static MslUidLibraryComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.mslUidLibraryModule = builder.mslUidLibraryModule;
    this.retrofit = builder.retrofit;
  }

  @Override
  public MslUidService uidService() {
    // Nothing is cached here, so every call builds the service anew from the stored Retrofit.
    return MslUidLibraryModule_ProvidesUidServiceFactory.proxyProvidesUidService(
        mslUidLibraryModule, retrofit);
  }

  private static final class Builder implements MslUidLibraryComponent.Builder {
    private MslUidLibraryModule mslUidLibraryModule;

    private Retrofit retrofit;

    private Builder() {}

    @Override
    public MslUidLibraryComponent build() {
      // The builder has no setter for the module, so build always creates a default one here.
      if (mslUidLibraryModule == null) {
        this.mslUidLibraryModule = new MslUidLibraryModule();
      }
      if (retrofit == null) {
        throw new IllegalStateException(Retrofit.class.getCanonicalName() + " must be set");
      }
      return new DaggerMslUidLibraryComponent(this);
    }

    @Override
    public Builder retrofit(Retrofit retrofit) {
      this.retrofit = Preconditions.checkNotNull(retrofit);
      return this;
    }
  }
}
