/*
 * Checked exception that carries the raw response text and a JSON object side by side; both are
 * fixed at construction, no message is set, and the getters return them as stored.
 */
package com.tornemex.pax.sdk.exceptions;

import org.json.JSONObject;

public class DownloadCatalogException extends Exception {

    private final String mStringContent;
    private final JSONObject mJsonContent;

    public DownloadCatalogException(String mStringContent, JSONObject mJsonContent) {
        this.mJsonContent = mJsonContent;
        this.mStringContent = mStringContent;
    }

    public String getStringContent() {
        return mStringContent;
    }

    public JSONObject getJsonContent() {
        return mJsonContent;
    }
}
