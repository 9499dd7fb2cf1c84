/*
 * Supplies MslECardService to Dagger by asking KrisFlyerServiceModule on every get, with no
 * caching in this class.
 */
package com.quavalor.msl.krisflyer;

import com.quavalor.msl.krisflyer.ecard.MslECardService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KrisFlyerServiceModule_ProvidesMslECardServiceFactory implements Factory<MslECardService> {
  private final KrisFlyerServiceModule module;

  public KrisFlyerServiceModule_ProvidesMslECardServiceFactory(KrisFlyerServiceModule module) {
    this.module = module;
  }

  @Override
  public MslECardService get() {
    return providesMslECardService(module);
  }

  /**
   * create only wraps the module, and nothing is requested from it until get runs.
   */
  public static KrisFlyerServiceModule_ProvidesMslECardServiceFactory create(
      KrisFlyerServiceModule module) {
    return new KrisFlyerServiceModule_ProvidesMslECardServiceFactory(module);
  }

  public static MslECardService providesMslECardService(KrisFlyerServiceModule module) {
    // checkNotNullFromProvides makes a null from the module throw NullPointerException instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(module.providesMslECardService());
  }
}
