/*
 * ViewFlowBlock over a CompositeArticlesBlock, forwarding its type and itemId unchanged.
 */
package com.evsanor.pressreader.android.reading.nativeflow.vm

import com.evsanor.pressreader.android.reading.nativeflow.blocks.CompositeArticlesBlock

class CompositeArticlesViewBlock(block: CompositeArticlesBlock) : ViewFlowBlock(block)
