package com.ralnevio.documentreader.api.results.rfid;

import org.json.JSONObject;

/**
 * Data of an RFID chip reading session.
 */
public class RFIDSessionData {

    public static RFIDSessionData fromJson(JSONObject source) {
        if (source == null)
            return null;
        return new RFIDSessionData();
    }
}
