/*
 * Describes the state of loading multi-currency details: a loaded list, Empty, or GenericFailure.
 */
package com.quavalor.booking.payment

import com.quavalor.booking.payment.multicurrency.list.MultiCurrencyDetail

sealed class MultiCurrencyState {

    class MultiCurrencySuccess(val multiCurrencyDetails: List<MultiCurrencyDetail>) : MultiCurrencyState(){

        /**
         * Equality depends only on the list, so two successes holding equal lists are equal, as
         * they would be with a data class.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is MultiCurrencySuccess) return false

            if (multiCurrencyDetails != other.multiCurrencyDetails) return false

            return true
        }

        override fun hashCode(): Int {
            return multiCurrencyDetails.hashCode()
        }

        override fun toString(): String {
            // The printed name is "Success", not the class name.
            return "Success(multiCurrencyDetails=$multiCurrencyDetails)"
        }
    }

    /**
     * Empty and GenericFailure are singletons, so each can be matched with == as well as with is.
     */
    object Empty : MultiCurrencyState()

    /** The rates could not be loaded. */
    object GenericFailure : MultiCurrencyState()
}
