/*
 * Routes SDK navigation requests to screens: most open methods push a fragment onto the given
 * RouterFragment with a fullscreen or scale-fade transition, while a few build Intents for
 * activities. A null router or a null required argument makes the call do nothing instead of
 * failing. Several inherited features throw NotImplementedError, so callers must not reach them.
 * getControllerTag adds the feed mode to NewsfeedFragment tags, so feeds in different modes get
 * different tags.
 */
package com.evsanor.sdk.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.evsanor.pressreader.android.NewspaperView
import com.evsanor.pressreader.android.core.RouterFragment
import com.evsanor.pressreader.android.core.ServiceManager
import com.evsanor.pressreader.android.core.ServiceReachability
import com.evsanor.pressreader.android.core.catalog.books.data.model.Book
import com.evsanor.pressreader.android.core.configuration.AppConfiguration
import com.evsanor.pressreader.android.core.layout.Article
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem
import com.evsanor.pressreader.android.core.resources.TranslationLanguages
import com.evsanor.pressreader.android.core.utils.fullscreen
import com.evsanor.pressreader.android.core.utils.scaleFade
import com.evsanor.pressreader.android.flow.NewsfeedFragment
import com.evsanor.pressreader.android.flow.articles.ArticleCategoryFragment
import com.evsanor.pressreader.android.flow.articles.ArticleFragment
import com.evsanor.pressreader.android.flow.articles.ArticleSimilarFragment
import com.evsanor.pressreader.android.fragment.CollectionFragment
import com.evsanor.pressreader.android.navigation.NavigationController
import com.evsanor.pressreader.android.navigation.fragment.FragmentFactory
import com.evsanor.pressreader.android.reading.nativeflow.FlowMode
import com.evsanor.pressreader.android.reading.nativeflow.adapters.DataProvider
import com.evsanor.pressreader.android.reading.nativeflow.adapters.OnlineFeedDataProviderFactory
import com.evsanor.pressreader.android.reading.nativeflow.model.Collection
import com.evsanor.pressreader.android.reading.nativeflow.model.HomeFeedSection
import com.evsanor.sdk.MainActivity

import ep.odyssey.PdfDocumentController

