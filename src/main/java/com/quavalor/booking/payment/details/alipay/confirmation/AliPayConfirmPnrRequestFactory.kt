/*
 * Builds the AliPayConfirmPnrRequest from the caller's AliPay values and the current booking
 * session. The CSL session, PNR, fare detail and passengers come from BookingSessionProvider each
 * time createRequest runs. The raw AliPay result string goes through AliPayResultParser, and three
 * of its fields are copied. Each session passenger is mapped field by field from booking models
 * into MSL payment models. Optional parts such as frequent flyer, infant, GST and identity
 * document stay null when the source is null, and birth dates go through one shared formatter.
 */
package com.quavalor.booking.payment.details.alipay.confirmation

import com.quavalor.baseui.DateFormatter
import com.quavalor.booking.BookingSessionProvider
import com.quavalor.booking.FareDetailModel
import com.quavalor.booking.GstInformation
import com.quavalor.booking.TravellingPassenger
import com.quavalor.booking.passengerdetails.TeenPassengerChecker
import com.quavalor.booking.payment.details.alipay.sdklaunch.AliPayResultParser
import com.quavalor.msl.booking.alipay.confirmpnr.AliPayConfirmPnrRequest
import com.quavalor.msl.booking.payment.Address
import com.quavalor.msl.booking.payment.ContactDetails
import com.quavalor.msl.booking.payment.FrequentFlyerInfo
import com.quavalor.msl.booking.payment.GstContactDetails
import com.quavalor.msl.booking.payment.GstDetails
import com.quavalor.msl.booking.payment.IdentityDocument
import com.quavalor.msl.booking.payment.InfantDetails
import com.quavalor.msl.booking.payment.MetaData
import com.quavalor.msl.booking.payment.Passenger
import javax.inject.Inject

