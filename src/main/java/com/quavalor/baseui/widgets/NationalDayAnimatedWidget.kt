package com.quavalor.baseui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.quavalor.baseui.R

class NationalDayAnimatedWidget @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

  init {
    // Loads the GIF as soon as the view is built, using the application context rather than the
    // hosting screen.
    Glide.with(context.applicationContext)
      .asGif()
      .load(R.drawable.ic_national)
      .into(this)
  }
}
