/*
 * Dagger factory for MslConfig. create() returns one shared factory, while get() builds a new
 * config each time.
 */
package com.quavalor.elibrary.msl.auth;

import dagger.internal.Factory;

public final class MslConfig_Factory implements Factory<MslConfig> {
  private static final MslConfig_Factory INSTANCE = new MslConfig_Factory();

  @Override
  public MslConfig get() {
    return newMslConfig();
  }

  public static MslConfig_Factory create() {
    return INSTANCE;
  }

  public static MslConfig newMslConfig() {
    return new MslConfig();
  }
}
