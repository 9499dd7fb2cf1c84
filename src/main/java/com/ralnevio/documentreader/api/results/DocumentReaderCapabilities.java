package com.ralnevio.documentreader.api.results;

import android.content.Context;
import android.nfc.NfcAdapter;

/**
 * class to detect device capabilities
 */
public class DocumentReaderCapabilities {
    /**
     * true if device supports authentication
     */
    public final boolean canAuhenticity;

    /**
     * true if device supports barcode scanning
     */
    public final boolean canBarcode;

    /**
     * true if device supports document type detection
     */
    public final boolean canDocType;

    /**
     * true if device supports image quality assessment
     */
    public final boolean canImageQa;

    /**
     * true if device supports document location detection
     */
    public final boolean canLocate;

    /**
     * true if device supports document MRZ zone detection
     */
    public final boolean canMrz;

    /**
     * true if device supports document text fields detection
     */
    public final boolean canOcr;

    /*
     * true if device supports RFID chips processing
     */
    public final boolean canRfid;

    /**
     * class constructor
     *
     * @param context       context
     * @param license       LicenseResult
     * @param initResult    InitResult
     */
    public DocumentReaderCapabilities(Context context ,LicenseResult license, InitResult initResult) {

        // A null context gives no adapter, which later forces canRfid to false.
        NfcAdapter adapter = context != null ? NfcAdapter.getDefaultAdapter(context) : null;

        // If any part of the license or init data is missing, every capability is turned off, RFID
        // included.
        if (license == null || license.license == null || license.license.info == null || initResult == null) {
            canAuhenticity = false;
            canBarcode = false;
            canDocType = false;
            canImageQa = false;
            canLocate = false;
            canMrz = false;
            canOcr = false;
            canRfid = false;
        } else {
            // Each of these capabilities needs both the license and the init result to allow it.
            canAuhenticity = license.license.info.authenticity && initResult.authenticity;
            canBarcode = license.license.info.barcode && initResult.barcode;
            canDocType = license.license.info.doctype && initResult.doctype;
            canImageQa = license.license.info.imageQA && initResult.imageQA;
            canLocate = license.license.info.locate && initResult.locate;
            canMrz = license.license.info.mrz && initResult.mrz;
            canOcr = license.license.info.ocr && initResult.ocr;
            // RFID ignores the license. It needs only the init result flag and an NFC adapter on
            // the device.
            canRfid = initResult.rfid && adapter != null;
        }
    }
}
