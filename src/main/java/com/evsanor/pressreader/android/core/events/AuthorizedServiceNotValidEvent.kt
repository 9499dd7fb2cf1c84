/*
 * Carries a Service and compares by activationNumber, which lets distinctUntilChanged in
 * authorizedServiceNotValidObservable drop consecutive events for the same activation.
 */
package com.evsanor.pressreader.android.core.events

import com.evsanor.pressreader.android.core.Service

class AuthorizedServiceNotValidEvent(val service: Service) {
    override fun equals(other: Any?): Boolean {
        if (other != null && other is AuthorizedServiceNotValidEvent) {
            return service.activationNumber == other.service.activationNumber
        }
        return false
    }

    override fun hashCode(): Int {
        return service.hashCode()
    }
}
