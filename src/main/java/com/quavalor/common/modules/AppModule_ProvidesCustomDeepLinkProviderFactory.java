/*
 * Supplies the CustomDeepLinkProvider binding by calling the module's no-argument
 * providesCustomDeepLinkProvider on every get() and rejecting a null result.
 */
package com.quavalor.common.modules;

import com.quavalor.baseui.deeplink.CustomDeepLinkProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvidesCustomDeepLinkProviderFactory implements Factory<CustomDeepLinkProvider> {
  private final AppModule module;

  public AppModule_ProvidesCustomDeepLinkProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CustomDeepLinkProvider get() {
    return providesCustomDeepLinkProvider(module);
  }

  public static AppModule_ProvidesCustomDeepLinkProviderFactory create(AppModule module) {
    return new AppModule_ProvidesCustomDeepLinkProviderFactory(module);
  }

  public static CustomDeepLinkProvider providesCustomDeepLinkProvider(AppModule instance) {
    // Nothing is stored here, so each get() reaches the module again. A null from the module
    // becomes a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesCustomDeepLinkProvider());
  }
}
