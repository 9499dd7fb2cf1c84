/*
 * Supplies a KrisWorldSeeAllMediaActivity with its dependencies through Dagger's MembersInjector
 * contract. The nine providers are stored once, at construction. Each call to injectMembers then
 * takes one value from every provider and writes it straight into the activity's fields. The two
 * base-activity fields are filled first, through BaseActivity_MembersInjector. The seven fields
 * this activity declares are filled next, through the static helpers below. Those helpers assign
 * directly, so the target fields must stay visible to this package.
 */
package com.quavalor.krisworld.medialist.view.common;

import androidx.fragment.app.Fragment;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.database.krisworld.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds nothing but its providers, so one injector can serve any number of activity instances.
 */
public final class KrisWorldSeeAllMediaActivity_MembersInjector implements MembersInjector<KrisWorldSeeAllMediaActivity> {
    /**
     * No provider is asked for a value until injectMembers runs, so building the injector creates
     * no dependencies.
     */
    private final Provider<AppFeatureFlag> appFeatureFlagProvider;
    private final Provider<ActivityStateHandler> activityStateHandlerProvider;
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    private final Provider<KrisWorldMediaListContract.Repository> repositoryProvider;
    private final Provider<KrisWorldMediaListContract.Presenter> presenterProvider;
    private final Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;
    private final Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;
    private final Provider<DisposableManager> disposableManagerProvider;
    private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

    /**
     * Stores the providers without calling them and without null checks. A null provider only
     * shows up later, as a NullPointerException when injectMembers calls get() on it.
     */
    public KrisWorldSeeAllMediaActivity_MembersInjector(Provider<AppFeatureFlag> appFeatureFlagProvider, Provider<ActivityStateHandler> activityStateHandlerProvider, Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<KrisWorldMediaListContract.Repository> repositoryProvider, Provider<KrisWorldMediaListContract.Presenter> presenterProvider, Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider, Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider, Provider<DisposableManager> disposableManagerProvider, Provider<BaseSchedulerProvider> baseSchedulerProvider) {
        this.appFeatureFlagProvider = appFeatureFlagProvider;
        this.activityStateHandlerProvider = activityStateHandlerProvider;
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.repositoryProvider = repositoryProvider;
        this.presenterProvider = presenterProvider;
        this.krisWorldPlayListAndContinueWatchingManagerInterfaceProvider = krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;
        this.krisWorldThemeManagerProvider = krisWorldThemeManagerProvider;
        this.disposableManagerProvider = disposableManagerProvider;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    /**
     * Static factory that only calls the constructor with the same arguments in the same order,
     * returning the result typed as MembersInjector.
     */
    public static MembersInjector<KrisWorldSeeAllMediaActivity> create(Provider<AppFeatureFlag> appFeatureFlagProvider, Provider<ActivityStateHandler> activityStateHandlerProvider, Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<KrisWorldMediaListContract.Repository> repositoryProvider, Provider<KrisWorldMediaListContract.Presenter> presenterProvider, Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider, Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider, Provider<DisposableManager> disposableManagerProvider, Provider<BaseSchedulerProvider> baseSchedulerProvider) {
        return new KrisWorldSeeAllMediaActivity_MembersInjector(appFeatureFlagProvider, activityStateHandlerProvider, fragmentInjectorProvider, repositoryProvider, presenterProvider, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider, krisWorldThemeManagerProvider, disposableManagerProvider, baseSchedulerProvider);
    }

    /**
     * Fills fields in a fixed order: inherited flag and state handler, then fragment injector,
     * repository, presenter, playlist manager, theme manager, disposable manager and scheduler
     * provider. Every get() runs on each call, so injecting two activities asks each provider
     * twice; whether that yields shared or fresh objects is decided by the provider. The activity
     * must not read these fields before this returns.
     */
    @Override
    public void injectMembers(KrisWorldSeeAllMediaActivity instance) {
        BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
        BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
        // Child fragments are injected through this DispatchingAndroidInjector, so it has to be
        // set before any fragment asks for injection.
        injectFragmentInjector(instance, fragmentInjectorProvider.get());
        injectRepository(instance, repositoryProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectKrisWorldPlayListAndContinueWatchingManagerInterface(instance, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider.get());
        injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
        injectDisposableManager(instance, disposableManagerProvider.get());
        injectBaseSchedulerProvider(instance, baseSchedulerProvider.get());
    }

    /**
     * Each static helper is a single unchecked field assignment and can be used alone to set one
     * field without running full injection.
     */
    public static void injectFragmentInjector(KrisWorldSeeAllMediaActivity instance,
                                              DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }

    public static void injectRepository(KrisWorldSeeAllMediaActivity instance,
                                        KrisWorldMediaListContract.Repository repository) {
        instance.repository = repository;
    }

    public static void injectPresenter(KrisWorldSeeAllMediaActivity instance,
                                       KrisWorldMediaListContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectKrisWorldPlayListAndContinueWatchingManagerInterface(
            KrisWorldSeeAllMediaActivity instance,
            KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface) {
        instance.krisWorldPlayListAndContinueWatchingManagerInterface = krisWorldPlayListAndContinueWatchingManagerInterface;
    }

    public static void injectKrisWorldThemeManager(KrisWorldSeeAllMediaActivity instance,
                                                   KrisWorldThemeManager krisWorldThemeManager) {
        instance.krisWorldThemeManager = krisWorldThemeManager;
    }

    public static void injectDisposableManager(KrisWorldSeeAllMediaActivity instance,
                                               DisposableManager disposableManager) {
        instance.disposableManager = disposableManager;
    }

    public static void injectBaseSchedulerProvider(KrisWorldSeeAllMediaActivity instance,
                                                   BaseSchedulerProvider baseSchedulerProvider) {
        instance.baseSchedulerProvider = baseSchedulerProvider;
    }
}
