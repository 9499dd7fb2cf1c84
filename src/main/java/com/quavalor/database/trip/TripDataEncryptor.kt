/*
 * Encrypts and decrypts the name fields of trip passenger and boarding pass entities through the
 * injected encryption service, always with the MY_TRIPS type. Encryption builds fresh entities and
 * leaves the inputs untouched. Decryption overwrites the fields on the given objects and hands
 * back the same list, so a caller's stored rows change in place. Every other field passes through
 * as is.
 */
package com.quavalor.database.trip

import com.quavalor.database.trip.entity.BoardingPassEntity
import com.quavalor.database.trip.entity.PassengerEntity
import com.quavalor.dbencryption.EncryptionType
import com.quavalor.dbencryption.FlowEncryptionService

import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.inject.Inject

class TripDataEncryptor @Inject constructor(private val baseEncryptionHelper: FlowEncryptionService) {
    @Throws(InvalidAlgorithmParameterException::class, InvalidKeyException::class, BadPaddingException::class, IllegalBlockSizeException::class)
    fun encryptPassengers(passengersList: List<PassengerEntity>): List<PassengerEntity> = let {
        val encryptedPassenger = arrayListOf<PassengerEntity>()

        for (passenger: PassengerEntity in passengersList) {
            // Arguments are positional. If the PassengerEntity constructor order changes, same-typed
            // fields could silently swap.
            encryptedPassenger.add(PassengerEntity(passenger.bookingReference, passenger.segmentId,
                    baseEncryptionHelper.encrypt(passenger.name, EncryptionType.MY_TRIPS),
                    passenger.seatNumber, passenger.ticketNumber, passenger.bagTags))
        }

        // Only this new list is returned; passengersList and its entities keep their plaintext
        // names.
        encryptedPassenger
    }

    fun decryptPassengers(passengersList: List<PassengerEntity>): List<PassengerEntity> = let {
        for (passenger: PassengerEntity in passengersList) {
            // Mutates the caller's entity without copying the list, so each name must still hold
            // ciphertext when this runs.
            passenger.name = baseEncryptionHelper.decrypt(passenger.name, EncryptionType.MY_TRIPS)
        }

        passengersList
    }

    @Throws(InvalidAlgorithmParameterException::class, InvalidKeyException::class, BadPaddingException::class, IllegalBlockSizeException::class)
    fun encryptBoardingPass(boardingPass: BoardingPassEntity): BoardingPassEntity = let {
        // Positional copy with only firstName and lastName encrypted. The argument order must
        // track the BoardingPassEntity constructor, because same-typed neighbours would swap without a
        // compile error.
        BoardingPassEntity(boardingPass.bookingReference, boardingPass.passengerId,
                boardingPass.flightId, boardingPass.qrCodeData, boardingPass.title,
                baseEncryptionHelper.encrypt(boardingPass.firstName, EncryptionType.MY_TRIPS),
                baseEncryptionHelper.encrypt(boardingPass.lastName, EncryptionType.MY_TRIPS),
                boardingPass.frequentFlyerInfo, boardingPass.origin, boardingPass.destination,
                boardingPass.operatingAirline, boardingPass.aircraftName,
                boardingPass.departureDateTime, boardingPass.arrivalDateTime,
                boardingPass.estimatedDepartureDateTime, boardingPass.estimatedArrivalDateTime,
                boardingPass.cabinClassCode, boardingPass.boardingDetails,
                boardingPass.ticketNumber, boardingPass.airlineUse,
                boardingPass.generatedDateTime, boardingPass.additionalInformation,
                boardingPass.loungeAccess, boardingPass.segmentIndex)
    }

    //Need to decrypt only first name and last name
    fun decryptBoardingPasses(boardingPassList: List<BoardingPassEntity>): List<BoardingPassEntity> = let {
        for (boardingPass: BoardingPassEntity in boardingPassList) {
            // Both names are replaced in place on each entity; the returned list is the same
            // instance that was passed in.
            boardingPass.firstName = baseEncryptionHelper.decrypt(boardingPass.firstName, EncryptionType.MY_TRIPS)
            boardingPass.lastName = baseEncryptionHelper.decrypt(boardingPass.lastName, EncryptionType.MY_TRIPS)
        }

        boardingPassList
    }
}
