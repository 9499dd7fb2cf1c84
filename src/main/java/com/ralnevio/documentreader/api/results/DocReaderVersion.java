package com.ralnevio.documentreader.api.results;

import org.json.JSONObject;

/**
 * a class containing API, core and docList versions
 */
public class DocReaderVersion {
   /**
    * API version
    */
    public final String api;

    /**
     * core version
     */
    public final String core;

    /**
     * core mode
     */
    public final String coreMode;

    /**
     * docList version
     */
    public final String docList;

    private DocReaderVersion(String api, String core, String coreMode, String docList) {
        this.api = api;
        this.core = core;
        this.coreMode = coreMode;
        this.docList = docList;
    }

    /**
     * method to convert json string to class
     *
     * @param json - string in json format
     * @return class object that corresponds to json string
     */
    public static DocReaderVersion fromJson(String json) {
        if (json != null && !json.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                // Malformed JSON is caught and gives null, the same as null or empty input.
                return fromJson(jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    /**
     * @param jsonObject - JSONObject
     * @return give object
     */
    public static DocReaderVersion fromJson(JSONObject jsonObject) {
        if (jsonObject != null) {
            String coreMode = jsonObject.optString("CoreMode");
            String core = jsonObject.optString("CoreVersion");
            String docList = jsonObject.optString("DocList");
            // api is never read from the JSON; it is always the fixed string written here. The
            // other three values become empty strings when their keys are absent.
            return new DocReaderVersion("3.4.83838", core, coreMode, docList);
        } else {
            return null;
        }
    }
}
