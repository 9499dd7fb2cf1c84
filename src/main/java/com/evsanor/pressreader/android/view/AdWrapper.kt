/*
 * FrameLayout container that fills the parent's width and wraps its content's height. On
 * construction it adds top and bottom padding from GlobalConfiguration's dimension size for 15.
 */
package com.evsanor.pressreader.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.evsanor.pressreader.android.core.configuration.GlobalConfiguration

class AdWrapper @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {
    init {
        // Left and right padding stay zero, so only vertical spacing is added.
        setPadding(0, GlobalConfiguration.getDimensionSize(15), 0, GlobalConfiguration.getDimensionSize(15))
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
