/*
 * Pairs each detail section type with a ViewModelCreator and a HolderCreator, so code that holds a
 * constant can reach both creators through it. Each constant builds its own creator instances
 * once, when the enum class is initialised. Every use of that constant then shares those same
 * instances, so any state they hold is shared too. Declaration order fixes the ordinals and the
 * order returned by values().
 */
package com.quavalor.mytrips.contextualjourneyv3.tripdetails.segments.details

import cc.AlertMessagesHolderCreator
import cc.CibViewState
import cc.ContextualMessagesHolderCreator
import cc.ExtraServiceHolderCreator
import cc.FlightDetailsHolderCreator
import cc.FlightGateInfoHolderCreator
import cc.FooterHolderCreator
import cc.HolderCreator
import cc.ManageBookingHolderCreator
import cc.PassengersHolderCreator
import cc.PrimaryCtaButtonHolderCreator
import cc.SecondaryButtonHolderCreator
import cc.TerminalRowDoorInfoHolderCreator
import cc.WeatherAndCurrencyHolderCreator
import cc.WindowHolderCreator
import dc.AlertMessagesViewModelCreator
import dc.ContextualMessagesViewModelCreator
import dc.ELibraryViewModelCreator
import dc.ExtraServiceViewModelCreator
import dc.FlightDetailsViewModelCreator
import dc.FlightGateInfoViewModelCreator
import dc.FooterViewModelCreator
import dc.ManageBookingViewModelCreator
import dc.PassengersViewModelCreator
import dc.PrimaryCtaButtonViewModelCreator
import dc.SecondaryButtonViewModelCreator
import dc.TerminalRowDoorInfoViewModelCreator
import dc.ViewModelCreator
import dc.WeatherAndCurrencyViewModelCreator
import dc.WindowViewModelCreator

/**
 * Both properties are non-null and fixed for the life of the process.
 */
enum class MyTripsTripDetailsSegmentDetailType(val viewModelCreator: ViewModelCreator, val holderCreator: HolderCreator){
    /**
     * Creator constructors run during enum initialisation, so they must not depend on anything
     * that is set up later.
     */
    WINDOW(WindowViewModelCreator(), WindowHolderCreator()),
    ALERT_MESSAGES(AlertMessagesViewModelCreator() ,AlertMessagesHolderCreator()),
    FLIGHT_GATE_INFO(FlightGateInfoViewModelCreator(), FlightGateInfoHolderCreator()),
    CONTEXTUAL_MESSAGES(ContextualMessagesViewModelCreator(), ContextualMessagesHolderCreator()),
    TERMINAL_ROW_DOOR_INFO(TerminalRowDoorInfoViewModelCreator(), TerminalRowDoorInfoHolderCreator()),
    PRIMARY_CTA_BUTTON(PrimaryCtaButtonViewModelCreator(), PrimaryCtaButtonHolderCreator()),
    FLIGHT_DETAILS(FlightDetailsViewModelCreator(), FlightDetailsHolderCreator()),
    SECONDARY_BUTTON(SecondaryButtonViewModelCreator(), SecondaryButtonHolderCreator()),
    PASSENGERS(PassengersViewModelCreator(), PassengersHolderCreator()),
    E_LIBRARY(ELibraryViewModelCreator(), CibViewState()),
    WEATHER_AND_CURRENCY(WeatherAndCurrencyViewModelCreator(), WeatherAndCurrencyHolderCreator()),
    EXTRA_SERVICE(ExtraServiceViewModelCreator(), ExtraServiceHolderCreator()),
    MANAGE_BOOKING(ManageBookingViewModelCreator(), ManageBookingHolderCreator()),
    FOOTER(FooterViewModelCreator(), FooterHolderCreator())
}
