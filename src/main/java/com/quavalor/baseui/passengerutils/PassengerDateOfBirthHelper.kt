/*
 * Computes the date-of-birth bounds allowed for each passenger type, counted back from the
 * reference date `from`. The bands touch but do not overlap. The adult maximum is `from` minus 12
 * years, and the child minimum is one day later. The child maximum is `from` minus 2 years, and
 * the infant minimum is one day after that.
 */
package com.quavalor.baseui.passengerutils

import org.threeten.bp.LocalDate
import javax.inject.Inject

class PassengerDateOfBirthHelper @Inject constructor() {

    /**
     * Any passenger type other than ADULT, CHILD or INFANT, including null, returns null.
     */
    fun getValidPeriod(passengerType: String?, from: LocalDate): ValidDateOfBirth? =
        when (passengerType) {
            "ADULT" ->
                ValidDateOfBirth(
                    null,
                    from.minusYears(CHILD_MAX_AGE_YEARS.toLong())
                )
            "CHILD" ->
                ValidDateOfBirth(
                    from.minusYears(CHILD_MAX_AGE_YEARS.toLong()).plusDays(1),
                    from.minusYears(INFANT_MAX_AGE_YEARS.toLong())
                )
            "INFANT" ->
                ValidDateOfBirth(
                    from.minusYears(INFANT_MAX_AGE_YEARS.toLong()).plusDays(1),
                    from.minusDays(INFANT_MIN_AGE_DAYS.toLong())
                )
            else -> null
        }

    /**
     * A null minDate means there is no lower bound. Only adults get one.
     */
    class ValidDateOfBirth(
        val minDate: LocalDate?,
        val maxDate: LocalDate
    )

    companion object {
        /**
         * An infant must be at least 8 days old on `from`, so its maxDate is `from` minus 8 days.
         */
        private const val INFANT_MIN_AGE_DAYS = 8
        private const val INFANT_MAX_AGE_YEARS = 2
        private const val CHILD_MAX_AGE_YEARS = 12
    }
}
