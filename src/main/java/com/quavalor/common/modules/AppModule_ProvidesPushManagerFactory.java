/*
 * Supplies a PushManager by calling providesPushManager on a held AppModule with a
 * FirebasePushObjectGraph from its provider. get() passes the module and provider to
 * provideInstance, which resolves the graph at call time and hands both to the proxy method, where
 * a null manager is turned into a NullPointerException.
 */
package com.quavalor.common.modules;

import com.quavalor.push.PushManager;
import com.quavalor.push.firebase.FirebasePushObjectGraph;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesPushManagerFactory implements Factory<PushManager> {
  private final AppModule module;

  private final Provider<FirebasePushObjectGraph> firebasePushObjectGraphProvider;

  public AppModule_ProvidesPushManagerFactory(
      AppModule module, Provider<FirebasePushObjectGraph> firebasePushObjectGraphProvider) {
    this.module = module;
    this.firebasePushObjectGraphProvider = firebasePushObjectGraphProvider;
  }

  @Override
  public PushManager get() {
    return provideInstance(module, firebasePushObjectGraphProvider);
  }

  public static PushManager provideInstance(
      AppModule module, Provider<FirebasePushObjectGraph> firebasePushObjectGraphProvider) {
    // The graph is fetched on each call; the factory keeps no PushManager, so repeated get() calls
    // run the module method again.
    return proxyProvidesPushManager(module, firebasePushObjectGraphProvider.get());
  }

  public static AppModule_ProvidesPushManagerFactory create(
      AppModule module, Provider<FirebasePushObjectGraph> firebasePushObjectGraphProvider) {
    return new AppModule_ProvidesPushManagerFactory(module, firebasePushObjectGraphProvider);
  }

  public static PushManager proxyProvidesPushManager(
      AppModule instance, FirebasePushObjectGraph firebasePushObjectGraph) {
    return Preconditions.checkNotNull(
        instance.providesPushManager(firebasePushObjectGraph),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
