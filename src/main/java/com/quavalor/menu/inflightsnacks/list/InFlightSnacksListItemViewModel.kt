/*
 * Models the rows of the snack list. Each subtype fixes its view type in its constructor, so the
 * adapter reads a row's kind directly. Footer is one shared instance with no data.
 */
package com.quavalor.menu.inflightsnacks.list

sealed class InFlightSnacksListItemViewModel(val viewType: InFlightSnacksListItemViewType) {
  data class Header(val header: String, val cabinClass: String?, val writeUp: String?) : InFlightSnacksListItemViewModel(InFlightSnacksListItemViewType.HEADER)
  data class SubCategory(val subCategoryName: String) : InFlightSnacksListItemViewModel(InFlightSnacksListItemViewType.SUBCATEGORY)
  data class SubCategoryItem(val itemName: String, val itemDescription: String?) : InFlightSnacksListItemViewModel(InFlightSnacksListItemViewType.SUBCATEGORY_ITEM)
  object Footer : InFlightSnacksListItemViewModel(InFlightSnacksListItemViewType.FOOTER)
}
