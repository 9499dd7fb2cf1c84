package com.quavalor.parallel.faredeals.list.staticitems

import com.quavalor.parallel.faredeals.list.FareDealsListViewModel

/**
 *  View model class for general disclaimer text in Fare deals list.
 */
class FareDealsDisclaimerViewModel : FareDealsListViewModel() {

    override fun getType(): Int = viewType

    /**
     * Read by the getter above; still 0 during superclass construction.
     */
    private val viewType = 4
}
