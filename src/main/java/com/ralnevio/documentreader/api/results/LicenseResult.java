/*
 * Wraps a License that starts as the unchecked default until fromJson replaces it.
 */
package com.ralnevio.documentreader.api.results;

import org.json.JSONObject;

public class LicenseResult {

    public License license;

    public LicenseResult() {
        license = new License();
    }

    public static LicenseResult fromJson(String source) {
        if (source != null && !source.isEmpty()) {
            try {
                return fromJson(new JSONObject(source));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static LicenseResult fromJson(JSONObject source) {
        LicenseResult result = null;
        if (source != null) {
            result = new LicenseResult();

            // The object is turned back into a string for License.fromJson, and a null from that
            // call replaces the default, so license can end up null.
            result.license = License.fromJson(source.toString());
        }
        return result;
    }
}
