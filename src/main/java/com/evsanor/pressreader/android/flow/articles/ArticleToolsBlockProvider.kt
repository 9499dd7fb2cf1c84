/*
 * Wraps the article binding as a function that returns its tools block view, read again from the
 * nested content on every call.
 */
package com.evsanor.pressreader.android.flow.articles

import com.evsanor.pressreader.android.databinding.FragmentArticleviewBinding
import com.evsanor.pressreader.android.reading.nativeflow.views.ArticleToolsBlock

internal class ArticleToolsBlockProvider(
    private val binding: FragmentArticleviewBinding
) : () -> ArticleToolsBlock? {
    override fun invoke(): ArticleToolsBlock? = binding.articleContent.articleToolsBlock
}
