/*
 * Supplies a new KrisFlyerProfileMapper on each get(). The factory has no state of its own, so
 * create() returns the single shared INSTANCE.
 */
package com.quavalor.krisflyer.profile;

import dagger.internal.Factory;

public final class ProfileMapperFactory implements Factory<KrisFlyerProfileMapper> {

  private static final ProfileMapperFactory INSTANCE = new ProfileMapperFactory();

  @Override
  public KrisFlyerProfileMapper get() {
    return mapper();
  }

  public KrisFlyerProfileMapper mapper() {
    return newMapper();
  }

  public static KrisFlyerProfileMapper newMapper() {
    return new KrisFlyerProfileMapper();
  }

  public static ProfileMapperFactory create() {
    return INSTANCE;
  }
}
