/*
 * Lists articles similar to a base article, paging by item offset rather than by token. The offset
 * grows by the number of items each response returns, and an empty Items array ends the stream.
 * The first page is prefixed with a wide card for the base article itself.
 */
package com.evsanor.pressreader.android.reading.nativeflow.adapters;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.evsanor.pressreader.android.R;
import com.evsanor.pressreader.android.core.layout.Article;
import com.evsanor.pressreader.android.core.net.HomeFeedService;
import com.evsanor.pressreader.android.di.ServiceLocator;
import com.evsanor.pressreader.android.reading.nativeflow.blocks.ArticleCardView;
import com.evsanor.pressreader.android.reading.nativeflow.blocks.EndOfStreamView;
import com.evsanor.pressreader.android.reading.nativeflow.blocks.FlowBlock;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SimilarArticlesDataProvider extends AbstractDataProvider implements Cloneable {

    /**
     * Number of similar items received so far. It serves both as the skip for the next request and
     * as the test for the first page.
     */
    private int mSkipItems;
    private Article mArticle;

    public SimilarArticlesDataProvider(Article baseArticle) {
        // Always queries the primary service from the service manager.
        super(ServiceLocator.getInstance().getServiceManager().getPrimaryService());

        mArticle = baseArticle;
    }

    @Override
    protected Observable<List<FlowBlock>> getData() {
        return HomeFeedService.getSimilarArticles(mService, mSkipItems, 20, mArticle.getLongArticleId())
                .retry(3)
                .observeOn(Schedulers.computation())
                .flatMap(response -> {
                    JsonObject root = response.getAsJsonObject();
                    if (root.has("Items")) {
                        JsonElement items = root.get("Items");
                        if (items.isJsonArray()) {
                            JsonArray jsonArray = items.getAsJsonArray();
                            if (jsonArray.size() == 0) {
                                atEnd = true;
                                List<FlowBlock> blocks = new ArrayList<>();
                                blocks.add(new EndOfStreamView());
                                return Single.just(blocks);
                            }

                            // Captured before mSkipItems grows, because afterwards it would no
                            // longer be zero and the header card would never be added.
                            boolean isFirstPage = mSkipItems == 0;
                            // The skip grows by the page size. For example, pages of 20
                            // give skips of 0, 20 and 40.
                            mSkipItems += jsonArray.size();
                            return convertToFlowObjectList(jsonArray).doOnSuccess(
                                    data -> {
                                        if (isFirstPage) {
                                            // The card shows a clone with its related articles
                                            // cleared and its similars count zeroed, so mArticle
                                            // keeps the count that getTitle reads.
                                            Article a = mArticle.clone();
                                            a.clearRelatedArticles();
                                            a.mSimilarsCount = 0;
                                            ArticleCardView card = new ArticleCardView(a);
                                            // The header spans two columns and asks for view type
                                            // 101. It is inserted at index 0 so it comes before
                                            // the similar articles.
                                            card.setSpanSize(2);
                                            card.setPreferredViewType(101);
                                            data.add(0, card);
                                        }
                                    });
                        }
                    }
                    return Single.error(new IOException("Something went wrong"));
                })
                .toObservable();
    }

    @Override
    public String getTitle() {
        // A null article shows a count of zero.
        int count = mArticle != null ? mArticle.mSimilarsCount : 0;
        return ServiceLocator.getInstance().getContext().getString(R.string.similar_stories, count);
    }

    @Override
    protected String getViewType() {
        return "profile";
    }
}
