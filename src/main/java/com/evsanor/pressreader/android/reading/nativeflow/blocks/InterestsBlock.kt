/*
 * Type 25 block holding interests, with no token and an identity-hash itemId.
 */
package com.evsanor.pressreader.android.reading.nativeflow.blocks

import com.evsanor.pressreader.android.core.onboarding.model.Interest

class InterestsBlock(val interests: List<Interest>) : FlowBlock {
    override val type = 25
    override val token = null

    override val itemId: Long
        get() = hashCode().toLong()

}
