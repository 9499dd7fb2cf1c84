package com.ralnevio.documentreader.api.results;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * A class that contains information recognized from barcodes, in RFID chips and more.
 */
public class DocumentReaderGraphicResult {

    /**
     * list of fields
     */
    public ArrayList<DocumentReaderGraphicField> fields = new ArrayList<>();


    /**
     * method to convert class to json string
     *
     * @return json string
     */
    public String toJson() {
        try {
            JSONObject jObj = new JSONObject();
            return jObj.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * method to convert json string to class
     *
     * @param json - string in json format
     * @return class object that corresponds to json string
     */
    public static DocumentReaderGraphicResult fromJson(String json) {
        try {
            // Parsing only checks the input. Null or malformed JSON throws here and the method
            // returns null.
            JSONObject jsonObject = new JSONObject(json);

            DocumentReaderGraphicResult res = new DocumentReaderGraphicResult();


            // Any valid JSON gives a result with an empty field list.
            return res;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
