package com.ralnevio.documentreader.api.results;

import java.util.ArrayList;

/**
 * a text result of each field can be obtained in specific format/lcid.
 **/
public class DocumentReaderTextField {

    /**
     * a set of values with unique source
     */
    public ArrayList<DocumentReaderValue> values = new ArrayList<>();

    /**
     * When no language is requested, lookups in DocumentReaderResults prefer a field whose lcid is
     * 0.
     */
    public int lcid = 0;

    /**
     * Several fields may share a type; lookups tell them apart by lcid.
     */
    public int fieldType = 0;

    public String fieldName;

    /**
     * field status
     * 0 = not presented
     * 1 = inconsistent
     * 2 = consistent (valid)
     */
    public int status = 0;

    /**
     * method to convert json string to class
     *
     * @param json - string in json format
     * @return always null
     */
    public static DocumentReaderTextField fromJson(String json) {
        return null;
    }

    /**
     * method to convert class to json string
     *
     * @return always an empty string
     */
    public String toJson() {
        return "";
    }

}
