/*
 * Holds the currency code and passengers that the request factory converts.
 */
package com.quavalor.paywithmiles

data class EligibilityPassengerDetails(
        val currencyCode:String,
        val passengers: List<Passenger>
    ){
}
