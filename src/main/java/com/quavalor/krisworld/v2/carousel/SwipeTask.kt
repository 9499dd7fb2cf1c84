/*
 * A timer task that advances the carousel pager one page per run, wrapping from the last page back
 * to the first.
 */
package com.quavalor.krisworld.v2.carousel

import com.quavalor.krisworld.common.baseui.carousel.KrisWorldMediaCarouselViewPager
import java.util.TimerTask

/**
 * Helper class to Swipe Tasks.
 */
class SwipeTask(
  private val containerViewPager: KrisWorldMediaCarouselViewPager?,
  private val animateOnBoundary: Boolean,
  private val pageCount: Int
) : TimerTask() {

  override fun run() {
    // Timer tasks run off the main thread, so the page change is posted to the pager's UI thread.
    containerViewPager?.post {
      val nextPage: Int = (containerViewPager.currentItem + 1) % pageCount
      // With pageCount 3, page 2 goes to page 0, and that jump animates only when
      // animateOnBoundary is set. A pageCount of 0 makes the modulo throw.
      containerViewPager.setCurrentItem(nextPage, nextPage != 0 || animateOnBoundary)
    }
  }
}
