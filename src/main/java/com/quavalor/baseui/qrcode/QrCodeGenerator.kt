/*
 * Encodes a string as a QR code with ZXing and renders the bit matrix into a Bitmap of the
 * requested size. If encoding throws a WriterException, the stack trace is printed and null is
 * returned, so callers must handle a null bitmap.
 */
package com.quavalor.baseui.qrcode

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.journeyapps.barcodescanner.BarcodeEncoder
import java.util.Collections
import javax.inject.Inject

class QrCodeGenerator @Inject constructor() {
    fun generateQrCode(data: String, width: Int, height: Int): Bitmap? {
        val writer = MultiFormatWriter()
        try {
            // The MARGIN hint of 0 removes the quiet-zone border, so the code fills the whole
            // bitmap.
            val bitMatrix = writer.encode(
                data,
                BarcodeFormat.QR_CODE,
                width,
                height,
                Collections.singletonMap(EncodeHintType.MARGIN, 0)
            )
            val encoder = BarcodeEncoder()
            return encoder.createBitmap(bitMatrix)
        } catch (e: WriterException) {
            e.printStackTrace()
        }
        return null
    }
}
