/*
 * Loads article content from the server as JSON and, for single articles, parses it into Article
 * objects. Requests are built with JsonRequestHelper and returned as Singles whose parsing runs on
 * the computation scheduler. Two endpoints are used: v1/articles, and articles/GetItems, which
 * takes a comma-separated id list plus a view type and extra parameters. Translated single
 * articles are kept in a static in-memory list. That list is checked before any request, extended
 * after each successful load, and shared by all callers for the life of the process.
 */
package com.evsanor.pressreader.android.core.net;

import androidx.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.evsanor.pressreader.android.core.Service;
import com.evsanor.pressreader.android.core.layout.Article;
import com.evsanor.pressreader.android.core.layout.article.LoaderFromJson;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ArticleService {

    /**
     * A copy-on-write list lets getTranslatedArticle iterate while doOnSuccess callbacks add
     * entries from other threads. Entries are only added, never removed.
     */
    private static List<TranslatedArticle> translatedArticles = new CopyOnWriteArrayList<>();


    public static Single<Article> getArticle(Service service, String longArticleId) {
        // articleFields is Integer.MAX_VALUE, which sets all 31 low bits of the field value.
        return new JsonRequestHelper(service, "v1/articles/" + longArticleId)
                .appendQueryParameter("confirm", "true")
                .appendQueryParameter("articleFields", Integer.toString(Integer.MAX_VALUE))
                .get()
                .observeOn(Schedulers.computation())
                .map(article -> LoaderFromJson.parse(article.getAsJsonObject()));
    }

    public static Single<Article> getArticle(Service service, String longArticleId, String viewType, Map<String, String> params) {
        String path = "articles/GetItems";
        JsonRequestHelper helper = new JsonRequestHelper(service, path)
                .appendQueryParameter("articles", longArticleId)
                .appendQueryParameter("pages", "")
                .appendQueryParameter("options", "1")
                .appendQueryParameter("comment", "LatestByAll")
                .appendQueryParameter("viewType", viewType);
        // With null params, only the fixed parameters are sent.
        if (params != null) {
            for (String key : params.keySet()) {
                helper.appendQueryParameter(key, params.get(key));
            }
        }
        // Only the first entry of the Articles array is parsed. An empty array makes get(0) throw,
        // which reaches the subscriber as an error of the Single.
        return helper.get()
                .observeOn(Schedulers.computation())
                .map(response -> LoaderFromJson.parse(
                        response.getAsJsonObject()
                                .getAsJsonArray("Articles")
                                .get(0)
                                .getAsJsonObject())
                );
    }

    public static Single<JsonElement> getArticles(Service service, Collection<String> longArticleIds, String viewType, Map<String, String> params) {
        // Every id is followed by a comma, so ids a and b become "a,b," with a trailing comma. An
        // empty collection gives an empty string.
        StringBuilder sb = new StringBuilder();
        for (String longArticleId : longArticleIds) {
            sb.append(longArticleId);
            sb.append(",");
        }
        String path = "articles/GetItems";
        JsonRequestHelper helper = new JsonRequestHelper(service, path)
                .appendQueryParameter("articles", sb.toString())
                .appendQueryParameter("pages", "")
                .appendQueryParameter("options", "1")
                .appendQueryParameter("comment", "LatestByAll")
                .appendQueryParameter("viewType", viewType);
        if (params != null) {
            for (String key : params.keySet()) {
                helper.appendQueryParameter(key, params.get(key));
            }
        }
        // Returns the raw JSON unparsed and leaves its interpretation to the caller.
        return helper.get();
    }

    public static Single<Article> getTranslatedArticle(Service service, String longArticleId, String lang) {
        // A cache hit needs both the language and the long article id to match, and returns at
        // once without a request.
        for (TranslatedArticle item : translatedArticles) {
            if (item.language.equals(lang) && item.article.getLongArticleId().equals(longArticleId)) {
                return Single.just(item.article);
            }

        }
        return new JsonRequestHelper(service, "articles/GetArticle")
                .appendQueryParameter("key", longArticleId)
                .appendQueryParameter("options", "1")
                .appendQueryParameter("lng", lang)
                .appendQueryParameter("useContentProxy", "true")
                .get()
                .observeOn(Schedulers.computation())
                .map(response -> LoaderFromJson.parse(response.getAsJsonObject()))
                .doOnSuccess(article -> {
                    // Caches the parsed article under the requested language. The list never
                    // checks for an existing entry before adding.
                    translatedArticles.add(new TranslatedArticle(lang, article));
                });
    }

    /**
     * Endpoint to get translated articles.
     *
     * @param service        current service
     * @param longArticleIds ids of articles
     * @param fields         bit-enum of article fields to return
     * @param lang           language
     * @return articles as a JSON array
     */
    public static Single<JsonArray> getTranslatedArticlesV2(Service service, Collection<String> longArticleIds, int fields, String lang) {
        // Builds the same trailing-comma id list as getArticles.
        StringBuilder ids = new StringBuilder();
        for (String longArticleId : longArticleIds) {
            ids.append(longArticleId);
            ids.append(",");
        }
        return new JsonRequestHelper(service, "v1/articles")
                .appendQueryParameter("ids", ids.toString())
                .appendQueryParameter("articleFields", Integer.toString(fields))
                .appendQueryParameter("lang", lang)
                .get()
                .observeOn(Schedulers.computation())
                .map(JsonElement::getAsJsonArray);
    }

    public static Single<JsonElement> getTranslatedArticles(Service service, Collection<String> longArticleIds, String lang) {
        Map<String, String> params = new HashMap<>();
        params.put("language", lang);
        // Delegates to GetItems with the text view type and the language passed as a language
        // parameter.
        return getArticles(service, longArticleIds, "text", params);
    }

    /**
     * Pairs an article with the language it was loaded in, for the static cache.
     */
    private static class TranslatedArticle {
        public final String language;
        public final Article article;

        public TranslatedArticle(String language, Article article) {
            this.language = language;
            this.article = article;
        }

        /**
         * Two entries are equal when their language and long article id match, whatever else the
         * articles hold.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) return true;
            if (obj == null || getClass() != obj.getClass()) return false;
            TranslatedArticle that = (TranslatedArticle) obj;
            if (!that.language.equals(this.language)) return false;
            if (!that.article.getLongArticleId().equals(this.article.getLongArticleId())) return false;
            return true;
        }
    }
}
