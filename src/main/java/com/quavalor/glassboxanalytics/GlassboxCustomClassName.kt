/*
 * Holds, as compile-time string constants, the names used for the app's pages, tabs and content
 * areas, grouped under comment headings such as Book Flights, My Trips, Check in, KriSWorld and
 * E-Library. The names live in the companion object of an annotation class, so callers read them
 * as GlassboxCustomClassName.HOME_PAGE with no instance. Each value is the constant's name written
 * in PascalCase and ends in Page, Tab or Content. String comparison on these values is
 * case-sensitive, so a value must be matched exactly as spelled.
 */
package com.quavalor.glassboxanalytics

import kotlin.annotation.AnnotationRetention

/**
 * With SOURCE retention the compiler drops the annotation, so it is absent from class files and
 * cannot be read by reflection at run time; only source-level tools see it, while the constants in
 * the companion object stay usable as ordinary values.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class GlassboxCustomClassName {
    /**
     * Each const val here is a compile-time constant that the compiler inlines at every use site.
     * Changing a value therefore only reaches a caller once that caller is recompiled. Being
     * constant also lets the values serve as annotation arguments and as branches in a when
     * expression.
     */
    companion object {
        /**
         * Sits outside the grouped sections below but follows the same pattern, with the value
         * being the name in PascalCase.
         */
        const val KF_PROFILE_TAB = "KFProfileTab"

        // common start
        const val SPLASH_SCREEN_PAGE = "SplashScreenPage"
        /**
         * These app-wide screens carry no feature prefix, unlike the Bk, KF and MyTrips groups
         * that follow.
         */
        const val ONBOARDING_PAGE = "OnboardingPage"
        const val WEB_VIEW_PAGE = "WebViewPage"
        const val FORCE_UPDATE_PAGE = "ForceUpdatePage"

        // Book Flights
        const val BK_SEARCH_FLIGHTS_PAGE = "BkSearchFlightsPage"
        const val BK_SELECT_FLIGHTS_PAGE = "BkSelectFlightsPage"
        /**
         * The ORB variants are kept as strings separate from BK_SELECT_FLIGHTS_PAGE and
         * BK_SELECT_FLIGHTS_CONTENT, so the two select-flight screens are reported under different
         * names. Note the singular "Flight" in this value against "Flights" in the content value
         * below it.
         */
        const val BK_ORB_SELECT_FLIGHT_PAGE = "BkORBSelectFlightPage"
        const val BK_ORB_SELECT_FLIGHTS_CONTENT = "BkORBSelectFlightsContent"

        const val BK_FLIGHT_DETAILS_PAGE = "BkFlightDetailsPage"
        /**
         * The Content suffix marks a content area, as opposed to a whole page, and sits beside the
         * page names of the same flow.
         */
        const val BK_SELECT_FLIGHTS_CONTENT = "BkSelectFlightsContent"
        const val BK_ORB_COMPARE_FARES_PAGE = "BkORBCompareFaresPage"
        const val BK_FULL_FARE_CONDITIONS_PAGE = "BkFullFareConditionsPage"
        const val BK_SELECT_PAYMENT_METHOD_PAGE = "BkSelectPaymentMethodPage"
        const val BK_SUMMARY_PAGE = "BkSummaryPage"
        const val BK_SEAT_SELECTION_PAGE = "BkSeatSelectionPage"
        const val BK_CALENDAR_PICKER_PAGE = "BkCalendarPickerPage"
        const val BK_PASSENGER_DETAILS_PAGE = "BkPassengerDetailsPage"
        const val BK_SELECT_FLEXIBLE_DATES_PAGE = "BkSelectFlexibleDatesPage"
        const val BK_CONFIRMATION_SUCCESS_PAGE = "BkConfirmationSuccessPage"
        const val BK_CONFIRMATION_ERROR_PAGE = "BkConfirmationErrorPage"
        const val BK_COST_BREAKDOWN_PAGE = "BkCostBreakdownPage"
        const val BK_COMPARE_FARES_PAGE = "BkCompareFaresPage"
        const val BK_CABIN_CLASS_AND_PASSENGERS_PAGE = "BkCabinClassAndPassengersPage"

        const val BK_PAYMENT_DETAILS_PAGE = "BkPaymentDetailsPage"
        /**
         * Each three-D-S constant carries its own suffix, Adyen, Mpgs or WorldPay, giving every
         * variant a distinct value. BK_PAYMENT_THREE_D_S_PAGE, which has no suffix, is a further
         * separate name.
         */
        const val BK_PAYMENT_THREE_D_S_ADYEN_PAGE = "BkPaymentThreeDSAdyenPage"
        const val BK_PAYMENT_THREE_D_S_MPGS_PAGE = "BkPaymentThreeDSMpgsPage"

        const val BK_PAYMENT_THREE_D_S_PAGE = "BkPaymentThreeDSPage"
        const val BK_PAYMENT_THREE_D_S_WORLD_PAY_PAGE = "BkPaymentThreeDSWorldPayPage"

        const val BK_PAY_WITH_MILES_PAGE = "BkPayWithMilesPage"
        const val BK_PAY_WITH_MILES_DETAILS_PAGE = "BkPayWithMilesDetailsPage"
        /**
         * Each wallet payment screen, for Google Pay and AliPay, has its own value rather than
         * sharing BK_PAYMENT_DETAILS_PAGE.
         */
        const val BK_GOOGLE_PAY_PAYMENT_DETAILS_PAGE = "BkGooglePayPaymentDetailsPage"
        const val BK_ALI_PAY_PAYMENT_DETAILS_PAGE = "BkAliPayPaymentDetailsPage"
        const val BK_TRIP_SUMMARY_PAGE = "BkTripSummaryPage"
        const val BK_PASSENGER_SUMMARY_PAGE = "BkPassengerSummaryPage"
        const val BK_REVIEW_BOOKING_PAGE = "BkReviewBookingPage"
        const val BK_REVIEW_BOOKING_TRIP_SUMMARY_PAGE = "BkReviewBookingTripSummaryPage"

        // My Trips
        const val MY_TRIPS_PAGE = "MyTripsPage"
        /**
         * Every MY_TRIPS_REDESIGN_ name has a counterpart without REDESIGN further down, for
         * example "MyTripsRedesignTripListTab" against "MyTripsTripListTab". The two layouts are
         * therefore reported under separate names.
         */
        const val MY_TRIPS_REDESIGN_PAGE = "MyTripsRedesignPage"

        const val MY_TRIPS_REDESIGN_NEXT_TRIP_TAB = "MyTripsRedesignNextTripTab"
        const val MY_TRIPS_REDESIGN_TRIP_LIST_TAB = "MyTripsRedesignTripListTab"
        const val MY_TRIPS_REDESIGN_ADD_TRIP_PAGE = "MyTripsRedesignAddTripPage"
        const val MY_TRIPS_REDESIGN_TRIP_DETAILS_PAGE = "MyTripsRedesignTripDetailsPage"

        /**
         * MY_TRIPS_FLIGHT_CREDIT_TAB has no REDESIGN counterpart above.
         */
        const val MY_TRIPS_TRIP_LIST_TAB = "MyTripsTripListTab"
        const val MY_TRIPS_FLIGHT_CREDIT_TAB = "MyTripsFlightCreditTab"
        const val MY_TRIPS_ADD_TRIP_PAGE = "MyTripsAddTripPage"
        const val MY_TRIPS_TRIP_DETAILS_PAGE = "MyTripsTripDetailsPage"
        const val MY_TRIPS_TRIP_DETAILS_CONTENT = "MyTripsTripDetailsContent"

        // Help and feedback
        const val HELP_AND_FEEDBACK_PAGE = "HelpAndFeedbackPage"
        const val HELP_FAQ_TOPIC_PAGE = "HelpFAQTopicPage"
        const val HELP_CONTACT_US_CITY_OFFICE_PAGE = "HelpContactUsCityOfficePage"

        /**
         * These selection, contact and policy pages sit under the Help heading, but their names
         * carry no Help prefix. Searching by the prefix HELP_ finds only the three names above.
         */
        const val STATE_SELECTION_PAGE = "StateSelectionPage"
        const val COUNTRY_SELECTION_PAGE = "CountrySelectionPage"
        const val CONTACT_US_PAGE = "ContactUsPage"
        const val LIVE_CHAT_PAGE = "LiveChatPage"
        const val LIVE_CHAT_PRIVACY_POLICY_PAGE = "LiveChatPrivacyPolicyPage"
        const val FAQ_PAGE = "FAQPage"
        const val PRIVACY_POLICY_PAGE = "PrivacyPolicyPage"
        const val COUNTRY_CODE_SELECTION_PAGE = "CountryCodeSelectionPage"
        const val AIRPORT_SELECTION_PAGE = "AirportSelectionPage"

        // Check in
        const val CHECK_IN_SUMMARY_PAGE = "CheckInSummaryPage"
        const val CHECK_IN_PASSENGER_DETAILS_PAGE = "CheckInPassengerDetailsPage"
        /**
         * The two tab names split the check-in summary page into its checked-in and not-checked-in
         * views.
         */
        const val CHECK_IN_SUMMARY_CHECKED_IN_TAB = "CheckInSummaryCheckedInTab"
        const val CHECK_IN_SUMMARY_NOT_CHECKED_IN_TAB = "CheckInSummaryNotCheckedInTab"

        // Check-in Cancel Boarding Pass
        const val CHECK_IN_CANCEL_PAGE = "CheckInCancelPage"
        const val CHECK_IN_CANCEL_CONFIRMATION_PAGE = "CheckInCancelConfirmationPage"


        // Flight Status
        const val FLIGHT_STATUS_PAGE = "FlightStatusPage"
        /**
         * Each step of the flight status flow has its own name, built on the prefix
         * "FlightStatus".
         */
        const val FLIGHT_STATUS_SELECT_DEPARTURE_CITY_PAGE = "FlightStatusSelectDepartureCityPage"
        const val FLIGHT_STATUS_SELECT_ARRIVAL_CITY_PAGE = "FlightStatusSelectArrivalCityPage"
        const val FLIGHT_STATUS_SELECT_FLIGHT_PAGE = "FlightStatusSelectFlightPage"
        const val FLIGHT_STATUS_ORIGINAL_ITINERARY_PAGE = "FlightStatusOriginalItineraryPage"
        const val FLIGHT_STATUS_FLIGHT_DETAILS_PAGE = "FlightStatusFlightDetailsPage"

        // Flight Schedule
        const val FLIGHT_SCHEDULE_PAGE = "FlightSchedulePage"


        // KrisFlyer Login
        const val KF_LOGIN_PAGE = "KFLoginPage"
        /**
         * The KF login group runs down to KF_CREATE_PASSWORD_SESSION_EXPIRED_ERROR_PAGE. It mixes
         * entry pages with OTP, success and error pages, each under its own name.
         */
        const val KF_DASHBOARD_PAGE = "KFDashboardPage"
        const val KF_MEMBERSHIP_CARD_PAGE = "KFMembershipCardPage"
        const val KF_MEMBERSHIP_CARD_MORE_DETAILS_PAGE = "KFMembershipCardMoreDetailsPage"
        const val KF_PERSONAL_DETAIL_PAGE = "KFPersonalDetailPage"
        const val KF_MILES_VALIDITY_PAGE = "KFMilesValidityPage"
        const val KF_ENTER_OTP_PAGE = "KFEnterOTPPage"
        const val KF_ABOUT_QUALIFICATION_PAGE = "KFAboutQualificationPage"
        const val KF_CONTACT_VERIFICATION_SUCCESS_PAGE = "KFContactVerificationSuccessPage"
        const val KF_RESET_PASSWORD_SUCCESS_PAGE = "KFResetPasswordSuccessPage"
        const val KF_CREATE_PASSWORD_SUCCESS_PAGE = "KFCreatePasswordSuccessPage"
        const val KF_REGISTRATION_SUCCESS_PAGE = "KFRegistrationSuccessPage"

        const val KF_RESET_PASSWORD_PAGE = "KFResetPasswordPage"
        const val KF_RESET_PASSWORD_VERIFY_OTP_PAGE = "KFResetPasswordVerifyOtpPage"
        const val KF_CREATE_NEW_PASSWORD_PAGE = "KFCreateNewPasswordPage"
        const val KF_CREATE_PASSWORD_PAGE = "KFCreatePasswordPage"
        const val KF_REGISTRATION_PARENT_GUARDIAN_INFO_PAGE = "KFRegistrationParentGuardianInfoPage"
        const val KF_REGISTRATION_LOGIN_DETAILS_PAGE = "KFRegistrationLoginDetailsPage"
        const val KF_REGISTRATION_PERSONAL_INFO_PAGE = "KFRegistrationPersonalInfoPage"
        const val KF_REGISTRATION_NEWS_AND_PROMOTION_PAGE = "KFRegistrationNewsAndPromotionPage"

        const val KF_CREATE_PASSWORD_TECHNICAL_ERROR_PAGE = "KFCreatePasswordTechnicalErrorPage"
        /**
         * The declaration wraps onto the next line, but the value is still one literal,
         * "KFCreatePasswordAlreadyCreatedErrorPage".
         */
        const val KF_CREATE_PASSWORD_ALREADY_CREATED_ERROR_PAGE =
            "KFCreatePasswordAlreadyCreatedErrorPage"
        const val KF_CREATE_PASSWORD_SESSION_EXPIRED_ERROR_PAGE =
            "KFCreatePasswordSessionExpiredErrorPage"

        // KriSWorld
        const val KRIS_WORLD_HOME_PAGE = "KrisWorldHomePage" // Home Tab

        /**
         * Each media kind (music, movies, TV) gets a tab, a page and a details page, following the
         * pattern KrisWorld<Kind>Tab, KrisWorld<Kind>Page and KrisWorld<Kind>DetailsPage.
         */
        const val KRIS_WORLD_MUSIC_TAB = "KrisWorldMusicTab"
        const val KRIS_WORLD_MUSIC_PAGE = "KrisWorldMusicPage"
        const val KRIS_WORLD_MUSIC_DETAILS_PAGE = "KrisWorldMusicDetailsPage"

        const val KRIS_WORLD_MOVIES_TAB = "KrisWorldMoviesTab"
        const val KRIS_WORLD_MOVIES_PAGE = "KrisWorldMoviesPage"
        const val KRIS_WORLD_MOVIES_DETAILS_PAGE = "KrisWorldMoviesDetailsPage"

        const val KRIS_WORLD_TV_TAB = "KrisWorldTvTab"
        const val KRIS_WORLD_TV_PAGE = "KrisWorldTvPage"
        /**
         * This value spells "TV" in capitals, while KRIS_WORLD_TV_TAB and KRIS_WORLD_TV_PAGE use
         * "Tv". Because matching is case-sensitive, this exact spelling is the one that counts.
         */
        const val KRIS_WORLD_TV_DETAILS_PAGE = "KrisWorldTVDetailsPage"

        const val KRIS_WORLD_PLAYLIST_TAB = "KrisWorldPlaylistTab"
        const val KRIS_WORLD_PLAYLIST_MUSIC_PAGE = "KrisWorldPlaylistMusicPage"
        const val KRIS_WORLD_PLAYLIST_MOVIE_PAGE = "KrisWorldPlaylistMoviePage"
        const val KRIS_WORLD_PLAYLIST_TV_PAGE = "KrisWorldPlaylistTvPage"
        /**
         * The value reads "PlayList" with a capital L, unlike the other playlist values, which use
         * "Playlist".
         */
        const val KRIS_WORLD_PLAYLIST_CONTINUE_WATCHING_PAGE =
            "KrisWorldPlayListContinueWatchingPage"

        const val KRIS_WORLD_FILTER_PAGE = "KrisWorldFilterPage"
        const val KRIS_WORLD_FILTER_SELECTION_PAGE = "KrisWorldFilterSelectionPage"
        const val KRIS_WORLD_MEDIA_SEARCH_PAGE = "KrisWorldMediaSearchPage"
        const val KRIS_WORLD_CONNECT_TO_SEAT_PAGE = "KrisWorldConnectToSeatPage"

        //Digital Menu
        const val INFLIGHT_MENU_PAGE = "InflightMenuPage"
        const val ENTERTAINMENT_AND_LIFESTYLE_PAGE = "EntertainmentAndLifestylePage"

        /**
         * The four digital menu categories, food, beverage, snack and amenities, each report their
         * own page name.
         */
        const val INFLIGHT_DIGITAL_MENU_FOOD_PAGE = "InflightDigitalMenuFoodPage"
        const val INFLIGHT_DIGITAL_MENU_BEVERAGE_PAGE = "InflightDigitalMenuBeveragePage"
        const val INFLIGHT_DIGITAL_MENU_SNACK_PAGE = "InflightDigitalMenuSnackPage"
        const val INFLIGHT_DIGITAL_MENU_AMENITIES_PAGE = "InflightDigitalMenuAmenitiesPage"

        // Inflight meals
        const val INFLIGHT_MEALS_SELECTION_PAGE = "InflightMealsSelectionPage"
        const val INFLIGHT_MEALS_DISH_LIST_PAGE = "InflightMealsDishListPage"
        const val INFLIGHT_MEALS_PASSENGER_PAGE = "InflightMealsPassengerPage"

        // About Krisflyer
        const val KF_MEMBERSHIP_CARD_CONTENT = "KFMembershipCardContent"
        const val KF_PERSONAL_DETAIL_CONTENT = "KFPersonalDetailContent"
        const val KF_MILES_STATEMENT_CONTENT = "KFMilesStatementContent"
        const val KF_MILES_STATEMENT_PAGE = "KFMilesStatementPage"

        /**
         * Tab names for the KF views, alongside KF_PROFILE_TAB at the top of the object.
         */
        const val KF_ACCOUNT_TAB = "KFAccountTab"
        const val KF_MILES_TAB = "KFMilesTab"

        //E-Library
        const val E_LIBRARY_FILTER_PAGE = "ELibraryFilterPage"
        const val E_LIBRARY_FILTER_CATEGORY_LIST_PAGE = "ELibraryFilterCategoryListPage"
        const val E_LIBRARY_SEARCH_PAGE = "ELibrarySearchPage"
        const val E_LIBRARY_HOME_PAGE = "ELibraryHomePage"
        const val E_LIBRARY_CATEGORY_LIST_PAGE = "ELibraryCategoryListPage"
        const val E_LIBRARY_CONTENT_DETAILS_PAGE = "ELibraryContentDetailsPage"
        const val E_LIBRARY_FAVOURITE_LIST_PAGE = "ELibraryFavouriteListPage"

        // Fare Deals
        const val FARE_DEALS_PAGE = "FareDealsPage"
        /**
         * Fare deals has its own passenger and calendar pages, kept apart from the Bk equivalents,
         * BK_CABIN_CLASS_AND_PASSENGERS_PAGE and BK_CALENDAR_PICKER_PAGE.
         */
        const val FARE_DEALS_FARE_LIST_PAGE = "FareDealsFareListPage"
        const val FARE_DEALS_FARE_DETAILS_PAGE = "FareDealsFareDetailsPage"
        const val FARE_DEALS_SELECT_PASSENGERS_PAGE = "FareDealsSelectPassengersPage"
        const val FARE_DEALS_CALENDAR_PICKER_PAGE = "FareDealsCalendarPickerPage"

        // Inbox
        const val INBOX_PAGE = "InboxPage"
        /**
         * The inbox sections each report a separate page. Note the value "InboxKrisFlyerPage"
         * against the constant name INBOX_KRISFLYER_PAGE.
         */
        const val INBOX_PROMOS_PAGE = "InboxPromosPage"
        const val INBOX_KRISFLYER_PAGE = "InboxKrisFlyerPage"
        const val INBOX_FLIGHTS_PAGE = "InboxFlightsPage"

        //Promos and Vouchers
        const val PROMOS_AND_VOUCHERS_PAGE = "PromosAndVouchersPage"

        //Best Fares
        const val BEST_FARES_PAGE = "BestFaresPage"
        /**
         * The filter page is a separate name from the best fares page it belongs to.
         */
        const val BEST_FARES_FILTER_PAGE = "BestFaresFilterPage"

        // Home menu items
        const val HOME_PAGE = "HomePage"

        // Settings
        const val SETTINGS_PAGE = "SettingsPage"
        /**
         * The app-launch pages are distinct from SETTINGS_PAGE, so first-launch screens and the
         * regular settings screen are told apart.
         */
        const val APP_LAUNCH_TERMS_AND_CONDITIONS_PAGE = "AppLaunchTermsAndConditionsPage"
        const val APP_LAUNCH_SETTINGS_PAGE = "AppLaunchSettingsPage"

        /**
         * The base page and the menu page get separate names.
         */
        const val MORE_MENU_BASE_PAGE = "MoreMenuBasePage"
        const val MORE_MENU_PAGE = "MoreMenuPage"

        // Boarding Pass
        const val CHECK_IN_GENERATE_BAG_RESULTS_PAGE = "CheckInGenerateBagResultsPage"
        const val CHECK_IN_GENERATE_BAG_TAGS_PAGE = "CheckInGenerateBagTagsPage"
        const val CHECK_IN_COMPLETE_CONFIRMATION_PAGE = "CheckInCompleteConfirmationPage"
        const val CHECK_IN_INCOMPLETE_CONFIRMATION_PAGE = "CheckInIncompleteConfirmationPage"
        const val CHECK_IN_SEAT_SELECTION_PAGE = "CheckInSeatSelectionPage"
        const val CHECK_IN_DANGEROUS_GOODS_PAGE = "CheckInDangerousGoodsPage"
        /**
         * The value reads "Checkin" with a lower-case i, while every other check-in value uses
         * "CheckIn". Any stored or compared name must use this exact spelling.
         */
        const val CHECK_IN_BOARDING_DECLARATIONS_PAGE = "CheckinBoardingDeclarationsPage"
        const val CHECK_IN_BOARDING_PASS_DETAILS_PAGE = "CheckInBoardingPassDetailsPage"

        /**
         * This last constant stands apart from the group above it and follows the same naming
         * pattern.
         */
        const val CHECK_IN_BOARDING_PASS_PAGE = "CheckInBoardingPassPage"
    }
}
