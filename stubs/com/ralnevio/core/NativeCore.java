package com.ralnevio.core;

import android.content.Context;
import android.graphics.Bitmap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the document reader's native recognition engine (the "AndroidSdk" library that
 * NativeWrapper binds), which can't be had. It answers NativeWrapper's calls in the engine's reply
 * format so that the reader and its scanner screen run:
 * - setting a licence (12100) is always refused: no licence is ever accepted, so the reader never
 *   becomes ready and offers no capability;
 * - it recognises nothing: a video frame yields "not finished, nothing found", a still image
 *   "finished, nothing found", and no document images;
 * - it reads no RFID chip.
 */
final class NativeCore {

    static final String LICENCE_REFUSED = "License refused: the recognition engine is not available";

    private NativeCore() {
    }

    static String process(Context context, int command, byte[] data, String params) {
        try {
            switch (command) {
                case 12100: // set licence
                    JSONObject reply = new JSONObject();
                    reply.put("license", refusedLicence());
                    reply.put("initialized", capabilities());
                    reply.put("coreInfo", new JSONObject().put("CoreVersion", "").put("CoreMode", "").put("DocList", ""));
                    reply.put("scenario", new JSONArray());
                    return reply.toString();
                case 12103: // init
                    return capabilities().toString();
                case 12101: // video frame
                case 12102:
                    return new JSONObject().put("ProcessingFinished", 0).toString();
                case 12104: // still image
                    return new JSONObject().put("ProcessingFinished", 1).toString();
                default: // new document, new page, unload
                    return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    static Bitmap getImageResults(Context context) {
        return null;
    }

    static Bitmap[] getDocumentImages(Context context) {
        return null;
    }

    static ImageResult[] getRichDocumentImages(Context context) {
        return null;
    }

    /**
     * resultRfid 1: no chip data was read.
     */
    static String readRfid(String parameters) {
        try {
            return new JSONObject().put("ProcessingFinished", 1).put("resultRfid", 1).toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private static JSONObject refusedLicence() throws Exception {
        return new JSONObject()
                .put("status", false)
                .put("showLogo", false)
                .put("message", LICENCE_REFUSED)
                .put("info", capabilities());
    }

    private static JSONObject capabilities() throws Exception {
        JSONObject info = new JSONObject();
        for (String key : new String[]{"ocr", "barcode", "mrz", "authenticity", "imageQA", "locate", "rfid", "doctype"})
            info.put(key, false);
        return info;
    }
}
