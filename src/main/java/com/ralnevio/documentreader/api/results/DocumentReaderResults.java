package com.ralnevio.documentreader.api.results;

import android.graphics.Bitmap;

import com.ralnevio.documentreader.api.results.rfid.RFIDSessionData;

import java.util.ArrayList;

/**
 * A class that contains information recognized from barcodes, text zone, in RFID chips and more.
 */
public class DocumentReaderResults {

    /**
     * The lock is static, so lookups on every results instance share it and run one at a time.
     */
    private static final Object mutex = new Object();

    /**
     * Container for recognized images.
     */
    public DocumentReaderGraphicResult graphicResult = null;

    /**
     * Container for recognized text in many fields (1 or line) and zones.
     * Result text of each field can be received in specific format/expanded.
     */
    public DocumentReaderTextResult textResult = null;

    /**
     * An array containing document locating frame coordinates in the image.
     */
    public ElementPosition documentPosition = null;

    /**
     * An array containing barcode locating frame coordinates in the image.
     */
    public ElementPosition barcodePosition = null;

    /**
     * An array containing MRZ rows locating frame coordinates in the image.
     */
    public ElementPosition mrzPosition = null;

    /**
     * An array of image quality assessment checks those have been executed for action results.
     */
    public ImageQualityGroup imageQuality = null;

    /**
     * Container with recognised document type and hints for refine the search with limited list of the document types.
     */
    public DocumentReaderDocumentType documentType = null;

    /**
     * Each chip page contains info recognized from RFID chip otherwise null.
     */
    public DocumentReaderJsonResult jsonResult = null;

    /**
     * Status for the requested function.
     */
    public DocumentReaderNotification documentReaderNotification = null;

    /**
     * [Read Only] Returns the overall document recognition result.
     * Used to summarize document authentication and document data extraction.
     */
    public int overallResult = 2;

    /**
     * [Read Only] An RFID chip reading results. Return 0 if OK, 1 if NO RFID or 2 when errors.
     */
    public int rfidResult = 1;

    /**
     * [Read Only] Processed RFID chip pages. Use this property when chip page count more than one.
     */
    public int chipPage = 1;

    /**
     * [Read Only] When the number of processed pages is -1 means that chip has another pages to process. If it is 0 all pages have been processed.
     */
    public int morePagesAvailable = -1;

    /**
     * RFID Session Manager.
     */
    public RFIDSessionData rfidSessionData;

    /**
     * This method returns text results in specific lcid and source type.
     *
     * @param fieldType - value of eGraphicFieldType: Text fields.
     * @param lcid      - id of language, getting by LanguageId enum or Locale. Default value is 0.
     * @param source    - source of field receiving e.g: BCR, MRZ or Visual.
     * @param original  - original or expanded result.
     * @return - expanded result of target field.
     */
    public String getTextFieldValueByType(int fieldType, int lcid, int source, boolean original) {
        synchronized (mutex) {
            if (textResult != null) {
                DocumentReaderTextField field = findByTypeAndLcid(fieldType, lcid);
                if (field != null) {
                    DocumentReaderValue value = findBySource(field, source);
                    if (value != null) {
                        // original selects the raw value; otherwise the expanded value is
                        // returned.
                        return original ? value.originalValue : value.value;
                    }
                }
            }
            return null;
        }
    }

    /**
     * @see DocumentReaderResults#getTextFieldValueByType(int, int, int, boolean)
     */
    public String getTextFieldValueByType(int fieldType, int lcid, int source) {
        return getTextFieldValueByType(fieldType, lcid, source, false);
    }

    /**
     * @see DocumentReaderResults#getTextFieldValueByType(int, int, int, boolean)
     */
    public String getTextFieldValueByType(int fieldType, int lcid) {
        return getTextFieldValueByType(fieldType, lcid, -1, false);
    }

    /**
     * @see DocumentReaderResults#getTextFieldValueByType(int, int, int, boolean)
     */
    public String getTextFieldValueByType(int fieldType) {
        // With lcid 0, a field with no language is preferred and any language is the fallback.
        // Source -1 tries several sources in turn.
        return getTextFieldValueByType(fieldType, 0, -1, false);
    }

    /**
     * This method returns status of specific graphic field by field type.
     *
     * @param fieldType - type of requested texts field.
     * @param lcid      - locale ID of requested field.
     * @return - Text field status. 0 - not present in text result, 1 - is not consistent, 2 - is consistent.
     */
    public int getTextFieldStatusByType(int fieldType, int lcid) {
        synchronized (mutex) {
            if (textResult != null) {
                DocumentReaderTextField field = findByTypeAndLcid(fieldType, lcid);
                if (field != null) {
                    return field.status;
                }
            }
            // A missing field reports 0, the same code as a field that is not presented.
            return 0;
        }
    }

