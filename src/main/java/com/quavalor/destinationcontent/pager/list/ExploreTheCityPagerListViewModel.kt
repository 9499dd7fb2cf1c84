/*
 * Sealed set of row models, each fixing its view type through the constructor. Header, divider and
 * footer are singletons that carry no data. Item rows carry the display fields, with a rating that
 * is already formatted or null.
 */
package com.quavalor.destinationcontent.pager.list

sealed class ExploreTheCityPagerListViewModel(val viewType: ExploreTheCityPagerListItemViewType) {
    object ExploreTheCityPagerListHeaderViewModel :
            ExploreTheCityPagerListViewModel(ExploreTheCityPagerListItemViewType.HEADER)

    data class ExploreTheCityPagerListItemViewModel(
            val uuid: String,
            val name: String,
            val description: String,
            val rating: String?,
            val thumbnailUrl: String,
            val type: String
    ) :
            ExploreTheCityPagerListViewModel(ExploreTheCityPagerListItemViewType.ITEM)

    object ExploreTheCityPagerListDividerViewModel :
            ExploreTheCityPagerListViewModel(ExploreTheCityPagerListItemViewType.DIVIDER)

    object ExploreTheCityPagerListFooterViewModel :
            ExploreTheCityPagerListViewModel(ExploreTheCityPagerListItemViewType.FOOTER)
}
