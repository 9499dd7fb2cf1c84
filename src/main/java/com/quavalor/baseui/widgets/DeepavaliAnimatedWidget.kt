package com.quavalor.baseui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.quavalor.baseui.R

class DeepavaliAnimatedWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {
    init {
        // The application context ties the GIF load to the application lifecycle rather than a
        // host Activity.
        Glide.with(context.applicationContext)
            .asGif()
            .load(R.drawable.ic_deepavali)
            .into(this)
    }
}
