package com.quavalor.savepax.database.entity

/**
 * Enum class representing the different types of passengers.
 * Used for categorizing passengers while managing their data.
 *
 * @property value The string representation of the passenger type.
 */
enum class PassengerType(val value: String) {
    /**
     * Stored in passenger_type and matched literally by the DAO's ORDER BY, so each value must
     * equal its constant name.
     */
    ADULT("ADULT"),
    CHILD("CHILD"),
    INFANT("INFANT")
}
