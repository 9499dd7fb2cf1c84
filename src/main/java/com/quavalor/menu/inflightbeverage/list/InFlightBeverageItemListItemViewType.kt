/*
 * Lists the beverage list's row kinds, one for each view-model subtype, and each subtype supplies
 * its own value.
 */
package com.quavalor.menu.inflightbeverage.list

enum class InFlightBeverageItemListItemViewType {
    CATEGORY_HEADER,
    SUBCATEGORY_HEADER,
    SPECIALTY,
    SPECIALTY_ITEM,
    SUBCATEGORY_FOOTER,
    SUBCATEGORY_STATIC_FOOTER,
    CATEGORY_FOOTER,
    CATEGORY_STATIC_FOOTER
}
