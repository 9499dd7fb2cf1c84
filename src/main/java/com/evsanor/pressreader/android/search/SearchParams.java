/*
 * Keeps search parameters in one JSON object, with "query" for the text and "in" for the area, and
 * keeps an Article outside the JSON. JSON errors are logged rather than thrown, so a failed put
 * leaves earlier keys as they were. toString serializes only the JSON, never the article.
 */
package com.evsanor.pressreader.android.search;

import com.evsanor.pressreader.android.core.layout.Article;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public final class SearchParams {

    private final JSONObject mData = new JSONObject();
    private Article mArticle;

    public SearchParams() {
    }

    public SearchParams(String text) {
        try {
            mData.put("query", text);
        } catch (JSONException e) {
            Timber.e(e);
        }
    }

    public SearchParams(String text, String area) {
        try {
            mData.put("query", text);
            mData.put("in", area);
        } catch (JSONException e) {
            Timber.e(e);
        }
    }

    /**
     * Copies every key from json into these parameters and returns this for chaining.
     */
    public SearchParams extend(JSONObject json) {
        try {
            Iterator keys = json.keys();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                // A key already present, such as "query", is replaced by the incoming value.
                mData.put(key, json.get(key));
            }
        } catch (JSONException e) {
            Timber.e(e);
        }
        return this;
    }

    public Article getArticle() {
        return mArticle;
    }

    public String getText() {
        return mData.optString("query");
    }

    public void setArticle(Article article) {
        mArticle = article;
    }

    public void setText(String text) {
        try {
            mData.put("query", text);
        } catch (JSONException e) {
            Timber.e(e);
        }
    }

    public String getDataParameter(String key) {
        return mData.optString(key);
    }

    public String getDataParameter(String key, String defaultValue) {
        // Returns defaultValue only when the key is absent.
        return mData.optString(key, defaultValue);
    }

    @Override
    public String toString() {
        return mData.toString();
    }

}
