/*
 * Supplies a DeepLinkNavigationHelper by calling the module's no-argument
 * providesDeeplinkNavigationHelper each time get() runs.
 */
package com.quavalor.common.modules;

import com.quavalor.baseui.deeplink.DeepLinkNavigationHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvidesDeeplinkNavigationHelperFactory implements Factory<DeepLinkNavigationHelper> {
  private final AppModule module;

  public AppModule_ProvidesDeeplinkNavigationHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DeepLinkNavigationHelper get() {
    return providesDeeplinkNavigationHelper(module);
  }

  public static AppModule_ProvidesDeeplinkNavigationHelperFactory create(AppModule module) {
    return new AppModule_ProvidesDeeplinkNavigationHelperFactory(module);
  }

  public static DeepLinkNavigationHelper providesDeeplinkNavigationHelper(AppModule instance) {
    // The Singleton scope on this class is recorded only as metadata, because no instance is
    // cached. A null from the module method is turned into a NullPointerException by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providesDeeplinkNavigationHelper());
  }
}
