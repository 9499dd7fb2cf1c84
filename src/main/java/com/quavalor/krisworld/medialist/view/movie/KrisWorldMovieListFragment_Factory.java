/*
 * Builds fully injected KrisWorldMovieListFragment instances as a Dagger Factory. The constructor
 * stores one Provider per dependency, and get passes all of them to provideInstance, which creates
 * a new fragment and fills its fields through member-injection methods. The base class's
 * AppFeatureFlag is injected first, then the fragment's own eight fields. Each get call yields a
 * distinct fragment and calls get once on every provider. create is a static way to build the
 * factory, and newKrisWorldMovieListFragment returns an instance with nothing injected.
 */
package com.quavalor.krisworld.medialist.view.movie;

import com.quavalor.database.krisworld.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.krisworld.common.baseui.KrisWorldBaseFragment_MembersInjector;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.common.util.ErrorPromptHelper;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManagerInterface;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers rather than instances, so each dependency is resolved anew for every fragment
 * built; whether that gives a shared object or a new one depends on the provider's scope.
 */
public final class KrisWorldMovieListFragment_Factory implements Factory<KrisWorldMovieListFragment> {
  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;

  private final Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider;

  private final Provider<KrisWorldMediaListContract.Presenter> presenterProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;

  private final Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider;

  private final Provider<ErrorPromptHelper> errorPromptHelperProvider;

  /**
   * The providers are stored as given and none is resolved until get is called, so the factory can
   * be built before its dependencies are available.
   */
  public KrisWorldMovieListFragment_Factory(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider,
      Provider<KrisWorldMediaListContract.Presenter> presenterProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider,
      Provider<ErrorPromptHelper> errorPromptHelperProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.krisWorldThemeManagerProvider = krisWorldThemeManagerProvider;
    this.ifeConnectionManagerInterfaceProvider = ifeConnectionManagerInterfaceProvider;
    this.presenterProvider = presenterProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.krisWorldPlayListAndContinueWatchingManagerInterfaceProvider = krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;
    this.krisworldMediaDataManagerProvider = krisworldMediaDataManagerProvider;
    this.errorPromptHelperProvider = errorPromptHelperProvider;
  }

  @Override
  public KrisWorldMovieListFragment get() {
    // Delegates to provideInstance with the stored providers, so every call returns a new
    // fragment.
    return provideInstance(appFeatureFlagProvider, krisWorldThemeManagerProvider, ifeConnectionManagerInterfaceProvider, presenterProvider, disposableManagerProvider, baseSchedulerProvider, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider, krisworldMediaDataManagerProvider, errorPromptHelperProvider);
  }

  /**
   * The fragment is built with its empty constructor, then the base-class field is injected, then
   * the fragment's own fields. All of them are set before the instance is returned, so the
   * fragment's lifecycle starts with them filled. Callers must pass the providers in the order of
   * this parameter list.
   */
  public static KrisWorldMovieListFragment provideInstance(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider,
      Provider<KrisWorldMediaListContract.Presenter> presenterProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider,
      Provider<ErrorPromptHelper> errorPromptHelperProvider) {
    KrisWorldMovieListFragment instance = new KrisWorldMovieListFragment();
    // AppFeatureFlag belongs to KrisWorldBaseFragment, so it is injected through the base class's
    // injector rather than the fragment's own.
    KrisWorldBaseFragment_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    // Each of these calls resolves its provider once and assigns the result to the matching
    // @Inject field of the fragment.
    KrisWorldMovieListFragment_MembersInjector.injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
    KrisWorldMovieListFragment_MembersInjector.injectIfeConnectionManagerInterface(instance, ifeConnectionManagerInterfaceProvider.get());
    KrisWorldMovieListFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    KrisWorldMovieListFragment_MembersInjector.injectDisposableManager(instance, disposableManagerProvider.get());
    KrisWorldMovieListFragment_MembersInjector.injectBaseSchedulerProvider(instance, baseSchedulerProvider.get());
    KrisWorldMovieListFragment_MembersInjector.injectKrisWorldPlayListAndContinueWatchingManagerInterface(instance, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider.get());
    KrisWorldMovieListFragment_MembersInjector.injectKrisworldMediaDataManager(instance, krisworldMediaDataManagerProvider.get());
    KrisWorldMovieListFragment_MembersInjector.injectErrorPromptHelper(instance, errorPromptHelperProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor and keeps the providers unresolved.
   */
  public static KrisWorldMovieListFragment_Factory create(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider,
      Provider<KrisWorldMediaListContract.Presenter> presenterProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider,
      Provider<ErrorPromptHelper> errorPromptHelperProvider) {
    return new KrisWorldMovieListFragment_Factory(appFeatureFlagProvider, krisWorldThemeManagerProvider, ifeConnectionManagerInterfaceProvider, presenterProvider, disposableManagerProvider, baseSchedulerProvider, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider, krisworldMediaDataManagerProvider, errorPromptHelperProvider);
  }

  /**
   * Returns a fragment with no fields injected; the caller must inject it before use, as onCreate
   * does when a restore bundle is present.
   */
  public static KrisWorldMovieListFragment newKrisWorldMovieListFragment() {
    return new KrisWorldMovieListFragment();
  }
}
