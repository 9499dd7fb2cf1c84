package com.evsanor.pressreader.android.reading.nativeflow.views.adapters.articlelayouts.blocks

import com.evsanor.pressreader.android.reading.nativeflow.blocks.FlowBlock

/**
 * One way of laying out a row of article cards: [type] names it (it becomes the row's view type),
 * [elementsNeeded] is how many cards it takes, and [validate] tells whether the cards at the head
 * of the data fit it.
 */
interface Block {
    val type: Int
    val elementsNeeded: Int
    fun validate(data: List<FlowBlock>): Boolean
}
