/*
 * Parcelable bundle of the reviews and the overall rating, handed to StbReviewsActivity.start when
 * all reviews are opened.
 */
package com.quavalor.captureanddiscover.details.stb.list.review.list

import android.os.Parcelable
import com.quavalor.msl.captureanddiscover.stb.StbItemDetailsResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class StbItemDetailsReviewItemInput(
    val reviews: List<StbItemDetailsResponse.Review>,
    val overAllRating: Double
) : Parcelable
