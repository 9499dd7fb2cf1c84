/*
 * Runs the page thumbnail load inherited from LoadPageThumbnailTask and then posts the given
 * callback to the handler, so the callback always follows the finished load.
 */
package com.evsanor.pressreader.android.core.graphics

import android.widget.ImageView

import com.evsanor.pressreader.android.core.HandlerHolder
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem

import ep.odyssey.PdfDocument

class PageBitmapTask(pdfDocument: PdfDocument?, img: ImageView?, item: MyLibraryItem?, page: Int, width: Int, private val postExecute: Runnable) : LoadPageThumbnailTask(pdfDocument, img, item, page, width) {
    override fun run() {
        super.run()
        HandlerHolder.getHandler().post(postExecute)
    }
}
