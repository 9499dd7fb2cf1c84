/*
 * Flow item with no FlowBlock behind it, so type and itemId are fixed negatives.
 */
package com.evsanor.pressreader.android.reading.nativeflow.vm

open class Loading : ViewFlowBlock(null) {
    override val type: Int = -2
    override val itemId: Long = -2
}
