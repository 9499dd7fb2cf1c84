/*
 * Builds KrisWorldMediaSearchActivity through Dagger: the factory holds twelve providers and, on
 * each get(), creates a new instance with the empty constructor, then sets each injectable field
 * from a fresh provider value. The two base-class fields are set first, then the activity's own
 * ten @Inject fields. create() only wraps the providers without calling them, and
 * newKrisWorldMediaSearchActivity() returns an instance with nothing injected. Views bound by
 * @BindView and state set up in onCreate are outside this factory.
 */
package com.quavalor.krisworld.medialist.view.common;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.baseui.helper.KeyboardManager;
import com.quavalor.database.krisworld.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManagerInterface;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract.Presenter;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract.Repository;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class KrisWorldMediaSearchActivity_Factory implements Factory<KrisWorldMediaSearchActivity> {
  /**
   * Providers, not values, are stored, so nothing is resolved until get() runs, and each get() may
   * receive new objects.
   */
  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Presenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider;

  private final Provider<DispatchingAndroidInjector<Activity>>
      activityDispatchingAndroidInjectorProvider;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
      krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  /**
   * The parameter order here must match create() and provideInstance(), since all three pass the
   * same twelve providers by position.
   */
  public KrisWorldMediaSearchActivity_Factory(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<Repository> repositoryProvider,
      Provider<Presenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<KeyboardManager> keyboardManagerProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.repositoryProvider = repositoryProvider;
    this.presenterProvider = presenterProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.ifeConnectionManagerInterfaceProvider = ifeConnectionManagerInterfaceProvider;
    this.activityDispatchingAndroidInjectorProvider = activityDispatchingAndroidInjectorProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.krisWorldPlayListAndContinueWatchingManagerInterfaceProvider =
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.krisWorldThemeManagerProvider = krisWorldThemeManagerProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
  }

  @Override
  public KrisWorldMediaSearchActivity get() {
    // Every call builds and injects a separate activity; the factory caches nothing.
    return provideInstance(
        appFeatureFlagProvider,
        activityStateHandlerProvider,
        repositoryProvider,
        presenterProvider,
        fragmentInjectorProvider,
        ifeConnectionManagerInterfaceProvider,
        activityDispatchingAndroidInjectorProvider,
        baseSchedulerProvider,
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
        disposableManagerProvider,
        krisWorldThemeManagerProvider,
        keyboardManagerProvider);
  }

  /**
   * Static, so the same construction can be done without a factory object, given the same twelve
   * providers.
   */
  public static KrisWorldMediaSearchActivity provideInstance(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<Repository> repositoryProvider,
      Provider<Presenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<KeyboardManager> keyboardManagerProvider) {
    // The @Inject constructor is empty, so all injected state comes from the calls that follow.
    KrisWorldMediaSearchActivity instance = new KrisWorldMediaSearchActivity();
    // AppFeatureFlag and ActivityStateHandler belong to the base activity class and are set
    // through its injector before the subclass fields.
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(
        instance, activityStateHandlerProvider.get());
    // These static setters assign the activity's package-private @Inject fields one by one; the
    // order among them does not matter because none reads another.
    KrisWorldMediaSearchActivity_MembersInjector.injectRepository(
        instance, repositoryProvider.get());
    KrisWorldMediaSearchActivity_MembersInjector.injectPresenter(
        instance, presenterProvider.get());
    KrisWorldMediaSearchActivity_MembersInjector.injectFragmentInjector(
        instance, fragmentInjectorProvider.get());
    KrisWorldMediaSearchActivity_MembersInjector.injectIfeConnectionManagerInterface(
        instance, ifeConnectionManagerInterfaceProvider.get());
    KrisWorldMediaSearchActivity_MembersInjector.injectActivityDispatchingAndroidInjector(
        instance, activityDispatchingAndroidInjectorProvider.get());
    KrisWorldMediaSearchActivity_MembersInjector.injectBaseSchedulerProvider(
        instance, baseSchedulerProvider.get());
    KrisWorldMediaSearchActivity_MembersInjector
        .injectKrisWorldPlayListAndContinueWatchingManagerInterface(
            instance, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider.get());
    KrisWorldMediaSearchActivity_MembersInjector.injectDisposableManager(
        instance, disposableManagerProvider.get());
    KrisWorldMediaSearchActivity_MembersInjector.injectKrisWorldThemeManager(
        instance, krisWorldThemeManagerProvider.get());
    KrisWorldMediaSearchActivity_MembersInjector.injectKeyboardManager(
        instance, keyboardManagerProvider.get());
    return instance;
  }

  /**
   * Called to build the factory; it stores the providers without calling any of them.
   */
  public static KrisWorldMediaSearchActivity_Factory create(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<Repository> repositoryProvider,
      Provider<Presenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<KeyboardManager> keyboardManagerProvider) {
    return new KrisWorldMediaSearchActivity_Factory(
        appFeatureFlagProvider,
        activityStateHandlerProvider,
        repositoryProvider,
        presenterProvider,
        fragmentInjectorProvider,
        ifeConnectionManagerInterfaceProvider,
        activityDispatchingAndroidInjectorProvider,
        baseSchedulerProvider,
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
        disposableManagerProvider,
        krisWorldThemeManagerProvider,
        keyboardManagerProvider);
  }

  /**
   * Returns an activity with every injected field still null; a caller must inject it before use,
   * as onCreate does with AndroidInjection.inject.
   */
  public static KrisWorldMediaSearchActivity newKrisWorldMediaSearchActivity() {
    return new KrisWorldMediaSearchActivity();
  }
}
