/*
 * Supplies InsiderDeeplinkHelper from InsiderModule.providesInsiderDeeplinkHelper, which takes no
 * arguments, so the module is the only state held. The Singleton scope is recorded as metadata,
 * yet get() still calls the module each time.
 */
package com.quavalor.insider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InsiderModule_ProvidesInsiderDeeplinkHelperFactory implements Factory<InsiderDeeplinkHelper> {
  private final InsiderModule module;

  public InsiderModule_ProvidesInsiderDeeplinkHelperFactory(InsiderModule module) {
    this.module = module;
  }

  @Override
  public InsiderDeeplinkHelper get() {
    return providesInsiderDeeplinkHelper(module);
  }

  // Unlike the no-argument deeplink helper factory, this one is not shared: each create() makes a
  // new factory bound to the given module.
  public static InsiderModule_ProvidesInsiderDeeplinkHelperFactory create(InsiderModule module) {
    return new InsiderModule_ProvidesInsiderDeeplinkHelperFactory(module);
  }

  public static InsiderDeeplinkHelper providesInsiderDeeplinkHelper(InsiderModule instance) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesInsiderDeeplinkHelper());
  }
}
