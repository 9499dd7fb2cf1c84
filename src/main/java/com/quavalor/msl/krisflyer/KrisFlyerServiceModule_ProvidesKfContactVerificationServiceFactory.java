/*
 * Supplies MslKrisFlyerContactVerificationService to Dagger from KrisFlyerServiceModule. get
 * forwards the stored module to the static providesKfContactVerificationService. That method calls
 * the module on each request, keeps no copy, and throws NullPointerException if the module returns
 * null.
 */
package com.quavalor.msl.krisflyer;

import com.quavalor.msl.krisflyer.verifyOtp.MslKrisFlyerContactVerificationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KrisFlyerServiceModule_ProvidesKfContactVerificationServiceFactory implements Factory<MslKrisFlyerContactVerificationService> {
  private final KrisFlyerServiceModule module;

  public KrisFlyerServiceModule_ProvidesKfContactVerificationServiceFactory(
      KrisFlyerServiceModule module) {
    this.module = module;
  }

  @Override
  public MslKrisFlyerContactVerificationService get() {
    return providesKfContactVerificationService(module);
  }

  public static KrisFlyerServiceModule_ProvidesKfContactVerificationServiceFactory create(
      KrisFlyerServiceModule module) {
    // The module is not checked for null here, so a null module fails only when get runs.
    return new KrisFlyerServiceModule_ProvidesKfContactVerificationServiceFactory(module);
  }

  public static MslKrisFlyerContactVerificationService providesKfContactVerificationService(
      KrisFlyerServiceModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesKfContactVerificationService());
  }
}
