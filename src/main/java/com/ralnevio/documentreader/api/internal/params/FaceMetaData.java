/*
 * Serializes one face's ID, roll angle and bounds into a JSONObject for the faceMetadata array of
 * a processing request.
 */
package com.ralnevio.documentreader.api.internal.params;

import androidx.annotation.Nullable;

import com.ralnevio.common.utils.RegulaLog;
import com.ralnevio.documentreader.api.results.Bounds;

import org.json.JSONObject;

public class FaceMetaData {
    public int ID;
    public int rollAngle;
    @Nullable
    public Bounds bounds = new Bounds();

    public String toJson() {
        JSONObject node = toJsonObject();
        return node != null ? node.toString() : null;
    }

    /**
     * Returns null instead of a partial object if anything fails, such as bounds being null, and
     * toJson then returns null too.
     */
    public JSONObject toJsonObject() {
        JSONObject node = new JSONObject();
        try {
            node.put("ID", ID);
            node.put("rollAngle", rollAngle);
            node.put("bounds", new JSONObject(bounds.toJson()));
        } catch (Exception e) {
            RegulaLog.d(e);
            return null;
        }
        return node;
    }
}
