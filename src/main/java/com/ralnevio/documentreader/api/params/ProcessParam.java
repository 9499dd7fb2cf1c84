package com.ralnevio.documentreader.api.params;

import androidx.annotation.Nullable;

import com.ralnevio.documentreader.api.DocumentReader;
import com.ralnevio.documentreader.api.results.DocumentReaderCapabilities;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Defines list of actions to be performed during processing.
 */
public class ProcessParam {

    /**
     * If MRZ recognition is performed.
     * Default: true
     */
    public boolean mrz = true;

    /**
     * If OCR is performed.
     * Default: true
     */
    public boolean ocr = true;

    /**
     * If document location is performed.
     * Default: true
     */
    public boolean locate = true;
    /**
     * If barcode data is read.
     * Default: true
     */
    public boolean barcode = true;
    /**
     * If document type detection is performed.
     * Default: true
     */
    public boolean doctype = true;
    /**
     * If authenticity checking is performed.
     * Default: false
     */
    public boolean authenticity = false;
    /**
     * If Overall Image Quality Assurance is performed.
     * Default: true
     */
    public boolean imageQA = true;
    /**
     * Determines mode of processing
     * Default: ""
     */
    public String scenario = "";
    /**
     * Determines if logs should be returned in results
     * Default: true
     */
    public boolean logs = true;
    /**
     * Determines if debugging images should be saved on device
     * Default: false
     */
    public boolean debugSaveImages = false;
    /**
     * Determines if debugging logs should be saved on device
     * Default: false
     */
    public boolean debugSaveLogs = false;
    /**
     * Determines if multipage processing is performed
     * Default: false
     */
    public boolean multipageProcessing = false;
    /**
     * If image processing of frame will be performed on detection of document bounds
     * Default: false
     */
    public boolean pictureOnBoundsReady = false;
    /**
     * Determines scenario to process document, if it contains RFID
     * Default: null; created by {@link #checkAgainstCapabilities} when RFID is available
     */
    public RfidScenario rfidScenario = null;
    /**
     * Representation of date format for parsing date fields
     * Default: value gets taken from device's current locale
     */
    public String dateFormat = ((SimpleDateFormat) DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault())).toLocalizedPattern().toUpperCase();
    /**
     * Determines desired list of document IDs
     * Default: empty
     */
    public int[] documentIDList;
    /**
     * Determines possible valid types of fields
     * Default: empty
     */
    public int[] fieldTypesFilter;

    /**
     * Defines list of actions to be performed during processing.
     */
    public ProcessParam() {
        super();
    }

    /**
     * Defines list of actions to be performed during processing.
     *
     * @param documentReaderCapabilities document reader capabilities
     */
    public ProcessParam(DocumentReaderCapabilities documentReaderCapabilities) {
        this();
        // Runs after the field initializers, so the capabilities act on the default values.
        checkAgainstCapabilities(documentReaderCapabilities);
    }

    /**
     * Intersects current parameters with available capabilities list
     *
     * @param documentReaderCapabilities document reader capabilities
     */
    public void checkAgainstCapabilities(DocumentReaderCapabilities documentReaderCapabilities) {
        // Null capabilities leave every flag and rfidScenario unchanged.
        if (documentReaderCapabilities != null) {
            // The AND can only clear a flag; a flag already false is never switched on by a
            // capability.
            mrz = mrz && documentReaderCapabilities.canMrz;
            ocr = ocr && documentReaderCapabilities.canOcr;
            barcode = barcode && documentReaderCapabilities.canBarcode;
            locate = locate && documentReaderCapabilities.canLocate;
            doctype = doctype && documentReaderCapabilities.canDocType;
            authenticity = authenticity && documentReaderCapabilities.canAuhenticity;
            imageQA = imageQA && documentReaderCapabilities.canImageQa;
            // pictureOnBoundsReady depends on the locate capability rather than a separate one.
            pictureOnBoundsReady = pictureOnBoundsReady && documentReaderCapabilities.canLocate;
            // An existing rfidScenario is kept when RFID is available, and a default one is
            // created only if none is set. Without RFID it is always dropped.
            if (documentReaderCapabilities.canRfid) {
                if (rfidScenario == null)
                    rfidScenario = new RfidScenario();
            } else {
                rfidScenario = null;
            }
        }
    }

    /**
     * Serializes to JSON string
     *
     * @return serialized string
     */
    public String toJson() {
        JSONObject jObject  = new JSONObject();
        try {
            // A non-empty scenario replaces the individual mrz..imageQA flags, which are then not
            // written at all. Flags are written only when true; false is expressed by leaving the
            // key out.
            if (scenario != null && !scenario.isEmpty())
                jObject.put( "scenario", scenario);
            else {
                if (mrz)
                    jObject.put( "mrz", true);
                if (ocr)
                    jObject.put( "ocr", true);
                if (locate)
                    jObject.put( "locate", true);
                if (barcode)
                    jObject.put( "barcode", true);
                if (doctype)
                    jObject.put( "doctype", true);
                if (authenticity)
                    jObject.put( "authenticity", true);
                if (imageQA)
                    jObject.put( "imageQA", true);
            }
            // The key is "log", not "logs"; fromJson reads the same key.
            if (logs)
                jObject.put( "log", true);
            if (debugSaveImages)
                jObject.put( "debugSaveImages", true);
            if (debugSaveLogs)
                jObject.put( "debugSaveLogs", true);
            if (multipageProcessing)
                jObject.put( "multipageProcessing", true);
            if (pictureOnBoundsReady)
                jObject.put( "pictureOnBoundsReady", true);
            if (rfidScenario != null)
                jObject.put( "rfidScenario", new JSONObject(rfidScenario.toJson()));
            // An empty dateFormat is still written, since only null is skipped.
            if (dateFormat != null)
                jObject.put( "dateFormat", dateFormat);
            if (documentIDList != null && documentIDList.length > 0) {
                JSONArray jArray = new JSONArray();
                for (int i:documentIDList) {
                    jArray.put(i);
                }
                // The key is "documentIdList", which differs in case from the field name; fromJson
                // uses the same key.
                jObject.put("documentIdList", jArray);
            }
            if (fieldTypesFilter != null && fieldTypesFilter.length > 0) {
                JSONArray jArray = new JSONArray();
                for (int i:fieldTypesFilter) {
                    jArray.put(i);
                }
                jObject.put("fieldTypesFilter", jArray);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Always returns a string, never null. After an exception it holds whatever keys were
        // added before the failure.
        return jObject.toString();
    }

    /**
     * Extracts from JSON string
     *
     * @param json serialized string
     * @return an object obtained from JSON string
     */
    @Nullable
    public static ProcessParam fromJson(String json) {
        // Null or empty input gives null, not a default instance.
        if (json == null || json.isEmpty())
            return null;
        ProcessParam param;
        try {
            JSONObject obj = new JSONObject(json);
            param = new ProcessParam();
            // Without a scenario, mrz, ocr, locate, barcode, doctype, authenticity and imageQA are
            // read back, an absent key meaning false. With a scenario they keep their constructor
            // defaults. Either way they are then narrowed by the capabilities below.
            param.scenario = obj.optString("scenario");
            if (param.scenario.isEmpty()) {
                param.mrz = obj.optBoolean("mrz");
                param.ocr = obj.optBoolean("ocr");
                param.locate = obj.optBoolean("locate");
                param.barcode = obj.optBoolean("barcode");
                param.doctype = obj.optBoolean("doctype");
                param.authenticity = obj.optBoolean("authenticity");
                param.imageQA = obj.optBoolean("imageQA");
            }
            // optBoolean gives false for an absent "log", although the field default is true.
            param.logs = obj.optBoolean("log");
            param.debugSaveLogs = obj.optBoolean("debugSaveLogs");
            param.debugSaveImages = obj.optBoolean("debugSaveImages");
            param.multipageProcessing = obj.optBoolean("multipageProcessing");
            param.pictureOnBoundsReady = obj.optBoolean("pictureOnBoundsReady");
            // An absent "dateFormat" becomes "", not the locale pattern set by the initializer.
            param.dateFormat = obj.optString("dateFormat");
            param.rfidScenario = RfidScenario.fromJson(obj.optString("rfidScenario"));
            // Runs after rfidScenario is read, so a parsed scenario is discarded on a device
            // without RFID, and a default one is created when RFID is available but the JSON had
            // none.
            param.checkAgainstCapabilities(DocumentReader.Instance().documentReaderCapabilities);
            JSONArray jArray = obj.optJSONArray("documentIdList");
            if (jArray != null && jArray.length() > 0) {
                param.documentIDList = new int[jArray.length()];
                for (int i = 0; i < jArray.length(); i++) {
                    // getInt throws on a non-numeric element, which makes the whole result null.
                    param.documentIDList[i] = jArray.getInt(i);
                }
            }
            jArray = obj.optJSONArray("fieldTypesFilter");
            if (jArray != null && jArray.length() > 0) {
                param.fieldTypesFilter = new int[jArray.length()];
                for (int i = 0; i < jArray.length(); i++) {
                    param.fieldTypesFilter[i] = jArray.getInt(i);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            param = null;
        }

        return param;
    }
}
