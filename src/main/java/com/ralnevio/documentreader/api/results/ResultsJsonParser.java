/*
 * Static helpers that each turn one section of a recognition result in JSON into a model object:
 * verified text fields, element bounds, image quality checks, graphic fields, raw result groups
 * and RFID session data. The methods share no state and can be called in any order. Each reads its
 * own keys and returns null when the expected section is missing or a read fails, printing the
 * exception instead of throwing it.
 */
package com.ralnevio.documentreader.api.results;

import android.graphics.BitmapFactory;
import android.util.Base64;

import androidx.annotation.Nullable;

import com.ralnevio.documentreader.api.results.rfid.RFIDSessionData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ResultsJsonParser {

    /**
     * Keys read from each result group; result_type also tags the graphic fields built by
     * parseGraphics.
     */
    private static final String JSON_RESULT_TYPE = "result_type";
    private static final String JSON_LIGHT_INDEX = "light";
    private static final String JSON_PAGE_INDEX = "page_idx";

    private static final String JSON_DOCUMENT_POSITION = "DocumentPosition";
    private static final String JSON_MRZ_POSITION = "MrzPosition";
    private static final String JSON_BARCODE_POSITION = "BarcodePosition";

    /**
     * Builds a text result from ListVerifiedFields.pFieldMaps, with one text field per entry and
     * one value per non-empty source string. Returns null when either key is missing, or when any
     * entry lacks wFieldType, wLCID or Matrix, has a matrix too short for the slots a present
     * source reads, or holds a non-integer where one is read. A single exception discards the
     * whole result.
     */
    @Nullable
    public static DocumentReaderTextResult parseLex(JSONObject textRes) {
        try {
            if (textRes.has("ListVerifiedFields")) {
                JSONObject listVerifiedFields = textRes.getJSONObject("ListVerifiedFields");
                if (listVerifiedFields.has("pFieldMaps")) {
                    JSONArray textFieldsJson = listVerifiedFields.getJSONArray("pFieldMaps");
                    DocumentReaderTextResult textResult = new DocumentReaderTextResult();
                    for (int i = 0; i < textFieldsJson.length(); i++) {
                        JSONObject fieldJson = textFieldsJson.getJSONObject(i);
                        if (fieldJson != null) {
                            int fieldType = fieldJson.getInt("wFieldType");
                            int lcid = fieldJson.getInt("wLCID");
                            DocumentReaderTextField textField = new DocumentReaderTextField();
                            // The field is attached before it is filled, so the later steps
                            // complete it in place.
                            textResult.fields.add(textField);
                            textField.fieldType = fieldType;
                            textField.lcid = lcid;
                            JSONArray matrix = fieldJson.getJSONArray("Matrix");

                            textField.status = 0;
                            int firstSourceChecksCount = 0;
                            // a matrix value of 2 or 4 marks the whole field as invalid
                            for (int m = 0; m < matrix.length(); m++) {
                                int matrixVal = matrix.getInt(m);
                                if (matrixVal == 4 || matrixVal == 2) {
                                    textField.status = 2;
                                    // Clearing the sum keeps the check below from overwriting
                                    // status 2 with 1.
                                    firstSourceChecksCount = 0;
                                    break;
                                }
                                firstSourceChecksCount += matrixVal;
                            }
                            // A field becomes 1 when no 2 or 4 appeared and the values add up to
                            // more than zero. For example, [1,0,1,...] sums to 2 and gives 1,
                            // while all zeros leave 0. The group status only rises: 1 never
                            // replaces a 2 set by an earlier field.
                            if (firstSourceChecksCount > 0) {
                                textField.status = 1;
                                if (textResult.status != 2) {
                                    textResult.status = 1;
                                }
                            }
                            // Any field at status 2 sets the group to 2, whatever the fields
                            // before or after it hold.
                            if (textField.status == 2) {
                                textResult.status = 2;
                            }

                            // Matrix slots used below: 0 to 3 give the validity of the MRZ, RFID,
                            // visual and barcode values. Slots 4 to 9 are shared between pairs, so
                            // the MRZ and RFID values both read slot 4 for their comparison with
                            // each other. MRZ and visual read 5, MRZ and barcode 6, visual and
                            // RFID 7, visual and barcode 8, and barcode and RFID 9.
                            if (fieldJson.has("Field_MRZ")) {
                                String fieldMrz = fieldJson.getString("Field_MRZ");
                                if (fieldMrz != null && !fieldMrz.isEmpty()) {
                                    DocumentReaderValue mrzValue = new DocumentReaderValue();
                                    textField.values.add(mrzValue);
                                    mrzValue.sourceType = 3;
                                    // A caret in the source text becomes a line break, so
                                    // multi-line values come out split.
                                    mrzValue.value = fieldMrz.replace("^", "\n");
                                    mrzValue.validity = (Integer) matrix.get(0);
                                    // Comparison keys are the source types of the other values and
                                    // match the sourceType numbers set in the sibling blocks.
                                    mrzValue.comparison.put(18, (Integer) matrix.get(6));
                                    mrzValue.comparison.put(17, (Integer) matrix.get(5));
                                    mrzValue.comparison.put(102, (Integer) matrix.get(4));
                                }
                            }
                            if (fieldJson.has("Field_Visual")) {
                                String fieldVisual = fieldJson.getString("Field_Visual");
                                if (fieldVisual != null && !fieldVisual.isEmpty()) {
                                    DocumentReaderValue visualValue = new DocumentReaderValue();
                                    textField.values.add(visualValue);
                                    visualValue.sourceType = 17;
                                    visualValue.value = fieldVisual.replace("^", "\n");
                                    visualValue.validity = (Integer) matrix.get(2);
                                    visualValue.comparison.put(3, (Integer) matrix.get(5));
                                    visualValue.comparison.put(18, (Integer) matrix.get(8));
                                    visualValue.comparison.put(102, (Integer) matrix.get(7));
                                }
                            }
                            if (fieldJson.has("Field_Barcode")) {
                                String fieldBarcode = fieldJson.getString("Field_Barcode");
                                if (fieldBarcode != null && !fieldBarcode.isEmpty()) {
                                    DocumentReaderValue barcodeValue = new DocumentReaderValue();
                                    textField.values.add(barcodeValue);
                                    barcodeValue.sourceType = 18;
                                    barcodeValue.value = fieldBarcode.replace("^", "\n");
                                    barcodeValue.validity = (Integer) matrix.get(3);
                                    barcodeValue.comparison.put(3, (Integer) matrix.get(6));
                                    barcodeValue.comparison.put(17, (Integer) matrix.get(8));
                                    barcodeValue.comparison.put(102, (Integer) matrix.get(9));
                                }
                            }
                            if (fieldJson.has("Field_RFID")) {
                                String fieldRfid = fieldJson.getString("Field_RFID");
                                if (fieldRfid != null && !fieldRfid.isEmpty()) {
                                    DocumentReaderValue rfidValue = new DocumentReaderValue();
                                    textField.values.add(rfidValue);
                                    rfidValue.sourceType = 102;
                                    rfidValue.value = fieldRfid.replace("^", "\n");
                                    rfidValue.validity = (Integer) matrix.get(1);
                                    rfidValue.comparison.put(3, (Integer) matrix.get(4));
                                    rfidValue.comparison.put(17, (Integer) matrix.get(7));
                                    rfidValue.comparison.put(18, (Integer) matrix.get(9));
                                }
                            }
                        }
                    }
                    // Returned even when pFieldMaps is empty, giving a result with no fields.
                    return textResult;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Picks the position section by result type: 85 reads DocumentPosition, 61 reads MrzPosition
     * and 62 reads BarcodePosition. Any other type, or a type whose key is missing, gives null.
     */
    @Nullable
    public static ElementPosition parseBounds(JSONObject boundsJson, int resultType) {
        switch (resultType) {
            case 85:
                if (boundsJson.has(JSON_DOCUMENT_POSITION)) {
                    try {
                        // optJSONObject yields null when the key holds something other than an
                        // object, and ElementPosition.fromJson then returns null too.
                        return ElementPosition.fromJson(boundsJson.optJSONObject(JSON_DOCUMENT_POSITION));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 61:
                if (boundsJson.has(JSON_MRZ_POSITION)) {
                    try {
                        return ElementPosition.fromJson(boundsJson.optJSONObject(JSON_MRZ_POSITION));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 62:
                if (boundsJson.has(JSON_BARCODE_POSITION)) {
                    try {
                        return ElementPosition.fromJson(boundsJson.optJSONObject(JSON_BARCODE_POSITION));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }
        return null;
    }

    /**
     * Reads ImageQualityCheckList into an ImageQualityGroup, or returns null when that key is
     * absent or not an object.
     */
    @Nullable
    public static ImageQualityGroup parseImageQa(JSONObject textRes) {
        if (textRes.has("ImageQualityCheckList")) {
            try {
                return ImageQualityGroup.fromJson(textRes.optJSONObject("ImageQualityCheckList"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Turns each entry of DocGraphicsInfo.pArrayFields into a graphic field holding a decoded
     * bitmap. One bad entry, such as one with a missing image or FieldType, discards the whole
     * list and returns null. An empty array gives an empty list.
     */
    @Nullable
    public static List<DocumentReaderGraphicField> parseGraphics(JSONObject graphicsRes) {
        if (graphicsRes.has("DocGraphicsInfo")) {
            List<DocumentReaderGraphicField> graphicFieldList = new ArrayList<>();
            try {
                JSONObject graphicsResInfo = graphicsRes.getJSONObject("DocGraphicsInfo");
                JSONArray arrFields = graphicsResInfo.getJSONArray("pArrayFields");
                for (int i = 0; i < arrFields.length(); i++) {
                    JSONObject field = arrFields.getJSONObject(i);
                    if (field != null) {
                        DocumentReaderGraphicField graphicField = new DocumentReaderGraphicField();

                        graphicField.fieldType = field.getInt("FieldType");

                        String jImage = field.getJSONObject("image").getString("image");
                        // The image text is decoded as Base64 with no line wrapping and no
                        // padding. BitmapFactory returns null for bytes it cannot decode, which
                        // leaves value null without failing.
                        byte[] bImage = Base64.decode(jImage, Base64.NO_WRAP | Base64.NO_PADDING);
                        graphicField.value = BitmapFactory.decodeByteArray(bImage, 0, bImage.length);

                        // Every field gets the same source type, read from the outer object's
                        // result_type, so a missing result_type also fails the whole list.
                        graphicField.sourceType = graphicsRes.getInt(JSON_RESULT_TYPE);

                        graphicFieldList.add(graphicField);
                    }
                }
                return graphicFieldList;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Keeps the whole group as its JSON string along with result_type, light and page_idx; all
     * three must be integers, or null is returned.
     */
    @Nullable
    public static DocumentReaderJsonResultGroup parseJsonGroup(JSONObject jsonResultGroup) {
        try {
            int resultType = jsonResultGroup.getInt(JSON_RESULT_TYPE);
            int lightType = jsonResultGroup.getInt(JSON_LIGHT_INDEX);
            int pageIdx = jsonResultGroup.getInt(JSON_PAGE_INDEX);

            DocumentReaderJsonResultGroup result = new DocumentReaderJsonResultGroup();
            result.jsonResult = jsonResultGroup.toString();
            result.lightType = lightType;
            result.pageIdx = pageIdx;
            result.resultType = resultType;

            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Follows TDocBinaryInfo, RFID_BINARY_DATA and RFID_Session_Data in turn; a missing step at
     * any level returns null before RFIDSessionData.fromJson is called.
     */
    @Nullable
    public static RFIDSessionData parseRfidSessionData(JSONObject jsonResults) {
        try {
            JSONObject tDocBinaryInfo = jsonResults.getJSONObject("TDocBinaryInfo");
            JSONObject rfidBinary = tDocBinaryInfo.getJSONObject("RFID_BINARY_DATA");
            JSONObject rfidSessionData = rfidBinary.getJSONObject("RFID_Session_Data");
            return RFIDSessionData.fromJson(rfidSessionData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
