/*
 * UBScreenshot holds an image as either Base64 text or a content URI string, and its type picks
 * how the image is read. A URI image is decoded in two passes: first only its bounds, then its
 * pixels at a reduced sample size. The result is then cut to the screen's shorter side and given
 * rounded corners. getBase64Encoded re-encodes that bitmap as PNG text. Parceling writes the
 * string and then the type ordinal, and the Parcel constructor reads them back in that same order.
 */
package com.lorrovia.sdk.ubform.sdk

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64
import android.util.Log
import android.view.WindowManager

import com.lorrovia.sdk.ubform.sdk.field.UBScreenshotType
import com.lorrovia.sdk.ubform.utils.LoggingUtils

import java.io.ByteArrayOutputStream

import kotlin.math.ceil
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow

/**
 * The UBScreenshot class encapsulates a screenshot image, given either
 * as a Base64 encoded String or as a URI.
 *
 * @param imageSource String containing the image source.
 * @param type  The screenshot type.
 */
class UBScreenshot(private val imageSource: String, private val type: UBScreenshotType) : Parcelable {

    /**
     * This method returns the base64 image encoded.
     * @param context Context.
     * @return String The base64 image.
     */
    @Suppress("BlockingMethodInNonBlockingContext")
    fun getBase64Encoded(context: Context): String? {
        // A BASE64 source is returned unchanged. A URI source returns null when no bitmap can be
        // built or when compression or encoding throws.
        return when (type) {
            UBScreenshotType.BASE64 -> imageSource
            UBScreenshotType.URI -> try {
                ByteArrayOutputStream().use { stream ->
                    createBitmapFromUri(context, Uri.parse(imageSource))?.let {
                        it.compress(Bitmap.CompressFormat.PNG, 100, stream)
                        Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT)
                    }
                }
            } catch (e: Exception) {
                LoggingUtils.logErrorInternal("Error encoding screenshot to base64. Type:${type.name}, Value:$imageSource")
                null
            }
        }
    }

    /**
     * This method returns the bitmap image.
     * @param context Context.
     * @return Bitmap The bitmap image, or null if it could not be created.
     */
    fun getBitmap(context: Context): Bitmap? {
        return when (type) {
            // This branch has no try block, so whatever Base64.decode throws on malformed text
            // reaches the caller. BitmapFactory returns null for bytes it cannot decode.
            UBScreenshotType.BASE64 -> Base64.decode(imageSource, Base64.DEFAULT).let {
                BitmapFactory.decodeByteArray(it, 0, it.size)
            }
            UBScreenshotType.URI -> createBitmapFromUri(context, Uri.parse(imageSource))
        }
    }

    /**
     * The read order must match writeToParcel. The int is used as an index into values(), so
     * reordering the enum constants changes which type a parcelled screenshot comes back as.
     */
    constructor(source: Parcel) : this(source.readString()!!, UBScreenshotType.values()[source.readInt()])

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageSource)
        dest.writeInt(type.ordinal)
    }

    private fun createBitmapFromUri(context: Context, imageUri: Uri): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            // With inJustDecodeBounds set, the first decode reads only the size and consumes this
            // stream. A second stream is therefore opened below for the real pixels.
            context.contentResolver.openInputStream(imageUri).use { imageStream ->
                val screenSize = getPointWithDisplaySize(context)
                val bitmapOptions = BitmapFactory.Options().apply {
                    inJustDecodeBounds = true
                    inPreferredConfig = Bitmap.Config.ARGB_8888
                }
                BitmapFactory.decodeStream(imageStream, null, bitmapOptions)
                // The sample size shrinks the image while decoding. inDensity and inTargetDensity
                // then scale it further by the ratio of the screen's shorter side to the image's
                // shorter side.
                val scale = getSamplingScale(bitmapOptions, screenSize)
                val bitmapOptions2 = BitmapFactory.Options().apply {
                    inPreferredConfig = Bitmap.Config.ARGB_8888
                    inSampleSize = scale
                    inScaled = true
                    inDensity = min(bitmapOptions.outWidth, bitmapOptions.outHeight)
                    inTargetDensity = min(screenSize.x, screenSize.y)
                }
                context.contentResolver.openInputStream(imageUri).use {
                    // If decoding fails, the !! throws before bitmap is assigned, so the catch
                    // below logs the error and the method returns null.
                    bitmap = BitmapFactory.decodeStream(it, null, bitmapOptions2)!!
                    bitmap = resizeBitmap(bitmap!!, min(screenSize.x, screenSize.y))
                }
            }
        } catch (e: Exception) {
            LoggingUtils.logErrorInternal("Create bitmap from URI exception ${Log.getStackTraceString(e)}")
        }
        return bitmap
    }

    private fun getPointWithDisplaySize(context: Context): Point {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val point = Point()
        display.getSize(point)
        return point
    }

    /**
     * Both image dimensions are compared with the screen height. Example: on a 1920-high screen, a
     * 4000x3000 image gives 1920/4000 = 0.48, ln(0.48)/ln(0.5) ≈ 1.06, ceil 2, so the sample size
     * is 2^2 = 4.
     */
    private fun getSamplingScale(options: BitmapFactory.Options, screenSize: Point): Int =
            if (options.outHeight > screenSize.y || options.outWidth > screenSize.y) 2.0.pow(ceil(ln(screenSize.y.toDouble() / max(options.outHeight, options.outWidth)) / ln(0.5)).toInt()).toInt()
            else 1

    private fun resizeBitmap(image: Bitmap, newWidth: Int): Bitmap {
        // The height keeps the width's ratio. Multiplying before dividing limits truncation, e.g.
        // 2000x1500 at width 1080 gives 1500*1080/2000 = 810.
        val scaledHeight = image.height * newWidth / image.width
        val resized = ThumbnailUtils.extractThumbnail(image, newWidth, scaledHeight)
        return applyRoundedCornersToBitmap(resized)
    }

    /**
     * A filled rounded rectangle with a 20-pixel radius is drawn on a transparent canvas. SRC_IN
     * then keeps the source bitmap only where that shape was painted, so the corners stay
     * transparent.
     */
    private fun applyRoundedCornersToBitmap(bitmap: Bitmap): Bitmap {
        val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint()
        val rect = Rect(0, 0, bitmap.width, bitmap.height)
        val rectF = RectF(rect)
        paint.isAntiAlias = true
        canvas.drawARGB(0, 0, 0, 0)
        paint.color = -0xbdbdbe
        canvas.drawRoundRect(rectF, 20f, 20f, paint)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, rect, rect, paint)
        return output
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        /**
         * Parcelable helper
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UBScreenshot> = object : Parcelable.Creator<UBScreenshot> {
            // Delegates to the Parcel constructor, which reads the fields in the order
            // writeToParcel wrote them.
            override fun createFromParcel(source: Parcel): UBScreenshot = UBScreenshot(source)
            override fun newArray(size: Int): Array<out UBScreenshot?> = arrayOfNulls(size)
        }
    }
}
