/*
 * Splits a feed into runs of type 2 items and lays out each run with ArticleLayout presets taken
 * round-robin, optionally replaying a saved list of block types first. The constructor registers
 * presets for the viewport's current shape and for its rotated shape, keyed by Configuration
 * orientation. Each fresh run is built for both orientations, which advances both cursors and
 * hands both results to a following HomefeedSectionContinue. Only the rows for the constructor's
 * orientation are returned.
 */
package com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts

import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import com.evsanor.pressreader.android.reading.nativeflow.blocks.ArticleCardView
import com.evsanor.pressreader.android.reading.nativeflow.blocks.CompositeArticlesBlock
import com.evsanor.pressreader.android.reading.nativeflow.blocks.FlowBlock
import com.evsanor.pressreader.android.reading.nativeflow.blocks.HomefeedSectionContinue
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.Block
import com.evsanor.pressreader.android.reading.nativeflow.vm.CompositeArticlesViewBlock
import com.evsanor.pressreader.android.reading.nativeflow.vm.ViewFlowBlock
import java.util.LinkedList

class ArticleLayoutFactory(val context: Context, viewPort: Point, val orientation: Int) {
    /**
     * Presets per orientation, filled only in init. A list stays empty when no register call
     * accepts that viewport shape.
     */
    private val layouts: Map<Int, MutableList<ArticleLayout>> = mapOf(Configuration.ORIENTATION_PORTRAIT to ArrayList(),
            Configuration.ORIENTATION_LANDSCAPE to ArrayList())
    /**
     * Round-robin cursor per orientation, kept across buildLayout calls so that consecutive
     * sections get consecutive presets.
     */
    private val iterators = mutableMapOf(Configuration.ORIENTATION_PORTRAIT to 0,
            Configuration.ORIENTATION_LANDSCAPE to 0)

    init {
        val landscape = layouts[Configuration.ORIENTATION_LANDSCAPE]
        val portrait = layouts[Configuration.ORIENTATION_PORTRAIT]

        if (landscape != null && portrait != null) {
            // Viewports wider than tall fill the landscape list and all others fill portrait, so a
            // square viewport fills portrait in both passes.
            if (viewPort.x > viewPort.y) {
                FourColumnWideArticleLayout.register(landscape, context, viewPort)
                ThreeColumnArticleLayout.register(landscape, context, viewPort)
                TwoColumnArticleLayout.register(landscape, context, viewPort)
            } else {
                FourColumnNarrowArticleLayout.register(portrait, context, viewPort)
                ThreeColumnArticleLayout.register(portrait, context, viewPort)
                TwoColumnArticleLayout.register(portrait, context, viewPort)
            }

            // Only this first pass is checked, so at least one preset must fit the current shape,
            // while the rotated shape may get none.
            if (landscape.isEmpty() && portrait.isEmpty()) {
                throw RuntimeException("No valid layout for current screen")
            }

            // Swaps the caller's Point in place so the second pass sees the rotated screen. The
            // Point stays swapped after construction.
            viewPort.set(viewPort.y, viewPort.x)

            if (viewPort.x > viewPort.y) {
                FourColumnWideArticleLayout.register(landscape, context, viewPort)
                ThreeColumnArticleLayout.register(landscape, context, viewPort)
                TwoColumnArticleLayout.register(landscape, context, viewPort)
            } else {
                FourColumnNarrowArticleLayout.register(portrait, context, viewPort)
                ThreeColumnArticleLayout.register(portrait, context, viewPort)
                TwoColumnArticleLayout.register(portrait, context, viewPort)
            }
        }
    }

    /**
     * Example with types [1, 2, 2, 9, 2, 5]: the 1 is wrapped as a plain row, indices 1 to 4 form
     * one section holding three type 2 items, and the scan resumes at index 5, which is wrapped as
     * well.
     */
    fun buildLayout(data: List<FlowBlock>, unusedData: MutableList<FlowBlock>, defaultLayout: List<Int>?, allowUniversalLayouts: Boolean): List<ViewFlowBlock> {
        val resultViewData = ArrayList<ViewFlowBlock>()

        var i = 0
        while (i < data.size) {
            when (data[i].type) {
                2 -> {
                    // Index of the first item after the run of type 2 and 9 items, or data.size
                    // when the run reaches the end.
                    val continueSection = findEndOfArticleBlock(data, i)

                    val hsc = if (data.size > continueSection) {
                        data[continueSection] as? HomefeedSectionContinue
                    } else null
                    // restoreLayout returns how many items of this section it consumed. Any items
                    // left are built normally below.
                    if (defaultLayout?.isNotEmpty() == true) {
                        // Each section replays defaultLayout from its first entry. Restored rows
                        // neither move the preset cursors nor get cached.
                        i += restoreLayout(resultViewData, data.subList(i, continueSection), defaultLayout)
                    }
                    if (i < continueSection) {
                        // Type 9 items are dropped here, so presets only see type 2 items.
                        val section = data.subList(i, continueSection).filter { it.type == 2 }
                        // Both orientations are built in turn, each advancing its own cursor,
                        // whatever the current orientation is.
                        buildLayout(resultViewData, Configuration.ORIENTATION_PORTRAIT, section, unusedData, hsc, allowUniversalLayouts)
                        buildLayout(resultViewData, Configuration.ORIENTATION_LANDSCAPE, section, unusedData, hsc, allowUniversalLayouts)
                        i = continueSection
                    }
                    // Together with the increment below, this leaves i on continueSection, so the
                    // item that ends the run gets its own pass of the loop.
                    i-- // the loop end will increase it
                }
                9 -> Unit // do nothing
                else -> resultViewData.add(ViewFlowBlock(data[i]))
            }

            i++
        }

        return resultViewData
    }

