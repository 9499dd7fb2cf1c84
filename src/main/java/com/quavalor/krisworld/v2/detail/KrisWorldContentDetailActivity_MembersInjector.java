/*
 * Fills the dependency fields of a KrisWorldContentDetailActivity that already exists; it does not
 * create the activity. The six providers are captured at construction. Each injectMembers call
 * takes one value from every provider and writes it into the activity. The static inject methods
 * can also be called on their own, for example to put a test double into a single field.
 */
package com.quavalor.krisworld.v2.detail;

import com.quavalor.baseui.BaseActivityV2_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.baseui.loadingspinner.SqLoadingDialogConfiguration;
import com.quavalor.krisworld.v2.KrisWorldFavoriteViewSyncManager;
import com.quavalor.krisworld.v2.KrisWorldMediaItemViewMapper;
import com.quavalor.krisworld.v2.detail.KrisWorldContentDetailContract.Presenter;
import com.quavalor.krisworld.v2.theme.KrisWorldThemeManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class KrisWorldContentDetailActivity_MembersInjector implements MembersInjector<KrisWorldContentDetailActivity> {
  /**
   * Providers are stored rather than values, so each injectMembers call asks them again. Whether
   * that returns a new object or a shared one depends on how each provider was bound.
   */
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider;

  private final Provider<Presenter> presenterProvider;

  private final Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;

  private final Provider<KrisWorldFavoriteViewSyncManager> syncManagerProvider;

  private final Provider<KrisWorldMediaItemViewMapper> mapperProvider;

  public KrisWorldContentDetailActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<Presenter> presenterProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<KrisWorldFavoriteViewSyncManager> syncManagerProvider,
      Provider<KrisWorldMediaItemViewMapper> mapperProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.sqLoadingDialogConfigurationProvider = sqLoadingDialogConfigurationProvider;
    this.presenterProvider = presenterProvider;
    this.krisWorldThemeManagerProvider = krisWorldThemeManagerProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Only forwards to the constructor, but returns the MembersInjector interface type to the
   * caller.
   */
  public static MembersInjector<KrisWorldContentDetailActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<Presenter> presenterProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<KrisWorldFavoriteViewSyncManager> syncManagerProvider,
      Provider<KrisWorldMediaItemViewMapper> mapperProvider) {
    return new KrisWorldContentDetailActivity_MembersInjector(activityStateHandlerProvider, sqLoadingDialogConfigurationProvider, presenterProvider, krisWorldThemeManagerProvider, syncManagerProvider, mapperProvider);
  }

  /**
   * A provider that throws here leaves the activity partly filled, because the fields assigned
   * before it keep their values.
   */
  @Override
  public void injectMembers(KrisWorldContentDetailActivity instance) {
    // The two fields declared on the base activity are set first, through
    // BaseActivityV2_MembersInjector's static setters. The detail activity's own four fields
    // follow.
    BaseActivityV2_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    BaseActivityV2_MembersInjector.injectSqLoadingDialogConfiguration(instance, sqLoadingDialogConfigurationProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
    injectSyncManager(instance, syncManagerProvider.get());
    injectMapper(instance, mapperProvider.get());
  }

  /**
   * Writes the field directly, so krisWorldThemeManager on the activity must be visible within
   * this package. The annotation records which field this setter writes. A null argument is stored
   * as is, with no check.
   */
  @InjectedFieldSignature("com.quavalor.krisworld.v2.detail.KrisWorldContentDetailActivity.krisWorldThemeManager")
  public static void injectKrisWorldThemeManager(KrisWorldContentDetailActivity instance,
      KrisWorldThemeManager krisWorldThemeManager) {
    instance.krisWorldThemeManager = krisWorldThemeManager;
  }

  /**
   * Same direct write for mapper, with no null check; the field must not be private.
   */
  @InjectedFieldSignature("com.quavalor.krisworld.v2.detail.KrisWorldContentDetailActivity.mapper")
  public static void injectMapper(KrisWorldContentDetailActivity instance,
      KrisWorldMediaItemViewMapper mapper) {
    instance.mapper = mapper;
  }

  /**
   * Same direct write for presenter; the field is typed as the contract's Presenter interface, not
   * a concrete class.
   */
  @InjectedFieldSignature("com.quavalor.krisworld.v2.detail.KrisWorldContentDetailActivity.presenter")
  public static void injectPresenter(KrisWorldContentDetailActivity instance, Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same direct write for syncManager, with no null check.
   */
  @InjectedFieldSignature("com.quavalor.krisworld.v2.detail.KrisWorldContentDetailActivity.syncManager")
  public static void injectSyncManager(KrisWorldContentDetailActivity instance,
      KrisWorldFavoriteViewSyncManager syncManager) {
    instance.syncManager = syncManager;
  }
}
