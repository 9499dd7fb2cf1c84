/*
 * Dagger wiring for the home feature. The abstract @Binds methods map the presenter and version
 * store implementations onto their interfaces, and @ContributesAndroidInjector creates an injector
 * for ContextualHomeFragment. The companion @Provides methods build library and object-graph
 * instances from the shared Retrofit, Context and feature flag, then hand out the members those
 * graphs expose. Only the two timer-related bindings are @Singleton; the others build a new
 * instance on each request.
 */
package com.quavalor.foundation.home

import android.content.Context
import android.content.SharedPreferences

import com.quavalor.appengagement.AppEngagementDateStore
import com.quavalor.appengagement.AppEngagementLibrary
import com.quavalor.appengagement.AppEngagementViewProvider
import com.quavalor.base.login.BaseLoginLibrary
import com.quavalor.base.login.LaunchKrisFlyerFromBase
import com.quavalor.featureflag.home.HomeFeatureFlag
import com.quavalor.firebasesupport.FirebaseCrashlyticsProvider
import com.quavalor.firebasesupport.FirebaseLogProvider
import com.quavalor.insider.InsiderCountDownTimer
import com.quavalor.insider.InsiderHomePageIdleTimerTracker
import com.quavalor.krisflyer.authentication.AuthenticationProvider
import com.quavalor.msl.home.HomeObjectGraph
import com.quavalor.msl.home.HomeService
import com.quavalor.support.version.VersionStore
import com.quavalor.support.version.VersionSupportObjectGraph
import com.quavalor.support.version.VersionUpdateProvider

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit

import launcher.KrisFlyerLauncher

@Module
abstract class HomeModule {
    @ContributesAndroidInjector
    abstract fun contextualHomeFragment(): ContextualHomeFragment

    @Binds
    abstract fun providesHomeFragmentPresenter(homeFragmentPresenter: HomeFragmentPresenter): HomeFragmentContract.Presenter

    @Binds
    abstract fun providesContextualHomeFragmentPresenter(contextualHomeFragmentPresenter: ContextualHomeFragmentPresenter): ContextualHomeFragmentContract.Presenter

    @Binds
    abstract fun providesVersionStore(versionStore: VersionStoreImpl): VersionStore

    companion object {
        const val VERSION_SHARED_PREFS = "VersionSharedPrefs"

        /**
         * Singleton, so every injection point in the component shares one timer, and a stop or
         * callback change from one presenter affects all of them.
         */
        @Provides
        @Singleton
        fun provideInsiderCountDownTimer(homeFeatureFlag: HomeFeatureFlag): InsiderCountDownTimer {
            return InsiderCountDownTimer(homeFeatureFlag)
        }

        @Provides
        @Singleton
        fun provideInsiderHomePageIdleTimerTracker(firebaseLogProvider: FirebaseLogProvider): InsiderHomePageIdleTimerTracker {
            return InsiderHomePageIdleTimerTracker(firebaseLogProvider)
        }

        /**
         * The graph binding below is unscoped, so each HomeService request builds a new
         * HomeObjectGraph from the Retrofit instance.
         */
        @Provides
        fun providesHomeService(homeObjectGraph: HomeObjectGraph): HomeService = homeObjectGraph.homeService()

        @Provides
        fun providesHomeObjectGraph(retrofit: Retrofit): HomeObjectGraph {
            return HomeObjectGraph(retrofit)
        }

        /**
         * MODE_PRIVATE keeps the file readable only by this app; the qualifier keeps it apart from
         * any other SharedPreferences binding.
         */
        @Provides
        @Named(VERSION_SHARED_PREFS)
        fun provideVersionSharedPreferences(context: Context): SharedPreferences =
            context.getSharedPreferences(VERSION_SHARED_PREFS, Context.MODE_PRIVATE)

        @Provides
        fun providesVersionSupportObjectGraph(
            retrofit: Retrofit,
            versionStore: VersionStore,
            firebaseCrashlyticsProvider: FirebaseCrashlyticsProvider
        ): VersionSupportObjectGraph {
            return VersionSupportObjectGraph(retrofit, versionStore, firebaseCrashlyticsProvider)
        }

        @Provides
        fun providesVersionUpdateProvider(versionObjectGraph: VersionSupportObjectGraph): VersionUpdateProvider =
            versionObjectGraph.versionUpdateProvider

        /**
         * Unscoped, so the date store and view provider below each come from their own
         * AppEngagementLibrary instance.
         */
        @Provides
        fun providesAppEngagementLibrary(
            context: Context,
            homeFeatureFlag: HomeFeatureFlag,
            authenticationProvider: AuthenticationProvider
        ): AppEngagementLibrary {
            return AppEngagementLibrary(context, homeFeatureFlag, authenticationProvider)
        }

        @Provides
        fun providesAppEngagementDateStore(appEngagementLibrary: AppEngagementLibrary): AppEngagementDateStore =
            appEngagementLibrary.appEngagementDateStore()

        @Provides
        fun providesAppEngagementViewProvider(appEngagementLibrary: AppEngagementLibrary): AppEngagementViewProvider =
            appEngagementLibrary.appEngagementViewProvider()

        /**
         * A new launcher is created for each injection, including each BaseLoginLibrary built
         * below.
         */
        @Provides
        fun providesLauncherForKrisFlyer(): LaunchKrisFlyerFromBase =
            KrisFlyerLauncher()

        @Provides
        fun providesBaseLoginLibrary(fromBase: LaunchKrisFlyerFromBase): BaseLoginLibrary {
            return BaseLoginLibrary(fromBase)
        }
    }
}
