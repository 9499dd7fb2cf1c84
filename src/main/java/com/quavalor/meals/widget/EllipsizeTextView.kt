/*
 * A text view that keeps a suffix visible by cutting the main text and putting an ellipsis before
 * the suffix when both don't fit. setData stores both strings and shows the main text. Each
 * onMeasure then reads the laid-out width and either shows main text plus suffix or calls truncate
 * to shorten the main text.
 */
package com.quavalor.meals.widget

import android.content.Context
import android.text.Layout
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class EllipsizeTextView : AppCompatTextView {

    private var originText = ""
    private var ellipsizeText = ""

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Width in pixels of the text drawn on one line with this view's paint.
     */
    private fun getWidth(text: CharSequence?) : Float = Layout.getDesiredWidth(text, this.paint)

    // Drops trailing characters until the text, the ellipsis and the suffix fit the width
    private fun truncate(layoutWidth : Int) {
        val buffer = StringBuffer(originText)

        // If even the empty main text plus ellipsis and suffix is too wide, the loop ends without
        // changing the text.
        for (deletePos in (originText.length-1 downTo 0)) {
            buffer.setLength(buffer.length-1)

            if (getWidth(buffer) + getWidth("...") + getWidth(ellipsizeText) <= layoutWidth) {
                text = buffer.append("...").append(ellipsizeText)
                break
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Until setData has supplied both strings, the text stays as the framework measured it.
        if (originText.isEmpty() || ellipsizeText.isEmpty()) {
            return
        }

        val layoutWidth = this.layout.width
        // The comparison is strict, so a combined width exactly equal to the layout width still
        // goes to truncate.
        if (layoutWidth > getWidth(originText + ellipsizeText)) {
            text = originText + ellipsizeText
        } else {
            truncate(layoutWidth)
        }
    }

    fun setData(ellipsizeText: String, originText: String) {
        this.originText = originText
        this.ellipsizeText = ellipsizeText
        this.text = originText
    }

    companion object
}
