package com.quavalor.baseui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.quavalor.baseui.R

class DeepavaliAnimatedWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {
    init {
        // The view's context ties the GIF load to the host Activity lifecycle rather than the
        // application.
        Glide.with(context)
            .asGif()
            .load(R.drawable.ic_deepavali)
            .into(this)
    }
}
