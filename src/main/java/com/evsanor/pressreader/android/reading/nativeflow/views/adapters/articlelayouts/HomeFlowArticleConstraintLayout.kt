/*
 * Provides a ConstraintLayout that measures its children twice. The first pass uses wrap-content
 * heights to find the tallest vertical chain, and the second gives every child match-constraint
 * height inside a container fixed to that chain height. Guidelines are left out of both the
 * resizing and the chain sums.
 */
package com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import kotlin.math.max

/** ConstraintLayout that is ensure all nested view will be in size of the longest chain. */
class HomeFlowArticleConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Looks through direct children only, doing a linear scan on each call. It returns null when
     * no child has the id.
     */
    private fun findChild(id: Int): View? = (0 until childCount).map { getChildAt(it) }.find { it.id == id }

    // Traverse each child and each chain highest height located
    private fun findMaxChainHeight() = (0 until childCount).map { getChildAt(it) }
        .filterNot { it is Guideline }
        .fold(0) { maxHeight, view ->
            var chainHeight = view.measuredHeight
            // Every non-Guideline child must carry ConstraintLayout LayoutParams, or this cast
            // throws.
            var layoutParams = view.layoutParams as LayoutParams
            // The walk follows bottomToTop links downward and adds each linked view's height. For
            // example, with A at 100 linked to B at 60 linked to C at 40, the walk from A gives
            // 200, from B gives 100 and from C gives 40, so the fold keeps 200.
            while (layoutParams.bottomToTop != LayoutParams.UNSET) {
                // A link to an id that is not a direct child ends the walk, and the heights
                // gathered so far are kept.
                val bottomView = findChild(layoutParams.bottomToTop) ?: break
                chainHeight += bottomView.measuredHeight
                layoutParams = bottomView.layoutParams as LayoutParams
            }
            // With no non-Guideline children, the fold returns its start value of 0.
            max(maxHeight, chainHeight)
        }

    private fun setArticlesToFillParent() = (0 until childCount).map { getChildAt(it) }
        .filterNot { it is Guideline }
        .forEach { it.layoutParams.height = LayoutParams.MATCH_CONSTRAINT }

    private fun setArticlesToWrapContent() = (0 until childCount).map { getChildAt(it) }
        .filterNot { it is Guideline }
        .forEach { it.layoutParams.height = LayoutParams.WRAP_CONTENT }

    /**
     * The order of steps matters. The heights must be wrap-content during the first
     * super.onMeasure, or measuredHeight would not show the content size that findMaxChainHeight
     * sums.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setArticlesToWrapContent() // get required size to enclose content
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // This reads the measuredHeight values from the first pass, so it must run before the
        // heights are changed to MATCH_CONSTRAINT.
        val longestChainHeight = findMaxChainHeight()
        setArticlesToFillParent() // set 0 height and re-measure
        // The parent's height spec is replaced by an EXACTLY spec of the longest chain. Children
        // set to MATCH_CONSTRAINT then stretch between their constraints within that height, which
        // brings shorter chains up to the longest one.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(longestChainHeight, MeasureSpec.EXACTLY)
        )
    }
}
