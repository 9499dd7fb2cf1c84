/*
 * Searches the publication catalog of the primary service by title, ordered by rank descending.
 * Each returned item becomes a Newspaper holding its name and cid, plus its latest issue date when
 * that date can be parsed.
 */
package com.evsanor.pressreader.android.core.net;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.evsanor.pressreader.android.core.catalog.Newspaper;
import com.evsanor.pressreader.android.di.ServiceLocator;

import io.reactivex.Single;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class SourcesService {

    public static Single<List<Newspaper>> getSources(String fullTitle, int limit) {
        return new JsonRequestHelper(ServiceLocator.getInstance().getServiceManager().getPrimaryService(), "catalog/publications")
                .appendQueryParameter("orderBy", "rank desc")
                .appendQueryParameter("q", fullTitle)
                .appendQueryParameter("limit", String.valueOf(limit))
                .get()
                .map(root -> {
                    List<Newspaper> newspapers = new ArrayList<>();

                    // A null body, or one without a non-null "items" field, gives an empty list.
                    if (root != null && root.getAsJsonObject().has("items")) {
                        JsonElement itemsElement = root.getAsJsonObject().get("items");

                        if (!itemsElement.isJsonNull()) {
                            JsonArray items = itemsElement.getAsJsonArray();
                            // The pattern carries no time zone, so issue dates are read in the
                            // device's default zone.
                            DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                            for (int i = 0; i < items.size(); i++) {
                                JsonObject item = items.get(i).getAsJsonObject();
                                Newspaper n = new Newspaper();
                                n.setTitle(item.getAsJsonPrimitive("name").getAsString());
                                n.setCid(item.getAsJsonPrimitive("cid").getAsString());
                                // A missing latestIssue, or a date that does not match the
                                // pattern, is only logged. The newspaper is still added, with
                                // latestIssueDate not assigned.
                                try {
                                    n.latestIssueDate = df.parse(item.getAsJsonObject("latestIssue").getAsJsonPrimitive("issueDate").getAsString());
                                } catch (Throwable ignored) {
                                    Timber.e(ignored);
                                }
                                newspapers.add(n);
                            }
                        }
                    }

                    return newspapers;
                });
    }
}
