/*
 * Fills the injected fields of a KrisWorldTvListFragment that already exists, rather than creating
 * one. The injector holds nine Providers, and injectMembers pulls one value from each and writes
 * it through the static inject methods, which assign straight to the fragment's fields. The
 * factory's provideInstance calls those same static methods, so changing how a field is set here
 * also changes the factory path. The feature-flag field belongs to the base fragment and is set
 * first, through KrisWorldBaseFragment_MembersInjector.
 */
package com.quavalor.krisworld.medialist.view.tv;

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

public final class KrisWorldTvListFragment_MembersInjector implements MembersInjector<KrisWorldTvListFragment> {
  /**
   * Providers are held rather than their values, so one injector can inject many fragments and
   * asks each Provider again for each fragment.
   */
  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;

  private final Provider<KrisWorldMediaListContract.Repository> mRepositoryProvider;

  private final Provider<KrisWorldMediaListContract.Presenter> presenterProvider;

  private final Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider;

  private final Provider<ErrorPromptHelper> errorPromptHelperProvider;

  public KrisWorldTvListFragment_MembersInjector(Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<KrisWorldMediaListContract.Repository> mRepositoryProvider,
      Provider<KrisWorldMediaListContract.Presenter> presenterProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider,
      Provider<ErrorPromptHelper> errorPromptHelperProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.krisWorldThemeManagerProvider = krisWorldThemeManagerProvider;
    this.mRepositoryProvider = mRepositoryProvider;
    this.presenterProvider = presenterProvider;
    this.krisWorldPlayListAndContinueWatchingManagerInterfaceProvider = krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.krisworldMediaDataManagerProvider = krisworldMediaDataManagerProvider;
    this.errorPromptHelperProvider = errorPromptHelperProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on injectMembers and not on
   * this class's static helpers.
   */
  public static MembersInjector<KrisWorldTvListFragment> create(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<KrisWorldMediaListContract.Repository> mRepositoryProvider,
      Provider<KrisWorldMediaListContract.Presenter> presenterProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider,
      Provider<ErrorPromptHelper> errorPromptHelperProvider) {
    return new KrisWorldTvListFragment_MembersInjector(appFeatureFlagProvider, krisWorldThemeManagerProvider, mRepositoryProvider, presenterProvider, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider, disposableManagerProvider, baseSchedulerProvider, krisworldMediaDataManagerProvider, errorPromptHelperProvider);
  }

  @Override
  public void injectMembers(KrisWorldTvListFragment instance) {
    // The feature flag is declared on the base fragment, so the base class's injector sets it.
    KrisWorldBaseFragment_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
    // The repository and the presenter come from separate Providers; nothing here links one to the
    // other.
    injectPresenter(instance, presenterProvider.get());
    injectKrisWorldPlayListAndContinueWatchingManagerInterface(instance, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider.get());
    injectDisposableManager(instance, disposableManagerProvider.get());
    injectBaseSchedulerProvider(instance, baseSchedulerProvider.get());
    injectKrisworldMediaDataManager(instance, krisworldMediaDataManagerProvider.get());
    injectErrorPromptHelper(instance, errorPromptHelperProvider.get());
  }

  /**
   * Each static setter assigns directly to the fragment's field with no null check, which requires
   * the field to be visible from this package; making it private breaks both this class and the
   * factory.
   */
  public static void injectKrisWorldThemeManager(KrisWorldTvListFragment instance,
      KrisWorldThemeManager krisWorldThemeManager) {
    instance.krisWorldThemeManager = krisWorldThemeManager;
  }

  public static void injectMRepository(KrisWorldTvListFragment instance,
      KrisWorldMediaListContract.Repository mRepository) {
    instance.mRepository = mRepository;
  }

  public static void injectPresenter(KrisWorldTvListFragment instance,
      KrisWorldMediaListContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectKrisWorldPlayListAndContinueWatchingManagerInterface(
      KrisWorldTvListFragment instance,
      KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface) {
    instance.krisWorldPlayListAndContinueWatchingManagerInterface = krisWorldPlayListAndContinueWatchingManagerInterface;
  }

  public static void injectDisposableManager(KrisWorldTvListFragment instance,
      DisposableManager disposableManager) {
    instance.disposableManager = disposableManager;
  }

  public static void injectBaseSchedulerProvider(KrisWorldTvListFragment instance,
      BaseSchedulerProvider baseSchedulerProvider) {
    instance.baseSchedulerProvider = baseSchedulerProvider;
  }

  public static void injectKrisworldMediaDataManager(KrisWorldTvListFragment instance,
      KrisWorldMediaDataManager krisworldMediaDataManager) {
    instance.krisworldMediaDataManager = krisworldMediaDataManager;
  }

  /**
   * Both injectMembers and provideInstance call this setter last, so errorPromptHelper is the
   * final field to be set.
   */
  public static void injectErrorPromptHelper(KrisWorldTvListFragment instance,
      ErrorPromptHelper errorPromptHelper) {
    instance.errorPromptHelper = errorPromptHelper;
  }
}
