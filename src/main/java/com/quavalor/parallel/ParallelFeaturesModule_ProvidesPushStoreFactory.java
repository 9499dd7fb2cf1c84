/*
 * Turns a PushSharedPrefs into a PushStore by calling ParallelFeaturesModule.providesPushStore
 * with the value the stored provider supplies when get() runs. get() calls provideInstance, which
 * calls the proxy method, which refuses a null store.
 */
package com.quavalor.parallel;

import com.quavalor.parallel.push.PushSharedPrefs;
import com.quavalor.support.push.PushStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParallelFeaturesModule_ProvidesPushStoreFactory implements Factory<PushStore> {
  /**
   * Supplies the PushSharedPrefs that is the only input to the store, and it is queried again on
   * every get().
   */
  private final Provider<PushSharedPrefs> uidSharedPrefsProvider;

  public ParallelFeaturesModule_ProvidesPushStoreFactory(Provider<PushSharedPrefs> uidSharedPrefsProvider) {
    this.uidSharedPrefsProvider = uidSharedPrefsProvider;
  }

  @Override
  public PushStore get() {
    return provideInstance(uidSharedPrefsProvider);
  }

  public static PushStore provideInstance(Provider<PushSharedPrefs> uidSharedPrefsProvider) {
    return proxyProvidesPushStore(uidSharedPrefsProvider.get());
  }

  public static ParallelFeaturesModule_ProvidesPushStoreFactory create(Provider<PushSharedPrefs> uidSharedPrefsProvider) {
    return new ParallelFeaturesModule_ProvidesPushStoreFactory(uidSharedPrefsProvider);
  }

  public static PushStore proxyProvidesPushStore(PushSharedPrefs pushSharedPrefs) {
    // A null PushStore from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(ParallelFeaturesModule.providesPushStore(pushSharedPrefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
