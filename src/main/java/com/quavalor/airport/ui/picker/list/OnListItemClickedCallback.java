/*
 * Receives the airport of a tapped airport row or recent-airport row.
 */
package com.quavalor.airport.ui.picker.list;

import com.quavalor.msl.airport.Airport;

public interface OnListItemClickedCallback {

    void onListItemClicked(final Airport airport);
}
