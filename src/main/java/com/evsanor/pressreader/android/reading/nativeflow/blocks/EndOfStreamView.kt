/*
 * Marker block of type 6, whose itemId is also the constant 6.
 */
package com.evsanor.pressreader.android.reading.nativeflow.blocks

class EndOfStreamView : FlowBlock {
    override val type = 6
    override val token: String? = null

    override val itemId: Long
        get() = 6
}
