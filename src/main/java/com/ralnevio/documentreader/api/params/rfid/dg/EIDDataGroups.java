package com.ralnevio.documentreader.api.params.rfid.dg;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnevio.common.utils.RegulaLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * DataGroups settings configuration for EID
 */
public class EIDDataGroups extends DataGroups {

    /**
     * Groups beyond the base range, false until set or parsed.
     */
    private boolean mDG15, mDG16, mDG17, mDG18, mDG19, mDG20, mDG21;

    @NonNull
    public static EIDDataGroups fromJson(String json) {
        // Null, empty or unparseable input falls back to the defaults.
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

    @NonNull
    public static EIDDataGroups fromJson(JSONObject json) {
        // Only null gives defaults; an object lacking keys clears those flags.
        if (json == null) {
            return defaultSettingsInstance();
        }

        EIDDataGroups settings = new EIDDataGroups();
        settings.updateDGsFromJson(json);

        return settings;
    }

    /**
     * Defaults turn on DG1–DG12 and DG17–DG21. DG13–DG16 are set to false explicitly.
     */
    public static EIDDataGroups defaultSettingsInstance() {
        EIDDataGroups settings = new EIDDataGroups();
        settings.setDG1(true);
        settings.setDG2(true);
        settings.setDG3(true);
        settings.setDG4(true);
        settings.setDG5(true);
        settings.setDG6(true);
        settings.setDG7(true);
        settings.setDG8(true);
        settings.setDG9(true);
        settings.setDG10(true);
        settings.setDG11(true);
        settings.setDG12(true);
        settings.setDG13(false);
        settings.setDG14(false);
        settings.setDG15(false);
        settings.setDG16(false);
        settings.setDG17(true);
        settings.setDG18(true);
        settings.setDG19(true);
        settings.setDG20(true);
        settings.setDG21(true);
        return settings;
    }

    public boolean isDG15() {
        return mDG15;
    }

    public boolean isDG16() {
        return mDG16;
    }

    public boolean isDG17() {
        return mDG17;
    }

    public boolean isDG18() {
        return mDG18;
    }

    public boolean isDG19() {
        return mDG19;
    }

    public boolean isDG20() {
        return mDG20;
    }

    public boolean isDG21() {
        return mDG21;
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

    /**
     * DataGroups. If TRUE, the DG will be read during chip reading phase.
     */
    public void setDG17(boolean DG17) {
        mDG17 = DG17;
    }

    /**
     * DataGroups. If TRUE, the DG will be read during chip reading phase.
     */
    public void setDG18(boolean DG18) {
        mDG18 = DG18;
    }

    /**
     * DataGroups. If TRUE, the DG will be read during chip reading phase.
     */
    public void setDG19(boolean DG19) {
        mDG19 = DG19;
    }

    /**
     * DataGroups. If TRUE, the DG will be read during chip reading phase.
     */
    public void setDG20(boolean DG20) {
        mDG20 = DG20;
    }

    /**
     * DataGroups. If TRUE, the DG will be read during chip reading phase.
     */
    public void setDG21(boolean DG21) {
        mDG21 = DG21;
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
        // If the base object failed, an empty one is used so DG15–DG21 are still written. That
        // output then lacks DG1–DG14.
        JSONObject json = super.toJsonObject();
        if (json == null) {
            json = new JSONObject();
        }

        try {
            json.put("DG15", isDG15());
            json.put("DG16", isDG16());
            json.put("DG17", isDG17());
            json.put("DG18", isDG18());
            json.put("DG19", isDG19());
            json.put("DG20", isDG20());
            json.put("DG21", isDG21());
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

        // The base call sets DG1–DG14 first. The same rule then applies to DG15–DG21: a missing
        // key clears the flag.
        super.updateDGsFromJson(jsonDGs);

        mDG15 = jsonDGs.optBoolean("DG15");
        mDG16 = jsonDGs.optBoolean("DG16");
        mDG17 = jsonDGs.optBoolean("DG17");
        mDG18 = jsonDGs.optBoolean("DG18");
        mDG19 = jsonDGs.optBoolean("DG19");
        mDG20 = jsonDGs.optBoolean("DG20");
        mDG21 = jsonDGs.optBoolean("DG21");
    }
}
