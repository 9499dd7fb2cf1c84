/*
 * ViewFlowBlock wrapping an anonymous FlowBlock of type 13 whose itemId is also 13.
 */
package com.evsanor.pressreader.android.reading.nativeflow.blocks

import com.evsanor.pressreader.android.reading.nativeflow.vm.ViewFlowBlock

class OnboardingFinishedView : ViewFlowBlock(object : FlowBlock {
    override val type = 13
    override val token: String? = null

    override val itemId: Long
        get() = type.toLong()
}) {
    // Both values are read through data, so they are null when data is null.
    override val type: Int?
        get() = data?.type
    override val itemId: Long?
        get() = data?.itemId
}
