package com.evsanor.pressreader.android.reading.nativeflow.model

import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.core.events.ArticleBookmarkEvent
import com.evsanor.pressreader.android.core.layout.Article
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.reading.nativeflow.dataservice.CollectionsDataService
import com.evsanor.pressreader.android.rx.RxBus
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.UUID

/**
 * Bookmarking is allowed for registered users, or for anyone when the app is configured as free.
 */
fun canBookmark(service: Service) =
    service.isRegisteredUser || ServiceLocator.getInstance().appConfiguration.oemParams.isFreeApp

/**
 * Bookmarks the [article] to/from the "Read later" folder directly.
 */
fun quickBookmarkArticle(service: Service, article: Article, updateViewAction: () -> Unit): Completable =
    ServiceLocator.getInstance().collectionsDataService.let { dataService: CollectionsDataService ->
        val readLaterCollection = Collection.READ_LATER()
        // We update the UI immediately and keep track of the **current** state
        if (article.bookmarkId.isNullOrEmpty()) {
            // Not bookmarked yet and no local collections, so the article is shown as in "Read
            // later" right away.
            if (article.collections.isEmpty()) {
                article.collections.add(readLaterCollection.id)
            } else {
                // we already have some collections -> we'll "clear" them
                article.collections.clear()
                article.bookmarkId = null
            }
        } else {
            // Already bookmarked, so the toggle removes it locally.
            article.collections.clear()
            article.bookmarkId = null
        }
        // The view reflects the optimistic local state before the server answers.
        updateViewAction()

        // Next, we query server to get collections and only then think about actions
        dataService.getArticleCollections(service, article.baseLongArticleId)
            .map { jsonElement ->
                val selectedCollections: MutableSet<Collection> = mutableSetOf<Collection>()

                // Parse the collections returned by the server into the article instance
                article.parseCollections(jsonElement.asJsonObject.getAsJsonArray("collections"))

                // If the article has no collections on the server, we'll use "read later",
                // otherwise the article is removed from its collections.
                if (article.hasCollections()) {
                    // An empty selection sent to the server removes the article from all its
                    // collections; the call blocks so the local sync below runs only after it
                    // completes.
                    selectedCollections.clear()
                } else {
                    selectedCollections.add(readLaterCollection)
                }
                // Now we update the server side
                dataService.addToCollections(service, article, selectedCollections)
                    .blockingAwait()

                // Now we simply sync back the local state
                if (selectedCollections.isEmpty()) {
                    // Local state is made to match what was just sent.
                    article.collections.clear()
                    article.bookmarkId = null
                } else {
                    article.collections.add(readLaterCollection.id)
                }
                ServiceLocator.getInstance().analyticsTracker.bookmarkChanged(article, if (selectedCollections.isEmpty()) "removed" else "added")
                // Subscribers are notified only after the server update has finished.
                RxBus.getDefault().postEvent(ArticleBookmarkEvent(article))
            }
            .ignoreElement()
            .subscribeOn(AndroidSchedulers.mainThread())
            // In case of error, the local state is toggled back
            .doOnError {
                // Undoes the optimistic toggle: a non-empty local set is cleared, an empty one is
                // restored to "Read later".
                val hasSavedCollection = article.collections.isNotEmpty()
                if (hasSavedCollection) {
                    article.collections.clear()
                    article.bookmarkId = null
                } else {
                    // A random bookmark ID marks the article as bookmarked locally
                    article.collections.add(readLaterCollection.id)
                    article.bookmarkId = UUID.randomUUID().toString()
                }
            }
    }
