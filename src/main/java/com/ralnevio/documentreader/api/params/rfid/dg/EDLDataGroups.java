/*
 * Builds the EDL data-group selection from JSON text or an object, falling back to a fixed default
 * set when the input is null, empty or cannot be parsed.
 */
package com.ralnevio.documentreader.api.params.rfid.dg;

import androidx.annotation.NonNull;

import com.ralnevio.common.utils.RegulaLog;

import org.json.JSONObject;

/**
 * DataGroups settings configuration for EDL
 */
public class EDLDataGroups extends DataGroups {

    @NonNull
    public static EDLDataGroups fromJson(String json) {
        if (json != null && !json.isEmpty()) {
            try {
                JSONObject jo = new JSONObject(json);
                return fromJson(jo);
            } catch (Exception e) {
                RegulaLog.d(e);
                // settings will be initialized w/ defaults
            }
        }
        // Also reached when parsing throws, since the catch only logs the error.
        return defaultSettingsInstance();
    }

    @NonNull
    public static EDLDataGroups fromJson(JSONObject json) {
        if (json == null) {
            return defaultSettingsInstance();
        }
        EDLDataGroups settings = new EDLDataGroups();
        // Keys missing from the JSON read as false, so {"DG1":true} enables only DG1 rather than
        // starting from the defaults.
        settings.updateDGsFromJson(json);

        return settings;
    }

    /**
     * Enables DG1 to DG6 and DG11 to DG14; DG7 to DG10 stay at the boolean default of false.
     */
    public static EDLDataGroups defaultSettingsInstance() {
        EDLDataGroups settings = new EDLDataGroups();
        settings.setDG1(true);
        settings.setDG2(true);
        settings.setDG3(true);
        settings.setDG4(true);
        settings.setDG5(true);
        settings.setDG6(true);
        settings.setDG11(true);
        settings.setDG12(true);
        settings.setDG13(true);
        settings.setDG14(true);

        return settings;
    }

    @Override
    protected void updateDGsFromJson(JSONObject jsonDGs) {
        if (jsonDGs == null) {
            return;
        }

        super.updateDGsFromJson(jsonDGs);
    }
}
