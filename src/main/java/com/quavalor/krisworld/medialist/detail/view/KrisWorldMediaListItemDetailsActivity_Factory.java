/*
 * Builds fully injected detail activities from ten providers. get() hands the stored providers to
 * provideInstance, which creates the activity with its no-argument constructor, then sets the two
 * base-activity members followed by the eight activity members, asking each provider once per
 * call. create wraps a set of providers in a new factory, while
 * newKrisWorldMediaListItemDetailsActivity returns an activity with no members set. The factory
 * caches nothing, so whether repeated get() calls share dependencies depends entirely on the
 * providers.
 */
package com.quavalor.krisworld.medialist.detail.view;

import androidx.fragment.app.Fragment;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.database.krisworld.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManagerInterface;
import com.quavalor.krisworld.medialist.detail.MediaListItemDetailsContract;
import com.quavalor.krisworld.medialist.detail.presenter.MediaListItemDetailPresenter;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing Dagger's Factory lets this object stand wherever a Provider of the activity is
 * expected.
 */
public final class KrisWorldMediaListItemDetailsActivity_Factory
  implements Factory<KrisWorldMediaListItemDetailsActivity> {
  /**
   * Each field holds a provider rather than a value, so dependencies are resolved at get() time
   * and not when the factory is built.
   */
  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;

  private final Provider<MediaListItemDetailsContract.Repository> repositoryProvider;

  private final Provider<MediaListItemDetailPresenter> presenterProvider;

  private final Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider;

  /**
   * Arguments are stored in the same order in which they are passed on to provideInstance; every
   * parameter type differs, so a swapped argument fails to compile.
   */
  public KrisWorldMediaListItemDetailsActivity_Factory(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<MediaListItemDetailsContract.Repository> repositoryProvider,
      Provider<MediaListItemDetailPresenter> presenterProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.krisWorldThemeManagerProvider = krisWorldThemeManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.presenterProvider = presenterProvider;
    this.krisWorldPlayListAndContinueWatchingManagerInterfaceProvider = krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.ifeConnectionManagerInterfaceProvider = ifeConnectionManagerInterfaceProvider;
  }

  @Override
  public KrisWorldMediaListItemDetailsActivity get() {
    // Every call yields a new activity: two calls give two instances, each built from its own
    // get() on all ten providers.
    return provideInstance(appFeatureFlagProvider, activityStateHandlerProvider, fragmentInjectorProvider, disposableManagerProvider, krisWorldThemeManagerProvider, repositoryProvider, presenterProvider, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider, baseSchedulerProvider, ifeConnectionManagerInterfaceProvider);
  }

  /**
   * Static, so a caller that already holds the providers can build an instance without creating a
   * factory object.
   */
  public static KrisWorldMediaListItemDetailsActivity provideInstance(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<MediaListItemDetailsContract.Repository> repositoryProvider,
      Provider<MediaListItemDetailPresenter> presenterProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider) {
    // Members are assigned only after construction, so none of them is available to the activity's
    // constructor.
    KrisWorldMediaListItemDetailsActivity instance = new KrisWorldMediaListItemDetailsActivity();
    // Base-activity members are set before the members this activity declares, and the providers
    // are asked in that same order.
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    // If any provider throws here, the partly injected instance is never returned.
    KrisWorldMediaListItemDetailsActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    KrisWorldMediaListItemDetailsActivity_MembersInjector.injectDisposableManager(instance, disposableManagerProvider.get());
    KrisWorldMediaListItemDetailsActivity_MembersInjector.injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
    KrisWorldMediaListItemDetailsActivity_MembersInjector.injectRepository(instance, repositoryProvider.get());
    KrisWorldMediaListItemDetailsActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    KrisWorldMediaListItemDetailsActivity_MembersInjector.injectKrisWorldPlayListAndContinueWatchingManagerInterface(instance, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider.get());
    KrisWorldMediaListItemDetailsActivity_MembersInjector.injectBaseSchedulerProvider(instance, baseSchedulerProvider.get());
    KrisWorldMediaListItemDetailsActivity_MembersInjector.injectIfeConnectionManagerInterface(instance, ifeConnectionManagerInterfaceProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is called until get().
   */
  public static KrisWorldMediaListItemDetailsActivity_Factory create(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<MediaListItemDetailsContract.Repository> repositoryProvider,
      Provider<MediaListItemDetailPresenter> presenterProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider) {
    return new KrisWorldMediaListItemDetailsActivity_Factory(appFeatureFlagProvider, activityStateHandlerProvider, fragmentInjectorProvider, disposableManagerProvider, krisWorldThemeManagerProvider, repositoryProvider, presenterProvider, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider, baseSchedulerProvider, ifeConnectionManagerInterfaceProvider);
  }

  /**
   * Returns an activity whose members all stay at their defaults until they are injected some
   * other way.
   */
  public static KrisWorldMediaListItemDetailsActivity newKrisWorldMediaListItemDetailsActivity() {
    return new KrisWorldMediaListItemDetailsActivity();
  }
}
