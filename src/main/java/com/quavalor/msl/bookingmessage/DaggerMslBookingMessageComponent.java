/*
 * Assembles an MslBookingMessageComponent from a Retrofit instance that the caller supplies.
 * builder() returns a private Builder that is seen only through the component's Builder interface.
 * retrofit must be set before build, which pairs it with a newly created MslBookingMessageModule.
 * Each bookingMessageService call hands the module and the stored Retrofit to the module factory's
 * static proxy, so every call does a fresh lookup.
 */
package com.quavalor.msl.bookingmessage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerMslBookingMessageComponent {
  private DaggerMslBookingMessageComponent() {}

  public static MslBookingMessageComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements MslBookingMessageComponent.Builder {
    private Retrofit retrofit;

    @Override
    public Builder retrofit(Retrofit retrofit) {
      this.retrofit = Preconditions.checkNotNull(retrofit);
      return this;
    }

    @Override
    public MslBookingMessageComponent build() {
      Preconditions.checkBuilderRequirement(retrofit, Retrofit.class);
      // The module takes no arguments, so build creates it itself, and only Retrofit comes from
      // the caller; a missing retrofit has already made build throw IllegalStateException.
      return new MslBookingMessageComponentImpl(new MslBookingMessageModule(), retrofit);
    }
  }

  private static final class MslBookingMessageComponentImpl implements MslBookingMessageComponent {
    private final MslBookingMessageModule mslBookingMessageModule;

    private final Retrofit retrofit;

    private final MslBookingMessageComponentImpl mslBookingMessageComponentImpl = this;

    private MslBookingMessageComponentImpl(
        MslBookingMessageModule mslBookingMessageModuleParam, Retrofit retrofitParam) {
      this.mslBookingMessageModule = mslBookingMessageModuleParam;
      this.retrofit = retrofitParam;
    }

    @Override
    public BookingMessageService bookingMessageService() {
      return MslBookingMessageModule_ProvidesBookingMessageServiceFactory.providesBookingMessageService(mslBookingMessageModule, retrofit);
    }
  }
}
