/*
 * Models a surcharge lookup outcome: no surcharge, unavailable, or a surcharge carrying token
 * details.
 */
package com.quavalor.booking.surcharge

sealed class SurchargeState {
    class NoSurcharge : SurchargeState()
    class Unavailable : SurchargeState()
    data class Surcharge(val tokenSurchargeDetails: TokenSurchargeDetails) : SurchargeState()
}
