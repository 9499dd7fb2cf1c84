/*
 * Glide factory that creates a new PdfImageLoader on each build call; it keeps no state of its
 * own, so teardown has nothing to release.
 */
package com.evsanor.pressreader.android.core.graphics.glide.pdf.image

import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import java.io.InputStream

class PdfImageLoaderFactory : ModelLoaderFactory<PdfImageLoaderModel, InputStream> {

    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<PdfImageLoaderModel, InputStream> = PdfImageLoader()

    override fun teardown() {
    }
}
