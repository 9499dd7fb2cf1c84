/*
 * Holds the position, size and status of one located element and converts it to and from JSON,
 * writing and reading the same keys in both directions. fromJson(String) parses the text and hands
 * it to fromJson(JSONObject), which fills every field and passes the five nested points to
 * Coordinate.fromJson. toJson writes the points through Coordinate.toJson. Absent keys never fail;
 * they fall back to org.json defaults.
 */
package com.ralnevio.documentreader.api.results;

import org.json.JSONObject;

public class ElementPosition {

    public int docFormat;
    public int width;
    public int height;
    public double angle;
    public int inverse;
    public int perspectiveTr;
    public int objArea;
    public int objIntAngleDev;
    public int resultStatus;

    /**
     * Starts as null, unlike the four corners, so toJson leaves out "Center" until something
     * assigns it.
     */
    public Coordinate center;

    public Coordinate leftTop = new Coordinate();
    public Coordinate leftBottom = new Coordinate();
    public Coordinate rightTop = new Coordinate();
    public Coordinate rightBottom = new Coordinate();

    /**
     * Any exception while building the object is printed, and an empty string is returned instead
     * of JSON.
     */
    public String toJson() {
        try {
            JSONObject jobj = new JSONObject();

            jobj.put("docFormat", docFormat);
            jobj.put("Width", width);
            jobj.put("Height", height);
            jobj.put("Angle", angle);
            jobj.put("Inverse", inverse);
            jobj.put("PerspectiveTr", perspectiveTr);
            jobj.put("ObjArea", objArea);
            jobj.put("ObjIntAngleDev", objIntAngleDev);
            jobj.put("ResultStatus", resultStatus);

            // Null points are skipped rather than written, so a reader sees the key missing
            // instead of a null value.
            if (center != null)
                jobj.put("Center", center.toJson());
            if (leftTop != null)
                jobj.put("LeftTop", leftTop.toJson());
            if (leftBottom != null)
                jobj.put("LeftBottom", leftBottom.toJson());
            if (rightTop != null)
                jobj.put("RightTop", rightTop.toJson());
            if (rightBottom != null)
                jobj.put("RightBottom", rightBottom.toJson());

            return jobj.toString();

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static ElementPosition fromJson(String source) {
        if (source != null && !source.isEmpty()) {
            try {
                JSONObject jobj = new JSONObject(source);
                return fromJson(jobj);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static ElementPosition fromJson(JSONObject source) {
        ElementPosition result = null;
        if (source != null) {
            result = new ElementPosition();

            // The key is lowercase "docFormat" here and in toJson, unlike the capitalized keys
            // around it; a missing key yields 0.
            result.docFormat = source.optInt("docFormat");
            result.width = source.optInt("Width");
            result.height = source.optInt("Height");
            // optDouble gives NaN, not 0, when "Angle" is absent or not a number.
            result.angle = source.optDouble("Angle");
            result.inverse = source.optInt("Inverse");
            result.perspectiveTr = source.optInt("PerspectiveTr");
            result.objArea = source.optInt("ObjArea");
            result.objIntAngleDev = source.optInt("ObjIntAngleDev");
            result.resultStatus = source.optInt("ResultStatus");

            // These reassign all five points, replacing the corner objects created at construction
            // with whatever Coordinate.fromJson returns for each key.
            result.center = Coordinate.fromJson(source.optJSONObject("Center"));
            result.leftTop = Coordinate.fromJson(source.optJSONObject("LeftTop"));
            result.leftBottom = Coordinate.fromJson(source.optJSONObject("LeftBottom"));
            result.rightTop = Coordinate.fromJson(source.optJSONObject("RightTop"));
            result.rightBottom = Coordinate.fromJson(source.optJSONObject("RightBottom"));
        }
        return result;
    }
}
