/*
 * Fills six injectable fields of a KrisWorldSeeAllActivity from Providers stored at construction.
 * On each injectMembers call every Provider is asked for one value. The two base-activity fields
 * are written through BaseActivityV2_MembersInjector. The presenter, view mapper, theme manager
 * and favorite sync manager are written through this class's static inject methods. Unlike the
 * search screen, the presenter is injected as the concrete KrisWorldSeeAllPresenter type rather
 * than an interface.
 */
package com.quavalor.krisworld.v2.seeall;

import com.quavalor.baseui.BaseActivityV2_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.baseui.loadingspinner.SqLoadingDialogConfiguration;
import com.quavalor.krisworld.v2.KrisWorldFavoriteViewSyncManager;
import com.quavalor.krisworld.v2.KrisWorldMediaItemViewMapper;
import com.quavalor.krisworld.v2.theme.KrisWorldThemeManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KrisWorldSeeAllActivity_MembersInjector implements MembersInjector<KrisWorldSeeAllActivity> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider;

  // Typed to the concrete presenter class, so any substitute bound here must be a
  // KrisWorldSeeAllPresenter or a subclass of it.
  private final Provider<KrisWorldSeeAllPresenter> presenterProvider;

  private final Provider<KrisWorldMediaItemViewMapper> krisWorldMediaItemViewMapperProvider;

  private final Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;

  // Like every field here it holds a Provider, not the object, so each injectMembers call may
  // receive a different instance when the binding is unscoped.
  private final Provider<KrisWorldFavoriteViewSyncManager> krisWorldFavoriteViewSyncManagerProvider;

  public KrisWorldSeeAllActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<KrisWorldSeeAllPresenter> presenterProvider,
      Provider<KrisWorldMediaItemViewMapper> krisWorldMediaItemViewMapperProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<KrisWorldFavoriteViewSyncManager> krisWorldFavoriteViewSyncManagerProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.sqLoadingDialogConfigurationProvider = sqLoadingDialogConfigurationProvider;
    this.presenterProvider = presenterProvider;
    this.krisWorldMediaItemViewMapperProvider = krisWorldMediaItemViewMapperProvider;
    this.krisWorldThemeManagerProvider = krisWorldThemeManagerProvider;
    this.krisWorldFavoriteViewSyncManagerProvider = krisWorldFavoriteViewSyncManagerProvider;
  }

  // Only wraps the constructor; the six Providers keep their positions, and no dependency is
  // resolved yet.
  public static MembersInjector<KrisWorldSeeAllActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<KrisWorldSeeAllPresenter> presenterProvider,
      Provider<KrisWorldMediaItemViewMapper> krisWorldMediaItemViewMapperProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<KrisWorldFavoriteViewSyncManager> krisWorldFavoriteViewSyncManagerProvider) {
    return new KrisWorldSeeAllActivity_MembersInjector(activityStateHandlerProvider, sqLoadingDialogConfigurationProvider, presenterProvider, krisWorldMediaItemViewMapperProvider, krisWorldThemeManagerProvider, krisWorldFavoriteViewSyncManagerProvider);
  }

  @Override
  public void injectMembers(KrisWorldSeeAllActivity instance) {
    // Order matters for partial failure. Base fields are set first, then the presenter, mapper,
    // theme manager and sync manager, each get() evaluated just before its write, so an exception
    // leaves the earlier fields set and the later ones untouched.
    BaseActivityV2_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    BaseActivityV2_MembersInjector.injectSqLoadingDialogConfiguration(instance, sqLoadingDialogConfigurationProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectKrisWorldMediaItemViewMapper(instance, krisWorldMediaItemViewMapperProvider.get());
    injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
    injectKrisWorldFavoriteViewSyncManager(instance, krisWorldFavoriteViewSyncManagerProvider.get());
  }

  // The static setters let a caller inject one field without the others; each is a bare
  // assignment, so a null argument overwrites the field with null.
  @InjectedFieldSignature("com.quavalor.krisworld.v2.seeall.KrisWorldSeeAllActivity.krisWorldFavoriteViewSyncManager")
  public static void injectKrisWorldFavoriteViewSyncManager(KrisWorldSeeAllActivity instance,
      KrisWorldFavoriteViewSyncManager krisWorldFavoriteViewSyncManager) {
    instance.krisWorldFavoriteViewSyncManager = krisWorldFavoriteViewSyncManager;
  }

  @InjectedFieldSignature("com.quavalor.krisworld.v2.seeall.KrisWorldSeeAllActivity.krisWorldMediaItemViewMapper")
  public static void injectKrisWorldMediaItemViewMapper(KrisWorldSeeAllActivity instance,
      KrisWorldMediaItemViewMapper krisWorldMediaItemViewMapper) {
    instance.krisWorldMediaItemViewMapper = krisWorldMediaItemViewMapper;
  }

  // The theme manager field must be non-private and visible from this package for this write to
  // compile.
  @InjectedFieldSignature("com.quavalor.krisworld.v2.seeall.KrisWorldSeeAllActivity.krisWorldThemeManager")
  public static void injectKrisWorldThemeManager(KrisWorldSeeAllActivity instance,
      KrisWorldThemeManager krisWorldThemeManager) {
    instance.krisWorldThemeManager = krisWorldThemeManager;
  }

  // Replaces whatever presenter the field held; nothing is done with the previous value here.
  @InjectedFieldSignature("com.quavalor.krisworld.v2.seeall.KrisWorldSeeAllActivity.presenter")
  public static void injectPresenter(KrisWorldSeeAllActivity instance,
      KrisWorldSeeAllPresenter presenter) {
    instance.presenter = presenter;
  }
}
