/*
 * Holds the passenger form state in memory as a singleton, so every class that injects it reads
 * the same values. savePassengerModel replaces the passenger type, both ids, the model and the
 * selected passenger list together, and the getters read them back. Until the first save, the type
 * is ADULT and everything else is null.
 */
package com.quavalor.booking.passengerdetails.passenger

import androidx.annotation.Keep

import com.quavalor.savepax.database.entity.PassengerType

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
@Keep
class PaxCacheImpl @Inject constructor() : PaxCache {

    override var passengerType: PassengerType = PassengerType.ADULT
        private set
    private var kfPaxId: Int? = null
    private var localPaxId: Int? = null
    private var passengerModel: BasePassengerModel? = null
    private var selectedPassengers: List<String>? = null

    override fun kfPaxId(): Int? = kfPaxId

    override fun localPaxId(): Int? = localPaxId

    override fun passengerModel(): BasePassengerModel? = passengerModel

    override fun selectedPassengers(): List<String>? = selectedPassengers

    /**
     * Every value is overwritten, so passing null for an id clears any earlier value.
     */
    override fun savePassengerModel(
        passengerType: PassengerType,
        localPaxId: Int?,
        kfPaxId: Int?,
        passengerModel: BasePassengerModel?,
        selectedPassengers: List<String>?,
    ) {
        this.passengerType = passengerType
        this.localPaxId = localPaxId
        this.kfPaxId = kfPaxId
        this.passengerModel = passengerModel
        this.selectedPassengers = selectedPassengers
    }
}
