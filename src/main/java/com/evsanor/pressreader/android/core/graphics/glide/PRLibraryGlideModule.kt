package com.evsanor.pressreader.android.core.graphics.glide

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.module.LibraryGlideModule
import com.bumptech.glide.request.target.Target
import com.evsanor.pressreader.android.core.graphics.glide.pdf.page.PdfPageLoaderFactory
import com.evsanor.pressreader.android.core.graphics.glide.pdf.page.PdfPageLoaderModel
import com.evsanor.pressreader.android.core.graphics.glide.rx.url.RxUrlLoadModel
import com.evsanor.pressreader.android.core.graphics.glide.rx.url.RxUrlLoaderFactory
import java.io.InputStream

/**
 * The reader's additions to Glide: pages drawn from an issue's PDF and pictures whose address
 * comes later (an Rx source). [clear] stops a view's or target's load, unless its screen is
 * already gone (Glide refuses a destroyed activity).
 */
class PRLibraryGlideModule : LibraryGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.append(PdfPageLoaderModel::class.java, InputStream::class.java, PdfPageLoaderFactory())
        registry.append(RxUrlLoadModel::class.java, InputStream::class.java, RxUrlLoaderFactory())
    }

    companion object {
        @JvmStatic
        fun clear(context: Context?, view: View?) {
            if (view != null && isAlive(context)) Glide.with(view).clear(view)
        }

        @JvmStatic
        fun clear(context: Context?, target: Target<*>?) {
            if (context != null && target != null && isAlive(context)) Glide.with(context).clear(target)
        }

        private fun isAlive(context: Context?): Boolean {
            var c = context
            while (c is ContextWrapper) {
                if (c is Activity) return !c.isDestroyed && !c.isFinishing
                c = c.baseContext
            }
            return c != null
        }
    }
}
