package com.ralnevio.documentreader.api.results;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import org.json.JSONObject;

/**
 * a class used as an item list in DocumentReaderGraphicResult
 */
public class DocumentReaderGraphicField {
    /**
     * source type of the field
     */
    public int sourceType;

    /**
     * field type
     */
    public int fieldType;

    /**
     * coordinates and sizes of field
     */
    public FieldRect fieldRect = new FieldRect();

    /**
     * image
     */
    public Bitmap value;

    /**
     * method to convert json string to class
     *
     * @param json - string in json format
     * @return class object that corresponds to json string
     */
    public static DocumentReaderGraphicField fromJson(String json) {
        if (json != null && !json.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                return fromJson(jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    /**
     * @param field - JSONObject
     * @return give object
     */
    public static DocumentReaderGraphicField fromJson(JSONObject field) {
        if (field != null) {
            try {
                DocumentReaderGraphicField res = new DocumentReaderGraphicField();

                res.sourceType = field.optInt("SourceType");
                res.fieldType = field.optInt("FieldType");
                // Both the image object and its nested image string are required. If either is
                // absent, getJSONObject or getString throws and the method returns null.
                JSONObject value = field.getJSONObject("image");
                String imgString = value.getString("image");

                byte[] data = Base64.decode(imgString, 3);
                // decodeByteArray returns null for bytes it cannot decode, so value can be null
                // while the field itself is still returned.
                final Bitmap bmp = BitmapFactory.decodeByteArray(data, 0, data.length);
                res.value = bmp;

                res.fieldRect = FieldRect.fromJson(field.optString("FieldRect"));
                return res;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return null;
    }
}
