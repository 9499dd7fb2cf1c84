/*
 * Keeps seat-selection session state in one shared instance, so every injector gets the same data.
 * Reading sessionId before saveSessionId throws, because it is lateinit. clear resets the
 * selection and the air draft but leaves sessionId and isSessionTimeoutFailure as they are.
 */
package com.quavalor.mbseat.seatselection

import com.quavalor.mbseat.updateseat.MbSeatUpdateData

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MbSeatSessionCache @Inject constructor() {
    lateinit var sessionId: String
        private set
    var seatSelectedData: SeatSelectedData? = null
        private set
    var airDraft: MbSeatUpdateData.AirDraft? = null
        private set
    /**
     * Unlike the other fields, this flag is publicly writable and clear does not reset it.
     */
    var isSessionTimeoutFailure = false

    fun clear() {
        seatSelectedData = null
        airDraft = null
    }

    fun saveSessionId(sessionId: String) {
        this.sessionId = sessionId
    }

    fun saveSeatSelectedData(selectedData: SeatSelectedData) {
        seatSelectedData = selectedData
    }

    fun saveAirDraft(airDraft: MbSeatUpdateData.AirDraft?) {
        this.airDraft = airDraft
    }
}
