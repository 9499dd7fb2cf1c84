/*
 * Mutable set of eight feature flags parsed from JSON; the String overload parses and delegates to
 * the JSONObject overload, which returns null only for a null object.
 */
package com.ralnevio.documentreader.api.results;

import org.json.JSONObject;

public class InitResult {
    public boolean ocr;
    public boolean barcode;
    public boolean mrz;
    public boolean authenticity;
    public boolean imageQA;
    public boolean locate;
    public boolean rfid;
    public boolean doctype;


    public static InitResult fromJson(String source) {
        if (source != null && !source.isEmpty()) {
            try {
                return fromJson(new JSONObject(source));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Each flag defaults to false when its key is absent, so an empty object gives all false.
     */
    public static InitResult fromJson(JSONObject source) {
        InitResult result = null;
        if (source != null) {
            result = new InitResult();

            result.ocr = source.optBoolean("ocr");
            result.authenticity = source.optBoolean("authenticity");
            result.barcode = source.optBoolean("barcode");
            result.doctype = source.optBoolean("doctype");
            result.imageQA = source.optBoolean("imageQA");
            result.locate = source.optBoolean("locate");
            result.mrz = source.optBoolean("mrz");
            // rfid is read here but has no counterpart in Info.
            result.rfid = source.optBoolean("rfid");
        }
        return result;
    }
}
