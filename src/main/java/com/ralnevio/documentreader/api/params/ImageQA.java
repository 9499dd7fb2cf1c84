/*
 * Holds image-quality check settings and converts them to and from JSON. Every field is a boxed or
 * array type, so an absent key read through JsonUtil can leave it null. fromJson reads each key,
 * turns expectedPass names into int codes, and always builds a new GlaresCheckParams. toJsonObject
 * writes the same keys back, turning the codes into names through eImageQualityCheckType. The two
 * private convertExpectedPass overloads do this mapping, one for each direction.
 */
package com.ralnevio.documentreader.api.params;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;

import com.ralnevio.documentreader.api.enums.eImageQualityCheckType;
import com.ralnevio.documentreader.api.internal.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ImageQA {

    @Nullable
    public Integer dpiThreshold;

    @Nullable
    public Integer angleThreshold;

    /**
     * These are integer check-type codes; the JSON form stores them as names.
     */
    @Nullable
    public int[] expectedPass;

    @Nullable
    public Boolean focusCheck;

    @Nullable
    public Boolean glaresCheck;

    @Nullable
    public Boolean colornessCheck;

    @Nullable
    public Boolean moireCheck;

    public Integer documentPositionIndent;

    @Nullable
    public GlaresCheckParams glaresCheckParams;

    public static class GlaresCheckParams {

        @FloatRange(from = 0.0f, to = 1.0f)
        @Nullable
        public Double imgMarginPart;

        @FloatRange(from = 0.0f, to = 1.0f)
        @Nullable
        public Double maxGlaringPart;

        public void fromJson(JSONObject jsonObject) {
            // The outer fromJson passes optJSONObject, which gives null when the key is missing,
            // so both fields then keep their current values.
            if (jsonObject == null) {
                return;
            }

            imgMarginPart = JsonUtil.optDouble(jsonObject, "imgMarginPart");
            maxGlaringPart = JsonUtil.optDouble(jsonObject, "maxGlaringPart");
        }

        public JSONObject toJsonObject() {
            JSONObject jsonObject = new JSONObject();

            JsonUtil.safePutObjectValue(jsonObject, "imgMarginPart", imgMarginPart);
            JsonUtil.safePutObjectValue(jsonObject, "maxGlaringPart", maxGlaringPart);

            return jsonObject;
        }
    }

    public void fromJson(JSONObject jsonObject) {
        // Null input leaves every field unchanged rather than resetting it.
        if (jsonObject == null) {
            return;
        }

        dpiThreshold = JsonUtil.optInteger(jsonObject, "dpiThreshold");
        angleThreshold = JsonUtil.optInteger(jsonObject, "angleThreshold");
        focusCheck = JsonUtil.optBoolean(jsonObject, "focusCheck");
        glaresCheck = JsonUtil.optBoolean(jsonObject, "glaresCheck");
        colornessCheck = JsonUtil.optBoolean(jsonObject, "colornessCheck");
        moireCheck = JsonUtil.optBoolean(jsonObject, "moireCheck");
        documentPositionIndent = JsonUtil.optInteger(jsonObject, "documentPositionIndent");

        expectedPass = convertExpectedPass(JsonUtil.optStringArray(jsonObject, "expectedPass"));

        // A new instance is created even when the nested key is absent, so after fromJson
        // glaresCheckParams is never null and toJsonObject always writes the nested object.
        glaresCheckParams = new GlaresCheckParams();
        glaresCheckParams.fromJson(jsonObject.optJSONObject("glaresCheckParams"));
    }

    public JSONObject toJsonObject() {
        JSONObject jsonObject = new JSONObject();

        JsonUtil.safePutObjectValue(jsonObject, "dpiThreshold", dpiThreshold);
        JsonUtil.safePutObjectValue(jsonObject, "angleThreshold", angleThreshold);
        JsonUtil.safePutObjectValue(jsonObject, "focusCheck", focusCheck);
        JsonUtil.safePutObjectValue(jsonObject, "glaresCheck", glaresCheck);
        JsonUtil.safePutObjectValue(jsonObject, "colornessCheck", colornessCheck);
        JsonUtil.safePutObjectValue(jsonObject, "moireCheck", moireCheck);
        JsonUtil.safePutObjectValue(jsonObject, "documentPositionIndent", documentPositionIndent);

        // A null expectedPass is written as an empty array, because the int[] overload returns new
        // String[0] for null.
        JsonUtil.safePutObjectArrayValue(jsonObject, "expectedPass", convertExpectedPass(expectedPass));

        if (glaresCheckParams != null) {
            JsonUtil.safePutObjectValue(jsonObject, "glaresCheckParams", glaresCheckParams.toJsonObject());
        }

        return jsonObject;
    }

    /**
     * Maps each code to its name with valueOf and drops codes that give null. For example, codes
     * {a, b} where b has no name yield a one-element array.
     */
    private static String[] convertExpectedPass(@Nullable int[] converted) {
        if (converted != null) {
            List<String> strings = new ArrayList<>();
            for (int i: converted) {
                String str = eImageQualityCheckType.valueOf(i);
                if (str != null) {
                    strings.add(str);
                }
            }
            return strings.toArray(new String[0]);
        } else {
            return new String[0];
        }
    }

    /**
     * Looks up each name with fromValue and skips null results, then unboxes into an int[] sized
     * to the kept count. For example, three names with one unrecognized give a length-2 array.
     * Unlike the other overload, null input returns null.
     */
    private static int[] convertExpectedPass(@Nullable String[] converted) {
        if(converted != null){
            List<Integer> ints = new ArrayList<>();
            for(String str: converted){
                Integer integer = eImageQualityCheckType.fromValue(str);
                if(integer != null)
                    ints.add(integer);
            }
            int[] result = new int[ints.size()];
            for(int i = 0; i < result.length; i++)
                result[i] = ints.get(i);
            return result;
        } else return null;

    }
}
