/*
 * Dagger members injector that fills the movie-list fragment's dependency fields once the fragment
 * already exists. A component supplies one Provider per dependency, through create or the
 * constructor. injectMembers then calls get on each provider once and writes the result into the
 * fragment. The app-feature-flag field is set through the base fragment's injector, while the
 * other eight go through the static setters here, which other code can also call to set a single
 * field.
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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KrisWorldMovieListFragment_MembersInjector implements MembersInjector<KrisWorldMovieListFragment> {
  /**
   * The provider is kept rather than resolved at construction, so each injectMembers call asks it
   * again; whether that yields a new object depends on the provider's binding.
   */
  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;

  private final Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider;

  private final Provider<KrisWorldMediaListContract.Presenter> presenterProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  /**
   * Unlike its siblings, this name lacks the Provider suffix, but it still holds a Provider of the
   * scheduler, not the scheduler itself.
   */
  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;

  private final Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider;

  private final Provider<ErrorPromptHelper> errorPromptHelperProvider;

  /**
   * Only stores the providers and resolves none of them, so building the injector creates no
   * dependency objects.
   */
  public KrisWorldMovieListFragment_MembersInjector(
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

  /**
   * Static factory the component uses to get the injector; each call returns a new instance, typed
   * as the MembersInjector interface so callers need not depend on this class.
   */
  public static MembersInjector<KrisWorldMovieListFragment> create(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider,
      Provider<KrisWorldMediaListContract.Presenter> presenterProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider,
      Provider<ErrorPromptHelper> errorPromptHelperProvider) {
    return new KrisWorldMovieListFragment_MembersInjector(appFeatureFlagProvider, krisWorldThemeManagerProvider, ifeConnectionManagerInterfaceProvider, presenterProvider, disposableManagerProvider, baseSchedulerProvider, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider, krisworldMediaDataManagerProvider, errorPromptHelperProvider);
  }

  /**
   * Resolves the providers in a fixed order, feature flag first; if a provider throws, injection
   * stops there and the later fields keep whatever they held before.
   */
  @Override
  public void injectMembers(KrisWorldMovieListFragment instance) {
    // The feature-flag field belongs to the base fragment, so that fragment's injector writes it;
    // this class has no setter of its own for it.
    KrisWorldBaseFragment_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
    injectIfeConnectionManagerInterface(instance, ifeConnectionManagerInterfaceProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectDisposableManager(instance, disposableManagerProvider.get());
    injectBaseSchedulerProvider(instance, baseSchedulerProvider.get());
    injectKrisWorldPlayListAndContinueWatchingManagerInterface(instance, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider.get());
    injectKrisworldMediaDataManager(instance, krisworldMediaDataManagerProvider.get());
    injectErrorPromptHelper(instance, errorPromptHelperProvider.get());
  }

  /**
   * Each static setter writes one field directly, so the field must not be private; the fragment
   * is in this same package.
   */
  public static void injectKrisWorldThemeManager(KrisWorldMovieListFragment instance,
      KrisWorldThemeManager krisWorldThemeManager) {
    instance.krisWorldThemeManager = krisWorldThemeManager;
  }

  public static void injectIfeConnectionManagerInterface(KrisWorldMovieListFragment instance,
      IFEConnectionManagerInterface ifeConnectionManagerInterface) {
    instance.ifeConnectionManagerInterface = ifeConnectionManagerInterface;
  }

  /**
   * Only assigns the presenter; any linking of the fragment to the presenter has to happen in the
   * fragment itself.
   */
  public static void injectPresenter(KrisWorldMovieListFragment instance,
      KrisWorldMediaListContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDisposableManager(KrisWorldMovieListFragment instance,
      DisposableManager disposableManager) {
    // The setters are independent of each other: none reads another field, so their order in
    // injectMembers matters only if a provider fails.
    instance.disposableManager = disposableManager;
  }

  public static void injectBaseSchedulerProvider(KrisWorldMovieListFragment instance,
      BaseSchedulerProvider baseSchedulerProvider) {
    instance.baseSchedulerProvider = baseSchedulerProvider;
  }

  public static void injectKrisWorldPlayListAndContinueWatchingManagerInterface(
      KrisWorldMovieListFragment instance,
      KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface) {
    instance.krisWorldPlayListAndContinueWatchingManagerInterface = krisWorldPlayListAndContinueWatchingManagerInterface;
  }

  public static void injectKrisworldMediaDataManager(KrisWorldMovieListFragment instance,
      KrisWorldMediaDataManager krisworldMediaDataManager) {
    instance.krisworldMediaDataManager = krisworldMediaDataManager;
  }

  /**
   * Last setter run by injectMembers; calling it directly replaces whatever helper an earlier
   * injection stored.
   */
  public static void injectErrorPromptHelper(KrisWorldMovieListFragment instance,
      ErrorPromptHelper errorPromptHelper) {
    instance.errorPromptHelper = errorPromptHelper;
  }
}
