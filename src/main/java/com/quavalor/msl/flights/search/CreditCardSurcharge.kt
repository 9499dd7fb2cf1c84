/*
 * Holds whether a card surcharge applies, plus its amount, which may be null.
 */
package com.quavalor.msl.flights.search

import java.math.BigDecimal

data class CreditCardSurcharge(val isApplicable: Boolean, val amount: BigDecimal?) {

}
