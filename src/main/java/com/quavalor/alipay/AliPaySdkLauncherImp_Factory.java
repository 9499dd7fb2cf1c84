/*
 * Creates a new AliPaySdkLauncherImp with its no-argument constructor on every get(),
 * provideInstance or newAliPaySdkLauncherImp call; only the factory object itself is shared.
 */
package com.quavalor.alipay;

import dagger.internal.Factory;

public final class AliPaySdkLauncherImp_Factory implements Factory<AliPaySdkLauncherImp> {
  @Override
  public AliPaySdkLauncherImp get() {
    return provideInstance();
  }

  public static AliPaySdkLauncherImp provideInstance() {
    return new AliPaySdkLauncherImp();
  }

  public static AliPaySdkLauncherImp_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AliPaySdkLauncherImp newAliPaySdkLauncherImp() {
    return new AliPaySdkLauncherImp();
  }

  /**
   * Holder idiom: the JVM builds INSTANCE lazily and thread-safely on the first create().
   */
  private static final class InstanceHolder {
    private static final AliPaySdkLauncherImp_Factory INSTANCE = new AliPaySdkLauncherImp_Factory();
  }
}
