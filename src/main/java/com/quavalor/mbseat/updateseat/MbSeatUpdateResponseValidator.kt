/*
 * Reports an error when any segment flags at least one failure; an empty list gives false.
 */
package com.quavalor.mbseat.updateseat

import javax.inject.Inject

class MbSeatUpdateResponseValidator @Inject constructor() {

    fun shouldShowError(segments: List<MbSeatUpdateData.Segment>): Boolean {
        return segments.any { it.isAtLeastOneFailureInSegment }
    }
}
