package com.quavalor.baseui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.quavalor.baseui.R

class HarirayaAnimatedImageView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

  init {
    // Loads the GIF as soon as the view is built, tied to the hosting screen through the view's
    // context, so the load is cleared when that screen is destroyed.
    Glide.with(context)
      .asGif()
      .load(R.drawable.ic_hari_yara)
      .into(this)
  }
}
