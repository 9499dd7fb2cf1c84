/*
 * Gives ViewPager pages a parallax effect: while a page is within one page width of center, its
 * image and title slide in opposite directions by a fifth of the page width per unit of position.
 */
package com.evsanor.pressreader.android.reading.simple

import android.view.View

import androidx.viewpager.widget.ViewPager

import com.evsanor.pressreader.android.R

import kotlin.math.abs

class ArticleGalleryPageTransformer : ViewPager.PageTransformer {

    override fun transformPage(view: View, position: Float) {
        // Pages further off keep whatever translation they last had.
        if (abs(position) <= 1) {
            applyParallaxEffect(view, position = position, isEnter = position > 0)
        }
    }

    private fun applyParallaxEffect(view: View, position: Float, isEnter: Boolean) {
        val width = view.width
        val imageView = view.findViewById<View>(R.id.image)
        val titleView = view.findViewById<View>(R.id.title)

        if (isEnter) {
            // Example: width 1000 and position 0.5 give image -100 and title +100, and at 0 both
            // return to 0.
            imageView.translationX = -position * (width / COEF)
            titleView.translationX = position * (width / COEF)
        } else {
            imageView.translationX = -position * (width / COEF)
            titleView.translationX = position * (width / COEF)
        }
    }

    companion object {
        private const val COEF = 5f
    }

}
