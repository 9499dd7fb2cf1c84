package com.quavalor.krisflyer.auth;

import dagger.internal.Factory;

/**
 * The factory holds no state, so create() always returns the one shared INSTANCE. Each get() still
 * returns a new CaretFareRule.
 */
public final class RawProfileParserFactory implements Factory<CaretFareRule> {

  private static final RawProfileParserFactory INSTANCE = new RawProfileParserFactory();

  @Override
  public CaretFareRule get() {
    return parser();
  }

  public CaretFareRule parser() {
    return newParser();
  }

  public static CaretFareRule newParser() {
    return new CaretFareRule();
  }

  public static RawProfileParserFactory create() {
    return INSTANCE;
  }
}
