/*
 * Base section header that stores a SectionType, while subclasses override the Int type, which is
 * 1 here.
 */
package com.evsanor.pressreader.android.reading.nativeflow.blocks

open class SectionHeaderBlock(type: SectionType)
    : FlowBlock {
    /**
     * Kept under another name because type is already the Int view code.
     */
    val sectionType: SectionType = type
    override val type = 1
    override val token = null

    override val itemId: Long
        get() = hashCode().toLong()

    enum class SectionType {
        NEWSPAPER,
        RSS,
        DOWNLOADED,
        BOOKMARKS,
        HEADER,
        INTERESTS,
        SEARCH_PUBLICATIONS,
        SEARCH_INTERESTS,
        SEARCH_STORIES,
        SEARCH_BOOKS
    }
}
