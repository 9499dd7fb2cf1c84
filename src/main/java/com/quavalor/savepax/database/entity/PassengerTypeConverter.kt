package com.quavalor.savepax.database.entity

import androidx.room.TypeConverter

/**
 * Type converter to handle the conversion between PassengerType and String values for Room.
 */
class PassengerTypeConverter {

    /**
     * Converts a PassengerType to its string representation.
     *
     * @param type The PassengerType to convert.
     * @return The string value of the PassengerType.
     */
    @TypeConverter
    fun fromPassengerType(type: PassengerType): String {
        // Writes value, not name, so the DAO's ORDER BY literals must match value.
        return type.value
    }

    /**
     * Converts a string value to a PassengerType.
     *
     * @param value The string value to convert.
     * @return The PassengerType corresponding to the string value.
     */
    @TypeConverter
    fun toPassengerType(value: String): PassengerType {
        // valueOf looks up the constant name rather than value. An unknown string throws
        // IllegalArgumentException and fails the whole query.
        return PassengerType.valueOf(value)
    }
}
