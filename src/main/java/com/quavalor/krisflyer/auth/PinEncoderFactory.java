package com.quavalor.krisflyer.auth;

import dagger.internal.Factory;

/**
 * The factory holds no state, so create() always returns the one shared INSTANCE. Each get() still
 * returns a new PinEncoder.
 */
public final class PinEncoderFactory implements Factory<PinEncoder> {

  private static final PinEncoderFactory INSTANCE = new PinEncoderFactory();

  @Override
  public PinEncoder get() {
    return pinEncoder();
  }

  public PinEncoder pinEncoder() {
    return newPinEncoder();
  }

  public static PinEncoder newPinEncoder() {
    return new PinEncoder();
  }

  public static PinEncoderFactory create() {
    return INSTANCE;
  }
}
