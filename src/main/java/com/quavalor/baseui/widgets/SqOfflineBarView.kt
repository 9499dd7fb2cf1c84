/*
 * Shows or hides an offline banner inside this view. Every constructor inflates the banner layout
 * into this view and binds offlineBar with ButterKnife, so show and hide work once construction
 * finishes. GONE removes the bar from layout rather than just hiding it.
 */
package com.quavalor.baseui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.quavalor.baseui.R
import com.quavalor.baseui.R2

open class SqOfflineBarView : RelativeLayout {

    @BindView(R2.id.offline_bar)
    lateinit var offlineBar: RelativeLayout

    constructor(context: Context?) : super(context) {
        setup()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setup()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setup()
    }

    fun show() {
        offlineBar.visibility = View.VISIBLE
    }

    fun hide() {
        offlineBar.visibility = View.GONE
    }

    /**
     * Casts the current layout params to FrameLayout's, so this view must already have them, as it
     * would inside a FrameLayout. Setting them again applies the new bottom margin.
     */
    fun setMarginBottom(newBottom: Int) {
        val layoutParams = layoutParams as FrameLayout.LayoutParams

        layoutParams.bottomMargin = newBottom

        setLayoutParams(layoutParams)
    }

    private fun setup() {
        LayoutInflater.from(context).inflate(R.layout.view_offline_bar, this)
        ButterKnife.bind(this)
    }
}
