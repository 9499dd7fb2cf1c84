package com.quavalor.mytrips.contextualjourneyv3

import android.content.Context
import com.quavalor.mytrips.contextualjourneyv3.tripdetails.TripDetailsRecord
import com.quavalor.trip.details.DangerousGoodsFlags
import javax.inject.Inject

/**
 * The redesigned trip details' store, as the dangerous-goods screen writes to it: the
 * acknowledgement is kept per booking and flight beside the one TripDetailsProvider keeps.
 */
class ContextualJourneyStore @Inject constructor(private val context: Context) {

    fun insert(record: TripDetailsRecord) {
        DangerousGoodsFlags.put(context, record.bookingReference, record.origin, record.destination, record.dangerousGoodsFlag)
    }
}
