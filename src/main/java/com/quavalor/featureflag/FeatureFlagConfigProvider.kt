/*
 * Serves feature switches and settings from the default Firebase Remote Config instance. On
 * construction it applies the library's default settings and loads in-app defaults from an XML
 * resource. fetchConfig pulls server values and activates them once the fetch succeeds.
 * getFeatureFlag copies the active values into a new FeatureFlag, and getBoolean and getString
 * read a single parameter. All of these share one Remote Config object, so any read made before an
 * activation finishes returns the XML defaults or values activated earlier.
 */
package com.quavalor.featureflag

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Scoped as one instance per injection graph. getInstance() returns the process-wide default
 * Remote Config object, so anything else that touches that object shares the same fetched and
 * active values.
 */
@Singleton
class FeatureFlagConfigProvider @Inject constructor() {
    /**
     * Every fetch, activation and read in this class goes through this one object.
     */
    private val fireBaseRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    /**
     * Neither Task started here is awaited. The constructor returns before the settings and XML
     * defaults are applied, so a read made straight after injection may not yet see them.
     */
    init {
        // An empty builder keeps the library's default settings. The fetch interval matters little
        // here because fetchConfig passes its own cache expiration of 0.
        fireBaseRemoteConfig.setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder()
                .build())
        // These XML values answer every read until a fetch is activated. They also answer for any
        // key the server does not send, so a key missing from both the server and this resource
        // reads as false, "" or 0.0.
        fireBaseRemoteConfig.setDefaultsAsync(R.xml.default_feature_flag)
    }

    /**
     * Returns at once and gives the caller no signal. A getFeatureFlag call made right after this
     * still sees the old values. With an expiration of 0 seconds, cached values are never reused,
     * so each call goes to the backend.
     */
    fun fetchConfig() {
        // The listener is added without an executor, so it runs on the main thread. A failed fetch
        // is ignored, and the values that were already active stay in place.
        fireBaseRemoteConfig.fetch(0).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // Fetched values stay hidden until this call swaps them in as the active set. The
                // Task it returns is not observed, so a failed activation also goes unnoticed.
                fireBaseRemoteConfig.activate()
            }
        }
    }

    /**
     * A switch that FeatureFlag does not hold, read by its Remote Config parameter name.
     */
    fun getBoolean(key: String): Boolean = fireBaseRemoteConfig.getBoolean(key)

    /**
     * A value that FeatureFlag does not hold, read as text by its Remote Config parameter name
     * ("" when neither the server nor the defaults have it).
     */
    fun getString(key: String): String = fireBaseRemoteConfig.getString(key)

    /**
     * Reads every value at call time. To see values from a later activation, call this again
     * rather than reusing an older result.
     */
    fun getFeatureFlag(): FeatureFlag {
        return FeatureFlag().apply {
            // The keys come from this class's companion unless they are qualified. Each getBoolean
            // falls back to the XML default, or to false when there is none.
            enableKrisWorld = fireBaseRemoteConfig.getBoolean(ENABLE_KRISWORLD)
            enableELibrary = fireBaseRemoteConfig.getBoolean(ENABLE_ELIBRARY)
            enableLanguageAssistant = fireBaseRemoteConfig.getBoolean(ENABLE_LANGUAGE_ASSISTANT)
            enableKfDashboardNative = fireBaseRemoteConfig.getBoolean(KF_DASHBOARD_NATIVE)
            enableInAppReviewCib = fireBaseRemoteConfig.getBoolean(ENABLE_IN_APP_REVIEW_CIB)
            enableScanBoardingPass = fireBaseRemoteConfig.getBoolean(ENABLE_SCAN_BOARDING_PASS)
            enableImageRecognition = fireBaseRemoteConfig.getBoolean(ENABLE_IMAGE_RECOGNITION)
            enableVoiceRecognition = fireBaseRemoteConfig.getBoolean(ENABLE_VOICE_RECOGNITION)
            enableKrisShop = fireBaseRemoteConfig.getBoolean(ENABLE_KRIS_SHOP)
            // This key is the only one taken from FeatureFlagHelper, so renaming constants in the
            // companion below does not change it.
            enableWebviewMigration = fireBaseRemoteConfig.getBoolean(FeatureFlagHelper.ENABLE_WEBVIEW_MIGRATION)
            enableContextualHome = fireBaseRemoteConfig.getBoolean(ENABLE_CONTEXTUAL_HOME)
            enableTermsAndConditions = fireBaseRemoteConfig.getBoolean(APPLAUNCH_TERMS)
            enableOnBoarding = fireBaseRemoteConfig.getBoolean(APP_ONBOARDING)
            enableBranchDeeplink = fireBaseRemoteConfig.getBoolean(BRANCH_FAREDEALLINKS)
            enableSeasonalLoadingSpinner = fireBaseRemoteConfig.getBoolean(SEASONAL_LOADINGSPINNER)
            enableLoadingSpinnerDesign = fireBaseRemoteConfig.getBoolean(LOADINGSPINNER_DESIGN)
            // This is free text rather than a switch. It is "" when neither the server nor the XML
            // defaults hold the key.
            festivalLoadingSpinnerType = fireBaseRemoteConfig.getString(LOADINGSPINNER_FESTIVAL)
            enableBookingLoadingSpinner = fireBaseRemoteConfig.getBoolean(CIB_LOADINGSPINNER)
            enableCalendarSync = fireBaseRemoteConfig.getBoolean(ENABLE_CALENDAR_SYNC)
            enableBestFareGuarantee = fireBaseRemoteConfig.getBoolean(ENABLE_BEST_FARE_GUARANTEE)
            enableBestFareFareWire = fireBaseRemoteConfig.getBoolean(ENABLE_BEST_FARE_FAREWIRE)
            enableSettingLogout = fireBaseRemoteConfig.getBoolean(ENABLE_SETTINGS_LOGOUT)
            enablePriorityMagazine = fireBaseRemoteConfig.getBoolean(ENABLE_PRIORITY_MAGAZINE)
            enableMarketingPanel = fireBaseRemoteConfig.getBoolean(HOME_CONTEXTUAL_MARKETINGPANEL)
            enableFareDeals = fireBaseRemoteConfig.getBoolean(HOME_CONTEXTUAL_FAREDEALS)
            enableRecentSearch = fireBaseRemoteConfig.getBoolean(HOME_CONTEXTUAL_RECENTSEARCHES)
            enableCreatePasswordBanner = fireBaseRemoteConfig.getBoolean(HOME_BANNERCREATEPASSWORD)
            enableGbMinor = fireBaseRemoteConfig.getBoolean(ENABLE_GB_MINOR)
            enableIeMinor = fireBaseRemoteConfig.getBoolean(ENABLE_IE_MINOR)
            enableGooglePay = fireBaseRemoteConfig.getBoolean(ENABLE_GOOGLE_PAY)
            enableAliPay = fireBaseRemoteConfig.getBoolean(ENABLE_ALI_PAY)
            enablePayWithMiles = fireBaseRemoteConfig.getBoolean(ENABLE_PAY_WITH_MILES)
            // The property name and the parameter name differ: this property is filled from the
            // CIB_FLIGHTSEARCH_MILESACCRUALUPGRADE parameter.
            enableFullFareConditionV3 = fireBaseRemoteConfig.getBoolean(ENABLE_MILESACCRUALUPGRADE)
            enableCIBReviewBookingDisplaySelectedSeat = fireBaseRemoteConfig.getBoolean(CIB_REVIEWBOOKING_DISPLAYSELECTEDSEAT)
            // Despite the property name, this value is read as a Double, not a switch. A missing
            // key gives 0.0.
            enablePayWithMilesSliderRequestDelay = fireBaseRemoteConfig.getDouble(CIB_PAY_WITH_MILES_SLIDER_REQUEST_DELAY)
            enableCIBSeatSelectionOptimization = fireBaseRemoteConfig.getBoolean(CIB_SEATSELECTION_OPTIMIZATION)
            // A comma-separated server string becomes an array here. See getCIBAllowedSeatMaps for
            // how empty and ragged input comes out.
            enableCIBAllowedSeatMaps = getCIBAllowedSeatMaps(fireBaseRemoteConfig.getString(CIB_ALLOWEDSEATMAPS))
            enableCIBRefreshTokenExpiry = fireBaseRemoteConfig.getBoolean(CIB_ENABLE_REFRESH_TOKEN_EXPIRY)
            enableRemoveSeatSelection = fireBaseRemoteConfig.getBoolean(CIB_SEATSELECTION_REMOVAL)
            enablePaymentDetailsMultiCurrency = fireBaseRemoteConfig.getBoolean(CIB_PAYMENTDETAILS_MULTICURRENCY)
            enableRedeemFlights = fireBaseRemoteConfig.getBoolean(ENABLE_REDEEM_FLIGHTS)
            enableOrbNative = fireBaseRemoteConfig.getBoolean(ENABLE_ORB_NATIVE)
            enableOrbFlexibleDates = fireBaseRemoteConfig.getBoolean(ENABLE_ORB_FLEXIBLE_DATES)
            enableMultiCity = fireBaseRemoteConfig.getBoolean(ENABLE_MULTI_CITY)
            enablePromoCode = fireBaseRemoteConfig.getBoolean(ENABLE_PROMO_CODE)
            enableFlightSearchDefaultSorting = fireBaseRemoteConfig.getBoolean(ENABLE_CIB_FLIGHTSEARCH_DEFAULTSORTING)
            enableFlightSearchCalendar = fireBaseRemoteConfig.getBoolean(ENABLE_CIB_FLIGHTSEARCH_ANDROIDCALENDAR)
            enableTripSummarySectorBased = fireBaseRemoteConfig.getBoolean(ENABLE_CIB_TRIPSUMMARY_SECTORBASEDCHANGE)
            showInfantMealTypeField = fireBaseRemoteConfig.getBoolean(SHOW_INFANT_MEAL_TYPE_FIELD)
            enableMarketingCheckbox = fireBaseRemoteConfig.getBoolean(ENABLE_MARKETINGCHECKBOX)
            enableDobPicker = fireBaseRemoteConfig.getBoolean(CIB_PAXDETAILS_DOBPICKER)
            showSelectedMealType = fireBaseRemoteConfig.getBoolean(SHOW_SELECTED_MEAL_TYPE)
            enablePassportScan = fireBaseRemoteConfig.getBoolean(ENABLE_PASSPORT_SCAN)
            enableForecastWeatherAndCurrency = fireBaseRemoteConfig.getBoolean(ENABLE_FORECAST_WEATHER_AND_CURRENCY)
            enableContextualNotification = fireBaseRemoteConfig.getBoolean(ENABLE_MYTRIPS_CONTEXTUAL_NOTIFICATIONS)
            enableContextualELibrary = fireBaseRemoteConfig.getBoolean(ENABLE_MYTRIPS_CONTEXTUAL_ELIBRARY)
            enableContextualKrisWorld = fireBaseRemoteConfig.getBoolean(ENABLE_MYTRIPS_CONTEXTUAL_KRISWORLD)
            enableMyTripsContextualSecondaryMbp = fireBaseRemoteConfig.getBoolean(MYTRIPS_CONTEXTUAL_SECONDARYMBP)
            enableUpdatePaxDetailsInAllSegments = fireBaseRemoteConfig.getBoolean(ENABLE_UPDATE_PAX_DETAILS_IN_ALL_SEGMENTS)
            enableBaggageStatus = fireBaseRemoteConfig.getBoolean(ENABLE_BAGGAGE_STATUS)
            enableSaveToGoogleWallet = fireBaseRemoteConfig.getBoolean(ENABLE_SAVE_TO_GOOGLE_WALLET)
            enableUpdatePaxV2 = fireBaseRemoteConfig.getBoolean(ENABLE_NEW_UPDATEPAX_V2)
            enableInAppReviewIce = fireBaseRemoteConfig.getBoolean(ENABLE_IN_APP_REVIEW_ICE)
            enableCheckInViewBoardingPass = fireBaseRemoteConfig.getBoolean(ENABLE_ICE_ICESUMMARY_MBP)
            enableRefactorMyTrips = fireBaseRemoteConfig.getBoolean(ENABLE_MYTRIPS_REFACTOR)
            enablePullKfProfile = fireBaseRemoteConfig.getBoolean(ENABLE_PULL_KF_PROFILE)
            enableMyTripsUiImprovement = fireBaseRemoteConfig.getBoolean(MYTRIPS_UI_IMPROVEMENT)
            enableAirportMap = fireBaseRemoteConfig.getBoolean(MYTRIPS_CONTEXTUAL_AIRPORTMAP)
            enableFollowTheFlightSnap = fireBaseRemoteConfig.getBoolean(FLIGHTSTATUS_FOLLOWFLIGHT_SNAP)
            enableRegistrationDeepLink = fireBaseRemoteConfig.getBoolean(ENABLE_REGISTRATION_DEEPLINK)
            enableKfDashboardDeepLink = fireBaseRemoteConfig.getBoolean(ENABLE_KF_DASHBOARD_DEEPLINK)
            enableReAuthentication = fireBaseRemoteConfig.getBoolean(ENABLE_RE_AUTHENTICATION)
            enableComplexPassword = fireBaseRemoteConfig.getBoolean(ENABLE_COMPLEX_PASSWORD)
            enablePpsConnect = fireBaseRemoteConfig.getBoolean(ENABLE_KF_DASHBOARD_PPSCONNECT)
            enableKfDashboardOfflineStorage = fireBaseRemoteConfig.getBoolean(ENABLE_KF_DASHBOARD_OFFLINE_STORAGE)
            enableKfDashboardNativeProfile = fireBaseRemoteConfig.getBoolean(ENABLE_KF_DASHBOARD_NATIVE_PROFILE)
            enableKfDashboardNativeMilesStatement = fireBaseRemoteConfig.getBoolean(ENABLE_KF_DASHBOARD_NATIVE_MILESSTATEMENT)
            enableKfEcardRedesign = fireBaseRemoteConfig.getBoolean(ENABLE_KF_ECARD_REDESIGN)
            enableKfPasswordEncode = fireBaseRemoteConfig.getBoolean(ENABLE_KF_LOGIN_PASSWORDENCODING)
            enableKfRegistrationNative = fireBaseRemoteConfig.getBoolean(ENABLE_KF_REGISTRATION_NATIVE)
            enableKfEcardGoogleWallet = fireBaseRemoteConfig.getBoolean(ENABLE_KF_ECARD_GOOGLEWALLET)
            enableKfNativeCreatePasswordNoGraceLogin = fireBaseRemoteConfig.getBoolean(ENABLE_KF_NATIVECREATEPASSWORD_NOGRACELOGIN)
            enableOneWayFlightSchedules = fireBaseRemoteConfig.getBoolean(ENABLE_FLIGHTSCHEDULES_ONEWAY)
        }
    }

    /**
     * Removes only space characters, then splits on commas. For example, " A, B ,C" becomes
     * "A,B,C" and then ["A","B","C"]. Tabs and newlines are kept. An empty string gives [""], one
     * empty element rather than an empty array, and "A," gives ["A",""].
     */
    private fun getCIBAllowedSeatMaps(allowedSeatMaps: String): Array<String> {
        return allowedSeatMaps.replace(" ", "").split(",").toTypedArray()
    }

    /**
     * Each value is a Remote Config parameter name and must match the key on the server and in the
     * XML defaults exactly. A new flag needs a constant here and an assignment in getFeatureFlag.
     * It also needs an XML entry if it should default to anything other than false, "" or 0.0.
     */
    companion object {
        /**
         * Several constant names differ from the strings they hold. Go by the string when matching
         * a key on the server.
         */
        const val ENABLE_KRISWORLD = "KRISWORLD"
        const val ENABLE_ELIBRARY = "ELIBRARY"
        const val ENABLE_LANGUAGE_ASSISTANT = "LANGUAGEASSISTANT"
        const val ENABLE_SCAN_BOARDING_PASS = "MYTRIPS_SCANBOARDINGPASS"
        const val ENABLE_IN_APP_REVIEW_CIB = "INAPP_REVIEW_CIB"
        const val KF_DASHBOARD_NATIVE = "KF_DASHBOARD_NATIVE"
        const val ENABLE_IMAGE_RECOGNITION = "IMAGERECOGNITIONSEARCH"
        /**
         * The voice switch reads a different parameter from the image switch above: the same name
         * with a _DIALOGFLOW suffix.
         */
        const val ENABLE_VOICE_RECOGNITION = "IMAGERECOGNITIONSEARCH_DIALOGFLOW"
        const val ENABLE_KRIS_SHOP = "KRISHOP_DEEPLINK"
        const val ENABLE_CONTEXTUAL_HOME = "HOME_CONTEXTUAL"
        const val APPLAUNCH_TERMS = "APPLAUNCH_TERMS"
        const val APP_ONBOARDING = "APP_ONBOARDING"
        const val BRANCH_FAREDEALLINKS = "BRANCH_FAREDEALLINKS"
        const val SEASONAL_LOADINGSPINNER = "SEASONAL_LOADINGSPINNER"
        const val LOADINGSPINNER_DESIGN = "LOADINGSPINNER_DESIGN"
        const val LOADINGSPINNER_FESTIVAL = "LOADINGSPINNER_FESTIVAL"
        const val CIB_LOADINGSPINNER = "CIB_LOADINGSPINNER"
        const val ENABLE_CALENDAR_SYNC = "CALENDAR_SYNC"
        const val ENABLE_BEST_FARE_GUARANTEE = "FAREDEALS_BESTFAREGUARANTEE"
        const val ENABLE_BEST_FARE_FAREWIRE = "FAREDEALS_BESTFAREFAREWIRE"
        const val ENABLE_SETTINGS_LOGOUT = "SETTINGS_LOGOUT"
        const val ENABLE_PRIORITY_MAGAZINE = "PRIORITY_MAGAZINE"
        const val HOME_CONTEXTUAL_MARKETINGPANEL = "HOME_CONTEXTUAL_MARKETINGPANEL"
        const val HOME_CONTEXTUAL_FAREDEALS = "HOME_CONTEXTUAL_FAREDEALS"
        const val HOME_CONTEXTUAL_RECENTSEARCHES = "HOME_CONTEXTUAL_RECENTSEARCHES"
        const val HOME_BANNERCREATEPASSWORD = "HOME_BANNERCREATEPASSWORD"
        const val ENABLE_GB_MINOR = "CIB_PAXDETAILS_GBMINOR"
        const val ENABLE_IE_MINOR = "CIB_PAXDETAILS_IRELANDMINOR"
        const val ENABLE_GOOGLE_PAY = "CIB_SELECTPAYMENT_GOOGLEPAY"
        const val ENABLE_ALI_PAY = "CIB_SELECTPAYMENT_ALIPAY"
        const val ENABLE_PAY_WITH_MILES = "CIB_PAYWITHMILES"
        const val ENABLE_MILESACCRUALUPGRADE = "CIB_FLIGHTSEARCH_MILESACCRUALUPGRADE"
        const val CIB_REVIEWBOOKING_DISPLAYSELECTEDSEAT = "CIB_REVIEWBOOKING_DISPLAYSELECTEDSEAT"
        /**
         * This parameter is read with getDouble, so the server value must parse as a number.
         * Otherwise the read does not return the intended delay.
         */
        const val CIB_PAY_WITH_MILES_SLIDER_REQUEST_DELAY = "CIB_PAYWITHMILES_SLIDERREQUEST_DELAY"
        const val CIB_SEATSELECTION_OPTIMIZATION = "CIB_SEATSELECTION_OPTIMIZATION"
        /**
         * This parameter is read as one comma-separated string and split on the client.
         */
        const val CIB_ALLOWEDSEATMAPS = "CIB_ALLOWEDSEATMAPS"
        const val CIB_ENABLE_REFRESH_TOKEN_EXPIRY = "CIB_REFRESHTOKENEXPIRY"
        const val CIB_SEATSELECTION_REMOVAL = "CIB_SEATSELECTION_REMOVAL"
        const val CIB_PAYMENTDETAILS_MULTICURRENCY = "CIB_PAYMENTDETAILS_MULTICURRENCY"
        /**
         * The redeem-flights switch reads the ORB deep-link parameter, while the native ORB switch
         * below has its own key.
         */
        const val ENABLE_REDEEM_FLIGHTS = "ORB_FLIGHTSEARCH_DEEPLINK"
        const val ENABLE_ORB_NATIVE = "ORB_FLIGHTSEARCH_NATIVE"
        const val ENABLE_ORB_FLEXIBLE_DATES = "ORB_FLIGHTSEARCH_FLEXIBLEDATES"
        const val ENABLE_MULTI_CITY = "CIB_FLIGHTSEARCH_MULTICITY"
        const val ENABLE_PROMO_CODE = "CIB_FLIGHTSEARCH_MP_PROMOCODE"
        const val ENABLE_CIB_FLIGHTSEARCH_DEFAULTSORTING = "CIB_FLIGHTSEARCH_DEFAULTSORTING"
        const val ENABLE_CIB_FLIGHTSEARCH_ANDROIDCALENDAR = "CIB_FLIGHTSEARCH_ANDROIDCALENDAR"
        const val ENABLE_CIB_TRIPSUMMARY_SECTORBASEDCHANGE = "CIB_TRIPSUMMARY_SECTORBASEDCHANGE"
        const val SHOW_INFANT_MEAL_TYPE_FIELD = "CIB_PAXDETAILS_INFANTSMEAL"
        const val ENABLE_MARKETINGCHECKBOX = "CIB_PAXDETAILS_MARKETINGCHECKBOX"
        const val CIB_PAXDETAILS_DOBPICKER = "CIB_PAXDETAILS_DOBPICKER"
        const val SHOW_SELECTED_MEAL_TYPE = "ICE_ICESUMMARY_MEAL"
        const val ENABLE_PASSPORT_SCAN = "ICE_PAXDETAILS_PASSPORTSCAN"
        const val ENABLE_FORECAST_WEATHER_AND_CURRENCY = "MYTRIPS_CONTEXTUAL_WEATHER_CURRENCY"
        const val ENABLE_MYTRIPS_CONTEXTUAL_NOTIFICATIONS = "MYTRIPS_CONTEXTUAL_NOTIFICATIONS"
        const val ENABLE_MYTRIPS_CONTEXTUAL_ELIBRARY = "MYTRIPS_CONTEXTUAL_ELIBRARY"
        const val ENABLE_MYTRIPS_CONTEXTUAL_KRISWORLD = "MYTRIPS_CONTEXTUAL_KRISWORLD"
        const val MYTRIPS_CONTEXTUAL_SECONDARYMBP = "MYTRIPS_CONTEXTUAL_SECONDARYMBP"
        /**
         * This parameter and the _V2 one three lines down are separate keys. getFeatureFlag reads
         * them independently and ties them together in no way.
         */
        const val ENABLE_UPDATE_PAX_DETAILS_IN_ALL_SEGMENTS = "ICE_NEWUPDATEPAX"
        const val ENABLE_BAGGAGE_STATUS = "MYTRIPS_BAGGAGE_STATUS"
        const val ENABLE_SAVE_TO_GOOGLE_WALLET = "ICE_MBP_GOOGLEPAY"
        const val ENABLE_NEW_UPDATEPAX_V2 = "ICE_NEWUPDATEPAX_V2"
        const val ENABLE_IN_APP_REVIEW_ICE = "INAPP_REVIEW_ICE"
        const val ENABLE_ICE_ICESUMMARY_MBP = "ICE_ICESUMMARY_MBP"
        const val ENABLE_MYTRIPS_REFACTOR = "MYTRIPS_REFACTOR"
        const val ENABLE_PULL_KF_PROFILE = "ICE_PAXDETAILS_PULLPROFILE"
        const val MYTRIPS_UI_IMPROVEMENT = "MYTRIPS_UI_IMPROVEMENT"
        const val MYTRIPS_CONTEXTUAL_AIRPORTMAP = "MYTRIPS_CONTEXTUAL_AIRPORTMAP"
        const val FLIGHTSTATUS_FOLLOWFLIGHT_SNAP = "FLIGHTSTATUS_FOLLOWFLIGHT_SNAP"
        const val ENABLE_REGISTRATION_DEEPLINK = "KF_REGISTRATION_DEEPLINK"
        const val ENABLE_KF_DASHBOARD_DEEPLINK = "KF_DASHBOARD_DEEPLINK"
        const val ENABLE_RE_AUTHENTICATION = "KF_REAUTHENTICATION_BIOMETRIC"
        const val ENABLE_COMPLEX_PASSWORD = "KF_COMPLEXPASSWORD"
        const val ENABLE_KF_DASHBOARD_PPSCONNECT = "KF_DASHBOARD_PPSCONNECT"
        /**
         * The string ends in _NATIVE_OFFLINE, not OFFLINE_STORAGE, so search for it by its value.
         */
        const val ENABLE_KF_DASHBOARD_OFFLINE_STORAGE = "KF_DASHBOARD_NATIVE_OFFLINE"
        const val ENABLE_KF_DASHBOARD_NATIVE_PROFILE = "KF_DASHBOARD_NATIVE_PROFILE"
        const val ENABLE_KF_DASHBOARD_NATIVE_MILESSTATEMENT = "KF_DASHBOARD_NATIVE_MILESSTATEMENT"
        const val ENABLE_KF_ECARD_REDESIGN = "KF_ECARD_REDESIGN"
        const val ENABLE_KF_LOGIN_PASSWORDENCODING = "KF_LOGIN_PASSWORDENCODING"
        const val ENABLE_KF_REGISTRATION_NATIVE = "KF_REGISTRATION_NATIVE"
        const val ENABLE_KF_ECARD_GOOGLEWALLET = "KF_ECARD_GOOGLEWALLET"
        const val ENABLE_KF_NATIVECREATEPASSWORD_NOGRACELOGIN = "KF_NATIVECREATEPASSWORD_NOGRACELOGIN"
        /**
         * This is the last constant getFeatureFlag reads. A constant added without an assignment
         * there is reachable only through getBoolean or getString.
         */
        const val ENABLE_FLIGHTSCHEDULES_ONEWAY = "FLIGHTSCHEDULES_ONEWAY"
    }
}
