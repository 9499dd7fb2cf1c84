/*
 * Pairs a PDF document controller with the layout image that Glide's PDF image loader reads.
 */
package com.evsanor.pressreader.android.core.graphics.glide.pdf.image

import com.evsanor.pressreader.android.core.layout.Image
import ep.odyssey.PdfDocumentController

class PdfImageLoaderModel(
    val pdfDocumentController: PdfDocumentController,
    val image: Image,
) {
    val shift = 2
}
