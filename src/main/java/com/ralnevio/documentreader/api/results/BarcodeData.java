package com.ralnevio.documentreader.api.results;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * a class to transfer data of barcode scanner
 */
public class BarcodeData {

    /**
     * type of bar code
     */
    public static final String QRCODE = "qrcode";
    /**
     * type of bar code
     */
    public static final String AZTEC = "aztec";

    /**
     * scanned data
     */
    public String data;

    /**
     * barcode type
     */
    public String type;

    /**
     * location area of barcode (4 items)
     */
    public Coordinate[] corners = new Coordinate[4];

    /**
     * method to convert class to json string
     *
     * @return json string, or null if there are no corners
     */

    public String toJson() {
        JSONObject jObj = new JSONObject();
        try {
            jObj.put("data", this.data);
            jObj.put("type", this.type);

            // Without corners nothing is produced, even when data and type are set, and the caller
            // gets null.
            if (this.corners != null) {
                JSONArray cornersArray = new JSONArray();

                for (Coordinate cur : this.corners) {
                    // Each corner goes through its own JSON string. A null entry throws here, and
                    // the whole call then returns null.
                    cornersArray.put(new JSONObject(cur.toJson()));
                }

                jObj.put("corners", cornersArray);
                return jObj.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * method to convert json string to class
     *
     * @param json - string in json format
     * @return class object that corresponds to json string
     */
    public static BarcodeData fromJson(String json) {
        if (json != null && !json.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                BarcodeData ans = new BarcodeData();

                // Missing keys become empty strings, not null.
                ans.data = jsonObject.optString("data");
                ans.type = jsonObject.optString("type");

                JSONArray cornersArray = jsonObject.optJSONArray("corners");
                // An absent or empty corners array keeps the default four-slot array, whose
                // entries are null.
                if (cornersArray != null && cornersArray.length() > 0) {
                    // The array is sized from the JSON, so it may hold more or fewer than four
                    // corners.
                    ans.corners = new Coordinate[cornersArray.length()];

                    for (int i = 0; i < cornersArray.length(); i++) {
                        ans.corners[i] = Coordinate.fromJson(cornersArray.get(i).toString());
                    }
                }

                return ans;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
