/*
 * Sealed fetch result, declaring only Success with converted promos.
 */
package com.quavalor.insider

sealed class InsiderPromoResult {
    data class Success(val promos: List<InsiderPromoData>) : InsiderPromoResult()
}
