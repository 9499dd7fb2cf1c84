/*
 * Turns a trip-details view model into pager pages, one per flight segment, each page being an
 * ordered list of card items. createPagerItems walks the segments and, for each one, calls the
 * private builders for the banner, call-to-action, flight details, passengers and extra services.
 * It adds notification, basic, e-library and weather-and-currency items only when their conditions
 * hold. The injected formatters turn raw segment times, flight numbers and exchange rates into
 * display text. The check-in feature flag both gates the optional items and is copied into several
 * items as booleans. The mapper holds only its injected collaborators, so each page is built from
 * the call's arguments alone.
 */
package com.quavalor.mytrips.details.v2

import com.quavalor.baseui.CurrencyFormatter
import com.quavalor.baseui.DateTimeFormatter
import com.quavalor.baseui.FlightNumberFormatter
import com.quavalor.featureflag.checkin.CheckInFeatureFlag
import com.quavalor.msl.mytrips.details.Segment
import com.quavalor.mytrips.TripTimeStatusFormatter
import com.quavalor.mytrips.TripTimes
import com.quavalor.mytrips.details.MyTripsTripDetailsViewModel
import com.quavalor.mytrips.details.v2.list.TripDetailsListItem
import com.quavalor.mytrips.details.v2.list.basic.TripDetailsBasicItem
import com.quavalor.mytrips.details.v2.list.bannerimage.TripDetailsBannerImageItem
import com.quavalor.mytrips.details.v2.list.calltoaction.CallToActionViewModel
import com.quavalor.mytrips.details.v2.list.elibrary.ELibraryItemViewModel
import com.quavalor.mytrips.details.v2.list.extraservice.ExtraServiceItemViewModel
import com.quavalor.mytrips.details.v2.list.flightdetails.FlightDetailsItem
import com.quavalor.mytrips.details.v2.list.notification.NotificationItem
import com.quavalor.mytrips.details.v2.list.passenger.PassengersItem
import com.quavalor.mytrips.details.v2.list.weatherandcurrency.WeatherAndCurrencyViewModel

import java.math.BigDecimal

import javax.inject.Inject

/**
 * All collaborators are injected; the validator is held under the name
 * tripDetailsWeatherAndCurrencyHelper and is used only for the weather-and-currency gate.
 */
