package com.quavalor.baseui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.quavalor.baseui.R

class ValentineAnimatedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {

        // The view's context ties this load to the hosting screen, which clears it when destroyed.
        Glide.with(context)
            .asGif()
            .load(R.drawable.ic_valentine_cupid)
            .into(this)
    }
}
