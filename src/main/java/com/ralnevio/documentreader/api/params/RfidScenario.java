/*
 * Holds the RFID reading settings and converts them to and from a JSON string. toJson nests the
 * data groups as an object under "dataGroups", and fromJson reads that key back through
 * DataGroups.fromJson. Both catch every exception and print it, so toJson can return partial JSON
 * and fromJson returns null.
 */
package com.ralnevio.documentreader.api.params;

import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * Settings of the RFID chip reading: which data groups are read.
 */
public class RfidScenario {

    public DataGroups dataGroups = new DataGroups();

    public String toJson() {
        JSONObject jObject = new JSONObject();
        try {
            if (dataGroups != null)
                jObject.put("dataGroups", new JSONObject(dataGroups.toJson()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jObject.toString();
    }

    @Nullable
    public static RfidScenario fromJson(String json) {
        if (json == null || json.isEmpty())
            return null;
        try {
            JSONObject obj = new JSONObject(json);
            RfidScenario scenario = new RfidScenario();
            if (obj.has("dataGroups"))
                scenario.dataGroups = DataGroups.fromJson(obj.optString("dataGroups"));
            return scenario;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
