/*
 * Wraps the row view models produced by an airport search.
 */
package com.quavalor.airport.ui.picker

import com.quavalor.airport.ui.picker.list.AirportPickerListViewModel

data class AirportSearchResult(val viewModels: List<AirportPickerListViewModel>)
