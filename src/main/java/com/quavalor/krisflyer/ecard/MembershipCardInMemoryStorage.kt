/*
 * Holds at most one e-card in memory. As a singleton, the one instance is shared across
 * injections, and clear resets it to null.
 */
package com.quavalor.krisflyer.ecard

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MembershipCardInMemoryStorage @Inject constructor() {
    private var card: KrisFlyerECard? = null

    fun setCard(ecard: KrisFlyerECard) {
        card = ecard
    }

    fun getCard(): KrisFlyerECard? = card

    fun clear() {
        card = null
    }
}
