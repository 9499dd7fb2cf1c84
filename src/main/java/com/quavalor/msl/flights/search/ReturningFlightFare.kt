/*
 * Describes one fare option for a returning flight; every getter maps a null field to a fixed
 * fallback instead of passing null on.
 */
package com.quavalor.msl.flights.search

data class ReturningFlightFare(
    private val returningFlightId: Int?,

    private val isRecommended: Boolean?,

    private val recommendationId: Int?,

    private val sellingClass: SellingClass?,

    private val creditCardSurcharge: CreditCardSurcharge?,

    private val fareAdjustment: Fare?,

    private val seatsLeft: Int?,

    private val showRemainingSeats: Boolean?
) {
    /**
     * -1 marks a missing id, here and in getRecommendationId, so it must not be taken as a real
     * id.
     */
    fun getReturningFlightId(): Int = returningFlightId ?: -1

    fun isRecommended(): Boolean = isRecommended ?: false

    fun getRecommendationId(): Int = recommendationId ?: -1

    fun getSellingClass(): SellingClass = sellingClass ?: SellingClass()

    // A missing surcharge reads as one that does not apply, with no amount.
    fun getCreditCardSurcharge(): CreditCardSurcharge = creditCardSurcharge ?: CreditCardSurcharge(false, null)

    fun getFareAdjustment(): Fare = fareAdjustment ?: Fare()

    fun getSeatsLeft(): Int = seatsLeft ?: 0

    /**
     * Read as a property, not a getter; a null flag means the seat count is not shown.
     */
    val isShowRemainingSeats: Boolean
        get() = showRemainingSeats ?: false
}
