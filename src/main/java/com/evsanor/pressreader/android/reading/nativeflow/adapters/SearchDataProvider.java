/*
 * Supplies search results as flow blocks. With a usable network they come from the server page by
 * page; otherwise they come from the local search database in one go. Online, each page of Items
 * is resolved through its region ids into full articles. lastPage and isAtEnd track the paging,
 * and reset clears both before a new search.
 */
package com.evsanor.pressreader.android.reading.nativeflow.adapters;

import androidx.annotation.NonNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.evsanor.pressreader.android.core.NetworkConnectionManager;
import com.evsanor.pressreader.android.core.Service;
import com.evsanor.pressreader.android.core.layout.Article;
import com.evsanor.pressreader.android.core.net.ArticleSearchService;
import com.evsanor.pressreader.android.di.ServiceLocator;
import com.evsanor.pressreader.android.reading.nativeflow.blocks.ArticleCardView;
import com.evsanor.pressreader.android.reading.nativeflow.blocks.EmptyResultView;
import com.evsanor.pressreader.android.reading.nativeflow.blocks.EndOfStreamView;
import com.evsanor.pressreader.android.reading.nativeflow.blocks.FlowBlock;
import com.evsanor.pressreader.android.search.SearchParams;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SearchDataProvider extends DataProvider {

    private static final int PAGE_SIZE = 20;
    private final SearchParams mParams;
    /**
     * Zero-based index of the next page to request. It advances only after a non-empty page.
     */
    private int lastPage;
    private boolean isAtEnd;
    public SearchDataProvider(Service service, SearchParams searchParams) {
        super(service);

        mParams = searchParams;
    }

    @Override
    protected Single<List<FlowBlock>> convertToFlowObjectList(JsonArray array, @NonNull HashMap<String, String> params) {

        // A set, so results that share a region id are requested once.
        Set<String> regionIds = new HashSet<>();

        for (JsonElement element : array) {
            JsonObject jsonObject = element.getAsJsonObject();

            // Items with a missing or JSON-null RegionId are skipped and stay out of the request.
            if (jsonObject.get("RegionId") == null
                    || jsonObject.get("RegionId").isJsonNull())
                continue;

            String regionId = jsonObject.get("RegionId").getAsString();
            regionIds.add(regionId);
            // Each element is rewritten in place, so the array passed in is changed as a side
            // effect.
            jsonObject.addProperty("Id", regionId);
            jsonObject.addProperty("Type", 1);
        }

        // Only the collected region ids go into the item request, and the articles come from the
        // Articles array of that response.
        return convertToFlowObjects(
                createBaseGetItemsRequest(regionIds, params)
                        .observeOn(Schedulers.computation())
                        .map(response -> response.getAsJsonObject().get("Articles").getAsJsonArray()));
    }

    private Observable<List<FlowBlock>> getDataOffline() {
        return Observable.fromCallable(() -> {
            // Offline search returns everything at once, so the provider is at its end as soon as
            // this runs.
            isAtEnd = true;

            List<Article> articles = ServiceLocator.getInstance().getSearchDbAdapter().getArticles(mParams);
            List<FlowBlock> blocks = new ArrayList<>(articles.size());
            // No matches give a single EmptyResultView. Otherwise the cards are followed by an
            // EndOfStreamView.
            if (articles.isEmpty())
                blocks.add(new EmptyResultView());
            else {
                for (Article a : articles)
                    blocks.add(new ArticleCardView(a));
                blocks.add(new EndOfStreamView());
            }
            return blocks;
        });
    }

    private Observable<List<FlowBlock>> getDataOnline() {
        return ArticleSearchService.getArticles(mParams, PAGE_SIZE, lastPage)
                .retry(3)
                .observeOn(Schedulers.computation())
                .flatMapObservable(
                        response -> {
                            JsonObject root = response.getAsJsonObject();
                            if (root.has("Items")) {
                                JsonElement items = root.get("Items");
                                // An empty Items array ends paging. On the very first page it
                                // means nothing matched, so EmptyResultView is shown; on a later
                                // page it gives EndOfStreamView. For example, pages 0 and 1 with
                                // 20 results each leave lastPage at 2, and an empty page 2 then
                                // gives EndOfStreamView.
                                if (items.isJsonArray() && items.getAsJsonArray().size() > 0) {
                                    lastPage++;
                                    return convertToFlowObjectList(items.getAsJsonArray(), getItemsRequestParams()).toObservable();
                                } else {
                                    isAtEnd = true;
                                    List<FlowBlock> blocks = new ArrayList<>();
                                    if (lastPage == 0)
                                        blocks.add(new EmptyResultView());
                                    else
                                        blocks.add(new EndOfStreamView());
                                    return Observable.just(blocks);
                                }
                            }
                            return Observable.error(new IOException("Something went wrong"));
                        });
    }


    @Override
    protected Observable<List<FlowBlock>> getData() {
        // The server is used only when the network is up and isOfflineAvailable reports false. In
        // every other case the local database answers.
        if (NetworkConnectionManager.isNetworkAvailable() &&
                !ServiceLocator.getInstance().getServiceReachability().isOfflineAvailable())
            return getDataOnline();
        else return getDataOffline();
    }

    @Override
    protected HashMap<String, String> getItemsRequestParams() {
        return new HashMap<String, String>() {
            {
                put("socialInfoArticles", "");
                put("comment", "LatestByAll");
            }
        };
    }

    public String getSearchText() {
        return mParams.getText();
    }

    @Override
    protected String getViewType() {
        return "search";
    }

    @Override
    public boolean isAtEnd() {
        return isAtEnd;
    }

    @Override
    public void reset() {
        isAtEnd = false;
        lastPage = 0;
    }
}