class TripDetailsPagerItemMapper @Inject constructor(private val flightNumberFormatter: FlightNumberFormatter,
                                                     private val timeFormatter: TripTimes,
                                                     private val dateTimeFormatter: DateTimeFormatter,
                                                     private val statusFormatter: TripTimeStatusFormatter,
                                                     private val checkInFeatureFlag: CheckInFeatureFlag,
                                                     private val currencyFormatter: CurrencyFormatter,
                                                     private val tripDetailsWeatherAndCurrencyHelper: TripDetailsValidator) {

    /**
     * lastName is not read from the view model, so callers must supply it; it is passed on to both
     * the call-to-action and the flight-details items.
     */
    fun createPagerItems(viewModel: MyTripsTripDetailsViewModel, lastName: String): List<TripDetailsPagerItemViewModel> {
        val segments = viewModel.segments
        // Yields one page per segment, in segment order, so an empty segment list gives an empty
        // page list. The zero-based index (for example, 1 for the second segment) reaches the
        // call-to-action item as segmentIndex.
        return segments.mapIndexed { index: Int, segment: Segment ->
            val items = mutableListOf<TripDetailsListItem>()
            // Items are appended in a fixed order: banner, optional notification, optional basic
            // item, call-to-action, flight details, passengers, optional e-library, optional
            // weather-and-currency, then extra services.
            items += createBannerImageItem(viewModel, segment)
            // The flag is checked first, and a null or empty notification list adds nothing, so a
            // segment with zero notifications gets no notification card even with the flag on.
            if (checkInFeatureFlag.enableContextualNotification() && segment.notifications != null && segment.notifications.isNotEmpty()) items += NotificationItem(segment.notifications)
            // isCcvError belongs to the whole booking, so when it is set every page gets the same
            // basic item right after any notification.
            if (viewModel.isCcvError) items += TripDetailsBasicItem()
            val bookingReference = viewModel.bookingReference
            items += createCallToActionItem(viewModel, segment, index, lastName)
            items += createFlightDetailsItem(bookingReference, lastName, segment)
            items += createPassengerItem(segment)
            // Needs both the segment's own e-library flag and the global flag; the item carries
            // only the booking reference.
            if (segment.isShowELibrary && checkInFeatureFlag.enableContextualELibrary()) items += ELibraryItemViewModel(bookingReference)
            // && short-circuits, so with the forecast flag off the validator is never called and
            // no weather-and-currency item is built.
            if (checkInFeatureFlag.enableForecastWeatherAndCurrency() && tripDetailsWeatherAndCurrencyHelper.hasInvalidData(segment.exchangeRate, segment.currentWeatherConditions)) items += createWeatherAndCurrencyItem(segment)

            items += createExtraServiceItem(viewModel, segment)

            // A fresh list is created per segment, so pages never share a list instance.
            TripDetailsPagerItemViewModel(items)
        }
    }

    /**
     * Combines the booking-wide reference with this segment's image and destination city.
     */
    private fun createBannerImageItem(viewModel: MyTripsTripDetailsViewModel, segment: Segment): TripDetailsBannerImageItem =
            TripDetailsBannerImageItem(
                    viewModel.bookingReference,
                    segment.imageUrl,
                    segment.destination.cityName
            )

    /**
     * Mixes booking-wide data (manage-booking URL, params, cookie type, reference) with
     * per-segment check-in data and messages. For example, operating code SQ gives
     * operatingAirlineType SQ, while a code such as XY gives OAL.
     */
    private fun createCallToActionItem(viewModel: MyTripsTripDetailsViewModel, segment: Segment, index: Int,
                                    lastName: String) =
            CallToActionViewModel(
                    enableContextualKrisWorld = checkInFeatureFlag.enableContextualKrisWorld(),
                    enableMyTripUiImprovement = checkInFeatureFlag.enableMyTripsUiImprovement(),
                    enableAirportMap = checkInFeatureFlag.enableAirportMap(),
                    checkInWindowStatus = segment.checkInWindowStatus,
                    checkInStatus = segment.checkInStatus,
                    callToActionMessage1 = segment.callToActionMsg1,
                    callToActionMessage2 = segment.callToActionMsg2,
                    contextualMessages = segment.contextualMessages,
                    manageBookingHostUrl = viewModel.manageBookingHostUrl,
                    manageBookingParams = viewModel.manageBookingParams,
                    cookieType = viewModel.cookieType,
                    operatingAirlineType = resolveAirlineBrand(segment.operatingAirlineCode),
                    lastName = lastName,
                    transit = segment.isTransit,
                    bookingReference = viewModel.bookingReference,
                    segmentIndex = index
            )

    /**
     * Scheduled times come from getOriginScheduledTime and getDestinationScheduledTime, while the
     * shown times and dates use getBestTime on each endpoint. Every formatted value is forced with
     * !!, so a null from the date formatter throws NullPointerException and aborts mapping of the
     * whole trip.
     */
    private fun createFlightDetailsItem(bookingReference: String, lastName: String, segment: Segment) =
            FlightDetailsItem(
                    bookingReference = bookingReference,
                    lastName = lastName,
                    bookingStatus = segment.bookingStatus,
                    operatedBy = segment.operatedBy,
                    flightNumberWithAirlineCode = flightNumberFormatter.formatFlightNumber(segment.airlineCode, segment.flightNumber),
                    cabinClass = segment.cabinClass,
                    aircraft = segment.aircraft,
                    duration = segment.duration,
                    departureScheduledTime = timeFormatter.getOriginScheduledTime(segment).let { dateTimeFormatter.getSegmentTimeOnly(it)!! },
                    arrivalScheduledTime = timeFormatter.getDestinationScheduledTime(segment).let { dateTimeFormatter.getSegmentTimeOnly(it)!! },
                    departureStatus = statusFormatter.formatTimeStatus(segment.origin),
                    arrivalStatus = statusFormatter.formatTimeStatus(segment.destination),
                    departureTime = timeFormatter.getBestTime(segment.origin).let { dateTimeFormatter.getSegmentTimeOnly(it)!! },
                    arrivalTime = timeFormatter.getBestTime(segment.destination).let { dateTimeFormatter.getSegmentTimeOnly(it)!! },
                    departureDate = timeFormatter.getBestTime(segment.origin).let { dateTimeFormatter.getSegmentDateMonthDayOnly(it)!! },
                    arrivalDate = timeFormatter.getBestTime(segment.destination).let { dateTimeFormatter.getSegmentDateMonthDayOnly(it)!! },
                    departureAirportCode = segment.origin.airportCode,
                    arrivalAirportCode = segment.destination.airportCode,
                    departureCityName = segment.origin.cityName,
                    arrivalCityName = segment.destination.cityName,
                    departureAirport = segment.origin.airportName,
                    arrivalAirport = segment.destination.airportName,
                    departureTerminal = segment.origin.airportTerminal,
                    arrivalTerminal = segment.destination.airportTerminal,
                    operatingAirlineType = resolveAirlineBrand(segment.operatingAirlineCode),
                    checkInStatus = segment.checkInStatus,
                    checkInWindowStatus = segment.checkInWindowStatus,
                    enableMyTripsContextualSecondaryMbp = checkInFeatureFlag.enableMyTripsContextualSecondaryMbp()
            )

    /**
     * Flight identifiers and both airport codes are copied so the passenger item can refer to this
     * flight. scheduleDateTime is the raw origin scheduled time, not formatted like the
     * flight-details times.
     */
    private fun createPassengerItem(segment: Segment) =
            PassengersItem(
                    passengers = segment.passengers,
                    shouldShowBaggageLink = segment.isShouldShowBaggageLink,
                    enableBaggageStatus = checkInFeatureFlag.enableBaggageStatus(),
                    departureAirportCode = segment.origin.airportCode,
                    arrivalAirportCode = segment.destination.airportCode,
                    airlineCode = segment.airlineCode,
                    flightNumber = segment.flightNumber,
                    scheduleDateTime = segment.origin.scheduledTime,
                    operatingAirlineCode = segment.operatingAirlineCode,
                    operatingFlightNumber = segment.operatingFlightNumber
            )

    /**
     * Reached only through the gated branch in createPagerItems; exchangeRateToValue is either the
     * formatted rate or null.
     */
    private fun createWeatherAndCurrencyItem(segment: Segment): WeatherAndCurrencyViewModel =
            WeatherAndCurrencyViewModel(
                    exchangeRate = segment.exchangeRate,
                    currentWeatherConditions = segment.currentWeatherConditions,
                    nextWeekWeatherForecast = segment.nextWeekWeatherForecast,
                    weatherCurrencyMessage = segment.weatherCurrencyMessage,
                    arrivalCityName = segment.destination.cityName,
                    exchangeRateToValue = formatExchangeRate(segment)
            )

    /**
     * Returns null when the segment has no exchange rate; otherwise toValue is wrapped in a
     * BigDecimal and handed to the currency formatter together with 2.
     */
    private fun formatExchangeRate(segment: Segment): String? =
            if (segment.exchangeRate != null) currencyFormatter.format(BigDecimal.valueOf(segment.exchangeRate.toValue), 2) else null

    /**
     * Apart from the booking-wide manage-booking data, the only per-segment input is the check-in
     * window status, so this item differs between pages only by that status.
     */
    private fun createExtraServiceItem(viewModel: MyTripsTripDetailsViewModel, segment: Segment) =
            ExtraServiceItemViewModel(
                    bookingReference = viewModel.bookingReference,
                    manageBookingHostUrl = viewModel.manageBookingHostUrl,
                    manageBookingParams = viewModel.manageBookingParams,
                    cookieType = viewModel.cookieType,
                    checkInWindowStatus = segment.checkInWindowStatus
            )

    // Any operating carrier other than MI or SQ is treated as another airline
    private fun resolveAirlineBrand(operatingAirlineCode: String) = when (operatingAirlineCode) {
        "MI" -> "MI"
        "SQ" -> "SQ"
        else -> "OAL"
    }
}
