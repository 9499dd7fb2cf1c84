/*
 * Builds ThalesSpotlightFragment instances for dagger. Each get() creates a fresh fragment with
 * the no-argument constructor and fills its members from eight providers, calling get() once on
 * each. create wraps eight providers in a factory, and provideInstance does the construction and
 * injection for get(). The AppFeatureFlag value goes through the base-class injector, and the
 * other seven go through the fragment's own injector. newThalesSpotlightFragment returns a
 * fragment with nothing injected.
 */
package com.quavalor.krisworld.thales.medialist.view.spotlight;

import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.medialist.ThalesMediaListContract;
import com.quavalor.krisworld.thales.medialist.db.util.KrisWorldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.model.ThalesFormatDataInterface;
import com.quavalor.krisworld.thales.medialist.view.ThalesBaseFragment_MembersInjector;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListAdapter;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListViewModelFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThalesSpotlightFragment_Factory implements Factory<ThalesSpotlightFragment> {

    /**
     * Field order differs from parameter order: the constructor takes the presenter before the
     * adapter, and the disposable manager before the scheduler provider. Every call below keeps
     * that constructor order.
     */
    private final Provider<AppFeatureFlag> appFeatureFlagProvider;
    private final Provider<ThalesMediaListAdapter> adapterProvider;
    private final Provider<ThalesMediaListContract.Presenter> presenterProvider;
    private final Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider;
    private final Provider<KrisWorldPlaylistAndContinueWatchingManagerInterface> krisWorldPlaylistManagerInterfaceProvider;
    private final Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider;
    private final Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider;
    private final Provider<CompositeDisposableManager> mDisposableProvider;

    /**
     * Only stores the providers; none is asked for a value until get().
     */
    public ThalesSpotlightFragment_Factory(Provider<AppFeatureFlag> appFeatureFlagProvider,
                                          Provider<ThalesMediaListContract.Presenter> presenterProvider,
                                          Provider<ThalesMediaListAdapter> adapterProvider,
                                          Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider,
                                          Provider<KrisWorldPlaylistAndContinueWatchingManagerInterface> krisWorldPlaylistManagerInterfaceProvider,
                                          Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider,
                                          Provider<CompositeDisposableManager> mDisposableProvider,
                                          Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider) {
        this.appFeatureFlagProvider = appFeatureFlagProvider;
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
        this.thalesMediaListViewModelFactoryProvider = thalesMediaListViewModelFactoryProvider;
        this.krisWorldPlaylistManagerInterfaceProvider = krisWorldPlaylistManagerInterfaceProvider;
        this.thalesFormatDataInterfaceProvider = thalesFormatDataInterfaceProvider;
        this.mDisposableProvider = mDisposableProvider;
        this.thalesSchedulerProviderInterfaceProvider = thalesSchedulerProviderInterfaceProvider;
    }

    @Override
    public ThalesSpotlightFragment get() {
        // Nothing is cached. Each call returns a new fragment and asks every provider again, so
        // whether the injected objects are shared depends on the providers.
        return provideInstance(appFeatureFlagProvider, presenterProvider, adapterProvider, thalesMediaListViewModelFactoryProvider, krisWorldPlaylistManagerInterfaceProvider, thalesFormatDataInterfaceProvider, mDisposableProvider, thalesSchedulerProviderInterfaceProvider);
    }

    public static ThalesSpotlightFragment provideInstance(Provider<AppFeatureFlag> appFeatureFlagProvider,
                                                         Provider<ThalesMediaListContract.Presenter> presenterProvider,
                                                         Provider<ThalesMediaListAdapter> adapterProvider,
                                                         Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider,
                                                         Provider<KrisWorldPlaylistAndContinueWatchingManagerInterface> krisWorldPlaylistManagerInterfaceProvider,
                                                         Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider,
                                                         Provider<CompositeDisposableManager> mDisposableProvider,
                                                         Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider) {
        // All eight provider types differ, so passing them in the wrong order fails to compile
        // instead of injecting the wrong object.
        ThalesSpotlightFragment instance = new ThalesSpotlightFragment();
        // AppFeatureFlag is a ThalesBaseFragment member, so the base-class injector sets it first.
        ThalesBaseFragment_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
        // Each remaining value is written into the matching injected field of the fragment, before
        // any of the fragment's lifecycle methods run.
        ThalesSpotlightFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
        ThalesSpotlightFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
        ThalesSpotlightFragment_MembersInjector.injectThalesMediaListViewModelFactory(instance, thalesMediaListViewModelFactoryProvider.get());
        ThalesSpotlightFragment_MembersInjector.injectKrisWorldPlaylistManagerInterface(instance, krisWorldPlaylistManagerInterfaceProvider.get());
        ThalesSpotlightFragment_MembersInjector.injectThalesFormatDataInterface(instance, thalesFormatDataInterfaceProvider.get());
        ThalesSpotlightFragment_MembersInjector.injectMDisposable(instance, mDisposableProvider.get());
        ThalesSpotlightFragment_MembersInjector.injectThalesSchedulerProviderInterface(instance, thalesSchedulerProviderInterfaceProvider.get());
        // The fragment comes back unattached. Its onCreate later casts the host, so it must be
        // added to an activity that implements the three listener interfaces.
        return instance;
    }

    /**
     * Takes the providers in the constructor's order and returns a factory without asking any of
     * them for a value.
     */
    public static ThalesSpotlightFragment_Factory create(Provider<AppFeatureFlag> appFeatureFlagProvider,
                                                        Provider<ThalesMediaListContract.Presenter> presenterProvider,
                                                        Provider<ThalesMediaListAdapter> adapterProvider,
                                                        Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider,
                                                        Provider<KrisWorldPlaylistAndContinueWatchingManagerInterface> krisWorldPlaylistManagerInterfaceProvider,
                                                        Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider,
                                                        Provider<CompositeDisposableManager> mDisposableProvider,
                                                        Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider) {
        return new ThalesSpotlightFragment_Factory(appFeatureFlagProvider, presenterProvider, adapterProvider, thalesMediaListViewModelFactoryProvider, krisWorldPlaylistManagerInterfaceProvider, thalesFormatDataInterfaceProvider, mDisposableProvider, thalesSchedulerProviderInterfaceProvider);
    }

    /**
     * Returns a bare fragment whose injected fields stay null until something injects them, such
     * as AndroidSupportInjection in onAttach.
     */
    public static ThalesSpotlightFragment newThalesSpotlightFragment() {
        return new ThalesSpotlightFragment();
    }
}
