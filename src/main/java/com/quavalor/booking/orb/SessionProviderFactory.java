/*
 * Provides OrbBookingSession for injection; each call to get creates a new, separate session, and
 * no caching happens here.
 */
package com.quavalor.booking.orb;

import dagger.internal.Factory;

public final class SessionProviderFactory implements Factory<OrbBookingSession> {
  /**
   * The factory holds no state, so create can return the one shared instance.
   */
  private static final SessionProviderFactory INSTANCE = new SessionProviderFactory();

  @Override
  public OrbBookingSession get() {
    return createSession();
  }

  public OrbBookingSession createSession() {
    return provideSession();
  }

  public static OrbBookingSession provideSession() {
    return new OrbBookingSession();
  }

  public static SessionProviderFactory create() {
    return INSTANCE;
  }
}
