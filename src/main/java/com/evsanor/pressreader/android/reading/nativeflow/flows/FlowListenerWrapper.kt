/*
 * Forwards every FlowListener call unchanged to the listener given at construction. The class is
 * open and overrides stay open by default, so a subclass can intercept only the callbacks it
 * needs. All other calls still reach the wrapped listener, which stays reachable through the
 * public listener property.
 */
package com.evsanor.pressreader.android.reading.nativeflow.flows

import android.view.View
import com.evsanor.pressreader.android.core.catalog.Category
import com.evsanor.pressreader.android.core.layout.Article
import com.evsanor.pressreader.android.mylibrary.NewspaperInfo
import com.evsanor.pressreader.android.reading.nativeflow.FlowMode
import com.evsanor.pressreader.android.reading.nativeflow.adapters.AbstractDataProvider
import com.evsanor.pressreader.android.reading.nativeflow.model.Comment
import com.evsanor.pressreader.android.reading.nativeflow.model.HomeFeedSection
import com.evsanor.pressreader.android.reading.nativeflow.model.PageSet

internal open class FlowListenerWrapper(
    val listener: FlowListener
) : FlowListener {

    /**
     * Each override is an expression body, so its return type is Unit, inferred from the delegated
     * call.
     */
    override fun showEditFavouritePublications() =
        listener.showEditFavouritePublications()

    override fun showEditInterests() =
        listener.showEditInterests()

    /**
     * The nullable anchor is passed through as is, with no check here.
     */
    override fun showFullContextMenu(
        mArticle: Article,
        anchor: View?
    ) = listener.showFullContextMenu(mArticle, anchor)

    override fun showMonitor(dataProvider: AbstractDataProvider) =
        listener.showMonitor(dataProvider)

    override fun resetHistory(mode: FlowMode) =
        listener.resetHistory(mode)

    override fun openNewspaper(
        newspaperInfo: NewspaperInfo,
        openOnReady: Boolean
    ) = listener.openNewspaper(newspaperInfo, openOnReady)

    override fun openPublicationCategory(category: Category) =
        listener.openPublicationCategory(category)

    /**
     * No default is written for postId, but Kotlin carries over the interface's null default.
     * Calls made through a wrapper may therefore still omit it.
     */
    override fun showArticleComments(article: Article, postId: String?) =
        listener.showArticleComments(article, postId)

    override fun requestPostComment(article: Article, comment: Comment?) =
        listener.requestPostComment(article, comment)

    override fun requestAuthorization() =
        listener.requestAuthorization()

    override fun showTranslationDialog() =
        listener.showTranslationDialog()

    override fun showOnboarding(onlyAddInterests: Boolean) =
        listener.showOnboarding(onlyAddInterests)

    override fun showSection(section: HomeFeedSection) =
        listener.showSection(section)

    override fun showContextMenu(mArticle: Article, anchor: View) =
        listener.showContextMenu(mArticle, anchor)

    /**
     * Each overload forwards to the matching overload on the wrapped listener, because the
     * parameter types stay the same.
     */
    override fun showContextMenu(pageSet: PageSet, anchor: View) =
        listener.showContextMenu(pageSet, anchor)

    override fun removeOnboardingFinishedBanner() =
        listener.removeOnboardingFinishedBanner()

    override fun showArticle(article: Article) =
        listener.showArticle(article)

    override fun showSimilar(article: Article) =
        listener.showSimilar(article)

    override fun showRadio(article: Article) =
        listener.showRadio(article)

    override fun showSingleArticle(article: Article) =
        listener.showSingleArticle(article)

    /**
     * A subclass that overrides back decides for itself whether the wrapped listener still
     * receives the call.
     */
    override fun back() =
        listener.back()
}
