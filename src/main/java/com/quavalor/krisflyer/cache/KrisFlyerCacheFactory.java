/*
 * Supplies a new KrisFlyerProfileHolder on each get(). The factory has no fields, so create()
 * hands out the single INSTANCE.
 */
package com.quavalor.krisflyer.cache;

import dagger.internal.Factory;

public final class KrisFlyerCacheFactory implements Factory<KrisFlyerProfileHolder> {

  private static final KrisFlyerCacheFactory INSTANCE = new KrisFlyerCacheFactory();

  @Override
  public KrisFlyerProfileHolder get() {
    return cache();
  }

  public KrisFlyerProfileHolder cache() {
    return newCache();
  }

  public static KrisFlyerProfileHolder newCache() {
    return new KrisFlyerProfileHolder();
  }

  public static KrisFlyerCacheFactory create() {
    return INSTANCE;
  }
}
