/*
 * Builds the ordered row view models for the in-flight menu list, one method per screen state, and
 * the caller picks which method fits. Each method starts an empty mutable list, appends rows in a
 * fixed order and returns it. The full menu list holds an optional pre-order row, a success
 * header, one row per available category and a footer. The failure list swaps the header type by
 * menu availability. The two flight-specific lists hold a single row, or none for the
 * pre-order-only case. No state is kept between calls.
 */
package com.quavalor.menu.inflightmenu

import com.quavalor.menu.inflightmenu.InFlightMenuListHeaderType.IN_FLIGHT_MENU_FAILURE
import com.quavalor.menu.inflightmenu.InFlightMenuListHeaderType.IN_FLIGHT_MENU_NOT_AVAILABLE
import com.quavalor.menu.inflightmenu.InFlightMenuListHeaderType.IN_FLIGHT_MENU_SUCCESS
import com.quavalor.menu.inflightmenu.InFlightMenuListItemType.IN_FLIGHT_AMENITIES
import com.quavalor.menu.inflightmenu.InFlightMenuListItemType.IN_FLIGHT_BEVERAGES
import com.quavalor.menu.inflightmenu.InFlightMenuListItemType.IN_FLIGHT_FOOD
import com.quavalor.menu.inflightmenu.InFlightMenuListItemType.IN_FLIGHT_SNACKS
import com.quavalor.menu.inflightmenu.list.InFlightMenuListItemViewModel

import javax.inject.Inject

class InFlightMenuViewModelFactory @Inject constructor() {

    /**
     * Row order is pre-order, header, food, beverages, snacks, amenities, footer, with rows
     * skipped by their flags. For example, showPreOrderMenu false with only food and snacks
     * available gives four rows: header, food, snacks, footer.
     */
    fun generateInflightMenuListViewModels(
        showPreOrderMenu: Boolean,
        showPreOrderView: Boolean,
        isFoodAvailable: Boolean,
        isBeverageAvailable: Boolean,
        isSnackAvailable: Boolean,
        isAmenityAvailable: Boolean,
        menuId: String,
        cabinClassCode: String?,
        errorMessage: String?,
        amenitiesIcon: String?
    ): List<InFlightMenuListItemViewModel> {
        val inflightMenuItemList = mutableListOf<InFlightMenuListItemViewModel>()

        // showPreOrderView is only passed into the pre-order row, so it has no effect when
        // showPreOrderMenu is false.
        if (showPreOrderMenu) {
            inflightMenuItemList.add(InFlightMenuListItemViewModel.InFlightMenuListPreOrderViewModel(showPreOrderView))
        }

        // The success header is added unconditionally and carries errorMessage as well as the
        // cabin class.
        inflightMenuItemList.add(
            InFlightMenuListItemViewModel.InFlightMenuListViewMenuHeaderViewModel(
                IN_FLIGHT_MENU_SUCCESS,
                cabinClassCode,
                errorMessage
            )
        )

        // Every category row gets the same menuId, and the order of these checks fixes the order
        // of the rows.
        if (isFoodAvailable) {
            inflightMenuItemList.add(
                InFlightMenuListItemViewModel.InFlightMenuListViewMenuItemViewModel(
                    IN_FLIGHT_FOOD,
                    menuId
                )
            )
        }

        if (isBeverageAvailable) {
            inflightMenuItemList.add(
                InFlightMenuListItemViewModel.InFlightMenuListViewMenuItemViewModel(
                    IN_FLIGHT_BEVERAGES,
                    menuId
                )
            )
        }

        if (isSnackAvailable) {
            inflightMenuItemList.add(
                InFlightMenuListItemViewModel.InFlightMenuListViewMenuItemViewModel(
                    IN_FLIGHT_SNACKS,
                    menuId
                )
            )
        }

        // Only the amenities row is given an icon, which may be null.
        if (isAmenityAvailable) {
            inflightMenuItemList.add(
                InFlightMenuListItemViewModel.InFlightMenuListViewMenuItemViewModel(
                    IN_FLIGHT_AMENITIES,
                    menuId,
                    amenitiesIcon
                )
            )
        }

        // The footer is a shared object rather than a new instance, and it always closes the list.
        inflightMenuItemList.add(
            InFlightMenuListItemViewModel.InFlightMenuListFooterViewModel
        )

        return inflightMenuItemList
    }

    /**
     * Produces pre-order (optional), one header and the footer, so at most three rows.
     */
    fun generateInflightMenuListViewModelsForFailure(
        showPreOrderMenu: Boolean,
        showPreOrderView: Boolean,
        cabinClassCode: String?,
        isMenuAvailable: Boolean
    ): List<InFlightMenuListItemViewModel> {
        val inflightMenuItemList = mutableListOf<InFlightMenuListItemViewModel>()

        if (showPreOrderMenu) {
            inflightMenuItemList.add(InFlightMenuListItemViewModel.InFlightMenuListPreOrderViewModel(showPreOrderView))
        }

        // isMenuAvailable chooses between a failure header and a not-available header, and neither
        // gets an error message.
        if (isMenuAvailable) {
            inflightMenuItemList.add(
                InFlightMenuListItemViewModel.InFlightMenuListViewMenuHeaderViewModel(
                    IN_FLIGHT_MENU_FAILURE,
                    cabinClassCode
                )
            )
        } else {
            inflightMenuItemList.add(
                InFlightMenuListItemViewModel.InFlightMenuListViewMenuHeaderViewModel(
                    IN_FLIGHT_MENU_NOT_AVAILABLE,
                    cabinClassCode
                )
            )
        }

        inflightMenuItemList.add(
            InFlightMenuListItemViewModel.InFlightMenuListFooterViewModel
        )

        return inflightMenuItemList
    }

    /**
     * The result is empty when showPreOrderMenu is false.
     */
    fun generateInflightMenuListViewModelsForMIFlight(
        showPreOrderMenu: Boolean,
        showPreOrderView: Boolean
    ): List<InFlightMenuListItemViewModel> {
        val inflightMenuItemList = mutableListOf<InFlightMenuListItemViewModel>()

        if (showPreOrderMenu) {
            inflightMenuItemList.add(InFlightMenuListItemViewModel.InFlightMenuListPreOrderViewModel(showPreOrderView))
        }

        return inflightMenuItemList
    }

    /**
     * Always returns exactly one row.
     */
    fun generateInflightMenuListViewModelsForTRFlight(cabinClassCode: String?): List<InFlightMenuListItemViewModel> {
        val inflightMenuItemList = mutableListOf<InFlightMenuListItemViewModel>()

        // The flag is true only for the exact string "Y"; null or "y" gives false.
        inflightMenuItemList.add(
            InFlightMenuListItemViewModel.InFlightMenuListViewTrViewModel(
                cabinClassCode == "Y"
            )
        )

        return inflightMenuItemList
    }

}
