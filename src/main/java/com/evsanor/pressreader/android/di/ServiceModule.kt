/*
 * Binds the reader's core interfaces to their concrete classes for Dagger. Each provider receives
 * the implementation the graph builds and returns it typed as the interface, so consumers only
 * ever see the interface. The context is taken from the constructor, so the module has to be
 * created with it and handed to its component.
 */
package com.evsanor.pressreader.android.di

import android.content.Context
import com.evsanor.pressreader.android.core.DatabaseHelper
import com.evsanor.pressreader.android.core.analytics.AnalyticsTracker
import com.evsanor.pressreader.android.core.analytics.DebugToConsoleTracker
import com.evsanor.pressreader.android.core.configuration.GeneralInfo
import com.evsanor.pressreader.android.core.crashreporting.CrashReportService
import com.evsanor.pressreader.android.core.crashreporting.FabricCrashReportService
import com.evsanor.pressreader.android.core.repository.PageViewAnalyticsRepository
import com.evsanor.pressreader.android.core.repository.PageViewAnalyticsRepositoryImpl
import com.evsanor.pressreader.android.network.config.GeneralAppInfo
import com.evsanor.pressreader.android.search.LocalFtsSearchDbAdapter
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet
import javax.inject.Singleton

/**
 * The reader's services: the application context it is built with, and the implementations of
 * the core's interfaces.
 */
@Module
class ServiceModule(private val context: Context) {

    /**
     * Unscoped, yet it always returns the constructor's context, so every Context in the graph is
     * that one object.
     */
    @Provides
    fun provideContext(): Context = context

    @Provides
    fun provideGeneralAppInfo(generalInfo: GeneralInfo): GeneralAppInfo = generalInfo

    /**
     * Scoped, so within one component all CrashReportService users share a single
     * FabricCrashReportService.
     */
    @Provides
    @Singleton
    fun provideCrashReportService(service: FabricCrashReportService): CrashReportService = service

    @Provides
    @Singleton
    fun providePageViewAnalyticsRepository(repository: PageViewAnalyticsRepositoryImpl): PageViewAnalyticsRepository =
        repository

    /**
     * One adapter per component, built over the injected DatabaseHelper.
     */
    @Provides
    @Singleton
    fun provideLocalFtsSearchDbAdapter(databaseHelper: DatabaseHelper) = LocalFtsSearchDbAdapter(databaseHelper)

    /**
     * The trackers the core registers itself; the SDK's callers add theirs at run time.
     */
    @Provides
    @ElementsIntoSet
    fun provideAnalyticTrackers(debugTracker: DebugToConsoleTracker): Set<AnalyticsTracker> = setOf(debugTracker)
}
