/*
 * Tells Dagger how to create the REST interface for page-view analytics and the issue data source
 * that uses the delivery queue. Both are built from providers and configuration injected
 * elsewhere.
 */
package com.evsanor.pressreader.android.core.net.di

import android.content.Context
import com.evsanor.pressreader.android.core.configuration.AppConfiguration
import com.evsanor.pressreader.android.core.configuration.GeneralInfo
import com.evsanor.pressreader.android.core.net.api.PageViewAnalyticsService
import com.evsanor.pressreader.android.core.net.datasource.IssueDataSource
import com.evsanor.pressreader.android.core.net.provider.OnlineServicesRetrofitProvider
import com.evsanor.pressreader.android.network.requesthelper.DqRequestHelper
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * The services the reader calls: the online services' REST interfaces and the delivery queue's
 * issue commands.
 */
@Module
class ApiModule {

    /**
     * Not scoped, so each injection asks the Retrofit provider for the interface again.
     */
    @Provides
    fun providePageViewAnalyticsService(provider: OnlineServicesRetrofitProvider): PageViewAnalyticsService =
        provider.getService(PageViewAnalyticsService::class.java)

    /**
     * The Google Play flag is read from the configuration once, when the single instance is built.
     */
    @Provides
    @Singleton
    fun provideIssueDataSource(
        appConfiguration: AppConfiguration,
        requestHelper: DqRequestHelper,
        generalInfo: GeneralInfo,
        context: Context
    ) = IssueDataSource(
        appConfiguration, requestHelper, appConfiguration.features.isGooglePlayEnabled, generalInfo, context
    )
}
