/*
 * Represents an image point and converts it to and from JSON with the keys "x" and "y". The String
 * overload of fromJson parses the text and passes it to the JSONObject overload. Null, empty or
 * unparsable text gives null, and a missing key reads as 0 through optInt.
 */
package com.ralnevio.documentreader.api.results;

import org.json.JSONObject;

/**
 * A point of the image, in pixels.
 */
public class Coordinate {

    public int x;

    public int y;

    public Coordinate() {
    }

    public Coordinate(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public String toJson() {
        try {
            JSONObject jobj = new JSONObject();
            jobj.put("x", x);
            jobj.put("y", y);
            return jobj.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when put throws, so callers get an empty string rather than JSON.
        return "";
    }

    public static Coordinate fromJson(String source) {
        if (source != null && !source.isEmpty()) {
            try {
                return fromJson(new JSONObject(source));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static Coordinate fromJson(JSONObject source) {
        if (source == null)
            return null;
        return new Coordinate(source.optInt("x"), source.optInt("y"));
    }
}
