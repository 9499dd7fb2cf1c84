/*
 * A Dagger component that performs field injection into the flow feature's fragments, combining
 * the ViewModel factory and flow ViewModel modules with the bindings exposed by CoreDependencies.
 * Each fragment passes itself to its own inject overload, and the shared component instance is
 * kept in the companion object so fragments can reach it.
 */
package com.evsanor.pressreader.android.flow.di

import com.evsanor.pressreader.android.di.CoreDependencies
import com.evsanor.pressreader.android.di.ViewModelFactoryProviderModule
import com.evsanor.pressreader.android.flow.BookmarksFragment
import com.evsanor.pressreader.android.flow.CategoryFragment
import com.evsanor.pressreader.android.flow.NewsfeedFragment
import com.evsanor.pressreader.android.flow.articles.ArticleCategoryFragment
import com.evsanor.pressreader.android.flow.articles.ArticleFragment
import com.evsanor.pressreader.android.flow.articles.ArticleSimilarFragment
import com.evsanor.pressreader.android.flow.base.FlowRouterFragment
import com.evsanor.pressreader.android.flow.dataprovider.DataProviderFragment
import com.evsanor.pressreader.android.flow.homefeed.HomeFeedFragment
import dagger.Component
import javax.inject.Singleton

/**
 * Scoped bindings are cached per component instance, so they are shared only while the same
 * component object is reused.
 */
@Singleton
@Component(
    modules = [
        ViewModelFactoryProviderModule::class,
        FlowViewModelModule::class
    ],
    dependencies = [CoreDependencies::class])
interface FlowComponent {

    fun inject(bookmarksFragment: BookmarksFragment)
    fun inject(categoryFragment: CategoryFragment)
    fun inject(newsfeedFragment: NewsfeedFragment)
    fun inject(articleCategoryFragment: ArticleCategoryFragment)
    fun inject(articleFragment: ArticleFragment)
    fun inject(articleSimilarFragment: ArticleSimilarFragment)
    fun inject(flowRouterFragment: FlowRouterFragment)
    fun inject(dataProviderFragment: DataProviderFragment)
    fun inject(homeFeedFragment: HomeFeedFragment)

    companion object {
        // Must be assigned before any fragment calls inject; reading it earlier throws
        // UninitializedPropertyAccessException.
        lateinit var component: FlowComponent
    }
}
