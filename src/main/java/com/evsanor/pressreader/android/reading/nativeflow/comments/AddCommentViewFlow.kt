/*
 * Inflates the add-comment layout into itself when constructed, and passes back presses to the
 * owning comments thread view, returning whether that view handled them.
 */
package com.evsanor.pressreader.android.reading.nativeflow.comments

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.evsanor.pressreader.android.R

class AddCommentViewFlow(context: Context, private val commentsThreadView: BaseCommentsThreadView) : FrameLayout(context, null, 0) {

    init {
        LayoutInflater.from(context).inflate(R.layout.article_flow_add_comment, this)
    }

    fun handleBackClick(): Boolean {
        return commentsThreadView.handleBackClick()
    }

}
