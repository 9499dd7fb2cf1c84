package com.ralnevio.documentreader.api.results;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * class with information about document type or about type and data of found document
 */
public class DocumentReaderDocumentType {

    /**
     * document format
     */
    public int dFormat;

    /**
     * MRZ flag
     */
    public boolean dMRZ;

    /**
     * document name
     */
    public String name;

    /**
     * document type
     */
    public int dType;

    /**
     * country name
     */
    public String dCountryName;

    /**
     * document ICAO code
     */
    public String ICAOCode;

    /**
     * year
     */
    public String dYear;

    /**
     * document description
     */
    public String dDescription;

    /**
     * array of FDSID
     */
    public int[] FDSID;

    /**
     * document ID
     */
    public int documentID;

    /**
     * method to convert json string to class
     *
     * @param json - string in json format
     * @return class object that corresponds to json string
     */
    public static DocumentReaderDocumentType fromJson(String json) {
        if (json != null && !json.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                // Only the OneCandidate object is read. Without it the method returns null, even
                // for valid JSON.
                JSONObject docData = jsonObject.optJSONObject("OneCandidate");
                if (docData != null) {

                    DocumentReaderDocumentType doc = new DocumentReaderDocumentType();

                    doc.documentID = docData.optInt("ID");
                    doc.name = docData.optString("DocumentName");

                    JSONObject fdsidData = docData.optJSONObject("FDSIDList");
                    // Without FDSIDList the type fields keep their defaults of 0, false and null.
                    if (fdsidData != null) {
                        doc.dType = fdsidData.optInt("dType");
                        doc.dMRZ = fdsidData.optBoolean("dMRZ");
                        doc.dCountryName = fdsidData.optString("dCountryName");
                        doc.dYear = fdsidData.optString("dYear");
                        doc.dFormat = fdsidData.optInt("dFormat");
                        doc.ICAOCode = fdsidData.optString("ICAOCode");
                        // Unlike the other strings, a missing description stays null rather than
                        // becoming empty.
                        doc.dDescription = fdsidData.optString("dDescription", null);

                        JSONArray fsidArr = fdsidData.optJSONArray("List");
                        // An absent or empty list leaves FDSID null, never a zero-length array.
                        if (fsidArr != null && fsidArr.length() > 0) {
                            doc.FDSID = new int[fsidArr.length()];
                            for (int i = 0; i < fsidArr.length(); i++) {
                                // Entries that are not numbers are read as 0.
                                doc.FDSID[i] = fsidArr.optInt(i);

                            }
                        }
                    }

                    return doc;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return null;
    }
}
