/*
 * Dagger Factory for AuthorizeService: get and createService resolve the request builder and API
 * client providers once each and build a new service on every call, and two static newInstance
 * overloads accept either providers or resolved instances.
 */
package com.quavalor.booking.payment.authorize;

import com.quavalor.msl.booking.fds3dsauthorize.BookingAuthorizeApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorizeServiceFactory implements Factory<AuthorizeService> {
  private Provider<AuthorizeRequestBuilder> requestBuilderProvider;

  private Provider<BookingAuthorizeApi> fdsClientProvider;

  public AuthorizeServiceFactory(
      Provider<AuthorizeRequestBuilder> requestBuilderProvider,
      Provider<BookingAuthorizeApi> fdsClientProvider) {
    this.requestBuilderProvider = requestBuilderProvider;
    this.fdsClientProvider = fdsClientProvider;
  }

  @Override
  public AuthorizeService get() {
    return createService();
  }

  public AuthorizeService createService() {
    return newInstance(requestBuilderProvider, fdsClientProvider);
  }

  public static AuthorizeService newInstance(
      Provider<AuthorizeRequestBuilder> requestBuilderProvider,
      Provider<BookingAuthorizeApi> fdsClientProvider) {
    return new AuthorizeService(requestBuilderProvider.get(), fdsClientProvider.get());
  }

  /**
   * The builder arrives as Object and is cast, so passing anything other than an
   * AuthorizeRequestBuilder throws ClassCastException at this call.
   */
  public static AuthorizeService newInstance(
      Object requestBuilder, BookingAuthorizeApi fdsClient) {
    return new AuthorizeService((AuthorizeRequestBuilder) requestBuilder, fdsClient);
  }
}
