/*
 * Event wrapping a service, with equality overridden below.
 */
package com.evsanor.pressreader.android.core.events

import com.evsanor.pressreader.android.core.Service

class UnauthorizedServiceNotValidEvent(val service: Service) {
    override fun equals(other: Any?): Boolean {
        // Equal when both services share an activation number, even as different objects.
        return if (other != null && other is UnauthorizedServiceNotValidEvent) {
            service.activationNumber == other.service.activationNumber
        } else false
    }

    override fun hashCode(): Int {
        return service.hashCode()
    }
}
