/*
 * Contributes six flow view models to a Dagger multibound map of ViewModel, each entry keyed by
 * the class named in its @ViewModelKey. Every provider takes the concrete view model as Dagger
 * builds it and returns it upcast to ViewModel, so whoever holds the map can look one up by class.
 */
package com.evsanor.pressreader.android.flow.di

import androidx.lifecycle.ViewModel
import com.evsanor.pressreader.android.di.ViewModelKey
import com.evsanor.pressreader.android.flow.articles.ArticleFragmentViewModel
import com.evsanor.pressreader.android.flow.base.FlowRouterViewModel
import com.evsanor.pressreader.android.flow.dataprovider.DataProviderViewModel
import com.evsanor.pressreader.android.flow.homefeed.HomeFeedViewModel
import com.evsanor.pressreader.android.reading.nativeflow.articlesview.ArticlesViewModel
import com.evsanor.pressreader.android.reading.nativeflow.viewmodel.CategoryViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * The view models the flow screens ask their factory for.
 */
@Module
class FlowViewModelModule {

    /**
     * Adding a view model means another method of this shape. Two entries with the same key make
     * Dagger reject the graph, and a class with no entry finds nothing in the map.
     */
    @Provides
    @IntoMap
    @ViewModelKey(ArticlesViewModel::class)
    fun articlesViewModel(viewModel: ArticlesViewModel): ViewModel = viewModel

    @Provides
    @IntoMap
    @ViewModelKey(ArticleFragmentViewModel::class)
    fun articleFragmentViewModel(viewModel: ArticleFragmentViewModel): ViewModel = viewModel

    @Provides
    @IntoMap
    @ViewModelKey(DataProviderViewModel::class)
    fun dataProviderViewModel(viewModel: DataProviderViewModel): ViewModel = viewModel

    @Provides
    @IntoMap
    @ViewModelKey(HomeFeedViewModel::class)
    fun homeFeedViewModel(viewModel: HomeFeedViewModel): ViewModel = viewModel

    @Provides
    @IntoMap
    @ViewModelKey(FlowRouterViewModel::class)
    fun flowRouterViewModel(viewModel: FlowRouterViewModel): ViewModel = viewModel

    @Provides
    @IntoMap
    @ViewModelKey(CategoryViewModel::class)
    fun categoryViewModel(viewModel: CategoryViewModel): ViewModel = viewModel
}
