/*
 * Adapts MslBookingMessageModule's providesBookingMessageService method to Dagger's Factory
 * interface. The factory keeps the module plus a Provider of Retrofit, and get resolves a Retrofit
 * from that provider on every call and passes it with the module to the static proxy.
 * DaggerMslBookingMessageComponent also calls that proxy, with a Retrofit it already holds, so
 * both paths share the same null check.
 */
package com.quavalor.msl.bookingmessage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MslBookingMessageModule_ProvidesBookingMessageServiceFactory
    implements Factory<BookingMessageService> {
  private final MslBookingMessageModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MslBookingMessageModule_ProvidesBookingMessageServiceFactory(
      MslBookingMessageModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BookingMessageService get() {
    return providesBookingMessageService(module, retrofitProvider.get());
  }

  public static MslBookingMessageModule_ProvidesBookingMessageServiceFactory create(
      MslBookingMessageModule module, Provider<Retrofit> retrofitProvider) {
    return new MslBookingMessageModule_ProvidesBookingMessageServiceFactory(
        module, retrofitProvider);
  }

  /**
   * Proxies {@link MslBookingMessageModule#providesBookingMessageService(Retrofit)}.
   */
  public static BookingMessageService providesBookingMessageService(
      MslBookingMessageModule instance, Retrofit retrofit) {
    // A null service from the module makes checkNotNullFromProvides throw NullPointerException
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.providesBookingMessageService(retrofit));
  }
}
