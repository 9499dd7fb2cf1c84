/*
 * List item that carries only a booking reference and reports view type 6.
 */
package com.quavalor.mytrips.details.v2.list.elibrary

import com.quavalor.mytrips.details.v2.list.TripDetailsListItem

class ELibraryItemViewModel(val bookingReference: String) : TripDetailsListItem() {
    override val viewType: Int
        get() = 6
}
