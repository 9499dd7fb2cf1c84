/*
 * Queries and clears full-text search history on the primary service through JsonRequestHelper.
 * getRecommendation and search each send a pattern and a row count as query parameters. They then
 * turn the returned JSON array of strings into one Recommendation or SearchHistory per element, in
 * response order. remove clears history for one search area, and each call builds its own request,
 * so the methods share no state.
 */
package com.evsanor.pressreader.android.core.net;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.evsanor.pressreader.android.di.ServiceLocator;
import com.evsanor.pressreader.android.search.SearchHistory;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class FTSHistoryService {

    /**
     * Area values sent as the SearchArea query parameter by remove and search.
     */
    public static final int AREA_DEFAULT = 1;
    public static final int AREA_HOTSPOT = 2;
    public static final int AREA_OTHER = 4;

    @Retention(RetentionPolicy.SOURCE)
    public @interface Area {
    }

    /**
     * The limit is sent as rowCount, so limit 5 sends rowCount=5. The emitted list is empty when
     * the response element is null.
     */
    public static Single<List<Recommendation>> getRecommendation(String textToSearch, int limit) {
        return new JsonRequestHelper(ServiceLocator.getInstance().getServiceManager().getPrimaryService(), "fts/GetRecommendation")
                .appendQueryParameter("pattern", textToSearch)
                .appendQueryParameter("rowCount", String.valueOf(limit))
                .get()
                .map(jsonElement -> {
                    List<Recommendation> result = new ArrayList<>();
                    if (jsonElement != null) {
                        JsonArray messagesJson = jsonElement.getAsJsonArray();
                        if (messagesJson != null) {
                            // The list is re-created with the array's length so it is allocated
                            // once. Each element must be a JSON string, since getAsString is
                            // called on it.
                            result = new ArrayList<>(messagesJson.size());
                            for (int i = 0; i < messagesJson.size(); i++) {
                                result.add(new Recommendation(messagesJson.get(i).getAsString()));
                            }
                        }
                    }
                    return result;
                });
    }

    public static Completable remove(@Area int area) {
        return new JsonRequestHelper(ServiceLocator.getInstance().getServiceManager().getPrimaryService(), "fts/RemoveHistory")
                .appendQueryParameter("SearchArea", String.valueOf(area))
                .get().toCompletable();
    }

    public static Single<List<SearchHistory>> search(String searchText, @Area int area, int limit) {
        return new JsonRequestHelper(ServiceLocator.getInstance().getServiceManager().getPrimaryService(), "fts/GetHistory")
                .appendQueryParameter("useContentProxy", String.valueOf(true))
                .appendQueryParameter("SearchArea", String.valueOf(area))
                .appendQueryParameter("pattern", searchText)
                .appendQueryParameter("rowCount", String.valueOf(limit))
                .get()
                .map(jsonElement -> {
                    List<SearchHistory> result = new ArrayList<>();
                    if (jsonElement != null) {
                        JsonArray messagesJson = jsonElement.getAsJsonArray();
                        if (messagesJson != null) {
                            result = new ArrayList<>(messagesJson.size());
                            for (int i = 0; i < messagesJson.size(); i++) {
                                result.add(new SearchHistory(messagesJson.get(i).getAsString()));
                            }
                        }
                    }
                    return result;
                });

    }

    /**
     * Wraps one suggestion string returned by getRecommendation.
     */
    public static class Recommendation {
        public String value;

        public Recommendation(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            // An empty or null value falls back to Object's default text instead of returning an
            // empty string.
            if (!TextUtils.isEmpty(value)) {
                return value;
            }
            return super.toString();
        }
    }
}
