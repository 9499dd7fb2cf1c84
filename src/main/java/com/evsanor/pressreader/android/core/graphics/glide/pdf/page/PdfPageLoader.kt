/*
 * Glide model loader that turns a PdfPageLoaderModel into an InputStream load, passing the model
 * and the requested size to PdfPageFetcher.
 */
package com.evsanor.pressreader.android.core.graphics.glide.pdf.page

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoader.LoadData
import com.bumptech.glide.signature.ObjectKey
import java.io.InputStream

class PdfPageLoader : ModelLoader<PdfPageLoaderModel, InputStream> {

    /**
     * ObjectKey compares its wrapped object with equals, so the equals and hashCode of mPage
     * decide which loads count as the same key.
     */
    override fun buildLoadData(model: PdfPageLoaderModel, width: Int, height: Int, options: Options) =
            LoadData(ObjectKey(model.mPage), PdfPageFetcher(model, width, height))

    override fun handles(pdfImageLoaderModel: PdfPageLoaderModel) = true
}
