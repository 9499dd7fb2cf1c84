/*
 * Provides KrisFlyerRegistrationLauncher instances, which need no dependencies. create always
 * returns one shared factory, while get and newInstance construct a new launcher on every call.
 */
package com.quavalor.krisflyerregistration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KrisFlyerRegistrationLauncher_Factory implements Factory<KrisFlyerRegistrationLauncher> {
  @Override
  public KrisFlyerRegistrationLauncher get() {
    return newInstance();
  }

  public static KrisFlyerRegistrationLauncher_Factory create() {
    return InstanceHolder.instance();
  }

  public static KrisFlyerRegistrationLauncher newInstance() {
    return new KrisFlyerRegistrationLauncher();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialised only when instance() first runs, and class initialisation
     * happens once per class loader, so INSTANCE is created lazily and exactly once without
     * explicit locking.
     */
    private static final KrisFlyerRegistrationLauncher_Factory INSTANCE = new KrisFlyerRegistrationLauncher_Factory();

    static KrisFlyerRegistrationLauncher_Factory instance() {
      return INSTANCE;
    }
  }
}
