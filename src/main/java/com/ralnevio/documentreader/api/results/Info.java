/*
 * Immutable set of seven feature flags, built only through fromJSON because the constructor is
 * private. fromJSON parses the string and reads each flag with optBoolean, so a missing value
 * becomes false. It returns null on null, empty or unparsable input.
 */
package com.ralnevio.documentreader.api.results;

import org.json.JSONObject;

public class Info {
    public final boolean authenticity;
    public final boolean barcode;
    public final boolean doctype;
    public final boolean imageQA;
    public final boolean locate;
    public final boolean mrz;
    public final boolean ocr;

    /**
     * All seven parameters are booleans, so two arguments swapped in the call would still compile;
     * the order must match the field list.
     */
    private Info(boolean authenticity, boolean barcode, boolean doctype, boolean imageQA,
                 boolean locate, boolean mrz, boolean ocr) {
        this.authenticity = authenticity;
        this.barcode = barcode;
        this.doctype = doctype;
        this.imageQA = imageQA;
        this.locate = locate;
        this.mrz = mrz;
        this.ocr = ocr;
    }

    /**
     * License.fromJson calls this with the serialized "info" object.
     */
    public static Info fromJSON(String jsonInfo) {
        if (jsonInfo != null && !jsonInfo.isEmpty()) {
            try {
                JSONObject jobj = new JSONObject(jsonInfo);
                boolean authenticity = jobj.optBoolean("authenticity");
                boolean barcode = jobj.optBoolean("barcode");
                boolean doctype = jobj.optBoolean("doctype");
                boolean imageQA = jobj.optBoolean("imageQA");
                boolean locate = jobj.optBoolean("locate");
                boolean mrz = jobj.optBoolean("mrz");
                boolean ocr = jobj.optBoolean("ocr");


                return new Info(authenticity, barcode, doctype, imageQA, locate, mrz, ocr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
