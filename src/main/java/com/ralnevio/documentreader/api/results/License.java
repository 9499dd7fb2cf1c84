/*
 * Holds the outcome of a license check. The public constructor gives an unchecked default with
 * status false and message "Not checked". fromJson builds one from JSON and attaches the parsed
 * Info.
 */
package com.ralnevio.documentreader.api.results;

import org.json.JSONObject;

public class License {
    public final boolean showLogo;
    public final boolean status;
    public final String message;

    public Info info;

    public License(){
        this.showLogo = false;
        this.status = false;
        this.message = "Not checked";
    }

    private License(boolean showLogo, boolean status, String message) {
        this.showLogo = showLogo;
        this.status = status;
        this.message = message;
    }

    public static License fromJson(String source) {
        if (source != null && !source.isEmpty()) {
            try {
                JSONObject jobj = new JSONObject(source);
                // Missing keys fall back to the same values the public constructor uses.
                String message = jobj.optString("message", "Not checked");
                boolean showLogo = jobj.optBoolean("showLogo", false);
                boolean status = jobj.optBoolean("status", false);


                License license = new License(showLogo, status, message);
                // An "info" object is required: without it the toString call fails inside the try,
                // and the whole method returns null.
                license.info = Info.fromJSON(jobj.optJSONObject("info").toString());
                return license;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
