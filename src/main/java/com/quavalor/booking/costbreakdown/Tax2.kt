/*
 * Holds one tax item's description, code and BigDecimal amount, none nullable.
 */
package com.quavalor.booking.costbreakdown

import java.math.BigDecimal

data class Tax2(val description: String, val code: String, val amount: BigDecimal)
