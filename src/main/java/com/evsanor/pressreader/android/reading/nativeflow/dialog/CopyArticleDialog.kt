/*
 * Shows an article in a dialog with no title bar: onCreate builds a CopyArticleView for the given
 * Article, sets the dialog's dismiss as its close callback and installs it as content.
 */
package com.evsanor.pressreader.android.reading.nativeflow.dialog

import android.content.Context
import android.os.Bundle
import android.view.Window
import com.evsanor.pressreader.android.core.layout.Article

class CopyArticleDialog(context: Context?, private val article: Article) : BaseSmartFlowDialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val copyArticleView = CopyArticleView(context) { dismiss() }
        copyArticleView.showArticle(article)
        setContentView(copyArticleView)
    }
}
