/*
 * Supplies NuDetectCaptchaHelper objects through one shared, stateless factory. The recorded
 * Singleton scope is enforced by the component that wraps this factory; get() itself builds a new
 * helper on every call.
 */
package com.quavalor.krisflyerregistration.nudetect;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NuDetectCaptchaHelper_Factory implements Factory<NuDetectCaptchaHelper> {
  @Override
  public NuDetectCaptchaHelper get() {
    return newInstance();
  }

  public static NuDetectCaptchaHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NuDetectCaptchaHelper newInstance() {
    return new NuDetectCaptchaHelper();
  }

  /**
   * The holder class delays creating INSTANCE until create() first runs.
   */
  private static final class InstanceHolder {
    private static final NuDetectCaptchaHelper_Factory INSTANCE = new NuDetectCaptchaHelper_Factory();
  }
}
