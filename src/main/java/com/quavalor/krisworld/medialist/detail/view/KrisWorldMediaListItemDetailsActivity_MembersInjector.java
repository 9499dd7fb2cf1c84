/*
 * Fills the injectable fields of KrisWorldMediaListItemDetailsActivity from ten Dagger Providers,
 * implementing Dagger's MembersInjector contract. The constructor and the static create factory
 * only store the providers. Each call to injectMembers asks every provider for a value once and
 * writes it straight into the activity. The two fields declared on the base activity are set first
 * through BaseActivity_MembersInjector, then the eight fields of this activity through the static
 * inject helpers. Because the helpers assign the fields directly, those fields must be visible
 * from this package.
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

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class KrisWorldMediaListItemDetailsActivity_MembersInjector
        implements MembersInjector<KrisWorldMediaListItemDetailsActivity> {

    /**
     * Each provider is kept for the life of this injector and queried on every injectMembers call.
     * Whether get() returns a fresh object or a shared one depends on how the binding is scoped in
     * the Dagger graph, not on this class.
     */
    private final Provider<ActivityStateHandler> activityStateHandlerProvider;
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    private final Provider<DisposableManager> disposableManagerProvider;
    private final Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;
    private final Provider<MediaListItemDetailsContract.Repository> repositoryProvider;
    private final Provider<MediaListItemDetailPresenter> presenterProvider;
    private final Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
            krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;
    private final Provider<BaseSchedulerProvider> baseSchedulerProvider;
    private final Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider;
    private final Provider<AppFeatureFlag> appFeatureFlagProvider;

    /**
     * The parameter order puts the feature-flag provider first, unlike the field order, and create
     * must pass arguments in this same order. All parameter types differ, so a mismatched order
     * fails to compile rather than silently swapping dependencies.
     */
    public KrisWorldMediaListItemDetailsActivity_MembersInjector(
            Provider<AppFeatureFlag> appFeatureFlagProvider,
            Provider<ActivityStateHandler> activityStateHandlerProvider,
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<DisposableManager> disposableManagerProvider,
            Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
            Provider<MediaListItemDetailsContract.Repository> repositoryProvider,
            Provider<MediaListItemDetailPresenter> presenterProvider,
            Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
                    krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
            Provider<BaseSchedulerProvider> baseSchedulerProvider,
            Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider) {
        this.appFeatureFlagProvider = appFeatureFlagProvider;
        this.activityStateHandlerProvider = activityStateHandlerProvider;
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.disposableManagerProvider = disposableManagerProvider;
        this.krisWorldThemeManagerProvider = krisWorldThemeManagerProvider;
        this.repositoryProvider = repositoryProvider;
        this.presenterProvider = presenterProvider;
        this.krisWorldPlayListAndContinueWatchingManagerInterfaceProvider =
                krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;
        this.baseSchedulerProvider = baseSchedulerProvider;
        this.ifeConnectionManagerInterfaceProvider = ifeConnectionManagerInterfaceProvider;
    }

    /**
     * Static factory that forwards its arguments unchanged to the constructor, so a component can
     * build the injector without calling new.
     */
    public static MembersInjector<KrisWorldMediaListItemDetailsActivity> create(
            Provider<AppFeatureFlag> appFeatureFlagProvider,
            Provider<ActivityStateHandler> activityStateHandlerProvider,
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<DisposableManager> disposableManagerProvider,
            Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
            Provider<MediaListItemDetailsContract.Repository> repositoryProvider,
            Provider<MediaListItemDetailPresenter> presenterProvider,
            Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
                    krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
            Provider<BaseSchedulerProvider> baseSchedulerProvider,
            Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider) {

        return new KrisWorldMediaListItemDetailsActivity_MembersInjector(
                appFeatureFlagProvider,
                activityStateHandlerProvider,
                fragmentInjectorProvider,
                disposableManagerProvider,
                krisWorldThemeManagerProvider,
                repositoryProvider,
                presenterProvider,
                krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
                baseSchedulerProvider,
                ifeConnectionManagerInterfaceProvider);
    }

    /**
     * Calling this twice on the same activity queries every provider again and overwrites all ten
     * fields with the new values.
     */
    @Override
    public void injectMembers(KrisWorldMediaListItemDetailsActivity instance) {
        // The base-activity fields are filled before the subclass fields, so the feature flag and
        // state handler are already set when the remaining fields are assigned.
        BaseActivity_MembersInjector
                .injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
        BaseActivity_MembersInjector
                .injectActivityStateHandler(instance, activityStateHandlerProvider.get());
        // The remaining fields go through the public static helpers below, which other code can
        // also call to set one field without running the full injection.
        injectFragmentInjector(instance, fragmentInjectorProvider.get());
        injectDisposableManager(instance, disposableManagerProvider.get());
        injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
        injectRepository(instance, repositoryProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectKrisWorldPlayListAndContinueWatchingManagerInterface(instance,
                krisWorldPlayListAndContinueWatchingManagerInterfaceProvider.get());
        injectBaseSchedulerProvider(instance, baseSchedulerProvider.get());
        injectIfeConnectionManagerInterface(instance, ifeConnectionManagerInterfaceProvider.get());
    }

    /**
     * Plain field assignment with no null check, so a null from the provider is stored as-is; the
     * same holds for every helper below.
     */
    public static void injectFragmentInjector(
            KrisWorldMediaListItemDetailsActivity instance,
            DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }

    public static void injectDisposableManager(
            KrisWorldMediaListItemDetailsActivity instance,
            DisposableManager disposableManager) {
        instance.disposableManager = disposableManager;
    }

    public static void injectKrisWorldThemeManager(
            KrisWorldMediaListItemDetailsActivity instance,
            KrisWorldThemeManager krisWorldThemeManager) {
        instance.krisWorldThemeManager = krisWorldThemeManager;
    }

    public static void injectRepository(
            KrisWorldMediaListItemDetailsActivity instance,
            MediaListItemDetailsContract.Repository repository) {
        instance.repository = repository;
    }

    /**
     * The presenter comes from its own provider, independent of the repository injected just
     * before, so any link between the two must be set up elsewhere.
     */
    public static void injectPresenter(
            KrisWorldMediaListItemDetailsActivity instance,
            MediaListItemDetailPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectKrisWorldPlayListAndContinueWatchingManagerInterface(
            KrisWorldMediaListItemDetailsActivity instance,
            KrisWorldPlayListAndContinueWatchingManagerInterface
                    krisWorldPlayListAndContinueWatchingManagerInterface) {
        instance.krisWorldPlayListAndContinueWatchingManagerInterface =
                krisWorldPlayListAndContinueWatchingManagerInterface;
    }

    public static void injectBaseSchedulerProvider(
            KrisWorldMediaListItemDetailsActivity instance,
            BaseSchedulerProvider baseSchedulerProvider) {
        instance.baseSchedulerProvider = baseSchedulerProvider;
    }

    /**
     * The IFE connection manager is the last field written, so it is the only one unset if an
     * earlier provider throws partway through injectMembers.
     */
    public static void injectIfeConnectionManagerInterface(
            KrisWorldMediaListItemDetailsActivity instance,
            IFEConnectionManagerInterface ifeConnectionManagerInterface) {
        instance.ifeConnectionManagerInterface = ifeConnectionManagerInterface;
    }
}
