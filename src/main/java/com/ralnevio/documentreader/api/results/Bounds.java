package com.ralnevio.documentreader.api.results;

import org.json.JSONObject;

/**
 * A rectangle of the image: its top left corner and its size, in pixels.
 */
public class Bounds {

    public int x;

    public int y;

    public int width;

    public int height;

    public String toJson() {
        try {
            JSONObject jobj = new JSONObject();
            jobj.put("x", x);
            jobj.put("y", y);
            jobj.put("width", width);
            jobj.put("height", height);
            return jobj.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
