package com.ralnevio.documentreader.api.params;

import com.ralnevio.documentreader.api.results.BarcodeData;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Params of online processing
 */
public class InputParams {
    /**
     * Initialization parameters.
     */
    public InitParam initParam;
    /**
     * URL of online services
     */
    public String serviceURL;
    /**
     * Input parameters for processing
     */
    public ProcessParam processParam;
    /**
     * Specify if online processing should be performed
     * Default: false
     */
    public boolean online;
    /**
     * List of input barcodes as {@link BarcodeData}
     */
    public BarcodeData[] barcodeData;
    /**
     * Details of input image describes in {@link ImageInputParam}
     */
    public ImageInputParam imageInputParam;
    /**
     * Optional parts are written only when present. online appears only when true, and serviceURL
     * only when non-empty.
     */
    public String toJson() {
        JSONObject jObject  = new JSONObject();
        try {
            if (online)
                jObject.put( "online", true);
            if (serviceURL != null && !serviceURL.isEmpty())
                jObject.put( "serviceURL", serviceURL);
            if (imageInputParam != null)
                jObject.put( "imageInputParam", new JSONObject(imageInputParam.toJson()));

            if (processParam != null)
                jObject.put( "processParam", new JSONObject(processParam.toJson()));
            if (initParam != null)
                jObject.put( "initParam", new JSONObject(initParam.toJson()));
            if (barcodeData != null) {
                JSONArray jArray = new JSONArray();
                for (BarcodeData b: barcodeData) {
                    // A null element in barcodeData throws inside the try, so the whole result
                    // becomes null.
                    jArray.put(new JSONObject(b.toJson()));
                }
                jObject.put("barcodeData", jArray);
            }
            return jObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
