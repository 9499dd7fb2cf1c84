package com.evsanor.pressreader.android.core.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.evsanor.pressreader.android.core.layout.Image
import com.evsanor.pressreader.android.di.ServiceLocator
import ep.odyssey.PdfDocumentController
import java.io.File
import java.io.FileOutputStream
import timber.log.Timber

/**
 * Pictures of articles: a video's picture marked with a play button, and a picture kept as a file
 * at the width it is shown.
 */
object ArticleImageUtils {
    @JvmStatic
    fun applyVideoPlayButton(bitmap: Bitmap) {
        if (!bitmap.isMutable) return
        val canvas = Canvas(bitmap)
        val cx = bitmap.width / 2f
        val cy = bitmap.height / 2f
        val radius = Math.min(bitmap.width, bitmap.height) / 8f
        canvas.drawCircle(cx, cy, radius, Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(0x99, 0, 0, 0) })
        val triangle = Path().apply {
            moveTo(cx - radius * 0.35f, cy - radius * 0.5f)
            lineTo(cx + radius * 0.55f, cy)
            lineTo(cx - radius * 0.35f, cy + radius * 0.5f)
            close()
        }
        canvas.drawPath(triangle, Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE })
    }

    /**
     * The article's picture as a file at the given width (times scale), fetched from its address
     * once and kept in the cache; a file that does not exist when the picture has no address or
     * can't be fetched.
     */
    @JvmStatic
    fun createImageBySize(pdfController: PdfDocumentController?, image: Image, width: Int, scale: Int): File {
        val context = ServiceLocator.getInstance().context
        val name = (image.id ?: image.srcUrl?.hashCode()?.toString() ?: "image") + "_" + width + "x" + scale + ".png"
        val file = File(File(context.cacheDir, "article-images"), name)
        if (file.length() > 0) return file
        val url = image.srcUrl?.takeIf { it.isNotEmpty() } ?: return file
        try {
            val target = Glide.with(context.applicationContext).asBitmap().load(url)
                .submit(Math.max(1, width * Math.max(1, scale)), Target.SIZE_ORIGINAL)
            try {
                val bitmap = target.get()
                file.parentFile?.mkdirs()
                val written = FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                if (!written) file.delete()
            } finally {
                Glide.with(context.applicationContext).clear(target)
            }
        } catch (e: Exception) {
            file.delete()
            Timber.e(e)
        }
        return file
    }
}
