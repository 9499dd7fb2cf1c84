/*
 * Adapts the article binding into a two-int callback that applies the given margin to the bottom
 * of the article view pager.
 */
package com.evsanor.pressreader.android.flow.articles

import com.evsanor.pressreader.android.databinding.FragmentArticleviewBinding
import com.evsanor.pressreader.android.view.utils.setMargin

internal class ArticleViewPagerMarginSetter(
    private val binding: FragmentArticleviewBinding
) : (Int, Int) -> Unit {
    override fun invoke(first: Int, margin: Int): Unit =
        binding.articleContent.viewPager.setMargin(bottom = margin)
}
