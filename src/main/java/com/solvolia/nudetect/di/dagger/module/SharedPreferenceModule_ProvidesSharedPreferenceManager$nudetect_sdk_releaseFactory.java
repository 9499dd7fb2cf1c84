/*
 * Dagger factory for SharedPreferenceModule's manager binding. get() delegates to the static
 * providesSharedPreferenceManager, which calls the module method and passes the result through
 * checkNotNullFromProvides, so a null from the module fails at once instead of being injected. The
 * factory holds only the module and caches nothing, so each get() returns whatever the module
 * builds, here a new manager.
 */
package com.solvolia.nudetect.di.dagger.module;

import com.solvolia.nudetect.SharedPreferencesManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SharedPreferenceModule_ProvidesSharedPreferenceManager$nudetect_sdk_releaseFactory implements Factory<SharedPreferencesManager> {
  private final SharedPreferenceModule module;

  public SharedPreferenceModule_ProvidesSharedPreferenceManager$nudetect_sdk_releaseFactory(SharedPreferenceModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferencesManager get() {
    return providesSharedPreferenceManager(module);
  }

  public static SharedPreferenceModule_ProvidesSharedPreferenceManager$nudetect_sdk_releaseFactory create(SharedPreferenceModule module) {
    return new SharedPreferenceModule_ProvidesSharedPreferenceManager$nudetect_sdk_releaseFactory(module);
  }

  public static SharedPreferencesManager providesSharedPreferenceManager(SharedPreferenceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesSharedPreferenceManager());
  }
}
