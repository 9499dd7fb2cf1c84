/*
 * Creates a DynatraceUserActionManager from a DynatraceConfigProvider using
 * AppModule.providesDynatraceActionManager. The stored module and config Provider are read only
 * when get runs: provideInstance resolves the config once per call and passes it to
 * proxyProvidesDynatraceActionManager, which invokes the module and rejects null.
 */
package com.quavalor.common.modules;

import com.quavalor.dynatracesupport.DynatraceUserActionManager;
import com.quavalor.utility.DynatraceConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesDynatraceActionManagerFactory
    implements Factory<DynatraceUserActionManager> {
  private final AppModule module;

  private final Provider<DynatraceConfigProvider> dynatraceConfigProvider;

  public AppModule_ProvidesDynatraceActionManagerFactory(
      AppModule module, Provider<DynatraceConfigProvider> dynatraceConfigProvider) {
    this.module = module;
    this.dynatraceConfigProvider = dynatraceConfigProvider;
  }

  @Override
  public DynatraceUserActionManager get() {
    return provideInstance(module, dynatraceConfigProvider);
  }

  public static DynatraceUserActionManager provideInstance(
      AppModule module, Provider<DynatraceConfigProvider> dynatraceConfigProvider) {
    // The config is resolved here rather than in the constructor, so building the factory does not
    // require the config to be available yet.
    return proxyProvidesDynatraceActionManager(module, dynatraceConfigProvider.get());
  }

  public static AppModule_ProvidesDynatraceActionManagerFactory create(
      AppModule module, Provider<DynatraceConfigProvider> dynatraceConfigProvider) {
    return new AppModule_ProvidesDynatraceActionManagerFactory(module, dynatraceConfigProvider);
  }

  public static DynatraceUserActionManager proxyProvidesDynatraceActionManager(
      AppModule instance, DynatraceConfigProvider dynatraceConfig) {
    // A null from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.providesDynatraceActionManager(dynatraceConfig),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
