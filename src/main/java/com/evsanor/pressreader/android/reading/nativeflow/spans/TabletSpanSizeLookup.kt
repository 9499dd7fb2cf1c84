/*
 * Sizes flow items in a tablet grid. Article blocks, page sets and loading placeholders take one
 * cell each, while every other block type spans the full columnCount and so sits on a row of its
 * own.
 */
package com.evsanor.pressreader.android.reading.nativeflow.spans

import androidx.recyclerview.widget.GridLayoutManager

import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.FlowAdapter
import com.evsanor.pressreader.android.reading.nativeflow.vm.ArticleViewBlock
import com.evsanor.pressreader.android.reading.nativeflow.vm.LoadingPlaceholder
import com.evsanor.pressreader.android.reading.nativeflow.vm.PageSetViewFlowBlock
import com.evsanor.pressreader.android.reading.nativeflow.vm.ViewFlowBlock

class TabletSpanSizeLookup(private val dataset: FlowAdapter, private val columnCount: Int) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        val block: ViewFlowBlock = dataset.getItemAtPosition(position)
        // For example, with columnCount 3, three article blocks can share one row, while any other
        // block fills a whole row by itself.
        return when (block) {
            is ArticleViewBlock,
            is PageSetViewFlowBlock,
            is LoadingPlaceholder -> 1

            else -> columnCount
        }
    }
}
