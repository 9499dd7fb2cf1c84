/*
 * Holds a booking's passenger-details response as nested immutable data classes whose private,
 * nullable fields are read only through getters. Most getters swap a missing value for a default:
 * an empty string, an empty list, false, or a fresh CslSession. The identity-document and
 * infant-details getters instead assert presence and throw when the value is absent.
 */
package com.quavalor.msl.booking.passengers

import androidx.annotation.Keep
import com.quavalor.msl.common.CslSession

/**
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@Keep
data class BookingPassengerDetailsResponse(
    private val pnrNumber: String?,
    private val cslSession: CslSession?,
    private val segmentIdList: List<String>?,
    private val travellerDetails: List<TravellerDetail>?
) {

    fun getPnrNumber(): String = pnrNumber ?: ""

    /**
     * When the session is null, every call builds a new CslSession, so two calls return different
     * instances.
     */
    fun getCslSession(): CslSession = cslSession ?: CslSession()

    fun getSegmentIdList(): List<String> = segmentIdList ?: emptyList()

    fun getTravellerDetails(): List<TravellerDetail> = travellerDetails ?: emptyList()

    @Keep
    data class TravellerDetail(
        private val type: String?,
        private val travellerID: String?,
        private val title: String?,
        private val firstName: String?,
        private val lastName: String?,
        private val isLeadPassenger: Boolean?,
        private val identityDocument: IdentityDocument?,
        private val infantDetails: InfantDetails?
    ) {

        fun getType(): String = type ?: ""

        fun getTravellerID(): String = travellerID ?: ""

        fun getTitle(): String = title ?: ""

        fun getFirstName(): String = firstName ?: ""

        fun getLastName(): String = lastName ?: ""

        // A missing flag reads as false, so an unknown traveller is treated as not the lead
        // passenger.
        fun isLeadPassenger(): Boolean = isLeadPassenger ?: false

        // The double-bang operator throws NullPointerException if no document was set.
        fun getIdentityDocument(): IdentityDocument = identityDocument!!

        // Throws NullPointerException when infantDetails is null, for example for a traveller with
        // no infant attached.
        fun getInfantDetails(): InfantDetails = infantDetails!!
    }

    @Keep
    data class InfantDetails(
        private val travellerID: String?,
        private val firstName: String?,
        private val lastName: String?,
        private val identityDocument: IdentityDocument?
    ) {

        fun getTravellerID(): String? = travellerID ?: ""

        fun getFirstName(): String = firstName ?: ""

        fun getLastName(): String = lastName ?: ""

        /**
         * Same rule as the traveller getter: an absent document throws rather than defaulting.
         */
        fun getIdentityDocument(): IdentityDocument = identityDocument!!
    }

    /**
     * Unlike the outer classes, these fields are non-null and public, so they have no defaulting
     * getters.
     */
    @Keep
    data class IdentityDocument(val documentId: String, val apisMetadata: MetaData)

    @Keep
    data class MetaData(val targetValue: String, val targetType: String, val structureId: String, val index: String, val apisEntryId: String)
}
