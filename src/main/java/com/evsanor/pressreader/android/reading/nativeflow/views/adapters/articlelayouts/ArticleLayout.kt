/*
 * Builds rows of composite article blocks from a list of flow blocks by matching candidate Block
 * shapes against the articles still left. Subclasses fill the supported and universal lists.
 * buildLayout tries the supported blocks first, tries the universal ones only when allowed, and
 * hands any leftovers to unusedData. Each match moves its block to the end of its list, so an
 * instance keeps a block order that changes from call to call.
 */
package com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts

import com.evsanor.pressreader.android.reading.nativeflow.blocks.CompositeArticlesBlock
import com.evsanor.pressreader.android.reading.nativeflow.blocks.FlowBlock
import com.evsanor.pressreader.android.reading.nativeflow.blocks.pickArticles
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks.Block
import com.evsanor.pressreader.android.reading.nativeflow.vm.CompositeArticlesViewBlock
import com.evsanor.pressreader.android.reading.nativeflow.vm.ViewFlowBlock
import timber.log.Timber
import java.util.LinkedList

open class ArticleLayout {
    private val supportedBlocks = LinkedList<Block>()
    private val universalBlocks = LinkedList<Block>()

    /**
     * Returns after the first block whose validate accepts the data, having added one row.
     * Returning right after the remove and add keeps the for loop from stepping its iterator over
     * the changed list.
     */
    private fun iterateBlocks(blocks: LinkedList<Block>, data: LinkedList<FlowBlock>, result: MutableList<ViewFlowBlock>): Boolean {
        for (block in blocks) {
            if (block.validate(data)) {
                result.add(CompositeArticlesViewBlock(CompositeArticlesBlock(block.type, data.pickArticles(block.elementsNeeded))))
                blocks.remove(block)
                // With blocks A, B, C and a match on A, the next row tries B, C, A.
                blocks.add(block) // block to the end
                return true
            }
        }
        return false
    }

    fun blocks(vararg blocks: Block) {
        blocks.forEach {
            supportedBlocks.add(it)
        }
    }

    fun universalBlocks(vararg blocks: Block) {
        blocks.forEach {
            universalBlocks.add(it)
        }
    }

    fun buildLayout(data: List<FlowBlock>, unusedData: MutableList<FlowBlock>, allowUniversalLayouts: Boolean): List<ViewFlowBlock> {
        val resultViewData = ArrayList<ViewFlowBlock>()
        val dataLeft = LinkedList<FlowBlock>(data)

        while (dataLeft.isNotEmpty() && iterateBlocks(supportedBlocks, dataLeft, resultViewData));

        while (allowUniversalLayouts && dataLeft.isNotEmpty() && iterateBlocks(universalBlocks, dataLeft, resultViewData));

        if (dataLeft.isNotEmpty()) {
            unusedData.addAll(dataLeft)
            Timber.tag("ArticleLayout").e("Some articles left and were not added to result, count: ${dataLeft.size}")
        }

        return resultViewData
    }

    /**
     * Searches only supportedBlocks, in their current rotated order, and returns the first block
     * of that type or null.
     */
    fun findBlockByType(type: Int): Block? {
        supportedBlocks.forEach {
            if (it.type == type) {
                return it
            }
        }

        return null
    }
}
