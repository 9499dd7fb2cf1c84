/*
 * Stores a passenger's type, local and kfPaxId ids, form model and selected passengers;
 * savePassengerModel writes all five in one call.
 */
package com.quavalor.booking.passengerdetails.passenger

import androidx.annotation.Keep
import com.quavalor.savepax.database.entity.PassengerType

@Keep
interface PaxCache {

    val passengerType: PassengerType

    fun passengerModel(): BasePassengerModel?

    fun localPaxId(): Int?

    fun kfPaxId(): Int?

    fun selectedPassengers(): List<String>?

    fun savePassengerModel(passengerType: PassengerType, localPaxId: Int?, kfPaxId: Int?, passengerModel: BasePassengerModel?, selectedPassengers: List<String>?)
}
