/*
 * Defines the row models of an in-flight beverage list as a sealed hierarchy. Each subtype passes
 * its fixed view type to the base constructor, so code that renders a row can choose a layout from
 * viewType alone and then cast to the matching subtype. Data classes carry the row's text. The two
 * objects are footers that carry no data.
 */
package com.quavalor.menu.inflightbeverage.list

sealed class InFlightBeverageItemListItemViewModel(
    val viewType: InFlightBeverageItemListItemViewType
) {

    data class CategoryHeader (
        val header: String,
        val cabinClass: String,
        val writeUp: String?
    ) : InFlightBeverageItemListItemViewModel(InFlightBeverageItemListItemViewType.CATEGORY_HEADER)

    data class SubCategoryHeader (
        val name: String,
        val description: String?
    ) : InFlightBeverageItemListItemViewModel(InFlightBeverageItemListItemViewType.SUBCATEGORY_HEADER)

    data class Specialty (
        val itemType: String?,
        val itemTypeDescription: String?
    ) : InFlightBeverageItemListItemViewModel(InFlightBeverageItemListItemViewType.SPECIALTY)

    data class SpecialtyItem (
        val name: String,
        val description: String?,
        val orIndicator: Boolean = false,
        val intensity: Int?,
        val maxIntensity: Int?
    ) : InFlightBeverageItemListItemViewModel(InFlightBeverageItemListItemViewType.SPECIALTY_ITEM)

    data class SubCategoryFooter (
        val footer: String?
    ) : InFlightBeverageItemListItemViewModel(InFlightBeverageItemListItemViewType.SUBCATEGORY_FOOTER)

    /**
     * This is an object because it has no fields, so every static subcategory footer row shares
     * this one instance.
     */
    object SubCategoryStaticFooter : InFlightBeverageItemListItemViewModel(InFlightBeverageItemListItemViewType.SUBCATEGORY_STATIC_FOOTER)

    data class CategoryFooter (
        val footer: String?
    ) : InFlightBeverageItemListItemViewModel(InFlightBeverageItemListItemViewType.CATEGORY_FOOTER)

    object CategoryStaticFooter : InFlightBeverageItemListItemViewModel(InFlightBeverageItemListItemViewType.CATEGORY_STATIC_FOOTER)
}
