package com.ralnevio.documentreader.api.results;

import org.json.JSONObject;

/**
 * Class that is used to represent the current scenario items in the camera scenario management.
 * The data present in this class contains the current scenario information.
 * User can manage those scenario properties and customize them with owns.
 */
public class DocumentReaderScenarioFull {

    /**
     * Scenario name displayed in DocumentReader's UI.
     */
    public String name;

    /**
     * Scenario caption displayed in DocumentReader's UI.
     */
    public String caption;

    /**
     * Scenario description displayed in DocumentReader's UI.
     */
    public String description;

    /**
     * Flag describes if user allowed to scan barcode when processing the document.
     */
    public int externalBarcode;

    /**
     * Flag describes if user allowed to remove face from document when processing the document.
     */
    public int externalFace;

    /**
     * List of shapes and UI elements used to configure Document Reader UI.
     */
    public String frame;

    /**
     * Flag that describes if the current scenario detects multi-pages documents.
     */
    public int multiPageOff;

    /**
     * Scenario full description.
     *
     * @param json - json string.
     * @return DocumentReaderScenarioFull object contains received json data.
     */
    public static DocumentReaderScenarioFull fromJson(String json) {
        try {
            // Null or malformed JSON throws here and the method returns null.
            JSONObject jsonObject = new JSONObject(json);

            DocumentReaderScenarioFull scenario = new DocumentReaderScenarioFull();

            // The JSON keys differ from the field names: desc, barcodeExt and faceExt fill
            // description, externalBarcode and externalFace.
            scenario.description = jsonObject.optString("desc");
            scenario.externalBarcode = jsonObject.optInt("barcodeExt");
            scenario.externalFace = jsonObject.optInt("faceExt");
            scenario.frame = jsonObject.optString("frame");
            scenario.multiPageOff = jsonObject.optInt("multiPageOff");
            scenario.name = jsonObject.optString("name");
            scenario.caption = jsonObject.optString("caption");

            // Missing keys leave strings empty and integers 0, so an empty object still gives a
            // scenario.
            return scenario;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
