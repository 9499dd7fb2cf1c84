package com.quavalor.krisflyer.auth;

import dagger.internal.Factory;

/**
 * The factory holds no state, so create() always returns the one shared INSTANCE. Each get() still
 * returns a new PinEncoder.
 */
public final class RawProfileParserFactory implements Factory<PinEncoder> {

  private static final RawProfileParserFactory INSTANCE = new RawProfileParserFactory();

  @Override
  public PinEncoder get() {
    return parser();
  }

  public PinEncoder parser() {
    return newParser();
  }

  public static PinEncoder newParser() {
    return new PinEncoder();
  }

  public static RawProfileParserFactory create() {
    return INSTANCE;
  }
}
