/*
 * Dagger factory that builds a BookingSessionProvider through BookingSessionModule. get() caches
 * nothing, so each call returns a new provider.
 */
package com.quavalor.booking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingSessionProviderFactory implements Factory {
  /**
   * The factory holds no state, so create() always hands back this one shared instance.
   */
  private static final BookingSessionProviderFactory instance = new BookingSessionProviderFactory();

  @Override
  public Object get() {
    return createInstance();
  }

  public BookingSessionProvider createInstance() {
    return createFromModule();
  }

  public static BookingSessionProvider createFromModule() {
    return provideBookingSession();
  }

  public static BookingSessionProviderFactory create() {
    return instance;
  }

  public static BookingSessionProvider provideBookingSession() {
    // If the module method ever returns null, checkNotNull throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(BookingSessionModule.provideBookingSession(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
