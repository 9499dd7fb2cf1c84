/*
 * A LottieAnimationView that exposes two readable properties: its raw animation resource and
 * whether playback was started. Both are first read from the lottie_rawRes and lottie_autoPlay
 * attributes. They are then kept current by the overridden animation setters and the play and
 * clear calls.
 */
package com.quavalor.baseui.widgets

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import com.quavalor.baseui.R

class LottieAnimationWidget : LottieAnimationView {
  var rawResId: Int = 0
    private set
  var isAutoPlayEnabled = false
    private set

  constructor(context: Context) : super(context) {
    init(null, R.attr.lottieAnimationViewStyle)
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    init(attrs, R.attr.lottieAnimationViewStyle)
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    init(attrs, defStyleAttr)
  }

  private fun init(attrs: AttributeSet?, defStyleAttr: Int) {
    // The shorter constructors pass the lottieAnimationViewStyle theme attribute as the default
    // style; a missing rawRes attribute reads as 0.
    val array = context.theme.obtainStyledAttributes(attrs, R.styleable.LottieAnimationView, defStyleAttr, 0)
    rawResId = array.getResourceId(R.styleable.LottieAnimationView_lottie_rawRes, 0)
    isAutoPlayEnabled = array.getBoolean(R.styleable.LottieAnimationView_lottie_autoPlay, false)
    array.recycle()
  }

  override fun setAnimationFromJson(jsonString: String?, cacheKey: String?) {
    super.setAnimationFromJson(jsonString, cacheKey)
    // Resets to 0 because the animation now comes from JSON, not a raw resource.
    rawResId = 0
  }

  override fun setAnimation(rawRes: Int) {
    super.setAnimation(rawRes)
    rawResId = rawRes
  }

  override fun playAnimation() {
    super.playAnimation()
    isAutoPlayEnabled = true
  }

  override fun clearAnimation() {
    super.clearAnimation()
    isAutoPlayEnabled = false
  }
}