class AliPayConfirmPnrRequestFactory @Inject constructor(
    private val bookingSessionProvider: BookingSessionProvider,
    private val passengerMinorHelper: TeenPassengerChecker,
    private val dateFormatter: DateFormatter,
    private val aliPayResultParser: AliPayResultParser
) {
    fun createRequest(
        segmentIds: List<String>,
        aliPayTransactionId: String,
        aliPayTradeNumber: String,
        aliPayPaymentResult: String
    ) : AliPayConfirmPnrRequest {
        // The session provider is read afresh on every call, so the request reflects whatever the
        // session holds at that moment.
        return AliPayConfirmPnrRequest(
            cslSession = bookingSessionProvider.cslSession,
            pnr = bookingSessionProvider.pnrNumber,
            alipayTransactionId = aliPayTransactionId,
            alipayTradeNumber = aliPayTradeNumber,
            alipayPaymentResult = parsePaymentResult(aliPayPaymentResult),
            totalFare = buildTotalFare(bookingSessionProvider.fareDetail),
            passengers = buildPassengers(),
            segmentIdList = segmentIds
        )
    }

    /**
     * Only the trade app pay response, sign and sign type are taken from the parsed result; any
     * other parsed fields are dropped.
     */
    private fun parsePaymentResult(result: String): AliPayConfirmPnrRequest.AlipayPaymentResult {
        val parsedResult = aliPayResultParser.parseRawResponse(result)

        return AliPayConfirmPnrRequest.AlipayPaymentResult(
            alipayTradeAppPayResponse = parsedResult.aliPayTradeAppPayResponse,
            sign = parsedResult.sign,
            signType = parsedResult.signType
        )
    }

    /**
     * The amount is copied unchanged, with the currency's precision sent beside it, and no scaling
     * happens here.
     */
    private fun buildTotalFare(fareDetail: FareDetailModel): AliPayConfirmPnrRequest.TotalFare {
        return AliPayConfirmPnrRequest.TotalFare(
            amount = fareDetail.totalAmount,
            currencyCode = fareDetail.currency.code,
            precision = fareDetail.currency.precision
        )
    }

    /**
     * Passenger order is kept, and an empty session passenger list gives an empty passengers list
     * in the request.
     */
    private fun buildPassengers(): List<Passenger> {
        val passengers = bookingSessionProvider.getPassengers()

        return passengers.map { buildPassenger(it) }.toList()
    }

    /**
     * gbMinor is worked out per passenger by TeenPassengerChecker rather than copied. The last
     * constructor argument is passed by position as null.
     */
    private fun buildPassenger(passenger: TravellingPassenger): Passenger {
        return Passenger(
            isLeadPassenger = passenger.isLeadPassenger,
            type = passenger.type,
            travellerID = passenger.travellerID,
            title = passenger.title,
            firstName = passenger.firstName,
            lastName = passenger.lastName,
            gender = passenger.gender,
            emailAddress = passenger.emailAddress,
            gbMinor = passengerMinorHelper.isTeenPassengerOnRoute(passenger),
            dateOfBirth = formatBirthDate(passenger.dateOfBirth),
            contactDetails = buildContactDetails(passenger.contactDetails),
            frequentFlyerInfo = buildFrequentFlyerInfo(passenger.frequentFlyerInfo),
            infantDetails = buildInfantDetails(passenger.infantDetails),
            gstDetails = buildGstDetails(passenger.gstInformation),
            identityDocument = buildIdentityDocument(passenger.identityDocument),
            null
        )
    }

    /**
     * This helper takes a non-null source, so every passenger must have contact details.
     */
    private fun buildContactDetails(contactDetails: com.quavalor.booking.ContactDetails) =
        ContactDetails(
            type = contactDetails.type,
            countryCode = contactDetails.countryCode,
            areaCode = contactDetails.areaCode,
            phoneNumber = contactDetails.phoneNumber
        )

    /**
     * A null frequent flyer record stays null.
     */
    private fun buildFrequentFlyerInfo(frequentFlyerInfo: com.quavalor.booking.FrequentFlyerInfo?) =
        frequentFlyerInfo?.let {
        FrequentFlyerInfo(
            airlineCode = frequentFlyerInfo.airlineCode,
            membershipNumber = frequentFlyerInfo.membershipNumber
        )
    }

    /**
     * The infant's birth date and identity document go through the same helpers as the adult's, so
     * the same null and format rules apply.
     */
    private fun buildInfantDetails(infantDetails: com.quavalor.booking.InfantDetails?) = infantDetails?.let {
        InfantDetails(
            type = infantDetails.type,
            travellerID = infantDetails.travellerID,
            title = infantDetails.title,
            firstName = infantDetails.firstName,
            lastName = infantDetails.lastName,
            dateOfBirth = formatBirthDate(infantDetails.dateOfBirth),
            gender = infantDetails.gender,
            identityDocument = buildIdentityDocument(infantDetails.identityDocument)
        )
    }

    /**
     * A present identity document must carry apisMetadata: buildMetaData returns null for null
     * input, and the !! then throws a NullPointerException that nothing in this class catches.
     */
    private fun buildIdentityDocument(identityDocument: com.quavalor.booking.IdentityDocument?) = identityDocument?.let {
        IdentityDocument(
            documentId = identityDocument.documentId,
            dateOfBirth = formatBirthDate(identityDocument.dateOfBirth),
            documentNumber = identityDocument.documentNumber,
            documentType = identityDocument.documentType,
            gender = identityDocument.gender,
            nationality = identityDocument.nationality,
            issuingCountry = identityDocument.issuingCountry,
            apisMetadata = buildMetaData(identityDocument.apisMetadata)!!
        )
    }

    /**
     * This is a null-in, null-out copy of the APIS metadata fields.
     */
    private fun buildMetaData(metaData: com.quavalor.booking.MetaData?) = metaData?.let {
        MetaData(
            targetValue = metaData.targetValue,
            targetType = metaData.targetType,
            structureId = metaData.structureId,
            index = metaData.index,
            apisEntryId = metaData.apisEntryId
        )
    }

    /**
     * The whole GST block is null when the passenger has no GST information. The address and
     * contact details are both built from the same GstInformation object.
     */
    private fun buildGstDetails(gstInformation: GstInformation?) = gstInformation?.let {
        GstDetails(
            gstRegNumber = gstInformation.registrationNumber,
            companyName = gstInformation.businessName,
            emailAddress = gstInformation.businessEmail,
            addressDetails = buildAddress(gstInformation),
            gstContactDetails = buildGstContactDetails(gstInformation)
        )
    }

    private fun buildAddress(gstInformation: GstInformation) =
        Address(
            addressLine1 = gstInformation.addressLine1,
            addressLine2 = gstInformation.addressLine2,
            city = gstInformation.cityTown,
            state = gstInformation.stateProvince,
            postalCode = gstInformation.postalCode
        )

    /**
     * A null area code becomes an empty string, while the country code and phone number are copied
     * as they are.
     */
    private fun buildGstContactDetails(gstInformation: GstInformation) =
        GstContactDetails(
            countryCode = gstInformation.countryCode,
            areaCode = gstInformation.areaCode ?: "",
            contactNumber = gstInformation.phoneNumber
        )

    /**
     * formatDate gets the patterns "dd / MM / yyyy" and "yyyy-MM-dd". A null result becomes an
     * empty string, so dates in the request are never null.
     */
    private fun formatBirthDate(dateOfBirth: String?) =
        dateFormatter.formatDate(
            dateOfBirth,
            "dd / MM / yyyy",
            "yyyy-MM-dd"
        ) ?: ""
}
