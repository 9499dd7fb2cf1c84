/*
 * Holds the application path used to configure the library and carries it to and from a one-key
 * JSON string.
 */
package com.ralnevio.documentreader.api.params;

import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * Configuration of DocumentReader library
 */
public class InitParam {
    /**
     * Path to app-related directory
     */
    public String applicationPath;

    @Nullable
    public String toJson() {
        JSONObject jObject  = new JSONObject();
        try {
            jObject.put( "applicationPath", applicationPath);
            return jObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only if put throws; the stack trace is printed before null is returned.
        return null;
    }
    @Nullable
    public static InitParam fromJson(String json) {
        try {
            JSONObject obj = new JSONObject(json);
            InitParam param = new InitParam();
            // optString turns an absent "applicationPath" key into an empty string, not null.
            param.applicationPath = obj.optString("applicationPath");
            return param;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
