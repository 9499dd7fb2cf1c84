package com.evsanor.pressreader.android.core.graphics.glide.pdf.page

import com.evsanor.pressreader.android.core.layout.Page
import ep.odyssey.PdfDocumentController

/**
 * A page of an issue to draw from its PDF: [mPage] names the page (its number), [highResolution]
 * draws it at twice the asked size (for zooming), [whiteBackground] under an opaque white ground
 * (else transparent where the page has nothing).
 */
class PdfPageLoaderModel(
    val pdfDocumentController: PdfDocumentController,
    @JvmField val mPage: Page,
    val highResolution: Boolean,
    val whiteBackground: Boolean
)
