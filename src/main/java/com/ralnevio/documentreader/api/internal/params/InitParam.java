/*
 * Holds the application and storage paths and writes them as the initParam JSON used when the core
 * is initialized.
 */
package com.ralnevio.documentreader.api.internal.params;

import androidx.annotation.NonNull;

import com.ralnevio.common.utils.RegulaLog;

import org.json.JSONObject;

public class InitParam {
    private final String storagePath;
    private final String applicationPath;

    public InitParam(String storagePath, final String applicationPath) {
        this.storagePath = storagePath;
        this.applicationPath = applicationPath;
    }

    @NonNull
    public String toJson() {
        JSONObject item = new JSONObject();
        // An error here is only logged, so the result is never null, at worst "{}" or a partial
        // object.
        try {
            item.put("applicationPath", applicationPath);
            item.put("storagePath", storagePath);
        } catch (Exception e) {
            RegulaLog.d(e);
        }
        return item.toString();
    }
}