class SdkNavigationController(
    context: Context,
    appConfig: AppConfiguration,
    serviceManager: ServiceManager,
    serviceReachability: ServiceReachability,
    sdkFragmentFactory: FragmentFactory
) :
    NavigationController(context, serviceManager, appConfig, serviceReachability, sdkFragmentFactory) {
    /**
     * Every call throws, so nothing in the SDK may route to this screen.
     */
    override fun openMore(routerFragment: RouterFragment?) {
        throw NotImplementedError("Not supported.")
    }

    override fun openHome(routerFragment: RouterFragment?, mode: String, articleId: String?) {
        // Packs mode, articleId and IS_HOME=true into an Intent and hands it to the Intent-based
        // openHome overload; a null articleId is stored as a null extra.
        val intent = Intent().apply {
            putExtra("mode", mode)
            putExtra("articleId", articleId)
            putExtra("IS_HOME", true)
        }
        openHome(routerFragment, intent)
    }

    override fun openArticleCategory(routerFragment: RouterFragment?, section: HomeFeedSection) {
        // Uses the section's own id as the category name, unlike the overload below that takes a
        // separate name.
        routerFragment?.add(ArticleCategoryFragment.getInstance(section, section.id)) { fullscreen() }
    }

    override fun openArticleCategory(
        routerFragment: RouterFragment?,
        section: HomeFeedSection?,
        sectionName: String?
    ) {
        // Opens the category only when both section and sectionName are non-null; otherwise the
        // call does nothing.
        section?.let { sec ->
            sectionName?.let { cat ->
                routerFragment?.add(ArticleCategoryFragment.getInstance(sec, cat)) { fullscreen() }
            }
        }
    }

    override fun openArticleSimilarArticles(
        routerFragment: RouterFragment?,
        article: Article?
    ) {
        // A null article opens nothing.
        article?.let { art ->
            routerFragment?.add(ArticleSimilarFragment.getInstance(art)) { fullscreen() }
        }
    }

    override fun openArticleView(
        dialogRouterFragment: RouterFragment?,
        translation: TranslationLanguages.Translation?,
        mode: FlowMode?,
        newspaperMode: Boolean,
        forcePopupArticleDetailsView: Boolean,
        article: Article,
        pdfDocumentController: PdfDocumentController?,
        dataProvider: DataProvider?
    ) {
        // With a safe call, a null dialogRouterFragment skips evaluating the argument, so no
        // ArticleFragment is even created.
        dialogRouterFragment?.add(
            ArticleFragment.newInstance(
                translation,
                mode,
                newspaperMode,
                forcePopupArticleDetailsView
            ).apply {
                this.article = article
                this.pdfController = pdfDocumentController
                // When the caller passes no provider, the fragment falls back to the shared
                // OnlineFeedDataProviderFactory.provider.
                this.dataProvider = dataProvider
                    ?: OnlineFeedDataProviderFactory.provider
            }
        ) { fullscreen() }
    }

    override fun openCollectionView(
        dialogRouterFragment: RouterFragment?,
        cid: String?,
        collection: Collection,
        profileId: String?
    ) {
        // Uses a scale-fade transition instead of fullscreen, and the fragment is created without
        // arguments.
        dialogRouterFragment?.add(CollectionFragment()) { scaleFade() }
    }

    /**
     * Unlike the other screens, bookmarks replace the router's current fragment instead of being
     * stacked on top of it.
     */
    override fun openBookmarks(routerFragment: RouterFragment?) {
        Bundle().also {
            it.putString("mode", "Bookmarks")

            val newspaperFragment = NewsfeedFragment.newInstance(it)

            routerFragment?.replace(newspaperFragment)
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK allows starting from a non-activity context; FLAG_ACTIVITY_CLEAR_TOP
     * reuses an existing NewspaperView and removes activities above it.
     */
    override fun getNewspaperView(item: MyLibraryItem): Intent =
        Intent(context, NewspaperView::class.java)
            .putExtra("issue_id", item.issue.id)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)

    override fun openCollectionView(dialogRouterFragment: RouterFragment?, cid: String) {}

    /**
     * Throws rather than returning false, so callers cannot use it as a query.
     */
    override fun hasSearchFragmentInBackstack(context: Context?, routerFragment: RouterFragment?): Boolean =
        throw NotImplementedError("Not supported")

    override fun openSettings(
        routerFragment: RouterFragment?,
        section: Int?,
        debugEnabled: Boolean
    ) =
        throw NotImplementedError("Not supported")

    /**
     * Book reading is not available here; asking for its Intent throws.
     */
    override fun getBookReaderView(book: Book?, isSample: Boolean?): Intent =
        throw NotImplementedError("Not supported.")

    /**
     * Tag is the class hash, plus for a NewsfeedFragment with an Intent argument the hash of its
     * "mode" extra, or of defaultHomeMode when that extra is absent. For example, mode "Bookmarks"
     * gives classHash + "Bookmarks".hashCode(). Int addition wraps on overflow but stays
     * deterministic. Any other argument leaves just the class hash, so all such instances share
     * one tag.
     */
    override fun getControllerTag(className: Class<*>, arg: Any?): String {
        var result = className.hashCode()
        if (className == NewsfeedFragment::class.java && arg is Intent) {
            result += arg.getStringExtra("mode")?.hashCode() ?: defaultHomeMode.hashCode()
        }
        return result.toString()
    }

    /**
     * Plain Intent with no flags or extras, resolved against the injected context.
     */
    override fun getMainActivity(): Intent =
        Intent(context, MainActivity::class.java)
}
