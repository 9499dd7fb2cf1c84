/*
 * Supplies a LoginAvatarObserver from KrisFlyerModule2.provideKrisFlyerCacheStore(), which takes
 * no inputs, so the module is the only state. A call to get() passes through settings() and
 * settingsFromModule() to provideSettings().
 */
package com.quavalor.krisflyer;

import com.quavalor.krisflyer.cache.LoginAvatarObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KrisFlyerSettingsFactory implements Factory<LoginAvatarObserver> {
  private KrisFlyerModule2 module;

  public KrisFlyerSettingsFactory(KrisFlyerModule2 module) {
    this.module = module;
  }

  public static KrisFlyerSettingsFactory create(KrisFlyerModule2 module) {
    return new KrisFlyerSettingsFactory(module);
  }

  @Override
  public LoginAvatarObserver get() {
    return settings();
  }

  public LoginAvatarObserver settings() {
    return settingsFromModule(module);
  }

  public static LoginAvatarObserver settingsFromModule(KrisFlyerModule2 module) {
    return provideSettings(module);
  }

  public static LoginAvatarObserver provideSettings(KrisFlyerModule2 module) {
    // A null result from the module makes checkNotNull throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.provideKrisFlyerCacheStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
