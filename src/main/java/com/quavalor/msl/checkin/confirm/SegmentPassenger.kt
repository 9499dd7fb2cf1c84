/*
 * Holds one passenger as carried inside a confirm segment. Its nullable fields are private and
 * read through getters that substitute defaults.
 */
package com.quavalor.msl.checkin.confirm

data class SegmentPassenger(
    private val passengerId: String?,
    private val flightId: String?,
    private val title: String?,
    private val firstName: String?,
    private val lastName: String?,
    private val gender: String?,
    private val passengerType: String?) {
    fun getPassengerId(): String = passengerId ?: ""
    fun getFlightId(): String = flightId ?: ""
    fun getTitle(): String = title ?: ""
    fun getFirstName(): String = firstName ?: ""
    fun getLastName(): String = lastName ?: ""
    /**
     * Unlike the other getters, a null gender falls back to "M" rather than an empty string.
     */
    fun getGender(): String = gender ?: "M"
    fun getPassengerType(): String = passengerType ?: ""
}
