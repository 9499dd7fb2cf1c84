package com.ralnevio.documentreader.api.params.rfid.dg;

import androidx.annotation.Nullable;

import com.ralnevio.common.utils.RegulaLog;

import org.json.JSONObject;

/**
 * Holds the DG1–DG14 read flags common to all document types. All flags are false until set.
 * Subclasses add higher groups and must extend both toJsonObject and updateDGsFromJson.
 */
@SuppressWarnings({"JavadocBlankLines"})
public abstract class DataGroups {

    /**
     * DataGroups. If TRUE, the DG will be read during chip reading phase.
     */
    protected boolean mDG1, mDG2, mDG3, mDG4, mDG5, mDG6, mDG7, mDG8, mDG9, mDG10, mDG11, mDG12,
            mDG13, mDG14;

    public boolean isDG1() {
        return mDG1;
    }

    public boolean isDG10() {
        return mDG10;
    }

    public boolean isDG11() {
        return mDG11;
    }

    public boolean isDG12() {
        return mDG12;
    }

    public boolean isDG13() {
        return mDG13;
    }

    public boolean isDG14() {
        return mDG14;
    }

    public boolean isDG2() {
        return mDG2;
    }

    public boolean isDG3() {
        return mDG3;
    }

    public boolean isDG4() {
        return mDG4;
    }

    public boolean isDG5() {
        return mDG5;
    }

    public boolean isDG6() {
        return mDG6;
    }

    public boolean isDG7() {
        return mDG7;
    }

    public boolean isDG8() {
        return mDG8;
    }

    public boolean isDG9() {
        return mDG9;
    }

    /**
     * DataGroups. If TRUE, the DG will be read during chip reading phase.
     */
    public void setDG1(boolean DG1) {
        mDG1 = DG1;
    }

    /**
     * DataGroups. If TRUE, the DG will be read during chip reading phase.
     */
    public void setDG10(boolean DG10) {
        mDG10 = DG10;
    }

    /**
     * DataGroups. If TRUE, the DG will be read during chip reading phase.
     */
    public void setDG11(boolean DG11) {
        mDG11 = DG11;
    }

    /**
     * DataGroups. If TRUE, the DG will be read during chip reading phase.
     */
    public void setDG12(boolean DG12) {
        mDG12 = DG12;
    }

    /**
     * DataGroups. If TRUE, the DG will be read during chip reading phase.
     */
    public void setDG13(boolean DG13) {
        mDG13 = DG13;
    }

    /**
     * DataGroups. If TRUE, the DG will be read during chip reading phase.
     */
    public void setDG14(boolean DG14) {
        mDG14 = DG14;
    }

    /**
     * DataGroups. If TRUE, the DG will be read during chip reading phase.
     */
    public void setDG2(boolean DG2) {
        mDG2 = DG2;
    }

    /**
     * DataGroups. If TRUE, the DG will be read during chip reading phase.
     */
    public void setDG3(boolean DG3) {
        mDG3 = DG3;
    }

    /**
     * DataGroups. If TRUE, the DG will be read during chip reading phase.
     */
    public void setDG4(boolean DG4) {
        mDG4 = DG4;
    }

    /**
     * DataGroups. If TRUE, the DG will be read during chip reading phase.
     */
    public void setDG5(boolean DG5) {
        mDG5 = DG5;
    }

    /**
     * DataGroups. If TRUE, the DG will be read during chip reading phase.
     */
    public void setDG6(boolean DG6) {
        mDG6 = DG6;
    }

    /**
     * DataGroups. If TRUE, the DG will be read during chip reading phase.
     */
    public void setDG7(boolean DG7) {
        mDG7 = DG7;
    }

    /**
     * DataGroups. If TRUE, the DG will be read during chip reading phase.
     */
    public void setDG8(boolean DG8) {
        mDG8 = DG8;
    }

    /**
     * DataGroups. If TRUE, the DG will be read during chip reading phase.
     */
    public void setDG9(boolean DG9) {
        mDG9 = DG9;
    }

    @Nullable
    public String toJson() {
        JSONObject jo = toJsonObject();
        if (jo != null) {
            return jo.toString();
        } else {
            return null;
        }
    }

    @Nullable
    protected JSONObject toJsonObject() {
        // Always writes all fourteen keys, including false ones, so the output is a full snapshot.
        // The key names must match those read in updateDGsFromJson for a round trip to restore the
        // same flags.
        try {
            JSONObject dgs = new JSONObject();
            dgs.put("DG1", isDG1());
            dgs.put("DG2", isDG2());
            dgs.put("DG3", isDG3());
            dgs.put("DG4", isDG4());
            dgs.put("DG5", isDG5());
            dgs.put("DG6", isDG6());
            dgs.put("DG7", isDG7());
            dgs.put("DG8", isDG8());
            dgs.put("DG9", isDG9());
            dgs.put("DG10", isDG10());
            dgs.put("DG11", isDG11());
            dgs.put("DG12", isDG12());
            dgs.put("DG13", isDG13());
            dgs.put("DG14", isDG14());
            return dgs;
        } catch (Exception e) {
            // Any failure is logged and turned into a null result rather than a partial object.
            RegulaLog.d(e);
        }
        return null;
    }

    // Null input leaves every flag unchanged.
    protected void updateDGsFromJson(JSONObject jsonDGs) {
        if (jsonDGs == null) {
            return;
        }
        try {
            // Every flag is overwritten. optBoolean yields false for a missing key or a
            // non-boolean value, and accepts the string "true" in any case. For example,
            // {"DG1":true} sets DG1 and clears DG2–DG14.
            mDG1 = jsonDGs.optBoolean("DG1");
            mDG2 = jsonDGs.optBoolean("DG2");
            mDG3 = jsonDGs.optBoolean("DG3");
            mDG4 = jsonDGs.optBoolean("DG4");
            mDG5 = jsonDGs.optBoolean("DG5");
            mDG6 = jsonDGs.optBoolean("DG6");
            mDG7 = jsonDGs.optBoolean("DG7");
            mDG8 = jsonDGs.optBoolean("DG8");
            mDG9 = jsonDGs.optBoolean("DG9");
            mDG10 = jsonDGs.optBoolean("DG10");
            mDG11 = jsonDGs.optBoolean("DG11");
            mDG12 = jsonDGs.optBoolean("DG12");
            mDG13 = jsonDGs.optBoolean("DG13");
            mDG14 = jsonDGs.optBoolean("DG14");
        } catch (Exception e) {
            RegulaLog.d(e);
        }
    }
}
