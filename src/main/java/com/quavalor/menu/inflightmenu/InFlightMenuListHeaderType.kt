/*
 * Lists the three states of the in-flight menu list header.
 */
package com.quavalor.menu.inflightmenu

enum class InFlightMenuListHeaderType {
    IN_FLIGHT_MENU_SUCCESS,
    IN_FLIGHT_MENU_NOT_AVAILABLE,
    IN_FLIGHT_MENU_FAILURE
}
