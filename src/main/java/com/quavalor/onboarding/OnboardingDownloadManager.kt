/*
 * Contract for onboarding images: an Observable load by URL, and display into an ImageView.
 */
package com.quavalor.onboarding

import android.widget.ImageView
import io.reactivex.Observable

interface OnboardingDownloadManager {

    fun loadImage(url: String): Observable<String>

    fun showImage(url: String, imageView: ImageView, placeholder: Int)
}
