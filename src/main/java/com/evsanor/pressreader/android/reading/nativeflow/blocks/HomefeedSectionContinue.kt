/*
 * Type 11 block carrying a home feed section, without a token.
 */
package com.evsanor.pressreader.android.reading.nativeflow.blocks

import com.evsanor.pressreader.android.reading.nativeflow.model.HomeFeedSection

class HomefeedSectionContinue(val homeFeedSection: HomeFeedSection
) : FlowBlock {
    override val type = 11
    override val token: String? = null

    /**
     * Identity hash, so blocks for equal sections still get distinct ids.
     */
    override val itemId: Long
        get() = hashCode().toLong()

}
