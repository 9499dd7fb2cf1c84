/*
 * Dagger Factory that builds a new PaymentAuthorizer per request by resolving the request builder
 * and API providers, with a static path for instances that are already resolved.
 */
package com.quavalor.booking.payment.authorize2;

import com.quavalor.msl.booking.fds3dsauthorize.BookingAuthorizeApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentAuthorizerFactory implements Factory<PaymentAuthorizer> {
  private Provider<BookingAuthorizeApi> authorizeServiceProvider;

  private Provider<AuthorizeRequestBuilder> requestBuilderProvider;

  /**
   * Providers are stored unresolved; nothing is created until get runs.
   */
  public PaymentAuthorizerFactory(Provider<AuthorizeRequestBuilder> requestBuilderProvider,
                                  Provider<BookingAuthorizeApi> authorizeServiceProvider) {
    this.requestBuilderProvider = requestBuilderProvider;
    this.authorizeServiceProvider = authorizeServiceProvider;
  }

  @Override
  public PaymentAuthorizer get() {  return createPaymentAuthorizer();}

  public PaymentAuthorizer createPaymentAuthorizer(){  return newInstance(requestBuilderProvider, authorizeServiceProvider);
}

  /**
   * Calls get on both providers each time, in the constructor's argument order.
   */
  public static PaymentAuthorizer newInstance(
      Provider<AuthorizeRequestBuilder> requestBuilderProvider, Provider<BookingAuthorizeApi> authorizeServiceProvider) {
    return new PaymentAuthorizer(requestBuilderProvider.get(), authorizeServiceProvider.get());}

  /**
   * The builder arrives as Object and is cast to AuthorizeRequestBuilder, so passing any other
   * type throws ClassCastException at this call.
   */
  public static PaymentAuthorizer newInstanceFromRequestBuilder(Object builder,
                                      BookingAuthorizeApi authorizeServiceProvider) {
    return new PaymentAuthorizer((AuthorizeRequestBuilder) builder, authorizeServiceProvider);}
}
