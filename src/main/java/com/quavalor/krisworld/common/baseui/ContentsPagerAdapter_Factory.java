/*
 * Dagger factory for ContentsPagerAdapter: get and provideInstance pull a FragmentManager from the
 * provider and construct a new adapter on each call, while create wraps a provider and
 * newContentsPagerAdapter takes a manager directly.
 */
package com.quavalor.krisworld.common.baseui;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentsPagerAdapter_Factory implements Factory<ContentsPagerAdapter> {
  private final Provider<FragmentManager> managerProvider;

  public ContentsPagerAdapter_Factory(Provider<FragmentManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ContentsPagerAdapter get() {
    return provideInstance(managerProvider);
  }

  /**
   * Resolves the provider at build time, so the adapter gets whichever FragmentManager the
   * provider yields then.
   */
  public static ContentsPagerAdapter provideInstance(Provider<FragmentManager> managerProvider) {
    return new ContentsPagerAdapter(managerProvider.get());
  }

  public static ContentsPagerAdapter_Factory create(Provider<FragmentManager> managerProvider) {
    return new ContentsPagerAdapter_Factory(managerProvider);
  }

  public static ContentsPagerAdapter newContentsPagerAdapter(FragmentManager manager) {
    return new ContentsPagerAdapter(manager);
  }
}
