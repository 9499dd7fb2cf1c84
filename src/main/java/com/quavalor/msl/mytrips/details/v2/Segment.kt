/*
 * Carries one flight segment of a trip as a single immutable value: booking and check-in status
 * strings, flight and operator identity, origin and destination, passengers, weather, exchange
 * rate, meal and menu state, and flags that decide which links show. The Parcelize plugin
 * generates the Parcelable code, so a segment can pass between Android components in an Intent or
 * Bundle. AlertMessages is the only nested type not imported from the details package.
 */
package com.quavalor.msl.mytrips.details.v2

import android.os.Parcelable

import com.quavalor.msl.mytrips.details.BaggageAllowance
import com.quavalor.msl.mytrips.details.ContextualMessages
import com.quavalor.msl.mytrips.details.CurrentWeatherConditions
import com.quavalor.msl.mytrips.details.DailyForecast
import com.quavalor.msl.mytrips.details.ExchangeRate
import com.quavalor.msl.mytrips.details.FlightLeg
import com.quavalor.msl.mytrips.details.FrequentFlyerDetails
import com.quavalor.msl.mytrips.details.InFlightMeal
import com.quavalor.msl.mytrips.details.OdInfo
import com.quavalor.msl.mytrips.details.Passenger
import com.quavalor.msl.mytrips.details.Passengers

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and reads all 40 constructor properties in declaration order, so adding,
 * removing or reordering one changes the parcel layout on both sides. As a data class, equals,
 * hashCode and copy cover every one of those fields.
 */
@Parcelize
data class Segment(
        val bookingStatus: String,
        val airlineCode: String,
        val scootPnr: String?,
        val operatingAirlineCode: String,
        val operatingFlightNumber: String,
        val flightNumber: String,
        val flightId: String,
        val operatedBy: String,
        val aircraft: String?,
        val duration: String?,
        val cabinClassCode: String?,
        val flightStatus: String?,
        val checkInWindowStatus: String,
        val checkInStatus: String,
        val contextualMessages: ContextualMessages?,
        val origin: OdInfo,
        val destination: OdInfo,
        val passengers: List<Passengers>,
        val shouldShowBaggageLink: Boolean,
        val checkedInPassengers: List<Passenger>?,
        val exchangeRate: ExchangeRate?,
        val currentWeatherConditions: CurrentWeatherConditions?,
        val nextWeekWeatherForecast: List<DailyForecast>,
        val weatherCurrencyMessage: String?,
        val imageUrl: String,
        val alertMessages: AlertMessages,
        val showELibrary: Boolean,
        val ifeEnabled: Boolean,
        val legs: List<FlightLeg>?,
        val mealStatus: String,
        val menuAvailable: Boolean,
        val menuEntryStatus: String,
        val menuEntryStatusV2: String,
        val destinationImageUrl: String?,
        val showRentCarBookHotelLinks: Boolean,
        val baggageAllowances: List<BaggageAllowance>?,
        val shouldShowMySqUpgradeLink: Boolean,
        val shouldShowTravelInsuranceLink: Boolean,
        val inflightMeals: InFlightMeal?,
        val frequentFlyerDetails: FrequentFlyerDetails?
): Parcelable
