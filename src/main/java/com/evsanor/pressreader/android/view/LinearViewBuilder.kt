package com.evsanor.pressreader.android.view

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.evsanor.pressreader.android.R

/**
 * Stacks views top to bottom in a vertical layout.
 */
class LinearViewBuilder(val context: Context) {

    private val root = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
    }

    fun add(view: View): LinearViewBuilder {
        root.addView(view)
        return this
    }

    fun build(): LinearLayout = root
}

/**
 * The card shown when the reader follows no interests: a title, a description and a button.
 */
fun LinearViewBuilder.addEmptyInterests(): LinearViewBuilder =
    add(TextView(context).apply {
        id = R.id.newsfeed_recommended_card_second_title
        gravity = Gravity.CENTER
    })
        .add(TextView(context).apply {
            id = R.id.newsfeed_recommended_card_second_text
            gravity = Gravity.CENTER
        })
        .add(Button(context).apply { id = R.id.newsfeed_recommended_card_button })
