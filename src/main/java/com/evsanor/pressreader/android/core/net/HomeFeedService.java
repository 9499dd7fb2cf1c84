/*
 * Wraps home feed, category feed, similar-article and monitor requests as JSON Singles, and keeps
 * a lock-guarded cache for the blocking "preload" request. The getFeed overloads all funnel into
 * one private builder that fixes the query parameters, with a default page size of 20.
 * checkTokenIsValid reuses that builder with a limit of 0. getLastToken and submitToken read and
 * write the feed token on the same "v1/homefeed/token" path, using GET and PUT.
 */
package com.evsanor.pressreader.android.core.net;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.evsanor.pressreader.android.core.Service;
import com.evsanor.pressreader.android.di.ServiceLocator;
import com.evsanor.pressreader.android.utils.json.JsonHelper;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Date;

import timber.log.Timber;

public class HomeFeedService {
    /**
     * Lock that serializes getPreloadData, so concurrent callers wait for one network fetch and
     * then read the cache entry it fills.
     */
    private static final Object mPreloadDataLoading = new Object();

    public static Single<JsonElement> getFeed(int direction, String token, String categories) {
        // The third argument is passed on as injectArticleId, and sameUserChannel defaults to
        // false.
        return getFeed(direction, token, categories, false);
    }

    public static Single<JsonElement> getFeed(int direction, String token, String injectArticleId, boolean sameUserChannel) {
        return getFeed(direction, token, injectArticleId, 20, sameUserChannel);
    }

    private static Single<JsonElement> getFeed(int direction, String token, String injectArticleId, int limit, boolean sameUserChannel) {
        return new JsonRequestHelper(
                ServiceLocator.getInstance().getServiceManager().getPrimaryService(),
                "v1/homefeed/items")
                .appendQueryParameter("direction", String.valueOf(direction))
                .appendQueryParameter("token", token)
                .appendQueryParameter("limit", String.valueOf(limit))
                .appendQueryParameter("include", Boolean.toString(sameUserChannel))
                .appendQueryParameter("injectArticleId", injectArticleId)
                .appendQueryParameter("articleFields", Integer.toString(ArticleFields.getFeedArticleFields()))
                .get();
    }

    public static Single<JsonElement> checkTokenIsValid(int direction, String token, String injectArticleId, boolean sameUserChannel) {
        // Sends the same request as getFeed, with the limit set to 0.
        return getFeed(direction, token, injectArticleId, 0, sameUserChannel);
    }

    public static Single<JsonElement> getCategoryArticles(int skip, int count, String category, String locale) {
        String requestName;
        // An empty or null locale drops the locale segment from the path. With a locale, category
        // "news" and locale "en" give "v1/categories/news/locales/en/feed/items".
        if (TextUtils.isEmpty(locale)) {
            requestName = String.format(
                    "v1/categories/%s/feed/items",
                    category);
        } else {
            requestName = String.format(
                    "v1/categories/%s/locales/%s/feed/items",
                    category, locale);
        }

        return new JsonRequestHelper(ServiceLocator.getInstance().getServiceManager().getPrimaryService(),
                requestName)
                .appendQueryParameter("limit", String.valueOf(count))
                .appendQueryParameter("offset", String.valueOf(skip))
                .appendQueryParameter("articleFields", Integer.toString(ArticleFields.getFeedArticleFields()))
                .get();
    }

    public static Single<String> getLastToken() {
        return new JsonRequestHelper(ServiceLocator.getInstance().getServiceManager().getPrimaryService(),
                "v1/homefeed/token")
                .get()
                .map(jsonElement -> {
                    // Reads the "token" member, passing "" to the helper as the fallback value.
                    return JsonHelper.get(jsonElement, "token", "");
                });
    }

    public static Single<JsonElement> getMonitorArticles(Service service, String token, long monitorId, int count) {
        return new JsonRequestHelper(service,
                "TopNewsFeed/GetMonitorArticles")
                .appendQueryParameter("dir", "1")
                .appendQueryParameter("showSame", "true")
                .appendQueryParameter("pageSize", String.valueOf(count))
                .appendQueryParameter("monitor", String.valueOf(monitorId))
                .appendQueryParameter("token", token)
                .get();
    }

    public static JsonElement getPreloadData(boolean fromRequest, Service service) {
        // Returns null without sending any request when no service is given or the service is
        // offline.
        if (service == null || service.isOffline()) {
            return null;
        }

        final JsonRequestHelper rh = new JsonRequestHelper(service, "preload");
        String requestHash = rh.getRequestHash();
        // A null hash skips both the cache and the request, and the method returns null.
        if (requestHash != null) {
            synchronized (mPreloadDataLoading) {
                // fromRequest forces a fresh fetch by skipping the cache read; the fresh result is
                // still stored afterwards.
                JsonElement result = (JsonElement) (fromRequest ? null :
                        PRRequestCache.CACHE.get(requestHash));

                if (result == null) {
                    try {
                        // Blocks the calling thread, while holding the lock, until the request
                        // finishes. A failure is logged and leaves result null.
                        result = rh.get().blockingGet();
                    } catch (Throwable t) {
                        Timber.e(t);
                    }

                    if (result != null) {
                        // Entries expire 15 minutes from now, because 15 * 60 * 1000 = 900000 ms
                        // is added to the current time. Null results are never cached, so the next
                        // call tries again.
                        PRRequestCache.CACHE.add(requestHash, new Date().getTime() + 15 * 60 * 1000, result);
                    }
                }
                return result;
            }
        }

        return null;
    }

    public static Single<JsonElement> getSimilarArticles(Service service, int skip, int count, String articleId) {
        String requestPath = String.format(
                "articles/%s/similars",
                articleId);
        // skip and count are sent as offset and limit, so skip 20 and count 10 send offset=20 and
        // limit=10.
        return new JsonRequestHelper(service, requestPath)
                .appendQueryParameter("limit", String.valueOf(count))
                .appendQueryParameter("offset", String.valueOf(skip))
                .get();
    }

    /**
     * Sends the token as the JSON body {"token": token} with PUT and ignores the response body.
     */
    public static Completable submitToken(String token) {
        JsonObject json = new JsonObject();
        json.addProperty("token", token);
        return new JsonRequestHelper(
                ServiceLocator.getInstance().getServiceManager().getPrimaryService(),
                "v1/homefeed/token")
                .setRequestBody(json)
                .put().toCompletable();
    }
}
