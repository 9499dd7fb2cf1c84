/*
 * Models the possible outcomes of an in-flight menu fetch. There are two data-free failures and a
 * success that carries per-category availability, a menu id, and optional error text and amenities
 * icon.
 */
package com.quavalor.menu.inflightmenu

sealed class InFlightMenuResult {
    object GenericFailure : InFlightMenuResult()
    object MenuNotAvailableFailure : InFlightMenuResult()
    data class Success(
        val isFoodAvailable: Boolean,
        val isBeverageAvailable: Boolean,
        val isSnackAvailable: Boolean,
        val isAmenityAvailable: Boolean,
        val isSnackBagFlight: Boolean,
        val errorMessage: String?,
        val menuId: String,
        val amenitiesIcon: String?
    ) : InFlightMenuResult()
}
