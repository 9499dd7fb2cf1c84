/*
 * Supplies an AliPaySdkLauncher to the dependency graph. Each time get() runs it calls
 * providesAliPaySdkLauncher on the wrapped AliPayFeatureModule, and nothing is cached between
 * calls.
 */
package com.quavalor.alipay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AliPayFeatureModule_ProvidesAliPaySdkLauncherFactory implements Factory<AliPaySdkLauncher> {
  private final AliPayFeatureModule module;

  public AliPayFeatureModule_ProvidesAliPaySdkLauncherFactory(AliPayFeatureModule module) {
    this.module = module;
  }

  @Override
  public AliPaySdkLauncher get() {
    return provideInstance(module);
  }

  public static AliPaySdkLauncher provideInstance(AliPayFeatureModule module) {
    return proxyProvidesAliPaySdkLauncher(module);
  }

  public static AliPayFeatureModule_ProvidesAliPaySdkLauncherFactory create(
      AliPayFeatureModule module) {
    return new AliPayFeatureModule_ProvidesAliPaySdkLauncherFactory(module);
  }

  public static AliPaySdkLauncher proxyProvidesAliPaySdkLauncher(AliPayFeatureModule instance) {
    return Preconditions.checkNotNull(
        instance.providesAliPaySdkLauncher(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
