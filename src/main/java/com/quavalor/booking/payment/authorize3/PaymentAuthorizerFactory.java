/*
 * Dagger-style factory for PaymentAuthorizer. get() goes through createInstance() to
 * newInstance(), which resolves the request-builder and API providers once each. create() accepts
 * the builder as Object and casts it, so an argument that is not an AuthorizeRequestBuilder throws
 * ClassCastException.
 */
package com.quavalor.booking.payment.authorize3;

import com.quavalor.msl.booking.fds3dsauthorize.BookingAuthorizeApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentAuthorizerFactory implements Factory<PaymentAuthorizer> {
  private Provider<AuthorizeRequestBuilder> requestBuilderProvider;
  
  private Provider<BookingAuthorizeApi> fds3dsAuthorizeServiceProvider;

  @Override
  public PaymentAuthorizer get() {
    return createInstance();
  }

  public PaymentAuthorizer createInstance() {
    return newInstance(requestBuilderProvider, fds3dsAuthorizeServiceProvider);
  }

  public  static PaymentAuthorizer newInstance(Provider<AuthorizeRequestBuilder> requestBuilderProvider, Provider<BookingAuthorizeApi> fds3dsAuthorizeServiceProvider) {
    return new PaymentAuthorizer(requestBuilderProvider.get(), fds3dsAuthorizeServiceProvider.get());
  }

  public static PaymentAuthorizer create(Object requestBuilderProvider, BookingAuthorizeApi fds3dsAuthorizeServiceProvider) {
    return new PaymentAuthorizer((AuthorizeRequestBuilder) requestBuilderProvider, fds3dsAuthorizeServiceProvider);
  }
}
