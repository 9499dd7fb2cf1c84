/*
 * Dagger factory that builds AirportPickerPresenter from eight providers, one per constructor
 * dependency. get() delegates to provideInstance, which calls get() on each provider and passes
 * the results to the constructor in its declared order. create wraps the providers in a new
 * factory, and newAirportPickerPresenter builds a presenter directly from dependencies that are
 * already resolved. The factory holds nothing but the providers, so every get() yields a new
 * presenter. Whether that presenter's dependencies are shared depends on how each provider is
 * scoped.
 */
package com.quavalor.airport.ui.picker;

import com.quavalor.msl.airport.AirportProvider;
import com.quavalor.network.configurations.SchedulerConfiguration;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AirportPickerPresenter_Factory implements Factory<AirportPickerPresenter> {
    /**
     * Providers are only stored here and are not called until get(), so constructing the factory
     * resolves no dependency.
     */
    private final Provider<AirportProvider> airportProvider;

    private final Provider<AirportPickerViewModelFactory> airportViewModelFactoryProvider;

    private final Provider<AirportInfoKeywordMatcher> airportInfoKeywordMatcherProvider;

    private final Provider<AirportSortingTransformer> airportSortingTransformerProvider;

    private final Provider<AirportListProvider> airportListProvider;

    private final Provider<RecentAirportViewModelFactory> recentAirportViewModelFactoryProvider;

    private final Provider<SchedulerConfiguration> schedulerConfigurationProvider;

    /**
     * Supplies the container the presenter clears on pause. If this provider hands out one shared
     * instance, pausing one presenter also disposes subscriptions that other presenters added to
     * it.
     */
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public AirportPickerPresenter_Factory(
            Provider<AirportProvider> airportProvider,
            Provider<AirportPickerViewModelFactory> airportViewModelFactoryProvider,
            Provider<AirportInfoKeywordMatcher> airportInfoKeywordMatcherProvider,
            Provider<AirportSortingTransformer> airportSortingTransformerProvider,
            Provider<AirportListProvider> airportListProvider,
            Provider<RecentAirportViewModelFactory> recentAirportViewModelFactoryProvider,
            Provider<SchedulerConfiguration> schedulerConfigurationProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        this.airportProvider = airportProvider;
        this.airportViewModelFactoryProvider = airportViewModelFactoryProvider;
        this.airportInfoKeywordMatcherProvider = airportInfoKeywordMatcherProvider;
        this.airportSortingTransformerProvider = airportSortingTransformerProvider;
        this.airportListProvider = airportListProvider;
        this.recentAirportViewModelFactoryProvider = recentAirportViewModelFactoryProvider;
        this.schedulerConfigurationProvider = schedulerConfigurationProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public AirportPickerPresenter get() {
        // Each call builds a new presenter; this factory caches nothing between calls.
        return provideInstance(airportProvider, airportViewModelFactoryProvider, airportInfoKeywordMatcherProvider, airportSortingTransformerProvider, airportListProvider, recentAirportViewModelFactoryProvider, schedulerConfigurationProvider, compositeDisposableProvider);
    }

    public static AirportPickerPresenter provideInstance(
            Provider<AirportProvider> airportProvider,
            Provider<AirportPickerViewModelFactory> airportViewModelFactoryProvider,
            Provider<AirportInfoKeywordMatcher> airportInfoKeywordMatcherProvider,
            Provider<AirportSortingTransformer> airportSortingTransformerProvider,
            Provider<AirportListProvider> airportListProvider,
            Provider<RecentAirportViewModelFactory> recentAirportViewModelFactoryProvider,
            Provider<SchedulerConfiguration> schedulerConfigurationProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        // The argument order mirrors the presenter constructor, with schedulerConfiguration before
        // compositeDisposable. Each provider is called exactly once per presenter built.
        return new AirportPickerPresenter(
                airportProvider.get(), airportViewModelFactoryProvider.get(), airportInfoKeywordMatcherProvider.get(), airportSortingTransformerProvider.get(), airportListProvider.get(), recentAirportViewModelFactoryProvider.get(), schedulerConfigurationProvider.get(), compositeDisposableProvider.get());
    }

    /**
     * Returns a new factory on every call, unlike the dependency-free factories here, which hand
     * out one shared factory instance.
     */
    public static AirportPickerPresenter_Factory create(
            Provider<AirportProvider> airportProvider,
            Provider<AirportPickerViewModelFactory> airportViewModelFactoryProvider,
            Provider<AirportInfoKeywordMatcher> airportInfoKeywordMatcherProvider,
            Provider<AirportSortingTransformer> airportSortingTransformerProvider,
            Provider<AirportListProvider> airportListProvider,
            Provider<RecentAirportViewModelFactory> recentAirportViewModelFactoryProvider,
            Provider<SchedulerConfiguration> schedulerConfigurationProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new AirportPickerPresenter_Factory(airportProvider, airportViewModelFactoryProvider, airportInfoKeywordMatcherProvider, airportSortingTransformerProvider, airportListProvider, recentAirportViewModelFactoryProvider, schedulerConfigurationProvider, compositeDisposableProvider);
    }

    /**
     * Skips provider resolution entirely and builds the presenter from dependencies the caller
     * already holds.
     */
    public static AirportPickerPresenter newAirportPickerPresenter(
            AirportProvider airportProvider,
            AirportPickerViewModelFactory airportViewModelFactory,
            AirportInfoKeywordMatcher airportInfoKeywordMatcher,
            AirportSortingTransformer airportSortingTransformer,
            AirportListProvider airportListProvider,
            RecentAirportViewModelFactory recentAirportViewModelFactory,
            SchedulerConfiguration schedulerConfiguration,
            CompositeDisposable compositeDisposable) {
        return new AirportPickerPresenter(airportProvider, airportViewModelFactory, airportInfoKeywordMatcher, airportSortingTransformer, airportListProvider, recentAirportViewModelFactory, schedulerConfiguration, compositeDisposable);
    }
}
