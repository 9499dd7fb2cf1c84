/*
 * Wraps an optional FlowBlock, forwarding its type and itemId, or null without one.
 */
package com.evsanor.pressreader.android.reading.nativeflow.vm

import com.evsanor.pressreader.android.reading.nativeflow.blocks.FlowBlock

open class ViewFlowBlock(val data: FlowBlock?) {

    open val type: Int?
        get() = data?.type

    open val itemId: Long?
        get() = data?.itemId

    /**
     * Mutable and defaults to 2.
     */
    open var spanSize: Int = 2

}
