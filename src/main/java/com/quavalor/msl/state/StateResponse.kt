/*
 * Carries a country's states from the state endpoint as code-name pairs.
 */
package com.quavalor.msl.state

data class StateResponse(val states: List<State>) {
    data class State(val stateCode: String, val stateName: String)
}
