/*
 * Marker block of type 5 with a fixed itemId of 0 and no data.
 */
package com.evsanor.pressreader.android.reading.nativeflow.blocks

class EmptyResultView : FlowBlock {
    override val type = 5
    override val token: String? = null

    override val itemId: Long
        get() = 0
}
