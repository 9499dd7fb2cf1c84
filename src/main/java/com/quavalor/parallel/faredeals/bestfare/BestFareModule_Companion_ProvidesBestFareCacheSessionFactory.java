/*
 * Supplies the BestFareCacheSession by calling BestFareModule.Companion and rejecting a null
 * result. The factory takes no inputs, so a single shared instance of it serves every caller.
 */
package com.quavalor.parallel.faredeals.bestfare;

import com.quavalor.parallel.faredeals.bestfare.provider.BestFareCacheSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton mark only records the scope. get() keeps no result of its own and calls the module
 * method every time it runs.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BestFareModule_Companion_ProvidesBestFareCacheSessionFactory implements Factory<BestFareCacheSession> {
  @Override
  public BestFareCacheSession get() {
    return providesBestFareCacheSession();
  }

  /**
   * Returns the holder's instance, which is built once, when this first touches InstanceHolder.
   */
  public static BestFareModule_Companion_ProvidesBestFareCacheSessionFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BestFareCacheSession providesBestFareCacheSession() {
    return Preconditions.checkNotNullFromProvides(BestFareModule.Companion.providesBestFareCacheSession());
  }

  private static final class InstanceHolder {
    private static final BestFareModule_Companion_ProvidesBestFareCacheSessionFactory INSTANCE = new BestFareModule_Companion_ProvidesBestFareCacheSessionFactory();
  }
}
