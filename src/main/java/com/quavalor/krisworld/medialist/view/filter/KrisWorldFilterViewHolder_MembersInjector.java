/*
 * Sets the one injected field of KrisWorldFilterViewHolder, its theme manager. injectMembers calls
 * the stored provider once per holder and writes the result through a static setter. That setter
 * can also be used on its own, and the holder's views are not touched here.
 */
package com.quavalor.krisworld.medialist.view.filter;

import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KrisWorldFilterViewHolder_MembersInjector implements MembersInjector<KrisWorldFilterViewHolder> {
  private final Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;

  public KrisWorldFilterViewHolder_MembersInjector(
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider) {
    this.krisWorldThemeManagerProvider = krisWorldThemeManagerProvider;
  }

  public static MembersInjector<KrisWorldFilterViewHolder> create(
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider) {
    return new KrisWorldFilterViewHolder_MembersInjector(krisWorldThemeManagerProvider);
  }

  @Override
  public void injectMembers(KrisWorldFilterViewHolder instance) {
    // A provider that throws leaves the theme manager field unset.
    injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
  }

  public static void injectKrisWorldThemeManager(KrisWorldFilterViewHolder instance,
      KrisWorldThemeManager krisWorldThemeManager) {
    // The value is stored as given, null included, in a field reachable from this package.
    instance.krisWorldThemeManager = krisWorldThemeManager;
  }
}
