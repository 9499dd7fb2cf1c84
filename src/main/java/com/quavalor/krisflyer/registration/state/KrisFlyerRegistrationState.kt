package com.quavalor.krisflyer.registration.state

import com.quavalor.msl.state.StateService
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The states of the country the registrant picks, from the API's state list. A failed call is
 * StateListFailed, so the stream does not end in an error.
 */
class KrisFlyerRegistrationState @Inject constructor(private val stateService: StateService) {

    fun getStates(countryCode: String): Observable<StateListResult> =
            stateService.getStates(countryCode)
                    .map<StateListResult> { response ->
                        StateListResult.StateListLoaded(response.states.map {
                            StateListResult.StateListLoaded.StateItem(it.stateCode, it.stateName)
                        })
                    }
                    .onErrorReturnItem(StateListResult.StateListFailed)
}
