/*
 * Declares the callbacks the native reading flow uses to request navigation and UI. These cover
 * publications, categories, sections, articles, menus, comments, onboarding, authorization and
 * going back. The interface is public, while the wrapper and extension of it shown here are
 * internal.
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

interface FlowListener {

    fun showEditFavouritePublications()

    fun showEditInterests()

    /**
     * Here anchor is nullable, unlike in the two showContextMenu overloads, which require a View.
     */
    fun showFullContextMenu(
        mArticle: Article,
        anchor: View?
    )

    fun showMonitor(dataProvider: AbstractDataProvider)

    fun resetHistory(mode: FlowMode)

    fun openNewspaper(newspaperInfo: NewspaperInfo, openOnReady: Boolean)

    fun openPublicationCategory(category: Category)

    /**
     * postId defaults to null. Overriding functions inherit this default and Kotlin does not let
     * them redeclare it.
     */
    fun showArticleComments(article: Article, postId: String? = null)

    fun requestPostComment(article: Article, comment: Comment?)

    fun requestAuthorization()

    fun showTranslationDialog()

    fun showOnboarding(onlyAddInterests: Boolean)

    fun showSection(section: HomeFeedSection)

    /**
     * These overloads are chosen at compile time by the static type of the first argument, Article
     * or PageSet.
     */
    fun showContextMenu(mArticle: Article, anchor: View)

    fun showContextMenu(pageSet: PageSet, anchor: View)

    fun removeOnboardingFinishedBanner()

    fun showArticle(article: Article)

    fun showSimilar(article: Article)

    fun showRadio(article: Article)

    fun showSingleArticle(article: Article)

    fun back()
}
