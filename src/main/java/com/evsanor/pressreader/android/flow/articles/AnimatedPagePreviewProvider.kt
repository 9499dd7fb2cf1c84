/*
 * Wraps the article binding as a function that returns its page preview view.
 */
package com.evsanor.pressreader.android.flow.articles

import com.evsanor.pressreader.android.databinding.FragmentArticleviewBinding
import com.evsanor.pressreader.android.reading.nativeflow.views.AnimatedPagePreview

internal class AnimatedPagePreviewProvider(
    private val binding: FragmentArticleviewBinding
) : () -> AnimatedPagePreview? {
    /**
     * Looks the view up again on every call instead of caching it.
     */
    override fun invoke(): AnimatedPagePreview? = binding.articleContent.pagePreview
}
