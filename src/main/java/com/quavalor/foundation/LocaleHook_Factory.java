/*
 * Creates LocaleHook instances, each from the LocaleSupport its provider returns on that call. get
 * and provideInstance resolve the provider and build a new hook every time. create wraps a
 * provider in a factory, and newLocaleHook builds a hook from a ready value.
 */
package com.quavalor.foundation;

import com.quavalor.support.preferences.LocaleSupport;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocaleHook_Factory implements Factory<LocaleHook> {
  private final Provider<LocaleSupport> localeSupportProvider;

  public LocaleHook_Factory(Provider<LocaleSupport> localeSupportProvider) {
    this.localeSupportProvider = localeSupportProvider;
  }

  @Override
  public LocaleHook get() {
    return provideInstance(localeSupportProvider);
  }

  public static LocaleHook provideInstance(Provider<LocaleSupport> localeSupportProvider) {
    // No instance is cached, so two calls give two hooks, which share only the static
    // locale-changed flag.
    return new LocaleHook(localeSupportProvider.get());
  }

  public static LocaleHook_Factory create(Provider<LocaleSupport> localeSupportProvider) {
    return new LocaleHook_Factory(localeSupportProvider);
  }

  public static LocaleHook newLocaleHook(LocaleSupport localeSupport) {
    return new LocaleHook(localeSupport);
  }
}
