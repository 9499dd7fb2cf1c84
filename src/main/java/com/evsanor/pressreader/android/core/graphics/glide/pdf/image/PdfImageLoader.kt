/*
 * Glide model loader that turns a PdfImageLoaderModel into an InputStream load, handing the actual
 * fetch to PdfImageFetcher along with the requested width and height.
 */
package com.evsanor.pressreader.android.core.graphics.glide.pdf.image

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoader.LoadData
import com.bumptech.glide.signature.ObjectKey
import java.io.InputStream

class PdfImageLoader : ModelLoader<PdfImageLoaderModel, InputStream> {

    /**
     * The key holds only the image id, so the PDF document controller plays no part in cache
     * matching.
     */
    override fun buildLoadData(model: PdfImageLoaderModel, width: Int, height: Int, options: Options) =
            LoadData(ObjectKey(model.image.id), PdfImageFetcher(model, width, height))

    override fun handles(pdfImageLoaderModel: PdfImageLoaderModel) = true
}
