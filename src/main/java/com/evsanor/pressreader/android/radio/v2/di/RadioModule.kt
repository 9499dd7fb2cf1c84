/*
 * Declares how the radio component makes its parts. It provides one service connection aimed at
 * RadioService, and a browse tree over the library, the repository and core services. It also
 * provides a reading-map helper and a view-model factory keyed by view-model class. Only the
 * connection is singleton-scoped; the other providers make a new object on each call.
 */
package com.evsanor.pressreader.android.radio.v2.di

import android.content.ComponentName
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evsanor.pressreader.android.core.ServiceManager
import com.evsanor.pressreader.android.core.analytics.AnalyticsService
import com.evsanor.pressreader.android.core.analytics.readingmap.ReadingMapHelper
import com.evsanor.pressreader.android.core.analytics.readingmap.model.ReadingMapEntity
import com.evsanor.pressreader.android.core.catalog.trx.NewspaperDbAdapter
import com.evsanor.pressreader.android.core.crashreporting.FabricCrashReportService
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryCatalog
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.di.ViewModelFactory
import com.evsanor.pressreader.android.di.ViewModelKey
import com.evsanor.pressreader.android.radio.net.RadioRepository
import com.evsanor.pressreader.android.radio.v2.service.BrowseTree
import com.evsanor.pressreader.android.radio.v2.service.RadioService
import com.evsanor.pressreader.android.radio.v2.service.RadioServiceConnection
import com.evsanor.pressreader.android.radio.v2.ui.RadioViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Provider
import javax.inject.Singleton

/**
 * The radio's parts: the connection to its media service, the tree of what it can play, and the
 * view model of its screen.
 */
@Module
internal class RadioModule {

    /**
     * The connection targets RadioService inside this app's package, taken from the given context.
     */
    @Provides
    @Singleton
    fun provideRadioServiceConnection(context: Context) =
        RadioServiceConnection(context, ComponentName(context, RadioService::class.java))

    /**
     * Each tree gets its own new CompositeDisposable, so its subscriptions are not shared with any
     * other tree.
     */
    @Provides
    fun provideBrowseTree(
        context: Context,
        newspaperProvider: NewspaperDbAdapter,
        myLibraryCatalog: MyLibraryCatalog,
        radioRepository: RadioRepository,
        serviceManager: ServiceManager,
        analyticsService: AnalyticsService,
        crashReportService: FabricCrashReportService
    ) = BrowseTree(
        context, newspaperProvider, myLibraryCatalog, radioRepository, serviceManager,
        analyticsService, crashReportService, CompositeDisposable()
    )

    /**
     * The radio reads articles aloud: its listening time counts as reading those articles.
     */
    @Provides
    fun provideReadingMapHelper() =
        ReadingMapHelper(ReadingMapEntity.createArticleEntity(), ServiceLocator.getInstance().readingMapService)

    /**
     * Puts the given RadioViewModel into the map under its class and hands the same instance
     * through.
     */
    @Provides
    @IntoMap
    @ViewModelKey(RadioViewModel::class)
    fun radioViewModel(viewModel: RadioViewModel): ViewModel = viewModel

    @Provides
    fun provideViewModelFactory(
        creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
    ): ViewModelProvider.Factory = ViewModelFactory(creators)
}
