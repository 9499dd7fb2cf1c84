/*
 * Dagger module for the KrisWorld screens. Each ContributesAndroidInjector method makes Dagger
 * generate a subcomponent that can inject the named activity, and the modules it lists are visible
 * only inside that activity's graph. The Binds methods map interfaces to implementations. The
 * companion's Provides functions build the shared preferences, the network service and the DAO
 * service. The service chain runs from Retrofit through KrisWorldServiceObjectGraph to
 * KrisWorldService, so another module in the same component must supply Retrofit.
 */
package com.quavalor.krisworld.v2.di

import android.content.Context
import android.content.SharedPreferences

import com.quavalor.database.v2.krisworld.KrisWorldPersistenceDaoService
import com.quavalor.database.v2.krisworld.KrisWorldPersistenceDatabaseModule
import com.quavalor.database.v2.krisworld.KrisWorldPlaylistManagerInterface
import com.quavalor.database.v2.krisworld.KrisWorldPlaylistRepository
import com.quavalor.krisworld.v2.KrisWorldContentActivity
import com.quavalor.krisworld.v2.detail.KrisWorldContentDetailActivity
import com.quavalor.krisworld.v2.detail.KrisWorldContentDetailActivityModule
import com.quavalor.krisworld.v2.detail.KrisWorldTrailerPlayerActivity
import com.quavalor.krisworld.v2.filter.KrisWorldFilterActivity
import com.quavalor.krisworld.v2.filter.KrisWorldFilterSelectionActivity
import com.quavalor.krisworld.v2.playlist.seeall.KrisWorldPlaylistSeeAllActivity
import com.quavalor.krisworld.v2.playlist.seeall.KrisWorldPlaylistSeeAllActivityModule
import com.quavalor.krisworld.v2.schedule.AppSchedulerProvider
import com.quavalor.krisworld.v2.schedule.SchedulerProvider
import com.quavalor.krisworld.v2.search.KrisWorldSearchActivity
import com.quavalor.krisworld.v2.search.KrisWorldSearchActivityModule
import com.quavalor.krisworld.v2.seeall.KrisWorldSeeAllActivity
import com.quavalor.krisworld.v2.seeall.KrisWorldSeeAllActivityModule
import com.quavalor.msl.krisworld.v2.KrisWorldService
import com.quavalor.msl.krisworld.v2.di.KrisWorldServiceObjectGraph

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
abstract class KrisWorldInjectorModule {

    /**
     * The content screen gets the movie, TV and music presenters through
     * KrisWorldContentActivityModule.
     */
    @ContributesAndroidInjector(modules = [KrisWorldContentActivityModule::class])
    abstract fun krisWorldContentActivityInjector(): KrisWorldContentActivity

    @ContributesAndroidInjector(modules = [KrisWorldContentDetailActivityModule::class])
    abstract fun krisWorldContentDetailActivityInjector(): KrisWorldContentDetailActivity

    /**
     * No extra modules, so the trailer player can only be injected with bindings already in the
     * parent graph.
     */
    @ContributesAndroidInjector
    abstract fun krisWorldVideoPlayerActivityInjector(): KrisWorldTrailerPlayerActivity

    @ContributesAndroidInjector(modules = [KrisWorldSearchActivityModule::class])
    abstract fun krisWorldSearchActivityInjector(): KrisWorldSearchActivity

    @ContributesAndroidInjector(modules = [KrisWorldPlaylistSeeAllActivityModule::class])
    abstract fun krisWorldPlaylistAllSeeActivityInjector(): KrisWorldPlaylistSeeAllActivity

    @ContributesAndroidInjector
    abstract fun krisWorldFilterActivityInjector(): KrisWorldFilterActivity

    @ContributesAndroidInjector
    abstract fun krisWorldFilterSelectionActivityInjector(): KrisWorldFilterSelectionActivity

    /**
     * Scoped to the component, so every screen that asks for the playlist manager shares one
     * repository instance.
     */
    @Binds
    @Singleton
    abstract fun bindKrisWorldPlayDatabaseManager(manager: KrisWorldPlaylistRepository): KrisWorldPlaylistManagerInterface

    @ContributesAndroidInjector(modules = [KrisWorldSeeAllActivityModule::class])
    abstract fun krisWorldSeeAllActivityInjector(): KrisWorldSeeAllActivity

    @Singleton
    abstract fun krisWorldPersistenceDatabaseModule(): KrisWorldPersistenceDatabaseModule

    /**
     * Screens depend on SchedulerProvider rather than AppSchedulerProvider, so another
     * implementation can be bound here without touching them.
     */
    @Binds
    abstract fun providesSchedulerProvider(appSchedulerProvider: AppSchedulerProvider): SchedulerProvider

    companion object {
        /**
         * This is the name of the preferences file. Changing it would leave values saved earlier
         * in a file that is no longer read.
         */
        const val KRIS_WORLD_SHARED_PREF = "kris_world_shared_pref"

        @Provides
        fun providesKrisWorldSharedPreferences(context: Context): SharedPreferences {
            // This binding is unscoped, but Android caches preferences per name, so every
            // injection gets the same object back.
            return context.getSharedPreferences(KRIS_WORLD_SHARED_PREF, Context.MODE_PRIVATE)
        }

        /**
         * Unscoped, so a new object graph is built from the shared Retrofit instance each time a
         * KrisWorldService is provided.
         */
        @Provides
        fun provideKrisWorldServiceObjectGraph(retrofit: Retrofit) = KrisWorldServiceObjectGraph(retrofit)

        @Provides
        fun provideKrisWorldService(krisWorldServiceObjectGraph: KrisWorldServiceObjectGraph): KrisWorldService =
            krisWorldServiceObjectGraph.krisWorldService()

        /**
         * Needs a KrisWorldPersistenceDatabaseModule in the graph, and asks it for the DAO service
         * on every request.
         */
        @Provides
        fun provideKrisWorldDaoService(krisWorldPersistenceDatabaseModule: KrisWorldPersistenceDatabaseModule): KrisWorldPersistenceDaoService =
                krisWorldPersistenceDatabaseModule.provideKrisWorldPersistenceDaoService()
    }
}