    private fun buildLayout(result: MutableList<ViewFlowBlock>, currentOrientation: Int,
                            data: List<FlowBlock>, unusedData: MutableList<FlowBlock>,
                            continueSection: HomefeedSectionContinue?, allowUniversalLayouts: Boolean) {
        val iterator = iterators[currentOrientation] ?: return
        val layouts = layouts[currentOrientation] ?: return

        val unusedArticles = ArrayList<FlowBlock>()

        val subResult = layouts[iterator].buildLayout(data, unusedArticles, allowUniversalLayouts)
        // Rows and unused articles for the other orientation are not returned; they are only
        // cached below.
        if (currentOrientation == orientation) {
            result.addAll(subResult)
            unusedData.addAll(unusedArticles)
        }

        continueSection?.homeFeedSection?.cacheLayout(currentOrientation, subResult)

        // Advances the cursor and wraps it at the list size: with three presets, index 2 becomes
        // 3, which equals the size, so it resets to 0.
        var newIteratorValue = iterator + 1

        iterators[currentOrientation] = newIteratorValue

        val limit = iterators[currentOrientation]
        if (limit != null && limit == layouts.size) {
            newIteratorValue = 0
            iterators[currentOrientation] = newIteratorValue
        }
    }

    /**
     * Returns the first index from articleStart on whose type is neither 2 nor 9, or data.size if
     * there is none.
     */
    private fun findEndOfArticleBlock(data: List<FlowBlock>, articleStart: Int): Int {
        var articleEnd = articleStart
        while (articleEnd < data.size) {
            when (data[articleEnd].type) {
                2 -> Unit
                9 -> Unit
                else -> break
            }
            articleEnd++
        }

        return articleEnd
    }

    /**
     * Searches presets in registration order and looks only at their supported blocks, so a type
     * that exists only as a universal block returns null.
     */
    private fun findLayoutByType(articleLayouts: List<ArticleLayout>, type: Int): Block? {
        articleLayouts.forEach {
            val block = it.findBlockByType(type)
            if (block != null) {
                return block
            }
        }

        return null
    }

    /**
     * Matches saved types against the constructor's orientation only, popping items from the front
     * of the section in order.
     */
    private fun restoreLayout(result: MutableList<ViewFlowBlock>, data: List<FlowBlock>, defaultLayout: List<Int>): Int {
        val dataLeft = LinkedList<FlowBlock>(data)
        var movedItemsCount = 0
        val totalItemsCount = dataLeft.size
        val subResult = ArrayList<ViewFlowBlock>()
        for (type in defaultLayout) {
            val tmpList = ArrayList<ArticleCardView>()

            val block = layouts[orientation]?.let {
                findLayoutByType(it, type)
            }
            // A row may hold fewer cards than elementsNeeded when the section runs out or when
            // popped items are not ArticleCardView.
            if (block != null && block.validate(dataLeft)) {
                while (tmpList.size < block.elementsNeeded && dataLeft.isNotEmpty()) {
                    // Popped blocks that are not an ArticleCardView are skipped. Every popped
                    // block is counted so the count matches positions in the section.
                    val cardViewFlowBlock = dataLeft.pop() as? ArticleCardView
                    movedItemsCount++
                    if (cardViewFlowBlock != null) {
                        tmpList.add(cardViewFlowBlock)
                    }
                }
                subResult.add(CompositeArticlesViewBlock(CompositeArticlesBlock(type, tmpList)))
            } else {
                // When a saved type is missing or no longer validates, the rows matched so far are
                // kept. Returning the consumed count lets the caller lay out the rest.
                result.addAll(subResult)
                return movedItemsCount
            }
        }
        result.addAll(subResult)

        return movedItemsCount
    }
}
