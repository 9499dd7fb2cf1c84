/*
 * Builds a music list fragment by taking one instance from each of nine providers and setting it
 * on a newly constructed fragment. The feature flag is set through the base fragment's injector,
 * and the rest go through the fragment's own member injector. get delegates to provideInstance
 * with the stored providers, so each call yields a new fragment and asks every provider again.
 * Whether those dependencies are shared depends on how each provider is scoped. create only wraps
 * providers, while newKrisWorldMusicListFragment skips injection entirely.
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

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so nothing is resolved until get is called.
 */
public final class KrisWorldMusicListFragment_Factory implements Factory<KrisWorldMusicListFragment> {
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
   * Providers are stored exactly as given with no null checks, so a null provider only fails
   * later, when get is called.
   */
  public KrisWorldMusicListFragment_Factory(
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

  @Override
  public KrisWorldMusicListFragment get() {
    // Each call constructs a new fragment and calls every provider once.
    return provideInstance(appFeatureFlagProvider, krisWorldThemeManagerProvider, mRepositoryProvider, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider, presenterProvider, disposableManagerProvider, baseSchedulerProvider, krisworldMediaDataManagerProvider, errorPromptHelperProvider);
  }

  public static KrisWorldMusicListFragment provideInstance(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<KrisWorldMediaListContract.Repository> mRepositoryProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisWorldMediaListContract.Presenter> presenterProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider,
      Provider<ErrorPromptHelper> errorPromptHelperProvider) {
    // Fields are set right after construction and before any lifecycle callback, so this path does
    // not need the re-injection branch in onCreate.
    KrisWorldMusicListFragment instance = new KrisWorldMusicListFragment();
    // The feature flag is a base fragment member, so the base fragment's injector sets it.
    KrisWorldBaseFragment_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    KrisWorldMusicListFragment_MembersInjector.injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
    KrisWorldMusicListFragment_MembersInjector.injectMRepository(instance, mRepositoryProvider.get());
    KrisWorldMusicListFragment_MembersInjector.injectKrisWorldPlayListAndContinueWatchingManagerInterface(instance, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider.get());
    KrisWorldMusicListFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    KrisWorldMusicListFragment_MembersInjector.injectDisposableManager(instance, disposableManagerProvider.get());
    KrisWorldMusicListFragment_MembersInjector.injectBaseSchedulerProvider(instance, baseSchedulerProvider.get());
    KrisWorldMusicListFragment_MembersInjector.injectKrisworldMediaDataManager(instance, krisworldMediaDataManagerProvider.get());
    KrisWorldMusicListFragment_MembersInjector.injectErrorPromptHelper(instance, errorPromptHelperProvider.get());
    return instance;
  }

  public static KrisWorldMusicListFragment_Factory create(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<KrisWorldMediaListContract.Repository> mRepositoryProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisWorldMediaListContract.Presenter> presenterProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider,
      Provider<ErrorPromptHelper> errorPromptHelperProvider) {
    // Wraps the providers without calling any of them.
    return new KrisWorldMusicListFragment_Factory(appFeatureFlagProvider, krisWorldThemeManagerProvider, mRepositoryProvider, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider, presenterProvider, disposableManagerProvider, baseSchedulerProvider, krisworldMediaDataManagerProvider, errorPromptHelperProvider);
  }

  /**
   * Returns a bare fragment with no dependencies set; its onCreate injects only when a saved
   * "restore" bundle is present.
   */
  public static KrisWorldMusicListFragment newKrisWorldMusicListFragment() {
    return new KrisWorldMusicListFragment();
  }
}
