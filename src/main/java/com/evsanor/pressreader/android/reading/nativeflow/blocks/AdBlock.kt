package com.evsanor.pressreader.android.reading.nativeflow.blocks

import com.evsanor.pressreader.android.core.catalog.Newspaper

/**
 * A promoted title in a feed (type 5): the title, with the other titles it is shown among.
 */
class AdBlock(
    val newspaper: Newspaper,
    val items: List<Newspaper>,
    override val token: String? = null
) : FlowBlock {
    override val type: Int = TYPE

    override val itemId: Long
        get() = ("ad" + newspaper.cid).hashCode().toLong()

    companion object {
        const val TYPE = 5
    }
}
