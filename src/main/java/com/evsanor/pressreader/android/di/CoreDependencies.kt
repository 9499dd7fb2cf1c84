/*
 * Lists the objects that a dependent Dagger component, such as NewspaperViewComponent, can take
 * from whatever implements this interface. Dagger treats each method as a provision and matches it
 * by return type and qualifier, not by method name. Because of that, each unqualified return type
 * may appear only once, or a dependent component would see duplicate bindings.
 */
package com.evsanor.pressreader.android.di

import android.content.Context
import com.evsanor.pressreader.android.core.DatabaseHelper
import com.evsanor.pressreader.android.core.DateFormatWrapper
import com.evsanor.pressreader.android.core.ResourcesManager
import com.evsanor.pressreader.android.core.ServiceManager
import com.evsanor.pressreader.android.core.advertisement.AdsRepository
import com.evsanor.pressreader.android.core.analytics.AnalyticsService
import com.evsanor.pressreader.android.core.analytics.AnalyticsTracker
import com.evsanor.pressreader.android.core.auth.DeviceAuthorizationManager
import com.evsanor.pressreader.android.core.auth.migration.Migrator
import com.evsanor.pressreader.android.core.catalog.trx.NewspaperDbAdapter
import com.evsanor.pressreader.android.core.configuration.AppConfiguration
import com.evsanor.pressreader.android.core.configuration.GeneralInfo
import com.evsanor.pressreader.android.core.configuration.UserSettings
import com.evsanor.pressreader.android.core.crashreporting.CrashReportService
import com.evsanor.pressreader.android.core.hotzone.HotzoneController
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryCatalog
import com.evsanor.pressreader.android.core.net.TrialEligibilityService
import com.evsanor.pressreader.android.core.net.datasource.IssueDataSource
import com.evsanor.pressreader.android.core.net.repository.IssueRepository
import com.evsanor.pressreader.android.core.repository.ClientConfigRepository
import com.evsanor.pressreader.android.core.repository.PageViewAnalyticsRepository
import com.evsanor.pressreader.android.core.repository.SubscriptionRepository
import com.evsanor.pressreader.android.core.resources.ResourceUrlDownloader
import com.evsanor.pressreader.android.core.translation.AutoTranslationRepository
import com.evsanor.pressreader.android.navigation.NavigationBarController
import com.evsanor.pressreader.android.navigation.NavigationController
import com.evsanor.pressreader.android.network.config.GeneralAppInfo
import com.evsanor.pressreader.android.network.requesthelper.DqRequestHelper
import com.evsanor.pressreader.android.network.requesthelper.ServiceMapper
import com.evsanor.pressreader.android.permissions.PermissionHelperWrapper
import com.evsanor.pressreader.android.reading.nativeflow.articlesview.advertisement.AdvertisementFramework
import com.evsanor.pressreader.android.reading.nativeflow.views.ArticlePreviewLayoutManager
import com.evsanor.pressreader.android.search.LocalFtsSearchDbAdapter
import javax.inject.Named

interface CoreDependencies {
    /**
     * Modules of a dependent component receive this Context wherever they ask for one, for example
     * BaseCoreModule-style providers that build helpers from it.
     */
    fun provideContext(): Context
    /**
     * The next three are the same types that BaseCoreModule provides as singletons.
     */
    fun provideDateFormatWrapper(): DateFormatWrapper
    fun provideResourcesManager(): ResourcesManager
    fun providePermissionHelperWrapper(): PermissionHelperWrapper

    fun provideIssueDataSource(): IssueDataSource
    fun provideIssueRepository(): IssueRepository
    fun provideSubscriptionRepository(): SubscriptionRepository
    fun provideClientConfigRepository(): ClientConfigRepository
    fun providePageViewAnalyticsRepository(): PageViewAnalyticsRepository
    fun provideAdsRepository(): AdsRepository
    fun provideAutoTranslationRepository(): AutoTranslationRepository
    fun provideHotzoneController(): HotzoneController

    fun provideNewspaperDbAdapter(): NewspaperDbAdapter
    fun provideLocalFtsSearchDbAdapter(): LocalFtsSearchDbAdapter
    fun provideDeviceAuthorizationManager(): DeviceAuthorizationManager
    /**
     * This is exposed as a Set, so a dependent component can inject Set<AnalyticsTracker> but has
     * no binding for a single AnalyticsTracker.
     */
    fun provideAnalyticTrackers(): Set<AnalyticsTracker>
    fun provideAnalyticsService(): AnalyticsService
    /**
     * AdvertisementModule reads appBuild from this type to decide which advertisement framework to
     * provide.
     */
    fun provideAppConfiguration(): AppConfiguration
    fun provideDatabaseHelper(): DatabaseHelper
    fun provideServiceManager(): ServiceManager
    fun provideMyLibraryCatalog(): MyLibraryCatalog
    fun provideResourceUrlDownloader(): ResourceUrlDownloader
    fun provideServiceMapper(): ServiceMapper

    /**
     * NavigationControllerModule's providers for this type and for NavigationBarController always
     * throw, so a component that fills these from that module fails whenever they are requested.
     */
    fun provideNavigationController(): NavigationController
    fun provideNavigationBarController(): NavigationBarController
    fun provideGeneralInfo(): GeneralInfo
    fun provideGeneralAppInfo(): GeneralAppInfo
    fun provideUserSettings(): UserSettings
    /**
     * This is exposed unqualified as Migrator, so a dependent component gets this instance for any
     * plain Migrator request.
     */
    fun provideAccountSettingsMigrator(): Migrator
    fun provideDqRequestHelper(): DqRequestHelper
    fun provideTrialEligibilityService():TrialEligibilityService
    fun provideCrashReportService(): CrashReportService
    /**
     * AdvertisementModule provides this type by choosing between its two constructor arguments.
     */
    fun provideAdvertisementFramework(): AdvertisementFramework

    // LayoutManagers
    @Named("BackgroundLayoutManager")
    fun provideBackgroundArticlePreviewLayoutManager(): ArticlePreviewLayoutManager

    @Named("UiLayoutManager")
    fun provideUiArticlePreviewLayoutManager(): ArticlePreviewLayoutManager
}
