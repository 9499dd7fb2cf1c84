/*
 * Names the link hosts that DeepLinkActivity switches on, and each value is matched exactly
 * against the host of the incoming URI. The StringDef lets lint check that annotated strings use
 * one of these constants. Source retention means the annotation is discarded before runtime.
 */
package com.quavalor.foundation;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({DeepLinkTargets.HOME, DeepLinkTargets.LOGIN, DeepLinkTargets.TRANSLATION_ASSISTANT,
        DeepLinkTargets.FEEDBACK, DeepLinkTargets.INBOX, DeepLinkTargets.E_LIBRARY, DeepLinkTargets.MORE,
        DeepLinkTargets.KRISWORLD, DeepLinkTargets.FARE_DEALS, DeepLinkTargets.FLIGHT_SCHEDULES,
        DeepLinkTargets.FOLLOW_A_FLIGHT, DeepLinkTargets.MY_TRIPS, DeepLinkTargets.FLIGHT_STATUS,
        DeepLinkTargets.SEARCH_FLIGHTS})
@Retention(RetentionPolicy.SOURCE)
public @interface DeepLinkTargets {
    String HOME = "home";
    String LOGIN = "login";
    String TRANSLATION_ASSISTANT = "translation_assistant";
    String FEEDBACK = "feedback";
    String INBOX = "inbox";
    String E_LIBRARY = "e_library";
    String MORE = "more";
    String KRISWORLD = "krisworld";
    String FARE_DEALS = "fare_deals";
    String FLIGHT_SCHEDULES = "flight_schedules";
    String FOLLOW_A_FLIGHT= "follow_a_flight";
    String MY_TRIPS = "my_trips";
    String FLIGHT_STATUS = "flight_status";
    // The value is singular, so the link host must be search_flight rather than search_flights.
    String SEARCH_FLIGHTS = "search_flight";
}
