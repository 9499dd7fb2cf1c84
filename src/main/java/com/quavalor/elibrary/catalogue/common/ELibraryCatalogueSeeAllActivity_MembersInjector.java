/*
 * Fills the dependency fields of ELibraryCatalogueSeeAllActivity from ten Dagger providers. The
 * constructor, or create, stores the providers. injectMembers hands off to injectActivity, which
 * takes one value from each provider and writes it into the activity. The two base-activity values
 * go in first through BaseActivity_MembersInjector, then the activity's own fields through the
 * static inject methods. Those methods can also be called on their own to set a single field, and
 * because they assign fields directly, those fields must be visible from this package.
 */
package com.quavalor.elibrary.catalogue.common;

import androidx.fragment.app.Fragment;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.elibrary.catalogue.CatalogueContract;
import com.quavalor.elibrary.common.db.FavouritesEvents;
import com.quavalor.elibrary.common.db.ItemEventProvider;
import com.quavalor.krisworld.v2.schedule.SchedulerProvider;
import com.quavalor.elibrary.common.theme.ThemeManager;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds nothing but the providers, and the constructor only stores them, so no value is fetched
 * and no provider can fail until injection runs.
 */
public final class ELibraryCatalogueSeeAllActivity_MembersInjector implements MembersInjector<ELibraryCatalogueSeeAllActivity> {
    private Provider<AppFeatureFlag> appFeatureFlagProvider;
    private Provider<ActivityStateHandler> activityStateHandlerProvider;
    private Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    /**
     * The presenter contract is supplied under this repository name and ends up in the activity's
     * interactor field.
     */
    private Provider<CatalogueContract.CataloguePresenterContract> repositoryProvider;
    private Provider<CatalogueContract.CatalogueFragmentPresenter> presenterProvider;
    private Provider<ThemeManager> eLibraryThemeManagerProvider;
    private Provider<DisposableManager> disposableManagerProvider;
    private Provider<SchedulerProvider> baseSchedulerProvider;
    /**
     * Supplies an ItemEventProvider, which injectItemRepository stores in the activity's
     * downloadStore field.
     */
    private Provider<ItemEventProvider> favouritesRepositoryProvider;
    /**
     * Supplies FavouritesEvents, which injectDownloadRepository stores in the activity's
     * favouritesStore field.
     */
    private Provider<FavouritesEvents> downloadRepositoryProvider;

    public ELibraryCatalogueSeeAllActivity_MembersInjector(Provider<AppFeatureFlag> appFeatureFlagProvider, Provider<ActivityStateHandler> activityStateHandlerProvider, Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<CatalogueContract.CataloguePresenterContract> repositoryProvider, Provider<CatalogueContract.CatalogueFragmentPresenter> presenterProvider, Provider<ThemeManager> eLibraryThemeManagerProvider, Provider<DisposableManager> disposableManagerProvider, Provider<SchedulerProvider> baseSchedulerProvider, Provider<ItemEventProvider> favouritesRepositoryProvider, Provider<FavouritesEvents> downloadRepositoryProvider) {
        this.appFeatureFlagProvider = appFeatureFlagProvider;
        this.activityStateHandlerProvider = activityStateHandlerProvider;
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.repositoryProvider = repositoryProvider;
        this.presenterProvider = presenterProvider;
        this.eLibraryThemeManagerProvider = eLibraryThemeManagerProvider;
        this.disposableManagerProvider = disposableManagerProvider;
        this.baseSchedulerProvider = baseSchedulerProvider;
        this.favouritesRepositoryProvider = favouritesRepositoryProvider;
        this.downloadRepositoryProvider = downloadRepositoryProvider;
    }

    /**
     * Static factory equivalent to the constructor, taking the providers in the same order and
     * passing them straight through.
     */
    public static MembersInjector<ELibraryCatalogueSeeAllActivity> create(Provider<AppFeatureFlag> appFeatureFlagProvider, Provider<ActivityStateHandler> activityStateHandlerProvider, Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<CatalogueContract.CataloguePresenterContract> repositoryProvider, Provider<CatalogueContract.CatalogueFragmentPresenter> presenterProvider, Provider<ThemeManager> eLibraryThemeManagerProvider, Provider<DisposableManager> disposableManagerProvider, Provider<SchedulerProvider> baseSchedulerProvider, Provider<ItemEventProvider> favouritesRepositoryProvider, Provider<FavouritesEvents> downloadRepositoryProvider) {
        return new ELibraryCatalogueSeeAllActivity_MembersInjector(appFeatureFlagProvider, activityStateHandlerProvider, fragmentInjectorProvider, repositoryProvider, presenterProvider, eLibraryThemeManagerProvider, disposableManagerProvider, baseSchedulerProvider, favouritesRepositoryProvider, downloadRepositoryProvider);
    }

    @Override
    public void injectMembers(ELibraryCatalogueSeeAllActivity instance) {
        // All the work lives in injectActivity, so calling either method has the same effect.
        injectActivity(instance);
    }

    /**
     * Calls get() once on each provider per injection, so an unscoped binding yields a fresh
     * object for every activity injected.
     */
    public void injectActivity(ELibraryCatalogueSeeAllActivity instance) {
        // The feature flag and state handler are base activity fields, so they are written through
        // the base injector's own helpers.
        BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
        BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
        injectFragmentInjector(instance, fragmentInjectorProvider.get());
        injectRepository(instance, repositoryProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectThemeManager(instance, eLibraryThemeManagerProvider.get());
        injectDisposableManager(instance, disposableManagerProvider.get());
        injectBaseScheduler(instance, baseSchedulerProvider.get());
        injectItemRepository(instance, favouritesRepositoryProvider.get());
        injectDownloadRepository(instance, downloadRepositoryProvider.get());
    }

    /**
     * Each static setter writes one field with no null check, so passing null leaves that field
     * null.
     */
    public static void injectFragmentInjector(ELibraryCatalogueSeeAllActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }

    /**
     * Stores the presenter contract in the activity's interactor field.
     */
    public static void injectRepository(ELibraryCatalogueSeeAllActivity instance, CatalogueContract.CataloguePresenterContract interactor) {
        instance.interactor = interactor;
    }

    public static void injectPresenter(ELibraryCatalogueSeeAllActivity instance, CatalogueContract.CatalogueFragmentPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectThemeManager(ELibraryCatalogueSeeAllActivity instance, ThemeManager themeManager) {
        instance.themeManager = themeManager;
    }

    /**
     * Stores the DisposableManager in the field spelled disposeables.
     */
    public static void injectDisposableManager(ELibraryCatalogueSeeAllActivity instance, DisposableManager disposables) {
        instance.disposeables = disposables;
    }

    /**
     * The scheduler provider is stored in the field named mediaLoader.
     */
    public static void injectBaseScheduler(ELibraryCatalogueSeeAllActivity instance, SchedulerProvider mediaLoader) {
        instance.mediaLoader = mediaLoader;
    }

    /**
     * The ItemEventProvider argument lands in downloadStore.
     */
    public static void injectItemRepository(ELibraryCatalogueSeeAllActivity instance, ItemEventProvider downloadStore) {
        instance.downloadStore = downloadStore;
    }

    /**
     * The FavouritesEvents argument lands in favouritesStore.
     */
    public static void injectDownloadRepository(ELibraryCatalogueSeeAllActivity instance, FavouritesEvents favouritesStore) {
        instance.favouritesStore = favouritesStore;
    }
}
