/*
 * Row kinds, whose ordinals serve as RecyclerView view type ids.
 */
package com.quavalor.menu.inflightsnacks.list

enum class InFlightSnacksListItemViewType {
  HEADER, SUBCATEGORY, SUBCATEGORY_ITEM, FOOTER
}