    /**
     * @see DocumentReaderResults#getTextFieldStatusByType(int, int)
     */
    public int getTextFieldStatusByType(int fieldType) {
        return getTextFieldStatusByType(fieldType, 0);
    }

    /**
     * Returns the requested graphic field image corresponds to source type defined by the user.
     *
     * @param fieldType  - eGraphicFieldType: Graphics fields.
     * @param sourceType - eRFID_DataFile_Type: RFID source.
     * @return The requested field image.
     */
    public Bitmap getGraphicFieldImageByType(int fieldType, int sourceType) {
        synchronized (mutex) {
            if (graphicResult != null) {
                // The first field of the type wins. With sourceType -1 its source is not compared.
                for (DocumentReaderGraphicField field : graphicResult.fields) {
                    if (field.fieldType == fieldType) {
                        // Source type is not defined.
                        if (sourceType == -1) {
                            return field.value;
                        }
                        if (field.sourceType == sourceType) {
                            return field.value;
                        }
                    }
                }
            }
            return null;
        }
    }

    /**
     * @see DocumentReaderResults#getGraphicFieldImageByType(int, int)
     */
    public Bitmap getGraphicFieldImageByType(int fieldType) {
        return getGraphicFieldImageByType(fieldType, -1);
    }

    /**
     * This method returns quality check result with e given type and side type.
     *
     * @param type        - Quality check type e.g AcquiredImageQualityCheck and see eCheckResult enum for check result comparison.
     * @param featureType - Side of the source data to get requested image quality check, e.g "Front" or "Rear".
     * @return - Quality check result with given type and side.
     */
    public int getQualityResult(int type, int featureType) {
        synchronized (mutex) {
            // 2 is returned when no check of the requested type matches.
            int woWarnStatus = 2;
            if (imageQuality != null) {
                for (ImageQuality existImageQuality : imageQuality.imageQualityList) {
                    if (existImageQuality.type == type) {
                        // With featureType -1 every side is examined. Any 0 returns at once, a 1
                        // lowers the result to 1, and other values leave it unchanged. For results
                        // [2, 1] the answer is 1; for [1, 0] it is 0.
                        if (featureType == -1) {
                            if (existImageQuality.result == 0) {
                                return 0;
                            } else if (existImageQuality.result == 1) {
                                woWarnStatus = existImageQuality.result;
                            }
                        } else if (existImageQuality.featureType == featureType) {
                            // With a given side, the first check of that type and side decides,
                            // whatever its value.
                            return existImageQuality.result;
                        }
                    }
                }
            }
            return woWarnStatus;
        }
    }

    /**
     * @see DocumentReaderResults#getQualityResult(int, int)
     */
    public int getQualityResult(int type) {
        return getQualityResult(type, -1);
    }

    /**
     * The caller must hold the lock and must have checked that textResult is not null.
     */
    private DocumentReaderTextField findByTypeAndLcid(int fieldType, int lcid) {
        DocumentReaderTextField lastField = null;
        ArrayList<DocumentReaderTextField> fields = new ArrayList<>();
        for (DocumentReaderTextField field : textResult.fields) {
            if (field.fieldType == fieldType) {
                fields.add(field);
            }
        }
        int fieldsRes = fields.size();
        if (fieldsRes > 0) {
            for (DocumentReaderTextField field : fields) {
                // A nonzero lcid needs an exact match. Otherwise null comes back, because
                // lastField is set only in the lcid 0 branch.
                if (lcid != 0) {
                    if (field.lcid == lcid) {
                        return field;
                    }
                } else {
                    // lcid 0 prefers a field whose lcid is 0, otherwise the last field of the
                    // type. For lcids [1, 2] the field with lcid 2 is returned.
                    if (field.lcid == lcid) {
                        return field;
                    } else {
                        lastField = field;
                    }
                }
            }
        }
        return lastField;
    }

    private DocumentReaderValue findBySource(DocumentReaderTextField field, int source) {

        if (source == -1) {

            // Source not given: try sources 3, 18 and 17 in this order.
            DocumentReaderValue value = findBySource(field, 3);

            if (value != null) {
                return value;
            }
            value = findBySource(field, 18);
            if (value != null) {
                return value;
            }

            value = findBySource(field, 17);
            if (value != null) {
                return value;
            }

        } else {

            // The first value with the matching source wins.
            for (DocumentReaderValue value : field.values) {
                if (value.sourceType == source) {
                    return value;
                }
            }
        }

        // If none of the three sources has a value, the result is null, even when the field holds
        // values from other sources.
        return null;
    }
}
