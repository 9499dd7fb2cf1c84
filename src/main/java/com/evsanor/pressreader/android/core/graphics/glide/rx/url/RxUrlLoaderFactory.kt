/*
 * Glide factory that creates a new RxUrlLoader on each build call; it holds no state, so teardown
 * is empty.
 */
package com.evsanor.pressreader.android.core.graphics.glide.rx.url

import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import java.io.InputStream

class RxUrlLoaderFactory : ModelLoaderFactory<RxUrlLoadModel, InputStream> {

    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<RxUrlLoadModel, InputStream> = RxUrlLoader()

    override fun teardown() {
    }
}
