/*
 * Turns state items from a state-list result into SaaState objects for the state dropdown, sorted
 * by name.
 */
package com.quavalor.krisflyerregistration.personalInfo

import com.quavalor.krisflyer.registration.state.StateListResult
import com.quavalor.saa.state.SaaState
import javax.inject.Inject

class JoinKrisFlyerStateViewModelFactory @Inject constructor() {
    private fun convert(stateItem: StateListResult.StateListLoaded.StateItem): SaaState {
        return SaaState(stateItem.stateCode, stateItem.stateName)
    }

    /**
     * Example: items named Texas and Alaska come back as Alaska, Texas. An empty input gives an
     * empty list.
     */
    fun generateStates(
        state: List<StateListResult.StateListLoaded.StateItem>
    ): List<SaaState> = state
        .map { convert(it) }
        .sortedBy { it.stateName }
        .toMutableList()
}
