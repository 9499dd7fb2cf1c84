/*
 * Receives the airport behind a tapped picker row.
 */
package com.quavalor.airport.ui.picker.list

import com.quavalor.msl.airport.Airport

interface OnListItemClickedCallback {
    fun onListItemClicked(airport: Airport)
}
