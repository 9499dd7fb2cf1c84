/*
 * Builds KrisWorldTvListFragment instances for a Dagger graph from nine Providers held by the
 * factory. get() hands the stored Providers to the static provideInstance. That method creates the
 * fragment with its no-argument constructor and then writes one value from each Provider into it.
 * The feature flag goes in through the base fragment's injector and the rest through
 * KrisWorldTvListFragment_MembersInjector. create() is the static way to wrap a set of Providers
 * in a factory, and the injection order matches injectMembers, so both paths leave a fragment in
 * the same state.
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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KrisWorldTvListFragment_Factory implements Factory<KrisWorldTvListFragment> {
  /**
   * The Providers are stored unresolved; nothing is fetched from them until get() runs, so
   * building the factory builds none of the dependencies.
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

  /**
   * Parameter order is the same in create, provideInstance and the members injector; because every
   * parameter has a different type, a misordered argument fails to compile rather than injecting
   * the wrong object.
   */
  public KrisWorldTvListFragment_Factory(Provider<AppFeatureFlag> appFeatureFlagProvider,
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

  @Override
  public KrisWorldTvListFragment get() {
    // Each call makes a new fragment and calls get() on all nine Providers again, so whether
    // fragments share a dependency depends on how that Provider is scoped.
    return provideInstance(appFeatureFlagProvider, krisWorldThemeManagerProvider, mRepositoryProvider, presenterProvider, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider, disposableManagerProvider, baseSchedulerProvider, krisworldMediaDataManagerProvider, errorPromptHelperProvider);
  }

  /**
   * Static so code that holds Providers but no factory instance can create and inject a fragment
   * in one step.
   */
  public static KrisWorldTvListFragment provideInstance(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<KrisWorldMediaListContract.Repository> mRepositoryProvider,
      Provider<KrisWorldMediaListContract.Presenter> presenterProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider,
      Provider<ErrorPromptHelper> errorPromptHelperProvider) {
    // The fragment exists before any field is set; until the last inject call returns, its
    // injected fields are null, so nothing between here and the return may use them.
    KrisWorldTvListFragment instance = newKrisWorldTvListFragment();
    // The feature flag is a field of the base fragment, so it is set through the base class's
    // injector and comes before the subclass's own fields, as in injectMembers.
    KrisWorldBaseFragment_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    KrisWorldTvListFragment_MembersInjector.injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
    KrisWorldTvListFragment_MembersInjector.injectMRepository(instance, mRepositoryProvider.get());
    KrisWorldTvListFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    KrisWorldTvListFragment_MembersInjector.injectKrisWorldPlayListAndContinueWatchingManagerInterface(instance, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider.get());
    KrisWorldTvListFragment_MembersInjector.injectDisposableManager(instance, disposableManagerProvider.get());
    KrisWorldTvListFragment_MembersInjector.injectBaseSchedulerProvider(instance, baseSchedulerProvider.get());
    KrisWorldTvListFragment_MembersInjector.injectKrisworldMediaDataManager(instance, krisworldMediaDataManagerProvider.get());
    // Provider values are stored exactly as returned; a Provider yielding null leaves that field
    // null, with no check here.
    KrisWorldTvListFragment_MembersInjector.injectErrorPromptHelper(instance, errorPromptHelperProvider.get());
    return instance;
  }

  /**
   * Builds only the factory; no Provider is called until get().
   */
  public static KrisWorldTvListFragment_Factory create(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<KrisWorldMediaListContract.Repository> mRepositoryProvider,
      Provider<KrisWorldMediaListContract.Presenter> presenterProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider,
      Provider<ErrorPromptHelper> errorPromptHelperProvider) {
    return new KrisWorldTvListFragment_Factory(appFeatureFlagProvider, krisWorldThemeManagerProvider, mRepositoryProvider, presenterProvider, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider, disposableManagerProvider, baseSchedulerProvider, krisworldMediaDataManagerProvider, errorPromptHelperProvider);
  }

  /**
   * Plain constructor call with no injection, for callers that inject members separately.
   */
  public static KrisWorldTvListFragment newKrisWorldTvListFragment() {
    return new KrisWorldTvListFragment();
  }
}
