/*
 * Sealed set of row models for the amenities list. Each subclass passes a fixed view type to the
 * base class, which the adapter uses to pick a layout, and the sealed hierarchy keeps the
 * adapter's when over subclasses exhaustive.
 */
package com.quavalor.menu.inflightamenities.list

import androidx.annotation.DrawableRes

sealed class InFlightAmenitiesListItemViewModel(val viewType: InFlightAmenitiesListItemViewType) {

  data class Header(val header: String?, val cabinClass: String?, val writeUp: String?) : InFlightAmenitiesListItemViewModel(InFlightAmenitiesListItemViewType.HEADER)
  data class Item(val itemName: String, val itemDescription: String?, @DrawableRes val itemIcon: Int) : InFlightAmenitiesListItemViewModel(InFlightAmenitiesListItemViewType.ITEM)
  data class ItemWithOutImage(val itemName: String, val itemDescription: String?) : InFlightAmenitiesListItemViewModel(InFlightAmenitiesListItemViewType.ITEM_WITHOUT_IMAGE)
  /**
   * Carries no data and, as a plain class, compares by identity rather than by value.
   */
  class Footer : InFlightAmenitiesListItemViewModel(InFlightAmenitiesListItemViewType.FOOTER)

}
