/*
 * Reads a group of image quality checks, turning each "List" entry into an ImageQuality through
 * the JSONObject overload.
 */
package com.ralnevio.documentreader.api.results;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ImageQualityGroup {

    /**
     * Stays the initial empty list when the JSON has no "List" array, so callers get an empty list
     * rather than null.
     */
    public ArrayList<ImageQuality> imageQualityList = new ArrayList<>();
    public int count;
    public int result;

    public static ImageQualityGroup fromJson(String source) {
        if (source != null && !source.isEmpty()) {
            try {
                return fromJson(new JSONObject(source));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static ImageQualityGroup fromJson(JSONObject source) {
        ImageQualityGroup result = null;
        if (source != null) {
            result = new ImageQualityGroup();

            // Read from the JSON as given, not computed from the list, so it may differ from
            // imageQualityList.size().
            result.count = source.optInt("Count");
            result.result = source.optInt("result");

            JSONArray jlist = source.optJSONArray("List");
            if (jlist != null) {
                result.imageQualityList = new ArrayList<>();

                for (int i = 0; i < jlist.length(); i++) {
                    // Entries that are not JSON objects give null here and are dropped, so the
                    // list can be shorter than the array.
                    ImageQuality list_item_obj = ImageQuality.fromJson(jlist.optJSONObject(i));
                    if (list_item_obj != null)
                        result.imageQualityList.add(list_item_obj);
                }
            }
        }
        return result;
    }
}
