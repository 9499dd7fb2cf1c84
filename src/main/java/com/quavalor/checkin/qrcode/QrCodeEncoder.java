/*
 * Encodes a string as a QR code bitmap of the requested pixel size, using ZXing with the margin
 * hint set to zero. When encoding fails, it returns null instead of throwing.
 */
package com.quavalor.checkin.qrcode;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import java.util.Collections;

import javax.inject.Inject;

public class QrCodeEncoder {

    @Inject public QrCodeEncoder() {

    }

    @Nullable
    public Bitmap generateQrBitmap(final String content, final int width, final int height) {
        // A new writer is created on each call, so one injected instance holds no state between
        // calls.
        MultiFormatWriter writer = new MultiFormatWriter();
        final BitMatrix bitMatrix;
        try {
            // No quiet zone around the code
            bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, width, height, Collections.singletonMap(EncodeHintType.MARGIN, 0));
            final BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            return barcodeEncoder.createBitmap(bitMatrix);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }
}
