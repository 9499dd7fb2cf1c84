/*
 * Fills the dependency fields of a KrisWorldMediaSearchActivity from twelve providers handed in at
 * construction. The constructor and create only store the providers, and nothing is resolved until
 * injectMembers runs. That method calls get() on each provider in a fixed order and passes each
 * result to a static setter. The first two values go through BaseActivity_MembersInjector's
 * setters, and the other ten are written straight into fields of the activity, so those fields
 * must be visible from this package. The static setters can also be called on their own to set a
 * single field.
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
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class KrisWorldMediaSearchActivity_MembersInjector implements MembersInjector<KrisWorldMediaSearchActivity> {
    /**
     * Each field holds a provider rather than the value itself, so every call to injectMembers
     * asks again through get(). Whether that returns a new object or a shared one depends on how
     * the binding is scoped, and that is not decided in this class.
     */
    private final Provider<AppFeatureFlag> appFeatureFlagProvider;
    private final Provider<ActivityStateHandler> activityStateHandlerProvider;
    private final Provider<KrisWorldMediaListContract.Repository> repositoryProvider;
    private final Provider<KrisWorldMediaListContract.Presenter> presenterProvider;
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    private final Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider;
    private final Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider;
    /**
     * Despite the name, this field is a Provider that wraps a BaseSchedulerProvider. injectMembers
     * calls get() on it to obtain the scheduler provider itself.
     */
    private final Provider<BaseSchedulerProvider> baseSchedulerProvider;
    private final Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;
    private final Provider<DisposableManager> disposableManagerProvider;
    private final Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;
    private final Provider<KeyboardManager> keyboardManagerProvider;

    /**
     * Stores the twelve providers in parameter order without checking them for null. A null
     * provider fails only later, with a NullPointerException when injectMembers calls get() on it.
     */
    public KrisWorldMediaSearchActivity_MembersInjector(Provider<AppFeatureFlag> appFeatureFlagProvider, Provider<ActivityStateHandler> activityStateHandlerProvider, Provider<KrisWorldMediaListContract.Repository> repositoryProvider, Provider<KrisWorldMediaListContract.Presenter> presenterProvider, Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider, Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider, Provider<BaseSchedulerProvider> baseSchedulerProvider, Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider, Provider<DisposableManager> disposableManagerProvider, Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider, Provider<KeyboardManager> keyboardManagerProvider) {
        this.appFeatureFlagProvider = appFeatureFlagProvider;
        this.activityStateHandlerProvider = activityStateHandlerProvider;
        this.repositoryProvider = repositoryProvider;
        this.presenterProvider = presenterProvider;
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.ifeConnectionManagerInterfaceProvider = ifeConnectionManagerInterfaceProvider;
        this.activityDispatchingAndroidInjectorProvider = activityDispatchingAndroidInjectorProvider;
        this.baseSchedulerProvider = baseSchedulerProvider;
        this.krisWorldPlayListAndContinueWatchingManagerInterfaceProvider = krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;
        this.disposableManagerProvider = disposableManagerProvider;
        this.krisWorldThemeManagerProvider = krisWorldThemeManagerProvider;
        this.keyboardManagerProvider = keyboardManagerProvider;
    }

    /**
     * Returns a new injector built by the constructor with the same argument order, so both routes
     * give an object in the same state.
     */
    public static MembersInjector<KrisWorldMediaSearchActivity> create(Provider<AppFeatureFlag> appFeatureFlagProvider, Provider<ActivityStateHandler> activityStateHandlerProvider, Provider<KrisWorldMediaListContract.Repository> repositoryProvider, Provider<KrisWorldMediaListContract.Presenter> presenterProvider, Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider, Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider, Provider<BaseSchedulerProvider> baseSchedulerProvider, Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider, Provider<DisposableManager> disposableManagerProvider, Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider, Provider<KeyboardManager> keyboardManagerProvider) {
        return new KrisWorldMediaSearchActivity_MembersInjector(appFeatureFlagProvider, activityStateHandlerProvider, repositoryProvider, presenterProvider, fragmentInjectorProvider, ifeConnectionManagerInterfaceProvider, activityDispatchingAndroidInjectorProvider, baseSchedulerProvider, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider, disposableManagerProvider, krisWorldThemeManagerProvider, keyboardManagerProvider);
    }

    /**
     * Sets the base-class fields first and then this activity's own fields, one provider at a
     * time. If any get() throws, the fields set before it keep their new values and the rest stay
     * as they were.
     */
    @Override
    public void injectMembers(KrisWorldMediaSearchActivity instance) {
        // These two fields belong to the base activity, so their setters in
        // BaseActivity_MembersInjector are reused here.
        BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
        BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
        // From here on, each value goes through this class's own static setter, which keeps one
        // assignment per field in one place.
        injectRepository(instance, repositoryProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectFragmentInjector(instance, fragmentInjectorProvider.get());
        injectIfeConnectionManagerInterface(instance, ifeConnectionManagerInterfaceProvider.get());
        injectActivityDispatchingAndroidInjector(instance, activityDispatchingAndroidInjectorProvider.get());
        injectBaseSchedulerProvider(instance, baseSchedulerProvider.get());
        injectKrisWorldPlayListAndContinueWatchingManagerInterface(instance, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider.get());
        injectDisposableManager(instance, disposableManagerProvider.get());
        injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
        injectKeyboardManager(instance, keyboardManagerProvider.get());
    }

    /**
     * A plain field write with no null check and no side effect, so calling it again replaces the
     * earlier repository.
     */
    public static void injectRepository(KrisWorldMediaSearchActivity instance, KrisWorldMediaListContract.Repository repository) {
        instance.repository = repository;
    }

    public static void injectPresenter(KrisWorldMediaSearchActivity instance, KrisWorldMediaListContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectFragmentInjector(KrisWorldMediaSearchActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }

    public static void injectIfeConnectionManagerInterface(KrisWorldMediaSearchActivity instance, IFEConnectionManagerInterface ifeConnectionManagerInterface) {
        instance.ifeConnectionManagerInterface = ifeConnectionManagerInterface;
    }

    /**
     * This is the Activity injector, distinct from the Fragment one set just above. Both are
     * DispatchingAndroidInjector and differ only in their type argument.
     */
    public static void injectActivityDispatchingAndroidInjector(KrisWorldMediaSearchActivity instance, DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector) {
        instance.activityDispatchingAndroidInjector = activityDispatchingAndroidInjector;
    }

    public static void injectBaseSchedulerProvider(KrisWorldMediaSearchActivity instance, BaseSchedulerProvider baseSchedulerProvider) {
        instance.baseSchedulerProvider = baseSchedulerProvider;
    }

    public static void injectKrisWorldPlayListAndContinueWatchingManagerInterface(KrisWorldMediaSearchActivity instance, KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface) {
        instance.krisWorldPlayListAndContinueWatchingManagerInterface = krisWorldPlayListAndContinueWatchingManagerInterface;
    }

    public static void injectDisposableManager(KrisWorldMediaSearchActivity instance, DisposableManager disposableManager) {
        instance.disposableManager = disposableManager;
    }

    public static void injectKrisWorldThemeManager(KrisWorldMediaSearchActivity instance, KrisWorldThemeManager krisWorldThemeManager) {
        instance.krisWorldThemeManager = krisWorldThemeManager;
    }

    /**
     * Same pattern as the other setters: the last value written wins.
     */
    public static void injectKeyboardManager(KrisWorldMediaSearchActivity instance,
            KeyboardManager keyboardManager) {
        instance.keyboardManager = keyboardManager;
    }
}
