/*
 * Answers cabin-class questions about a RecentFlightSearch by looking up single-letter cabin codes
 * in two fixed tables: one gives a capacity of 6 for every known code, the other gives a passenger
 * limit per code. Each public check reads the counts and cabin code from the search and compares
 * adults plus children against the looked-up value. Any code other than F, J, S or Y makes a
 * lookup throw IllegalArgumentException. The class holds no state, so calls can come in any order.
 */
package com.quavalor.booking.flightsearch

import com.quavalor.database.flightsearch.RecentFlightSearch

import javax.inject.Inject

class CabinClassRules @Inject constructor() {

    /**
     * Every known code maps to 6, so the result differs only by whether the code is known.
     */
    fun validateCabinClass(cabinClass: String): Int = when (cabinClass) {
        FIRST_CLASS -> FIRST_CLASS_CAPACITY
        BUSINESS_CLASS -> BUSINESS_CLASS_CAPACITY
        PREMIUM_ECONOMY_CLASS -> PREMIUM_ECONOMY_CLASS_CAPACITY
        ECONOMY_CLASS -> ECONOMY_CLASS_CAPACITY
        else -> throw IllegalArgumentException("Unknown cabin class code")
    }

    /**
     * Gives 4 for F, 6 for J and S, and 9 for Y; for example, "Y" gives 9.
     */
    fun getMaxNumberOfPassengers(cabinClass: String): Int = when (cabinClass) {
        FIRST_CLASS -> FIRST_CLASS_PASSENGERS_ALLOWED
        BUSINESS_CLASS -> BUSINESS_CLASS_PASSENGERS_ALLOWED
        PREMIUM_ECONOMY_CLASS -> PREMIUM_ECONOMY_CLASS_PASSENGERS_ALLOWED
        ECONOMY_CLASS -> ECONOMY_CLASS_PASSENGERS_ALLOWED
        else -> throw IllegalArgumentException("Unknown cabin class code")
    }

    /**
     * For example, 3 adults, 2 children and no infants gives 5 <= 6, which is true; any infant
     * makes the result false.
     */
    fun canFitWithoutInfants(recentFlightSearch: RecentFlightSearch): Boolean = with(
            recentFlightSearch) {
        val hasNoInfants = infantCount <= 0

        // The cabin check only runs when there are no infants
        return hasNoInfants && cabinCoversPassengers(adultCount, childCount, cabinClass)
    }

    /**
     * Any cabin other than F passes without a lookup, so an unknown code returns true here instead
     * of throwing. For F, adults plus children must be at most 4, so 3 adults and 2 children gives
     * false.
     */
    fun isValidForCabin(recentFlightSearch: RecentFlightSearch): Boolean = with(
            recentFlightSearch) {
        val isEconomyClass = cabinClass != FIRST_CLASS
        val passesCabinClassRequirements = cabinClass == FIRST_CLASS && fitsCabinCapacity(adultCount, childCount, cabinClass)

        return isEconomyClass || passesCabinClassRequirements
    }

    private fun cabinCoversPassengers(adultCount: Int, childCount: Int, cabinClass: String):
            Boolean {
        // An unknown code throws here, through validateCabinClass.
        val totalNumberOfPassengers = validateCabinClass(cabinClass)

        return totalNumberOfPassengers >= adultCount + childCount
    }

    private fun fitsCabinCapacity(adultsCount: Int, childrenCount: Int, cabinClass: String):
            Boolean {
        val maxNumberOfPassengers = getMaxNumberOfPassengers(cabinClass)

        // The limit is inclusive, so exactly 4 passengers in F passes.
        return maxNumberOfPassengers >= adultsCount + childrenCount
    }

    companion object {
        /**
         * The when branches match these codes exactly and case-sensitively, so "f" counts as
         * unknown.
         */
        private const val FIRST_CLASS = "F"
        private const val BUSINESS_CLASS = "J"
        private const val PREMIUM_ECONOMY_CLASS = "S"
        private const val ECONOMY_CLASS = "Y"

        private const val FIRST_CLASS_CAPACITY = 6
        private const val BUSINESS_CLASS_CAPACITY = 6
        private const val PREMIUM_ECONOMY_CLASS_CAPACITY = 6
        private const val ECONOMY_CLASS_CAPACITY = 6

        private const val FIRST_CLASS_PASSENGERS_ALLOWED = 4
        private const val BUSINESS_CLASS_PASSENGERS_ALLOWED = 6
        private const val PREMIUM_ECONOMY_CLASS_PASSENGERS_ALLOWED = 6
        private const val ECONOMY_CLASS_PASSENGERS_ALLOWED = 9
    }
}
