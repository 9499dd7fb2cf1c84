/*
 * Holds one flight leg's label and the rows shown on its snacks page.
 */
package com.quavalor.menu.inflightsnacks

import com.quavalor.menu.inflightsnacks.list.InFlightSnacksListItemViewModel

data class InFlightSnacksViewModel(
    val flightLegOd: String?,
    val inFlightSnacksList: List<InFlightSnacksListItemViewModel>
)
