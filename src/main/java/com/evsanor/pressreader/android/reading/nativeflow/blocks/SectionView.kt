/*
 * Titled section block with a page number defaulting to 0, using type 1.
 */
package com.evsanor.pressreader.android.reading.nativeflow.blocks

open class SectionView(val title: String, val pageNumber: Int = 0
) : FlowBlock {
    override val type = 1
    override val token: String? = null

    override val itemId: Long
        get() = hashCode().toLong()
}
