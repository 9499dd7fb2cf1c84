/*
 * The kinds of row in the amenities list; the adapter uses each entry's ordinal as its
 * RecyclerView view type.
 */
package com.quavalor.menu.inflightamenities.list

enum class InFlightAmenitiesListItemViewType {
  HEADER,
  ITEM,
  ITEM_WITHOUT_IMAGE,
  FOOTER
}
