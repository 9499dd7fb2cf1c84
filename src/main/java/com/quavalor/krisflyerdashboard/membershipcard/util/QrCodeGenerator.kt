/*
 * Turns a string into a QR code bitmap of the requested pixel size with ZXing, and returns null
 * instead of throwing when encoding fails with a WriterException.
 */
package com.quavalor.krisflyerdashboard.membershipcard.util

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.journeyapps.barcodescanner.BarcodeEncoder
import java.util.Collections
import javax.inject.Inject

class QrCodeGenerator @Inject constructor() {
    fun createQrBitmap(data: String, widthPx: Int, heightPx: Int): Bitmap? {
        val writer = MultiFormatWriter()
        return try {
            // A MARGIN hint of 0 drops the quiet-zone border, so the modules span the full
            // requested width and height.
            val matrix = writer.encode(data, BarcodeFormat.QR_CODE, widthPx, heightPx, Collections.singletonMap(EncodeHintType.MARGIN, 0))
            val encoder = BarcodeEncoder()
            encoder.createBitmap(matrix)
        } catch (e: WriterException) {
            e.printStackTrace()
            null
        }
    }
}
