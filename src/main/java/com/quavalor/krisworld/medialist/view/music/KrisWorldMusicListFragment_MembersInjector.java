/*
 * Fills the dependency fields of a KrisWorldMusicListFragment from nine providers held since
 * construction. injectMembers pulls one value from each provider and hands it to a static setter
 * for each field. The app feature flag goes through the base-fragment injector instead, since that
 * setter lives with the parent class. The static setters also work on their own, so a caller can
 * set one field without any provider.
 */
package com.quavalor.krisworld.medialist.view.music;

import com.quavalor.database.krisworld.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.krisworld.common.baseui.KrisWorldBaseFragment_MembersInjector;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.common.util.ErrorPromptHelper;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KrisWorldMusicListFragment_MembersInjector implements MembersInjector<KrisWorldMusicListFragment> {
  /**
   * Providers are stored rather than their values, so every injectMembers call asks each one
   * again; whether that yields a shared or a fresh object depends on how the provider was bound.
   */
  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;

  private final Provider<KrisWorldMediaListContract.Repository> mRepositoryProvider;

  private final Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;

  private final Provider<KrisWorldMediaListContract.Presenter> presenterProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider;

  private final Provider<ErrorPromptHelper> errorPromptHelperProvider;

  /**
   * Takes the providers in the same fixed order that create accepts and stores them unchanged; a
   * null provider is not checked here and only fails when injectMembers calls get on it.
   */
  public KrisWorldMusicListFragment_MembersInjector(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<KrisWorldMediaListContract.Repository> mRepositoryProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisWorldMediaListContract.Presenter> presenterProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider,
      Provider<ErrorPromptHelper> errorPromptHelperProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.krisWorldThemeManagerProvider = krisWorldThemeManagerProvider;
    this.mRepositoryProvider = mRepositoryProvider;
    this.krisWorldPlayListAndContinueWatchingManagerInterfaceProvider = krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;
    this.presenterProvider = presenterProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.krisworldMediaDataManagerProvider = krisworldMediaDataManagerProvider;
    this.errorPromptHelperProvider = errorPromptHelperProvider;
  }

  /**
   * Returns a new injector on each call; because every parameter has a distinct Provider type,
   * arguments given in the wrong order fail to compile rather than cross-wiring fields.
   */
  public static MembersInjector<KrisWorldMusicListFragment> create(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<KrisWorldMediaListContract.Repository> mRepositoryProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisWorldMediaListContract.Presenter> presenterProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider,
      Provider<ErrorPromptHelper> errorPromptHelperProvider) {
    return new KrisWorldMusicListFragment_MembersInjector(appFeatureFlagProvider, krisWorldThemeManagerProvider, mRepositoryProvider, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider, presenterProvider, disposableManagerProvider, baseSchedulerProvider, krisworldMediaDataManagerProvider, errorPromptHelperProvider);
  }

  /**
   * Runs the parent-class step first, then the eight remaining fields; each step is a plain
   * assignment that reads nothing from the instance, so no step depends on another having run.
   */
  @Override
  public void injectMembers(KrisWorldMusicListFragment instance) {
    // The parent's field is set through the parent's own setter rather than a local one.
    KrisWorldBaseFragment_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
    injectKrisWorldPlayListAndContinueWatchingManagerInterface(instance, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectDisposableManager(instance, disposableManagerProvider.get());
    injectBaseSchedulerProvider(instance, baseSchedulerProvider.get());
    injectKrisworldMediaDataManager(instance, krisworldMediaDataManagerProvider.get());
    injectErrorPromptHelper(instance, errorPromptHelperProvider.get());
  }

  /**
   * Direct field write: the fragment's field must stay visible to this package, and making it
   * private would break this line at compile time.
   */
  public static void injectKrisWorldThemeManager(KrisWorldMusicListFragment instance,
      KrisWorldThemeManager krisWorldThemeManager) {
    instance.krisWorldThemeManager = krisWorldThemeManager;
  }

  /**
   * Replaces any repository already set; nothing here stops a later call from overwriting it.
   */
  public static void injectMRepository(KrisWorldMusicListFragment instance,
      KrisWorldMediaListContract.Repository mRepository) {
    instance.mRepository = mRepository;
  }

  public static void injectKrisWorldPlayListAndContinueWatchingManagerInterface(
      KrisWorldMusicListFragment instance,
      KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface) {
    instance.krisWorldPlayListAndContinueWatchingManagerInterface = krisWorldPlayListAndContinueWatchingManagerInterface;
  }

  /**
   * Stores the presenter exactly as supplied; a null value is accepted and left in place.
   */
  public static void injectPresenter(KrisWorldMusicListFragment instance,
      KrisWorldMediaListContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Given a null manager, this leaves the field null without complaint, as every setter here does.
   */
  public static void injectDisposableManager(KrisWorldMusicListFragment instance,
      DisposableManager disposableManager) {
    instance.disposableManager = disposableManager;
  }

  public static void injectBaseSchedulerProvider(KrisWorldMusicListFragment instance,
      BaseSchedulerProvider baseSchedulerProvider) {
    instance.baseSchedulerProvider = baseSchedulerProvider;
  }

  public static void injectKrisworldMediaDataManager(KrisWorldMusicListFragment instance,
      KrisWorldMediaDataManager krisworldMediaDataManager) {
    instance.krisworldMediaDataManager = krisworldMediaDataManager;
  }

  /**
   * Last step of injectMembers, so once it returns every injected field of the fragment has been
   * assigned.
   */
  public static void injectErrorPromptHelper(KrisWorldMusicListFragment instance,
      ErrorPromptHelper errorPromptHelper) {
    instance.errorPromptHelper = errorPromptHelper;
  }
}
