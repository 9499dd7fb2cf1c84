/*
 * Builds KrisWorldThemeManager objects in two steps: the constructor receives the light and dark
 * themes, then the members injector writes the scheduler provider into the manager's field. The
 * factory holds one Provider per dependency and keeps no built manager, so each get() yields a new
 * manager. The singleton scope named in the annotation is not enforced by this class.
 */
package com.quavalor.krisworld.v2.theme;

import com.quavalor.krisworld.v2.schedule.SchedulerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class KrisWorldThemeManager_Factory implements Factory<KrisWorldThemeManager> {
  private final Provider<KrisWorldThemeLight> krisWorldThemeLightProvider;

  private final Provider<KrisWorldThemeDark> krisWorldThemeDarkProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public KrisWorldThemeManager_Factory(
      Provider<KrisWorldThemeLight> krisWorldThemeLightProvider,
      Provider<KrisWorldThemeDark> krisWorldThemeDarkProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.krisWorldThemeLightProvider = krisWorldThemeLightProvider;
    this.krisWorldThemeDarkProvider = krisWorldThemeDarkProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public KrisWorldThemeManager get() {
    // Field injection has to follow construction, so the manager's constructor runs while
    // schedulerProvider is still unset and must not use it. Each of the three providers is asked
    // once per get().
    KrisWorldThemeManager instance = newInstance(krisWorldThemeLightProvider.get(), krisWorldThemeDarkProvider.get());
    KrisWorldThemeManager_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    return instance;
  }

  public static KrisWorldThemeManager_Factory create(
      Provider<KrisWorldThemeLight> krisWorldThemeLightProvider,
      Provider<KrisWorldThemeDark> krisWorldThemeDarkProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new KrisWorldThemeManager_Factory(krisWorldThemeLightProvider, krisWorldThemeDarkProvider, schedulerProvider);
  }

  public static KrisWorldThemeManager newInstance(KrisWorldThemeLight krisWorldThemeLight,
      KrisWorldThemeDark krisWorldThemeDark) {
    return new KrisWorldThemeManager(krisWorldThemeLight, krisWorldThemeDark);
  }
}
