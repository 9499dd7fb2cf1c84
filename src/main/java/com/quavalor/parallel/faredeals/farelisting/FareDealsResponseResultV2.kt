package com.quavalor.parallel.faredeals.farelisting

import com.quavalor.faredeals.FareDealsResponseV2

/**
 *  Wrapper class of response object return by fare deals service.
 */
class FareDealsResponseResultV2(private val fareDealsResponse: FareDealsResponseV2?) {

    /**
     * Returns null when the wrapped response was null, so callers must check.
     */
    fun getFareDealsResponse(): FareDealsResponseV2? {
        return fareDealsResponse
    }

}
