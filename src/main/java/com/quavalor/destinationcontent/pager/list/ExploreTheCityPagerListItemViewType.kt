/*
 * Row kinds of the list; each ordinal serves as the adapter's view type.
 */
package com.quavalor.destinationcontent.pager.list

enum class ExploreTheCityPagerListItemViewType {
    HEADER,
    ITEM,
    DIVIDER,
    FOOTER
}
