/*
 * Supplies RandomKeyGeneratorImpl objects through the Factory interface, building a new one with
 * the no-argument constructor on each get() call. One shared factory is handed out by create().
 */
package com.quavalor.savepax.database.keychain.random;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RandomKeyGeneratorImpl_Factory implements Factory<RandomKeyGeneratorImpl> {
  @Override
  public RandomKeyGeneratorImpl get() {
    return newInstance();
  }

  public static RandomKeyGeneratorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RandomKeyGeneratorImpl newInstance() {
    return new RandomKeyGeneratorImpl();
  }

  private static final class InstanceHolder {
    /**
     * Built only when create() first loads this holder class, so the shared factory does not exist
     * until it is asked for.
     */
    private static final RandomKeyGeneratorImpl_Factory INSTANCE = new RandomKeyGeneratorImpl_Factory();
  }
}
