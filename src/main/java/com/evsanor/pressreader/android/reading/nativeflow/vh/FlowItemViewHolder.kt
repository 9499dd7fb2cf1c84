/*
 * Base class for view holders of flow blocks. Each subclass implements bind for its own block
 * type. The shared code here sets the height of an optional parallax placeholder from a horizontal
 * offset. applyParallaxEffect keeps the smallest height applied so far, and clearParallaxEffect
 * resets that state, so the next offset is taken as it is.
 */
package com.evsanor.pressreader.android.reading.nativeflow.vh

import android.view.View
import android.view.ViewGroup
import com.evsanor.pressreader.android.R
import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.core.configuration.AppConfiguration
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.reading.nativeflow.FlowMode
import com.evsanor.pressreader.android.reading.nativeflow.blocks.FlowBlock
import com.evsanor.pressreader.android.reading.nativeflow.flows.FlowListener
import com.evsanor.pressreader.android.reading.nativeflow.views.ArticlePreviewLayoutManager
import com.evsanor.pressreader.android.view.ViewHolderCleanable
import ep.odyssey.PdfDocumentController

abstract class FlowItemViewHolder<T : FlowBlock>(itemView: View) : ViewHolderCleanable(itemView) {

    companion object {
        private const val PARALLAX_COEFF = 5
    }

    /**
     * Null when the inflated layout has no such view; every parallax method checks for that and
     * then leaves the view alone.
     */
    private val parallaxPlaceHolder = itemView.findViewById<View>(R.id.paralax_placeholder)
    /**
     * Last applied height in pixels, or -1 when none has been applied since creation or the last
     * clear.
     */
    protected var parallaxEffect = -1

    abstract fun bind(
        service: Service,
        model: T,
        listener: FlowListener,
        pdfController: PdfDocumentController?,
        articlePreviewLayoutManager: ArticlePreviewLayoutManager,
        mode: FlowMode
    )

    /**
     * Acts only on ArticleViewHolder instances: it hands afterBind a block that hides the status
     * view in a smart-edition configuration whose news feed API is not the publications RSS feed.
     * Returns this so the call can be chained.
     */
    fun bindBookmarked(): FlowItemViewHolder<*> {
        if (this is ArticleViewHolder) {
            afterBind {
                val configuration = ServiceLocator.getInstance().appConfiguration
                if (configuration.appMode.isSmartEdition &&
                    configuration.oemParams.newsFeedApi != AppConfiguration.NewsFeedAPIMode.PublicationsRSSFeed
                ) {
                    it.status?.visibility = View.GONE
                }
            }
        }
        return this
    }

    open fun applyParallaxEffect(dx: Int) {
        parallaxPlaceHolder?.let {
            val newParallax = dx.div(PARALLAX_COEFF)
            // The height only shrinks until cleared: dx 100 gives 20 and is applied, a later dx
            // 150 gives 30 and is ignored, and dx 50 gives 10 and is applied.
            if (parallaxEffect == -1 || parallaxEffect > newParallax) {
                parallaxEffect = newParallax
                setParallaxHeight(newParallax)
            }

        }
    }

    fun clearParallaxEffect() {
        parallaxPlaceHolder?.let {
            setParallaxHeight(0)
        }
        parallaxEffect = -1
    }

    private fun setParallaxHeight(newDiff: Int) {
        parallaxPlaceHolder?.let {
            // A zero or negative height hides the placeholder instead of setting a negative layout
            // height.
            if (newDiff <= 0) {
                it.visibility = View.GONE
            } else {
                val layoutParams = it.layoutParams.also { layoutParams ->
                    layoutParams.height = newDiff
                }

                it.layoutParams = layoutParams
                it.visibility = View.VISIBLE
            }
        }
    }
}
