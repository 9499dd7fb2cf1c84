package com.ralnevio.documentreader.api.params;

import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * Describes details of image to be processed.
 */
public class ImageInputParam {
    /**
     * Image format type.
     */
    public int type;
    /**
     * Image rotation value
     * Default: 0
     */
    public int rotation = 0;
    /**
     * Left boundary of a crop
     */
    public int cropLeft;
    /**
     * Bottom boundary of a crop
     */
    public int cropBottom;
    /**
     * Right boundary of a crop in pixels
     */
    public int cropRight;
    /**
     * Top boundary of a crop in pixels
     */
    public int cropTop;
    /**
     * Width of the image in pixels.
     */
    public int width;
    /**
     * Height of the image in pixels.
     */
    public int height;

    /**
     * Describes details of image to be processed.
     *
     * <p><b>Warning!</b></p>
     * <p>Make sure that the image is not corrupted.</p>
     *
     * @param width width of the image in pixels
     * @param height height of the image in pixels
     * @param type image format type
     */
    public ImageInputParam(int width, int height, int type) {
        this.width = width;
        this.height = height;
        this.type = type;
        // The crop starts as the full image. For 640x480 the crop is left 0, top 0, right 640,
        // bottom 480.
        cropRight = width;
        cropBottom = height;
    }

    /**
     * Serializes to JSON string
     *
     * @return serialized string
     */
    public String toJson() {
        JSONObject jObject  = new JSONObject();
        try {
            jObject.put("rotation", rotation);
            jObject.put("cropLeft", cropLeft);
            jObject.put("cropBottom", cropBottom);
            jObject.put("cropRight", cropRight);
            jObject.put("cropTop", cropTop);
            jObject.put("type", type);
            jObject.put("height", height);
            jObject.put("width", width);
            return jObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Returns an empty string on failure, unlike the other toJson methods here, which return
        // null. InputParams would fail to parse this empty string as a JSONObject.
        return "";
    }

    /**
     * Extracts from JSON string
     *
     * @param json serialized string
     * @return an object obtained from JSON string
     */
    @Nullable
    public static ImageInputParam fromJson(String json) {
        try {
            JSONObject obj = new JSONObject(json);
            int type = obj.optInt("type");
            int width = obj.optInt("width");
            int height = obj.optInt("height");
            ImageInputParam param = new ImageInputParam(width, height, type);
            // Absent crop keys keep the full-image crop set by the constructor.
            // JSON without "cropRight" leaves cropRight at width.
            param.cropBottom = obj.optInt("cropBottom", param.cropBottom);
            param.cropLeft = obj.optInt("cropLeft");
            param.cropRight = obj.optInt("cropRight", param.cropRight);
            param.cropTop = obj.optInt("cropTop");
            param.rotation = obj.optInt("rotation");
            return param;
        } catch (Exception e) {
            e.printStackTrace();
            // Any parse failure gives null.
            return null;
        }
    }
}
