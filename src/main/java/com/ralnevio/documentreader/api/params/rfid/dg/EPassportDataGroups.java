/*
 * Extends the shared data-group flags with DG15 and DG16 for ePassports and adds them to parsing,
 * defaults and JSON output. Text input is parsed into an object and passed to the object overload.
 * Either overload falls back to the defaults on null input, and a string that fails to parse also
 * yields the defaults.
 */
package com.ralnevio.documentreader.api.params.rfid.dg;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnevio.common.utils.RegulaLog;

import org.json.JSONException;
import org.json.JSONObject;

public class EPassportDataGroups extends DataGroups {
    private boolean mDG15, mDG16;

    @NonNull
    public static EPassportDataGroups fromJson(String json) {
        if (json != null && !json.isEmpty()) {
            try {
                JSONObject jo = new JSONObject(json);
                return fromJson(jo);
            } catch (Exception e) {
                RegulaLog.d(e);
                // settings will be initialized w/ defaults
            }
        }
        return defaultSettingsInstance();
    }

    public static EPassportDataGroups fromJson(JSONObject json) {
        if (json == null) {
            return defaultSettingsInstance();
        }

        EPassportDataGroups settings = new EPassportDataGroups();
        // Parsed values replace every flag, and the defaults are not applied first.
        settings.updateDGsFromJson(json);

        return settings;
    }

    /**
     * Enables DG1, DG2, DG5, DG7 and DG11 to DG15; every other group, DG16 included, stays false.
     */
    public static EPassportDataGroups defaultSettingsInstance() {
        EPassportDataGroups settings = new EPassportDataGroups();
        settings.setDG1(true);
        settings.setDG2(true);
        settings.setDG5(true);
        settings.setDG7(true);
        settings.setDG11(true);
        settings.setDG12(true);
        settings.setDG13(true);
        settings.setDG14(true);
        settings.setDG15(true);

        return settings;
    }

    public boolean isDG15() {
        return mDG15;
    }

    public boolean isDG16() {
        return mDG16;
    }

    /**
     * DataGroups. If TRUE, the DG will be read during chip reading phase.
     */
    public void setDG15(boolean DG15) {
        mDG15 = DG15;
    }

    /**
     * DataGroups. If TRUE, the DG will be read during chip reading phase.
     */
    public void setDG16(boolean DG16) {
        mDG16 = DG16;
    }

    @Nullable
    @Override
    public String toJson() {
        JSONObject jo = toJsonObject();
        if (jo != null) {
            return jo.toString();
        } else {
            return null;
        }
    }

    @Override
    protected JSONObject toJsonObject() {
        // If the base step fails and returns null, a fresh object is used instead, so the result
        // then holds only DG15 and DG16 and is never null.
        JSONObject json = super.toJsonObject();
        if (json == null) {
            json = new JSONObject();
        }

        try {
            json.put("DG15", isDG15());
            json.put("DG16", isDG16());
        } catch (JSONException e) {
            RegulaLog.d(e);
        }

        return json;
    }

    @Override
    protected void updateDGsFromJson(JSONObject jsonDGs) {
        if (jsonDGs == null) {
            return;
        }

        // The base call fills DG1 to DG14 first; any key absent from the JSON, such as DG16 in
        // {"DG15":true}, reads as false.
        super.updateDGsFromJson(jsonDGs);

        mDG15 = jsonDGs.optBoolean("DG15");
        mDG16 = jsonDGs.optBoolean("DG16");
    }
}
