/*
 * Glide target that stores each loaded bitmap in the view model's singleIssueThumbnail.
 * onLoadCleared does nothing, so a cleared load leaves the last stored bitmap in place.
 */
package com.evsanor.pressreader.android.paymentflow

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class LoadThumbnailTarget(private val viewModel: PaymentViewModel) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        viewModel.singleIssueThumbnail.value = resource
    }

    override fun onLoadCleared(placeholder: Drawable?) { /* empty */
    }
}
