/*
 * Glide model loader that builds an RxUrlFetcher for each RxUrlLoadModel request.
 */
package com.evsanor.pressreader.android.core.graphics.glide.rx.url

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoader.LoadData
import com.bumptech.glide.signature.ObjectKey
import java.io.InputStream

class RxUrlLoader : ModelLoader<RxUrlLoadModel, InputStream> {

    /**
     * The key is objectKey alone; the Single is left out, so two models with equal keys match in
     * the cache.
     */
    override fun buildLoadData(model: RxUrlLoadModel, width: Int, height: Int, options: Options) =
            LoadData(ObjectKey(model.objectKey), RxUrlFetcher(model))

    override fun handles(model: RxUrlLoadModel) = true
}
