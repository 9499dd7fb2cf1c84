/*
 * Row kinds; the adapter passes each ordinal to RecyclerView as the view type.
 */
package com.quavalor.menu.inflightmenu.list

enum class InFlightMenuListItemViewType {
    PRE_ORDER,
    VIEW_MENU_HEADER,
    VIEW_MENU_TR,
    VIEW_MENU_ITEM,
    FOOTER
}
