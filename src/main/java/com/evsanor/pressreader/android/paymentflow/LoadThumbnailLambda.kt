/*
 * Callable that takes an activity and a target width and requests the issue thumbnail for the
 * given newspaper. The loaded bitmap goes through LoadThumbnailTarget into the view model.
 */
package com.evsanor.pressreader.android.paymentflow

import android.app.Activity
import com.evsanor.pressreader.android.core.graphics.ImageLoaderManager
import com.evsanor.pressreader.android.core.graphics.ImageSizeResolver
import com.evsanor.pressreader.android.core.graphics.LoadIssueThumbnailParams
import com.evsanor.pressreader.android.mylibrary.NewspaperInfo

internal class LoadThumbnailLambda(private val newspaperInfo: NewspaperInfo, private val viewModel: PaymentViewModel) : Function2<Activity, Int, Unit> {
    override fun invoke(activity: Activity, targetWidth: Int) {
        LoadIssueThumbnailParams(newspaperInfo).apply {
            // The width is snapped to the nearest size ImageSizeResolver knows, and scaling is
            // turned off, so the bitmap comes back at that resolved size.
            width = ImageSizeResolver.findNearestByWidth(targetWidth)
            scale = ImageLoaderManager.Scale.None
            nullImage = false
        }
            .createRequest(activity)
            .into(LoadThumbnailTarget(viewModel))
    }
}
