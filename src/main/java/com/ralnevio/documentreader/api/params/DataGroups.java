/*
 * Holds one on/off flag for each chip data group 1 to 16 and carries them to and from a JSON
 * string keyed "DG1" to "DG16". toJson writes every flag, and fromJson builds a new object from
 * such a string, so a string made by toJson reads back with the same flags. Both print the
 * exception and return null when the JSON work fails.
 */
package com.ralnevio.documentreader.api.params;

import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * Configuration of readable DATA Groups from the chip
 */
public class DataGroups {

    /**
     * Every flag starts true, so a fresh object requests all sixteen groups.
     */
    public boolean dG1 = true;

    public boolean dG2 = true;

    public boolean dG3 = true;

    public boolean dG4 = true;

    public boolean dG5 = true;

    public boolean dG6 = true;

    public boolean dG7 = true;

    public boolean dG8 = true;

    public boolean dG9 = true;

    public boolean dG10 = true;

    public boolean dG11 = true;

    public boolean dG12 = true;

    public boolean dG13 = true;

    public boolean dG14 = true;

    public boolean dG15 = true;

    public boolean dG16 = true;

    /**
     * Gives null only when building the JSON throws, never a partial string.
     */
    @Nullable
    public String toJson() {
        try {
            JSONObject obj = new JSONObject();
            obj.put("DG1", dG1);
            obj.put("DG2", dG2);
            obj.put("DG3", dG3);
            obj.put("DG4", dG4);
            obj.put("DG5", dG5);
            obj.put("DG6", dG6);
            obj.put("DG7", dG7);
            obj.put("DG8", dG8);
            obj.put("DG9", dG9);
            obj.put("DG10", dG10);
            obj.put("DG11", dG11);
            obj.put("DG12", dG12);
            obj.put("DG13", dG13);
            obj.put("DG14", dG14);
            obj.put("DG15", dG15);
            obj.put("DG16", dG16);

            return obj.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    @Nullable
    public static DataGroups fromJson(String json) {
        // Null or empty input gives null rather than an object of defaults.
        if (json == null || json.isEmpty())
            return null;
        DataGroups dataGroups;
        try {
            JSONObject obj = new JSONObject(json);
            dataGroups = new DataGroups();
            // optBoolean yields false for an absent or non-boolean key, so {"DG1":true} gives dG1
            // true and the other fifteen false, not their field default of true.
            dataGroups.dG1 = obj.optBoolean("DG1");
            dataGroups.dG2 = obj.optBoolean("DG2");
            dataGroups.dG3 = obj.optBoolean("DG3");
            dataGroups.dG4 = obj.optBoolean("DG4");
            dataGroups.dG5 = obj.optBoolean("DG5");
            dataGroups.dG6 = obj.optBoolean("DG6");
            dataGroups.dG7 = obj.optBoolean("DG7");
            dataGroups.dG8 = obj.optBoolean("DG8");
            dataGroups.dG9 = obj.optBoolean("DG9");
            dataGroups.dG10 = obj.optBoolean("DG10");
            dataGroups.dG11 = obj.optBoolean("DG11");
            dataGroups.dG12 = obj.optBoolean("DG12");
            dataGroups.dG13 = obj.optBoolean("DG13");
            dataGroups.dG14 = obj.optBoolean("DG14");
            dataGroups.dG15 = obj.optBoolean("DG15");
            dataGroups.dG16 = obj.optBoolean("DG16");
        } catch (Exception e) {
            e.printStackTrace();
            dataGroups = null;
        }

        return dataGroups;
    }
}
