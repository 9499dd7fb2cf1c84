/*
 * Supplies the BookingAuthorizeApi from the stored BookingModule. get, createAuthorization and
 * provideAuthorization are pass-throughs that end in proxyProvideAuthorization, which calls
 * provideFds3dsAuthorizeService.
 */
package com.quavalor.msl.booking;

import com.quavalor.msl.booking.fds3dsauthorize.BookingAuthorizeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThreeDsAuthorizeFactory implements Factory<BookingAuthorizeApi> {
  private BookingModule module;

  public ThreeDsAuthorizeFactory(BookingModule module) {
    this.module = module;
  }

  @Override
  public BookingAuthorizeApi get() {
    return createAuthorization();
  }

  public BookingAuthorizeApi createAuthorization() {
    return provideAuthorization(module);
  }

  public static BookingAuthorizeApi provideAuthorization(BookingModule module) {
    return proxyProvideAuthorization(module);
  }

  public static BookingAuthorizeApi proxyProvideAuthorization(BookingModule instance) {
    // DaggerBookingComponent calls this static method directly. A null from the module becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFds3dsAuthorizeService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
