/*
 * Models one row of the in-flight menu list as a sealed hierarchy. Each subclass fixes its row
 * kind through the base constructor. The adapter reads that viewType to pick a layout and casts to
 * the subclass to bind its fields.
 */
package com.quavalor.menu.inflightmenu.list

import com.quavalor.menu.inflightmenu.InFlightMenuListHeaderType
import com.quavalor.menu.inflightmenu.InFlightMenuListItemType
import com.quavalor.menu.inflightmenu.list.InFlightMenuListItemViewType.FOOTER
import com.quavalor.menu.inflightmenu.list.InFlightMenuListItemViewType.PRE_ORDER
import com.quavalor.menu.inflightmenu.list.InFlightMenuListItemViewType.VIEW_MENU_HEADER
import com.quavalor.menu.inflightmenu.list.InFlightMenuListItemViewType.VIEW_MENU_ITEM
import com.quavalor.menu.inflightmenu.list.InFlightMenuListItemViewType.VIEW_MENU_TR

sealed class InFlightMenuListItemViewModel(val viewType: InFlightMenuListItemViewType) {

    data class InFlightMenuListPreOrderViewModel(val showPreOrderView: Boolean) :
        InFlightMenuListItemViewModel(PRE_ORDER)

    /**
     * errorMessage defaults to null, so a header built without it carries no error.
     */
    data class InFlightMenuListViewMenuHeaderViewModel(
        val headerType: InFlightMenuListHeaderType,
        val cabinClassCode: String?,
        val errorMessage: String? = null
    ) : InFlightMenuListItemViewModel(VIEW_MENU_HEADER)

    data class InFlightMenuListViewMenuItemViewModel(
        val inFlightMenuListItemType: InFlightMenuListItemType,
        val menuId: String,
        val amenitiesIcon: String? = null
    ) : InFlightMenuListItemViewModel(VIEW_MENU_ITEM)

    data class InFlightMenuListViewTrViewModel(val isEconomy: Boolean) :
        InFlightMenuListItemViewModel(VIEW_MENU_TR)

    /**
     * A single shared instance, since a footer row carries no data.
     */
    object InFlightMenuListFooterViewModel : InFlightMenuListItemViewModel(FOOTER)
}
