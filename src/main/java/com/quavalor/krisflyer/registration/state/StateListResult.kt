package com.quavalor.krisflyer.registration.state

/**
 * The states of a country for the registration's address, or a failed lookup.
 */
sealed class StateListResult {
    data class StateListLoaded(val states: List<StateItem>) : StateListResult() {
        data class StateItem(val stateCode: String, val stateName: String)
    }

    object StateListFailed : StateListResult()
}
