package com.evsanor.pressreader.android.view

import android.graphics.Bitmap

/**
 * A view that shows a picture loaded for it off the main thread.
 */
interface ViewBitmapInterface {
    fun setViewImageBitmap(image: Bitmap?)
}
