/*
 * Maps one image quality check from JSON to three integers; the String overload parses and
 * delegates to the JSONObject overload, and both return null for null input.
 */
package com.ralnevio.documentreader.api.results;

import org.json.JSONObject;

public class ImageQuality {
    public int featureType;
    public int result;
    public int type;

    public static ImageQuality fromJson(String source) {
        if (source != null && !source.isEmpty()) {
            try {
                return fromJson(new JSONObject(source));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static ImageQuality fromJson(JSONObject source) {
        ImageQuality result = null;
        if (source != null) {
            result = new ImageQuality();

            // optInt turns a missing or non-numeric value into 0.
            result.featureType = source.optInt("featureType");
            result.result = source.optInt("result");
            result.type = source.optInt("type");
        }
        return result;
    }
}
