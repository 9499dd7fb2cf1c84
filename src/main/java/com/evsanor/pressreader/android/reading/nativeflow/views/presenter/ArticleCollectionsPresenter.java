/*
 * Presenter that backs the collection picker for a single article. It loads its list through the
 * base class, builds an adapter with no issue or page data, and turns a save into either a
 * remove-all call or an add call on the injected collections data service. After a change it
 * updates the article's parsed collections and posts an ArticleBookmarkEvent on the RxBus so
 * listeners see the new bookmark state. After an add it refetches the article's collections from
 * the server instead of applying the selection locally.
 */
package com.evsanor.pressreader.android.reading.nativeflow.views.presenter;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.evsanor.pressreader.android.core.Service;
import com.evsanor.pressreader.android.core.events.ArticleBookmarkEvent;
import com.evsanor.pressreader.android.core.layout.Article;
import com.evsanor.pressreader.android.di.ServiceLocator;
import com.evsanor.pressreader.android.reading.nativeflow.model.Collection;
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.BookmarkCollectionsAdapter;
import com.evsanor.pressreader.android.rx.RxBus;

import io.reactivex.Completable;

import java.util.List;
import java.util.Set;

import timber.log.Timber;

public class ArticleCollectionsPresenter extends CollectionsPresenter {

    private Article mArticle;

    public ArticleCollectionsPresenter(Service service, Article article, JsonElement cachedCollectionsData, Set<String> bookmarkCollections) {
        // Injection has to come first so the inherited mCollectionsService is set before any load
        // or save.
        ServiceLocator.getInstance().getServiceComponent().inject(this);

        mService = service;
        mArticle = article;
        mCachedCollectionsData = cachedCollectionsData;
        mBookmarkCollections = bookmarkCollections;

    }

    /**
     * This is a fire-and-forget refresh that fetches collections by the article's base long id and
     * replaces the article's parsed collections with the response's "collections" array before
     * posting the event. Errors are only logged, and the subscription is not kept.
     */
    private void loadArticleCollection() {
        mCollectionsService.getArticleCollections(mService, mArticle.getBaseLongArticleId())
                .doOnSuccess(articleInfo -> {
                    JsonObject articleInfoJson = articleInfo.getAsJsonObject();
                    mArticle.parseCollections(articleInfoJson.getAsJsonArray("collections"));
                    RxBus.getDefault().postEvent(new ArticleBookmarkEvent(mArticle));
                }).subscribe(collections -> {}, Timber::e);
    }

    @Override
    protected BookmarkCollectionsAdapter createAdapter(List<Collection> collections) {
        // In article mode the adapter gets null for issue, page numbers and page set, and false
        // for the last flag.
        return new BookmarkCollectionsAdapter(collections, null, null, null, false);
    }

    @Override
    public boolean isTheSameSelection(Set<Collection> selection) {
        return mArticle.isTheSameCollections(selection);
    }

    @Override
    public Completable saveToCollections(Set<Collection> selection) {

        // An empty selection removes the article from all its collections, and on completion its
        // local collections are cleared with an empty array rather than refetched.
        if (selection.isEmpty()) {
            return mCollectionsService.removeFromCollections(mService, mArticle)
                    .doOnComplete(() -> {
                        mArticle.parseCollections(new JsonArray());
                        RxBus.getDefault().postEvent(new ArticleBookmarkEvent(mArticle));
                    });
        } else {
            // The returned Completable completes before the refresh started in
            // loadArticleCollection finishes, so the bookmark event from an add arrives later than
            // completion.
            return mCollectionsService.addToCollections(mService, mArticle, selection)
                    .doOnComplete(() -> {
                        ServiceLocator.getInstance().getAnalyticsTracker().bookmarkChanged(mArticle, "added");
                        loadArticleCollection();
                    });
        }
    }

    @Override
    public boolean secondarySaveCondition() {
        // Saving is never blocked by this condition, not even for an empty selection, which
        // removes the article.
        return true;
    }

}
