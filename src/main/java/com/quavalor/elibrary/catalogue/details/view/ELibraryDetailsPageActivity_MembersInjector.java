/*
 * Fills the dependency fields of an ELibraryDetailsPageActivity from ten Providers supplied at
 * construction. injectMembers hands the instance to injectActivity, which calls get() on each
 * Provider once and passes the result to a static setter that writes one field. The two base-class
 * values go through BaseActivity_MembersInjector and are set before the activity's own fields. The
 * static setters can also be called alone to set a single field without building this injector.
 */
package com.quavalor.elibrary.catalogue.details.view;

import androidx.fragment.app.Fragment;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.elibrary.analytics.AnalyticsLogger;
import com.quavalor.elibrary.catalogue.details.DetailsContract.ItemProvider;
import com.quavalor.elibrary.catalogue.details.DetailsContract.Presenter;
import com.quavalor.elibrary.common.db.ItemEventProvider;
import com.quavalor.krisworld.v2.schedule.SchedulerProvider;
import com.quavalor.elibrary.common.theme.ThemeManager;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ELibraryDetailsPageActivity_MembersInjector implements MembersInjector<ELibraryDetailsPageActivity> {
    /**
     * Providers are stored as given, with no null check; a null Provider only fails later, with a
     * NullPointerException, when injectActivity calls get() on it.
     */
    private Provider<ActivityStateHandler> activityStateHandlerProvider;
    private Provider<AppFeatureFlag> appFeatureFlagProvider;
    private Provider<SchedulerProvider> baseSchedulerProvider;
    private Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    private Provider<DisposableManager> disposableManagerProvider;
    private Provider<ThemeManager> eLibraryThemeManagerProvider;
    private Provider<Presenter> presenterProvider;
    private Provider<ItemProvider> repositoryProvider;
    private Provider<ItemEventProvider> databaseProvider;
    private Provider<AnalyticsLogger> firebaseEventsTrackingProvider;

    /**
     * Callers must pass bindings in this parameter order, which is not the order injectActivity
     * uses them in; that order starts with the feature flag and then the state handler.
     */
    public ELibraryDetailsPageActivity_MembersInjector(
            Provider<ActivityStateHandler> activityStateHandlerProvider,
            Provider<AppFeatureFlag> appFeatureFlagProvider,
            Provider<SchedulerProvider> baseSchedulerProvider,
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<DisposableManager> disposableManagerProvider,
            Provider<ThemeManager> eLibraryThemeManagerProvider,
            Provider<Presenter> presenterProvider,
            Provider<ItemProvider> repositoryProvider,
            Provider<ItemEventProvider> databaseProvider,
            Provider<AnalyticsLogger> firebaseEventsTrackingProvider) {
        this.activityStateHandlerProvider = activityStateHandlerProvider;
        this.appFeatureFlagProvider = appFeatureFlagProvider;
        this.baseSchedulerProvider = baseSchedulerProvider;
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.disposableManagerProvider = disposableManagerProvider;
        this.eLibraryThemeManagerProvider = eLibraryThemeManagerProvider;
        this.presenterProvider = presenterProvider;
        this.repositoryProvider = repositoryProvider;
        this.databaseProvider = databaseProvider;
        this.firebaseEventsTrackingProvider = firebaseEventsTrackingProvider;
    }

    /**
     * Entry point of the Dagger MembersInjector contract; it only delegates, so injectMembers and
     * injectActivity always set the same fields.
     */
    @Override
    public void injectMembers(ELibraryDetailsPageActivity instance) {
        injectActivity(instance);
    }

    /**
     * get() runs once per injection, so an unscoped binding yields a fresh object for this
     * instance. If one get() throws, the fields set before it stay set and the later ones keep
     * their previous values.
     */
    public void injectActivity(ELibraryDetailsPageActivity instance) {
        // Base-class fields are written first, so the base activity's members are in place before
        // the subclass-specific ones.
        BaseActivity_MembersInjector.injectAppFeatureFlag(instance, this.appFeatureFlagProvider.get());
        BaseActivity_MembersInjector.injectActivityStateHandler(instance, this.activityStateHandlerProvider.get());
        injectFragmentInjector(instance, this.fragmentInjectorProvider.get());
        injectDisposableManager(instance, this.disposableManagerProvider.get());
        injectThemeManager(instance, this.eLibraryThemeManagerProvider.get());
        // The scheduler is written to the field schedulers, not to a field named after its
        // provider.
        injectBaseScheduler(instance, this.baseSchedulerProvider.get());
        injectPresenter(instance, this.presenterProvider.get());
        injectRepository(instance, this.repositoryProvider.get());
        injectDatabase(instance, this.databaseProvider.get());
        // The AnalyticsLogger is the last value set and is written to analyticsTracker.
        injectAnalyticsTracker(instance, this.firebaseEventsTrackingProvider.get());
    }

    /**
     * Each static setter writes straight to an activity field, so those fields must be visible to
     * this package; each is a plain assignment with no null check.
     */
    public static void injectFragmentInjector(ELibraryDetailsPageActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }

    public static void injectDisposableManager(ELibraryDetailsPageActivity instance, DisposableManager disposableManager) {
        // Field names differ from binding names here and below: DisposableManager goes into
        // disposables, ItemProvider into detailsListener, and ItemEventProvider into
        // itemRepository.
        instance.disposables = disposableManager;
    }

    public static void injectThemeManager(ELibraryDetailsPageActivity instance, ThemeManager themeManager) {
        instance.themeManager = themeManager;
    }

    public static void injectBaseScheduler(ELibraryDetailsPageActivity instance, SchedulerProvider scheduler) {
        instance.schedulers = scheduler;
    }

    public static void injectPresenter(ELibraryDetailsPageActivity instance, Presenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectRepository(ELibraryDetailsPageActivity instance, ItemProvider repository) {
        instance.detailsListener = repository;
    }

    public static void injectDatabase(ELibraryDetailsPageActivity instance, ItemEventProvider objects) {
        instance.itemRepository = objects;
    }

    public static void injectAnalyticsTracker(ELibraryDetailsPageActivity instance, AnalyticsLogger analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }
}
