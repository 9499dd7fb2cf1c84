/*
 * Wires the home screen's dependencies for Dagger. Static @Provides methods build objects from
 * shared inputs, @Binds methods map interfaces to their implementations, and two named
 * SharedPreferences files are opened from the application Context. Data moves in chains: Retrofit
 * and VersionStore build a VersionSupportObjectGraph, which then yields the VersionUpdateProvider,
 * and Retrofit builds a HomeObjectGraph, which yields the HomeService. BaseLoginLibrary is wrapped
 * around the launcher created in providesLauncherForKrisFlyer. ContextualHomeFragment gets its own
 * injector through @ContributesAndroidInjector.
 */
package com.quavalor.foundation.home;

import android.content.Context;
import android.content.SharedPreferences;

import com.quavalor.base.login.BaseLoginLibrary;
import com.quavalor.base.login.LaunchKrisFlyerFromBase;
import com.quavalor.krisflyerdashboard.launcher.LaunchKrisFlyerFromBaseImpl;
import com.quavalor.msl.home.HomeObjectGraph;
import com.quavalor.msl.home.HomeService;
import com.quavalor.onboarding.OnBoardingRepository;
import com.quavalor.onboarding.OnBoardingService;
import com.quavalor.onboarding.OnBoardingVersionStore;
import com.quavalor.onboarding.OnBoardingVersionStoreImpl;
import com.quavalor.support.version.VersionStore;
import com.quavalor.support.version.VersionSupportObjectGraph;
import com.quavalor.support.version.VersionUpdateProvider;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import javax.inject.Named;

import retrofit2.Retrofit;

@Module
public abstract class HomeModule {
    public static final String VERSION_SHARED_PREFS = "VersionSharedPrefs";
    /**
     * Must stay different from VERSION_SHARED_PREFS, or the two named SharedPreferences would
     * point at the same file and share keys.
     */
    public static final String ON_BOARDING_VERSION_SHARED_PREFS = "OnBoardingVersionSharedPrefs";

    @Provides static VersionSupportObjectGraph providesVersionSupportObjectGraph(Retrofit retrofit, VersionStore versionStore) {
        return new VersionSupportObjectGraph(retrofit, versionStore);
    }

    /**
     * Nothing in this module carries a scope annotation, so each request for a
     * VersionUpdateProvider runs this against whatever graph the component supplies.
     */
    @Provides static VersionUpdateProvider providesVersionUpdateProvider(VersionSupportObjectGraph versionSupportObjectGraph) {
        return versionSupportObjectGraph.getVersionUpdateProvider();
    }

    @Provides static HomeObjectGraph providesHomeObjectGraph(Retrofit retrofit) {
        return new HomeObjectGraph(retrofit);
    }

    /**
     * HomeService is not built here; it is taken from the HomeObjectGraph, so it uses the Retrofit
     * instance that graph was built with.
     */
    @Provides static HomeService providesHomeService(HomeObjectGraph homeObjectGraph) {
        return homeObjectGraph.homeService();
    }

    /**
     * Every VersionStore request, including the one in providesVersionSupportObjectGraph, receives
     * a VersionStoreImpl.
     */
    @Binds abstract VersionStore providesVersionStore(VersionStoreImpl versionStore);

    @Binds abstract OnBoardingVersionStore providesOnBoardingVersionStore(OnBoardingVersionStoreImpl onBoardingVersionStore);

    @Provides @Named(VERSION_SHARED_PREFS) static SharedPreferences provideVersionSharedPreferences(Context applicationContext) {
        return applicationContext.getSharedPreferences(VERSION_SHARED_PREFS, Context.MODE_PRIVATE);
    }

    @Provides @Named(ON_BOARDING_VERSION_SHARED_PREFS) static SharedPreferences provideOnBoardingVersionSharedPreferences(Context applicationContext) {
        return applicationContext.getSharedPreferences(ON_BOARDING_VERSION_SHARED_PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Declares a subcomponent that injects fields into ContextualHomeFragment when the fragment
     * requests Android injection.
     */
    @ContributesAndroidInjector
    abstract ContextualHomeFragment contextualHomeFragment();

    @Provides static BaseLoginLibrary providesBaseLoginLibrary(LaunchKrisFlyerFromBase launchKrisFlyerFromBase) {
        return new BaseLoginLibrary(launchKrisFlyerFromBase);
    }

    /**
     * Creates a new launcher on each call; no scope is declared, so instances are not shared.
     */
    @Provides static LaunchKrisFlyerFromBase providesLauncherForKrisFlyer() {
        return new LaunchKrisFlyerFromBaseImpl();
    }

    /**
     * HomeFragmentPresenter is handed out wherever the contract's Presenter interface is
     * requested.
     */
    @Binds abstract HomeFragmentContract.Presenter providesHomeFragmentPresenter(HomeFragmentPresenter homeFragmentPresenter);

    @Binds abstract ContextualHomeFragmentContract.Presenter providesContextualHomeFragmentPresenter(ContextualHomeFragmentPresenter contextualHomeFragmentPresenter);

    /**
     * The repository is built on the OnBoardingService binding that the component supplies.
     */
    @Provides static OnBoardingRepository providesOnBoardingRepository(OnBoardingService onBoardingService) {
        return new OnBoardingRepository(onBoardingService);
    }
}
