package com.evsanor.pressreader.android.core.layout

/**
 * A run of an issue's pages under one section name (a page without one is a section of its own):
 * its first and last page, and whether the reader is on one of its pages.
 */
data class Section(val startPage: Page, val endPage: Page, val isSelected: Boolean) {

    companion object {
        /**
         * The sections of [pages] in their order, the one holding [currentPage] selected.
         */
        @JvmStatic
        fun of(pages: List<Page>, currentPage: Int): List<Section> {
            val sections = ArrayList<Section>()
            var start = 0
            while (start < pages.size) {
                val name = pages[start].section
                var end = start
                if (name.isNotEmpty()) {
                    while (end + 1 < pages.size && pages[end + 1].section == name) end++
                }
                sections.add(Section(pages[start], pages[end],
                    currentPage in pages[start].number..pages[end].number))
                start = end + 1
            }
            return sections
        }
    }
}
