/*
 * Parses a JSON string of four edge values into a rectangle, returning null for null, empty or
 * unparsable input and 0 for any missing edge.
 */
package com.ralnevio.documentreader.api.results;

import org.json.JSONObject;

public class FieldRect {
    public int bottom;
    public int top;
    public int left;
    public int right;

    public static FieldRect fromJson(String source) {
        if (source != null && !source.isEmpty()) {
            try {
                JSONObject jobj = new JSONObject(source);
                FieldRect result = new FieldRect();

                // Each edge is read on its own, so nothing checks that top is above bottom or left
                // is before right.
                result.bottom = jobj.optInt("bottom");
                result.top = jobj.optInt("top");
                result.left = jobj.optInt("left");
                result.right = jobj.optInt("right");

                return result;

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
