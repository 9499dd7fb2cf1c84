/*
 * Dagger bindings that assemble the Insider feature: a store over shared preferences, a provider
 * that combines push, settings, API configuration, city name, login status, disposables and a
 * promo factory, and an SDK wrapper built from the Application, a deeplink helper and an activity
 * launcher. Dagger fills each argument from other bindings, several produced here, so method order
 * does not matter. Only the deeplink helper is scoped; every other method runs again on each
 * request.
 */
package com.quavalor.insider

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.quavalor.baseui.FoundationActivityLauncher
import com.quavalor.msl.airport.AirportProvider
import com.quavalor.network.configurations.MslApiConfiguration
import com.quavalor.support.preferences.SettingsPreferencesStore
import com.quavalor.support.push.PushStore
import dagger.Module
import dagger.Provides
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Named
import javax.inject.Singleton

@SuppressWarnings("LongParameterList")
@Module
class InsiderModule {

    /**
     * Unscoped, so each injection site gets its own InsiderStoreImpl around whatever
     * InsiderSharedPrefs Dagger supplies.
     */
    @Provides
    fun provideInsiderStore(
        insiderSharedPrefs: InsiderSharedPrefs
    ): InsiderStore = InsiderStoreImpl(insiderSharedPrefs)

    /**
     * The CompositeDisposable comes from another binding, so who owns and clears it is decided
     * there, not here.
     */
    @Provides
    fun providesInsiderProvider(
        pushStore: PushStore,
        insiderStore: InsiderStore,
        insiderSdkProvider: InsiderSdkProvider,
        preferenceStore: SettingsPreferencesStore,
        mslApiConfiguration: MslApiConfiguration,
        insiderCityNameProvider: InsiderCityNameProvider,
        insiderLoginStatusProvider: InsiderLoginStatusProvider,
        compositeDisposable: CompositeDisposable,
        insiderPromoFactory: InsiderPromoFactory
    ): InsiderProvider = InsiderProviderImpl(
        pushStore = pushStore,
        insiderStore = insiderStore,
        insiderSdkProvider = insiderSdkProvider,
        preferenceStore = preferenceStore,
        mslApiConfiguration = mslApiConfiguration,
        insiderCityNameProvider = insiderCityNameProvider,
        insiderLoginStatusProvider = insiderLoginStatusProvider,
        compositeDisposable = compositeDisposable,
        insiderPromoFactory = insiderPromoFactory
    )

    @Provides
    fun providesInsiderCityNameProvider(
        airportProvider: AirportProvider,
        @Suppress("DEPRECATION") preferenceStore: SettingsPreferencesStore
    ): InsiderCityNameProvider {
        return InsiderCityNameProvider(
            airportProvider = airportProvider,
            preferenceStore = preferenceStore
        )
    }

    /**
     * Takes InsiderStore from provideInsiderStore, which, being unscoped, hands it a different
     * store instance from the one InsiderProviderImpl receives.
     */
    @Provides
    fun providesInsiderLoginStatusProvider(
        insiderStore: InsiderStore,
        insiderHashHelper: InsiderHashHelper,
        insiderLoginEventTracker: InsiderLoginEventTracker
    ): InsiderLoginStatusProvider {
        return InsiderLoginStatusProvider(
            insiderStore = insiderStore,
            insiderHashHelper = insiderHashHelper,
            insiderLoginEventTracker = insiderLoginEventTracker
        )
    }

    @Provides
    @SuppressWarnings("MaxLineLength")
    fun providesInsiderSdkProvider(
        application: Application,
        insiderDeeplinkHelper: InsiderDeeplinkHelper,
        foundationActivityLauncher: FoundationActivityLauncher
    ): InsiderSdkProvider {
        return InsiderSdkProviderImpl(
            application = application,
            insiderDeeplinkHelper = insiderDeeplinkHelper,
            foundationActivityLauncher = foundationActivityLauncher
        )
    }

    /**
     * One constant is both the qualifier and the preferences file name, so changing it moves reads
     * and writes to a new file and leaves values saved under the old name unread.
     */
    @Provides
    @Named(INSIDER_SHARED_PREFS)
    fun provideInsiderSharedPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(
            INSIDER_SHARED_PREFS,
            Context.MODE_PRIVATE
        )

    @Provides
    @Singleton
    fun providesInsiderDeeplinkHelper(): InsiderDeeplinkHelper =
        InsiderDeeplinkHelper()

    companion object {
        const val INSIDER_SHARED_PREFS = "InsiderSharedPrefs"
    }
}
