/*
 * Fetches remote feature-flag configuration, stores it in a shared cache and tells the caller when
 * the attempt is over through a PublishSubject<Boolean>. The companion object holds the string
 * identifiers of the flags, and no method here reads a flag itself. One fetch path hands the
 * subject straight to FeatureFlagRemoteConfigProvider. The other subscribes to
 * RemoteConfigProvider's JsonObject stream, writes non-empty responses into
 * FeatureFlagCacheProvider, and on failure loads the bundled R.raw.remote_config only if the cache
 * is empty. setDefaultFlags applies that same empty-cache fallback without fetching, so in this
 * class bundled defaults never overwrite cached values.
 */
package com.quavalor.featureflag

import com.google.gson.JsonObject
import com.quavalor.featureflag.remoteconfigprovider.FeatureFlagCacheProvider
import com.quavalor.featureflag.remoteconfigprovider.RemoteConfigProvider
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * Keeps no state beyond the three injected collaborators. Every call therefore acts on the shared
 * FeatureFlagCacheProvider, and what setDefaultFlags and the error path do depends on whether that
 * cache already holds values.
 */
class FeatureFlagHelper @Inject constructor(private val featureFlagCacheProvider: FeatureFlagCacheProvider,
                                            private val remoteConfigProvider: RemoteConfigProvider,
                                            private val featureFlagProvider: FeatureFlagRemoteConfigProvider) {

    /**
     * Passes the subject straight to featureFlagProvider.fetchConfig, so that provider decides
     * whether and when a value is emitted and what gets cached. A PublishSubject replays nothing,
     * so the caller must subscribe to it before calling this or it misses the signal.
     */
    fun fetchConfigFromFirebase(fetchFeatureFlagPublishSubject: PublishSubject<Boolean>) {
        featureFlagProvider.fetchConfig(fetchFeatureFlagPublishSubject)
    }

    /**
     * Subscribes right away to the Observable from remoteConfigProvider.fetchConfig. No scheduler
     * is set here, so the callbacks run wherever that Observable delivers. Both the success and
     * the error handler emit true, so the subject tells subscribers that the attempt has finished,
     * not that it succeeded. There is no completion handler, so if the source completes without
     * emitting, no value reaches the subject at all.
     */
    fun fetchConfigFromMsl(fetchFeatureFlagPublishSubject: PublishSubject<Boolean>) {
        val response: Observable<JsonObject> = remoteConfigProvider.fetchConfig()
        // Runs once per emitted JsonObject. If the source emits twice, the cache is written twice
        // and the subject receives true twice.
        response.subscribe({ remoteConfigResponse ->
            if (remoteConfigResponse.size() > 0) {
                // Hands the whole response object to the cache provider in one call. The literal
                // false is interpreted by setRemoteConfigResponse, not here.
                featureFlagCacheProvider.setRemoteConfigResponse(remoteConfigResponse, false)
            }
            // Emitted even when the response was empty and nothing was written, so subscribers
            // carry on with whatever the cache held before.
            fetchFeatureFlagPublishSubject.onNext(true)
        },
            { error ->
                // Fall back to the bundled defaults when nothing has been cached yet
                if (featureFlagCacheProvider.isCacheEmpty()) {
                    // Loads the bundled defaults only when nothing is cached. A failure that
                    // follows an earlier write to the cache keeps those values instead of
                    // replacing them with R.raw.remote_config.
                    featureFlagCacheProvider.setDefaults(R.raw.remote_config)
                }
                // Signals true after an error as well, so a subscriber waiting on this value
                // proceeds instead of waiting forever. The error itself is not passed on to the
                // subject.
                fetchFeatureFlagPublishSubject.onNext(true)
            })
    }

    /**
     * Fills the cache from R.raw.remote_config without any fetch. If the cache already holds
     * values it does nothing, so calling it before or after a fetch does not replace fetched
     * flags.
     */
    fun setDefaultFlags() {
        if (featureFlagCacheProvider.isCacheEmpty()) {
            featureFlagCacheProvider.setDefaults(R.raw.remote_config)
        }
    }

    /**
     * All members are const val strings, which Kotlin inlines into the code that reads them, so a
     * changed value needs every user recompiled. Only the string value ends up in callers, so any
     * comparison with configuration keys uses the value, not the Kotlin name, and several names
     * below differ from their values.
     */
    companion object {

        /**
         * The value WEBVIEW_MIGRATION drops the ENABLE_ prefix of the name, as many values below
         * do. When tracing a flag through configuration data, search by the string value.
         */
        const val ENABLE_WEBVIEW_MIGRATION = "WEBVIEW_MIGRATION"
        const val FLIGHTSTATUS_FOLLOWFLIGHT_ALPHANUMERIC = "FLIGHTSTATUS_FOLLOWFLIGHT_ALPHANUMERIC"
        /**
         * MTC_PAYWITHMILES and CIB_PAYWITHMILES (ENABLE_PAY_WITH_MILES, further down) are two
         * separate strings.
         */
        const val MTC_PAYWITHMILES = "MTC_PAYWITHMILES"

        //MB seat selection
        const val MB_SEATSELECTION_PAYMENTDETAILS_MULTICURRENCY = "MB_SEATSELECTION_PAYMENTDETAILS_MULTICURRENCY"
        /**
         * Google Pay appears under three separate keys, with the MB_SEATSELECTION_, CIB_
         * (ENABLE_GOOGLE_PAY) and MTC_ prefixes; each one is its own string.
         */
        const val MB_SEATSELECTION_SELECTPAYMENT_GOOGLEPAY = "MB_SEATSELECTION_SELECTPAYMENT_GOOGLEPAY"
        const val MB_SEATSELECTION_SELECTPAYMENT_ALIPAY = "MB_SEATSELECTION_SELECTPAYMENT_ALIPAY"

        //CORP
        const val ENABLE_CORPORATE_BOOKING = "SQC_DEEPLINK"

        const val BESTFARE_OPEN_SEARCH = "BESTFARE_OPEN_SEARCH"
        //Contextual Home
        const val ENABLE_CONTEXTUAL_HOME = "HOME_CONTEXTUAL"
        const val MYTRIPS_ATC_ELIGIBLEPNR = "MYTRIPS_ATC_ELIGIBLEPNR"
        const val MYTRIPS_CONTEXTUAL_GETREADY_INSURANCE_MYSQUPGRADE = "MYTRIPS_CONTEXTUAL_GETREADY_INSURANCE_MYSQUPGRADE"
        /**
         * The value HELPFORM has no underscore, although the name splits it as HELP_FORM.
         */
        const val ENABLE_HELP_FORM = "HELPFORM"
        const val HOME_APPENGAGEMENT_BAR = "HOME_APPENGAGEMENT_BAR"
        const val ENABLE_APPENGAGEMENT = "APPENGAGEMENT"
        /**
         * The name has no area prefix, but the value starts with CIB_.
         */
        const val ENABLE_PAY_WITH_MILES = "CIB_PAYWITHMILES"
        /**
         * The value carries the ICE_PAXDETAILS_ prefix that the name leaves out.
         */
        const val ENABLE_PASSPORT_SCAN = "ICE_PAXDETAILS_PASSPORTSCAN"        

        // Get Ready + Exclusive Fares
        const val MYTRIPS_CONTEXTUAL_GETREADY = "MYTRIPS_CONTEXTUAL_GETREADY"
        const val MYTRIPS_CONTEXTUAL_FFP = "MYTRIPS_CONTEXTUAL_FFP"
        const val MYTRIPS_CONTEXTUAL_BAGGAGEALLOWANCE = "MYTRIPS_CONTEXTUAL_BAGGAGEALLOWANCE"
        /**
         * Name and value both use the spelling SKELELOADING; keep that spelling when matching.
         */
        const val MYTRIPS_CONTEXTUAL_BAGGAGEALLOWANCE_SKELELOADING = "MYTRIPS_CONTEXTUAL_BAGGAGEALLOWANCE_SKELELOADING"
        /**
         * The value of ENABLE_BAGGAGE_STATUS further down, MYTRIPS_BAGGAGE_STATUS, is a different
         * string from this one: it has an underscore between BAGGAGE and STATUS and no
         * CONTEXTUAL_.
         */
        const val MYTRIPS_CONTEXTUAL_BAGGAGESTATUS = "MYTRIPS_CONTEXTUAL_BAGGAGESTATUS"
        const val MYTRIPS_CONTEXTUAL_BAGGAGESTATUS_ENHANCEMENT = "MYTRIPS_CONTEXTUAL_BAGGAGESTATUS_ENHANCEMENT"
        const val MYTRIPS_CONTEXTUAL_BAGGAGESTATUS_STARALLIANCE = "MYTRIPS_CONTEXTUAL_BAGGAGESTATUS_STARALLIANCE"
        // Save to Google Wallet button on ICE MBP screen
        const val ENABLE_SAVE_TO_GOOGLE_WALLET = "ICE_MBP_GOOGLEPAY"
        const val ICE_MBP_MARKETINGCODE = "ICE_MBP_MARKETINGCODE"
        const val ENABLE_KISA = "KISA"

        //Contextual
        const val ENABLE_FORECAST_WEATHER_AND_CURRENCY = "MYTRIPS_CONTEXTUAL_WEATHER_CURRENCY"

        //IBE
        const val ENABLE_STUDENT_FARES = "STUDENTFARES_DEEPLINK"

        const val BOOKING_REVIEWBOOKING_SEATPRICEUPDATE = "BOOKING_REVIEWBOOKING_SEATPRICEUPDATE"

        const val BOOKING_PAXDETAILS_FFPVALIDATION = "BOOKING_PAXDETAILS_FFPVALIDATION"

        const val BOOKING_SELECTPAYMENT_DINERSDISCOVER_MERGE = "BOOKING_SELECTPAYMENT_DINERSDISCOVER_MERGE"

        const val ENABLE_MYTRIPS_INFLIGHTMEALS_PAXTYPE = "MYTRIPS_INFLIGHTMEALS_PAXTYPE"

        /**
         * This key is separate from ENABLE_KRISWORLD and ENABLE_KRISWORLD_V2 further down, whose
         * values lack the MYTRIPS_CONTEXTUAL_ prefix.
         */
        const val ENABLE_MYTRIPS_CONTEXTUAL_KRISWORLD = "MYTRIPS_CONTEXTUAL_KRISWORLD"

        const val AIRPORTLIST_REVAMP = "AIRPORTLIST_REVAMP"

        // Flag to enable/disable flexicalendar in ORB flight search
        const val ENABLE_ORB_FLIGHTSEARCH_FLEXICALENDAR = "ORB_FLIGHTSEARCH_FLEXICALENDAR"

        // In-app marketing banner on home page
        const val HOME_INSIDER_INAPP_MARKETINGBANNER = "HOME_INAPP_MARKETINGBANNER"

        //Contextual Home
        const val HOME_CONTEXTUAL_RECENTSEARCHES = "HOME_CONTEXTUAL_RECENTSEARCHES"
        const val HOME_CONTEXTUAL_MARKETINGPANEL = "HOME_CONTEXTUAL_MARKETINGPANEL"
        const val ENABLE_HOME_FLIGHTRECOMMENDER = "HOME_FLIGHTRECOMMENDER"
        const val ENABLE_HOME_BESTFARE_CAAS = "HOME_BESTFARE_CAAS"

        const val ENABLE_FLIGHTSCHEDULES = "FLIGHTSCHEDULES"

        // Seat map legends
        const val ICE_SEATMAP_CABINLEGEND = "ICE_SEATMAP_CABINLEGEND"
        const val BOOKING_REVIEWBOOKING_SEATSELECTION_CABINLEGEND = "BOOKING_REVIEWBOOKING_SEATSELECTION_CABINLEGEND"
        const val BOOKING_REVIEWBOOKING_SEATSELECTION_SCOOTINFO = "BOOKING_REVIEWBOOKING_SEATSELECTION_SCOOTINFO"
        /**
         * The value adds SPECIAL_ and drops the underscore between SEAT and SELECTION that the
         * name has.
         */
        const val ENABLE_SEAT_SELECTION_LEGEND = "SEATSELECTION_SPECIAL_LEGEND"

        const val ENABLE_CIB_SAVEANDCOMPARE_UPDATE_PRICE_MANUAL = "CIB_SAVEANDCOMPARE_UPDATE_PRICE_MANUAL"

        /**
         * INBOX_REVAMP and INBOX_REDESIGN are two separate keys, and INBOX_REDESIGN_PROMO_CTA and
         * INBOX_REMOVE_MSL_TOKEN below are separate again.
         */
        const val ENABLE_INBOX_REVAMP = "INBOX_REVAMP"
        const val ENABLE_INBOX_REDESIGN = "INBOX_REDESIGN"

        //MyTrips Revamp
        const val MYTRIPS_REDESIGN = "MYTRIPS_REDESIGN"
        const val MYTRIPS_MBP_EXTEND = "MYTRIPS_MBP_EXTEND"
        /**
         * The *_REMOVE_MSL_TOKEN values here, under KF and under booking further down each belong
         * to one area; there is no single shared key.
         */
        const val KF_OTP_REMOVE_MSL_TOKEN = "KF_OTP_REMOVE_MSL_TOKEN"
        const val MYTRIPS_REMOVE_MSL_TOKEN = "MYTRIPS_REMOVE_MSL_TOKEN"
        const val INBOX_REDESIGN_PROMO_CTA = "INBOX_REDESIGN_PROMO_CTA"
        const val INBOX_REMOVE_MSL_TOKEN = "INBOX_REMOVE_MSL_TOKEN"

        /**
         * The value FESTIVELOADINGSPINNER has no underscores and a different spelling from the
         * name, so search for it exactly as written.
         */
        const val FESTIVAL_LOADING_SPINNER = "FESTIVELOADINGSPINNER"
        const val LOADINGSPINNER_DESIGN = "LOADINGSPINNER_DESIGN"

        // Native In App Review feature
        const val ENABLE_NATIVE_IN_APP_REVIEW_ICE= "ICE_INAPP_REVIEW_ANDROID"
        /**
         * Both native in-app review values end in _ANDROID, which their names leave out.
         */
        const val ENABLE_NATIVE_IN_APP_REVIEW_CIB= "CIB_INAPP_REVIEW_ANDROID"

        const val ENABLE_SEAT_SELECTION_PAX_AUTO_SWITCH = "SEATSELECTION_PAXAUTOSWITCH"

        const val ENABLE_BOOKING_PAYMENTDETAILS_DISABLESAVECARD = "BOOKING_PAYMENTDETAILS_DISABLESAVECARD"

        //Akamai BCP flag
        const val ENABLE_AKAMAI_BCP = "AKAMAI_BCP"

        const val ENABLE_MYTRIPS_CONTEXTUAL_INFLIGHTMENU = "MYTRIPS_CONTEXTUAL_INFLIGHTMENU"

        const val ENABLE_SCAN_BOARDING_PASS = "MYTRIPS_SCANBOARDINGPASS"
        /**
         * The value adds the MYTRIPS_ prefix that the name does not show.
         */
        const val ENABLE_BAGGAGE_STATUS = "MYTRIPS_BAGGAGE_STATUS"

        //loading spinner
        const val ENABLE_BOOKING_LOADING_SPINNER = "BOOKING_LOADINGSPINNER"
        const val ENABLE_QUEUE_IT_SDK = "QUEUE_IT_SDK"
        const val ENABLE_ELIBRARY = "ELIBRARY"
        const val ENABLE_MYTRIPS_CONTEXTUAL_ELIBRARY = "MYTRIPS_CONTEXTUAL_ELIBRARY"
        /**
         * The value ends in _DEEPLINK, as do the values of ENABLE_SILVER_KRIS and
         * ENABLE_KRIS_SHOP, although none of the three names says so.
         */
        const val ENABLE_KRIS_PLUS = "KRISPLUS_DEEPLINK"
        const val ENABLE_SEARCH_DEEPLINK = "SEARCH_DEEPLINK"
        /**
         * The value reads TRANSITSEATCHANGEMESSAGE while the name says TRANSITSEATMESSAGE. The
         * MTC_ counterpart further down follows the same pattern.
         */
        const val ENABLE_CIB_REVIEWBOOKING_TRANSITSEATMESSAGE = "CIB_REVIEWBOOKING_TRANSITSEATCHANGEMESSAGE"

        const val ENABLE_MYTRIPS_CONTEXTUAL_INFLIGHTMEALS_V2_MEALSELECTION_TOAST = "MYTRIPS_CONTEXTUAL_INFLIGHTMEALS_V2_MEALSELECTION_TOAST"
        const val ENABLE_MYTRIPS_CONTEXTUAL_FFP_DEEPLINK = "MYTRIPS_CONTEXTUAL_FFP_DEEPLINK"
        const val LIVECHAT = "LIVECHAT"
        const val ENABLE_LOSTBAGGAGE = "LOSTBAGGAGE"
        const val MYTRIPS_CONTEXTUAL_INFLIGHTMEALS_V2_MEALSELECTION_SKIPMEALS = "MYTRIPS_CONTEXTUAL_INFLIGHTMEALS_V2_MEALSELECTION_SKIPMEALS"
        const val ENABLE_PRIORITY_MAGAZINE = "PRIORITY_MAGAZINE"

        // flight search page flag
        const val BOOKING_FLIGHTSEARCH_RAILANDFLY = "BOOKING_FLIGHTSEARCH_RAILANDFLY"
        const val BOOKING_FLIGHTSEARCH_UPDATE = "BOOKING_FLIGHTSEARCH_UPDATE"

        const val ENABLE_FLIGHTSTATUS_SNAP_UPDATE = "FLIGHTSTATUS_SNAP_UPDATE"
        const val BOOKING_TICKETING_EXPIRYDATE = "BOOKING_TICKETING_EXPIRYDATE"

        const val ENABLE_LIVECHAT_DATA = "LIVECHAT_DATA"
        const val ENABLE_GLASSBOX = "GLASSBOX"

        //===== Login
        const val ENABLE_KF_LOGIN_REVAMP = "KF_LOGIN_REVAMP"
        const val ENABLE_KF_LOGIN_RESETPASSWORD_NATIVE = "KF_LOGIN_RESETPASSWORD_NATIVE"
        const val ICE_PAXDETAILS_SGPASSPORTVALIDITY = "ICE_PAXDETAILS_SGPASSPORTVALIDITY"
        const val ICE_PAXDETAILS_CNCONTACTDETAILS = "ICE_PAXDETAILS_CNCONTACTDETAILS"
        const val ICE_PAXDETAILS_USCONTACTDETAILS = "ICE_PAXDETAILS_USCONTACTDETAILS"
        const val ICE_NONSQ_FLIGHT_NUMBER = "ICE_NONSQ_FLIGHT_NUMBER"

        const val ENABLE_BESTFARE_FAREWIRE = "BESTFARE_FAREWIRE"
        const val ENABLE_BESTFARE_EMPTYSTATE = "BESTFARE_EMPTYSTATE"

        const val ENABLE_ORB_PAXDETAILS_PENDINGNOMINEE = "ORB_PAXDETAILS_PENDINGNOMINEE"
        const val ENABLE_ORB_FLIGHTSEARCH_KFMILESTONEREWARDS = "ORB_FLIGHTSEARCH_KFMILESTONEREWARDS"
        const val ENABLE_ICE_MBP_CABIN_COLOUR = "ICE_MBP_CABINCOLOUR"
        const val ENABLE_ICE_MBP_BAGTAG = "ICE_MBP_BAGTAG"
        /**
         * The value LIVEACTIVITY joins the two words that the name splits with an underscore.
         */
        const val LIVE_ACTIVITY = "LIVEACTIVITY"

        //=====Live Chat KF
        const val LIVECHAT_KFTIERS = "LIVECHAT_KFTIERS"

        // ======Knowledge Enhancement KF
        const val KISA_ENHANCED = "KISA_ENHANCED"

        const val KF_KRISPAY_DEEPLINK = "KF_KRISPAY_DEEPLINK"
        const val ENABLE_SILVER_KRIS = "SILVERKRIS_DEEPLINK"
        /**
         * The value is KRISHOP_DEEPLINK, with a single S, while the name spells KRIS_SHOP.
         */
        const val ENABLE_KRIS_SHOP = "KRISHOP_DEEPLINK"
        const val ENABLE_KRISWORLD = "KRISWORLD"
        const val ENABLE_KRISWORLD_V2 = "KRISWORLD_V2"

        const val CIB_SELECTPAYMENT_ALIPAY_PAYMENTSTATUS = "CIB_SELECTPAYMENT_ALIPAY_PAYMENTSTATUS"
        const val CIB_REVIEWBOOKING_SEATSELECTION_EXTENDSESSION = "CIB_REVIEWBOOKING_SEATSELECTION_EXTENDSESSION"
        const val BOOKING_PAYMENTDETAILS_LOADINGSPINNER = "BOOKING_PAYMENTDETAILS_LOADINGSPINNER"
        const val BOOKING_PAYMENTDETAILS_EXTENDSESSION = "BOOKING_PAYMENTDETAILS_EXTENDSESSION"

        //=====KF login
        const val KF_LOGIN_AUTO_LOGOUT = "KF_LOGIN_AUTO_LOGOUT"
        const val ENABLE_ELIBRARY_REVAMP_MESSAGE = "ELIBRARY_REVAMP_MESSAGE"

        // =====KF dashboard
        const val ENABLE_KF_DASHBOARD_REWARDS = "KF_DASHBOARD_REWARDS"
        const val ENABLE_KF_DASHBOARD_REWARDS_AND_VOUCHERS = "KF_DASHBOARD_REWARDS_AND_VOUCHERS"
        const val ENABLE_KF_ECARD_GOOGLEWALLET = "KF_ECARD_GOOGLEWALLET"
        const val ENABLE_KF_DASHBOARD_QUALIFICATION_DIAL = "KF_DASHBOARD_QUALIFICATION_DIAL"
        const val ENABLE_KF_DASHBOARD_PPSCONNECT = "KF_DASHBOARD_PPSCONNECT"

        /**
         * NEWSALERT is also the ending of the two NOFLIGHTSFOUND_NEWSALERT keys further down,
         * which are separate strings.
         */
        const val NEWS_ALERT = "NEWSALERT"
        const val CIB_FLIGHTSEARCH_ODMESSAGE = "CIB_FLIGHTSEARCH_ODMESSAGE"

        const val CIB_SELECTPAYMENT_ALIPAY_PAYMENTSTATUS_EXTENDSESSION = "CIB_SELECTPAYMENT_ALIPAY_PAYMENTSTATUS_EXTENDSESSION"

        // Flight info mini rules
        const val CIB_FARECONDITIONS_MINIRULES = "CIB_FARECONDITIONS_MINIRULES"

        //KF
        const val ENABLE_KF_REMOVE_MSL_TOKEN = "KF_REMOVE_MSL_TOKEN"
        const val ENABLE_KF_MILES_TRANSFERMILES = "KF_MILES_TRANSFERMILES"
        const val ENABLE_KF_MILES_MILESVALIDITY = "KF_MILES_MILESVALIDITY"
        const val ENABLE_KF_REGISTRATION_NUDETECT = "KF_REGISTRATION_NUDETECT"
        const val ENABLE_KF_REGISTRATION_NATIVE = "KF_REGISTRATION_NATIVE"
        const val ENABLE_KF_PROFILE_PERSONALDETAILS = "KF_PROFILE_PERSONALDETAILS"
        const val ENABLE_KF_INBOX_CONTACTVERIFICATION = "KF_INBOX_CONTACTVERIFICATION"

        /**
         * There is one ALLOWEDSEATMAPS key for each of the CIB_, ICE_ and ORB_ prefixes, so the
         * three values are independent strings.
         */
        const val CIB_ALLOWEDSEATMAPS = "CIB_ALLOWEDSEATMAPS"
        const val ICE_ALLOWEDSEATMAPS = "ICE_ALLOWEDSEATMAPS"
        const val ORB_ALLOWEDSEATMAPS = "ORB_ALLOWEDSEATMAPS"

        // DigiPay
        const val ENABLE_ALI_PAY = "CIB_SELECTPAYMENT_ALIPAY"
        /**
         * The name has no area prefix, but the value is CIB_SELECTPAYMENT_GOOGLEPAY.
         */
        const val ENABLE_GOOGLE_PAY = "CIB_SELECTPAYMENT_GOOGLEPAY"

        // Multi currency
        const val CIB_PAYMENTDETAILS_MULTICURRENCY = "CIB_PAYMENTDETAILS_MULTICURRENCY"

        // Specific error messages
        const val CIB_PAYMENTDETAILS_SPECIFICERROR = "CIB_PAYMENTDETAILS_SPECIFICERROR"
        const val BOOKING_TICKETING_DISABLENETWORKRETRY = "BOOKING_TICKETING_DISABLENETWORKRETRY"
        const val CIB_TICKETING_SPECIFICERROR = "CIB_TICKETING_SPECIFICERROR"
        const val CIB_PASSENGERDETAILS_SPECIFICERROR = "CIB_PASSENGERDETAILS_SPECIFICERROR"
        
        const val BOOKING_REMOVE_MSL_TOKEN = "BOOKING_REMOVE_MSL_TOKEN"

        const val MTC_FLIGHTSEARCH_DEEPLINK = "MTC_FLIGHTSEARCH_DEEPLINK"
        const val ENABLE_MTC_ADDTRIP_DEEPLINK = "MTC_ADDTRIP_DEEPLINK"


        //PELAGO
        const val ENABLE_PELAGO_DEEPLINK = "PELAGO_DEEPLINK"
        /**
         * Uses the same TRANSITSEATCHANGEMESSAGE spelling as the CIB_ value above, under the MTC_
         * prefix.
         */
        const val ENABLE_MTC_REVIEWBOOKING_TRANSITSEATMESSAGE = "MTC_REVIEWBOOKING_TRANSITSEATCHANGEMESSAGE"

        const val CIB_FLIGHTSEARCH_AVAILABLEOTHERFARETYPES = "CIB_FLIGHTSEARCH_AVAILABLEOTHERFARETYPES"
        
        // CA Changes
        const val CIB_PAYMENTDETAILS_ALTID = "CIB_PAYMENTDETAILS_ALTID"
        const val ORB_PAYMENTDETAILS_ALTID = "ORB_PAYMENTDETAILS_ALTID"
        
        // authentication specific error message in AEM
        const val CIB_PAXDETAILS_2FA = "CIB_PAXDETAILS_2FA"
        const val ORB_PAXDETAILS_2FA = "ORB_PAXDETAILS_2FA"

        // authentication specific error enhanced
        const val ENABLE_ICESUMMARY_SEATUNAVAILMESSAGE = "ICE_ICESUMMARY_SEATUNAVAILMESSAGE"
        /**
         * CIB_PAXDETAILS_2FA_ENHANCED and CIB_PAXDETAILS_2FA above are separate strings, and the
         * same holds for the ORB_ pair.
         */
        const val CIB_PAXDETAILS_2FA_ENHANCED = "CIB_PAXDETAILS_2FA_ENHANCED"
        const val ORB_PAXDETAILS_2FA_ENHANCED = "ORB_PAXDETAILS_2FA_ENHANCED"

        // VOC
        const val BOOKING_BOOKINGSUMMARY_VOC = "BOOKING_BOOKINGSUMMARY_VOC"
        const val BOOKING_BOOKINGSUMMARY_VOCFEEDBACK = "BOOKING_BOOKINGSUMMARY_VOCFEEDBACK"

        // KF Login Specific Error
        const val ENABLE_KF_LOGIN_SPECIFICERROR = "KF_LOGIN_SPECIFICERROR"

        // CAAPIS
        const val ICE_PAXDETAILS_CAAPIS = "ICE_PAXDETAILS_CAAPIS"
        // API Enhancements
        const val ICE_USAPIS_ENHANCEMENTS = "ICE_USAPIS_ENHANCEMENTS"

        const val CIB_TRIPSUMMARY_SCOOTINFO_ACKBOX = "CIB_TRIPSUMMARY_SCOOTINFO_ACKBOX"
        const val CIB_BOOKINGSUMMARY_SCOOTINFO = "CIB_BOOKINGSUMMARY_SCOOTINFO"
        const val ORB_TRIPSUMMARY_CAAC_MEALBAGGAGE = "ORB_TRIPSUMMARY_CAAC_MEALBAGGAGE"
        const val CIB_TRIPSUMMARY_CAAC_MEALBAGGAGE = "CIB_TRIPSUMMARY_CAAC_MEALBAGGAGE"
        const val CIB_PASSENGERDETAILS_CAAC_EMAIL = "CIB_PASSENGERDETAILS_CAAC_EMAIL"
        const val CIB_PASSENGERDETAILS_TURKISHDP = "CIB_PASSENGERDETAILS_TURKISHDP"
        const val CIB_PASSENGERDETAILS_SAVEPAX = "CIB_PASSENGERDETAILS_SAVEPAX"
        const val ICE_ICESUMMARY_SCOOTINFO = "ICE_ICESUMMARY_SCOOTINFO"
        const val ICE_ICESUMMARY_VOC = "ICE_ICESUMMARY_VOC"
        const val ICE_ICESUMMARY_VOCFEEDBACK = "ICE_ICESUMMARY_VOCFEEDBACK"
        const val ICE_ICESUMMARY_TURKISHDP = "ICE_ICESUMMARY_TURKISHDP"

        // Onboarding
        const val APP_ONBOARDING = "APP_ONBOARDING"

        /**
         * The extra space before the string does not change the value.
         */
        const val CIB_SAVEANDCOMPARE =  "CIB_SAVEANDCOMPARE"
        const val ORB_FLIGHTSEARCH_DEEPLINK = "ORB_FLIGHTSEARCH_DEEPLINK"
        const val ORB_FLIGHTSEARCH_FARECONDITIONS = "ORB_FLIGHTSEARCH_FARECONDITIONS"
        const val MTC_FLIGHTSEARCH_MILESACCRUAL_CAAS = "MTC_FLIGHTSEARCH_MILESACCRUAL_CAAS"
        const val CIB_FLIGHTSEARCH_MILESACCRUAL_CAAS = "CIB_FLIGHTSEARCH_MILESACCRUAL_CAAS"
        const val ORB_AWARDCONDITIONS_CAAS = "ORB_AWARDCONDITIONS_CAAS"
        const val CIB_FARECONDITIONS_CAAS = "CIB_FARECONDITIONS_CAAS"
        const val CIB_FLIGHTSEARCH_FARECONDITIONS_FBA_MINIRULES = "CIB_FLIGHTSEARCH_FARECONDITIONS_FBA_MINIRULES"
        const val CIB_TRIPSUMMARY_FARECONDITIONS_CAAS = "CIB_TRIPSUMMARY_FARECONDITIONS_CAAS"
        const val CIB_FLIGHTDETAILS_SCOOTINFO = "CIB_FLIGHTDETAILS_SCOOTINFO"
        const val CIB_TRIPSUMMARY_SCOOTINFO = "CIB_TRIPSUMMARY_SCOOTINFO"
        const val MYTRIPS_CONTEXTUAL_DESTINATIONCONTENT = "MYTRIPS_CONTEXTUAL_DESTINATIONCONTENT"
        const val MYTRIPS_CONTEXTUAL_SCOOTINFO = "MYTRIPS_CONTEXTUAL_SCOOTINFO"
        const val MYTRIPS_CONTEXTUAL_INFLIGHTMENU_SCOOTINFO = "MYTRIPS_CONTEXTUAL_INFLIGHTMENU_SCOOTINFO"
        const val MYTRIPS_CONTEXTUAL_DISPLAYMEAL = "MYTRIPS_CONTEXTUAL_DISPLAYMEAL"
        const val MYTRIPS_CONTEXTUAL_SEATSELECTION = "MYTRIPS_CONTEXTUAL_SEATSELECTION"
        const val ORB_PAYMENTDETAILS_SPECIFICERROR = "ORB_PAYMENTDETAILS_SPECIFICERROR"
        const val ORB_TICKETING_DISABLENETWORKRETRY = "ORB_TICKETING_DISABLENETWORKRETRY"
        const val ORB_PAYMENTDETAILS_OPTIONALSESSIONID = "ORB_PAYMENTDETAILS_OPTIONALSESSIONID"
        const val ORB_REVIEWBOOKING_SEATSELECTION = "ORB_REVIEWBOOKING_SEATSELECTION"
        const val CIB_PAYMENTDETAILS_OPTIONALSESSIONID = "CIB_PAYMENTDETAILS_OPTIONALSESSIONID"
        const val ORB_FLIGHTSEARCH_ODMESSAGE = "ORB_FLIGHTSEARCH_ODMESSAGE"
        const val CIB_FLIGHTSEARCH_PRICECALENDAR = "CIB_FLIGHTSEARCH_PRICECALENDAR"
        const val CIB_FLIGHTSEARCH_ALLRECO = "CIB_FLIGHTSEARCH_ALLRECO"
        const val CIB_FLIGHTSEARCH_BUBBLEFLIGHT = "CIB_FLIGHTSEARCH_BUBBLEFLIGHT"
        const val MTC_FLIGHTSEARCH_BUBBLEFLIGHT = "MTC_FLIGHTSEARCH_BUBBLEFLIGHT"
        const val CIB_FLIGHTSEARCH_DEEPLINK = "CIB_FLIGHTSEARCH_DEEPLINK"
        const val MTC_FLIGHTSEARCH_FLEXIDATES = "MTC_FLIGHTSEARCH_FLEXIDATES"
        const val MTC_FLIGHTSEARCH_NOFLIGHTSFOUND_NEWSALERT = "MTC_FLIGHTSEARCH_NOFLIGHTSFOUND_NEWSALERT"
        const val CIB_FLIGHTSEARCH_NOFLIGHTSFOUND_NEWSALERT = "CIB_FLIGHTSEARCH_NOFLIGHTSFOUND_NEWSALERT"
        const val BOOKING_FLIGHTRECOMMENDER = "BOOKING_FLIGHTRECOMMENDER"
        const val CIB_FLIGHTSEARCH_FFALERTBANNER = "CIB_FLIGHTSEARCH_FFALERTBANNER"
        const val ENABLE_INBOX_KF_ALERTBANNER = "INBOX_KF_ALERTBANNER"
        const val BOOKING_PAXDETAILS_NATIONALITY = "BOOKING_PAXDETAILS_NATIONALITY"
        /**
         * The missing space before = does not change the value.
         */
        const val BOOKING_PAXDETAILS_FAREAMOUNTDIFFERENTFROMPRICING= "BOOKING_PAXDETAILS_FAREAMOUNTDIFFERENTFROMPRICING"
        const val CIB_PAYMENTDETAILS_CCSFCHECK = "CIB_PAYMENTDETAILS_CCSFCHECK"
        const val BOOKING_PAYMENTDETAILS_SCANCREDITCARD = "BOOKING_PAYMENTDETAILS_SCANCREDITCARD"
        const val BOOKING_PAYMENTDETAILS_SUPPORTEDCARD = "BOOKING_PAYMENTDETAILS_SUPPORTEDCARD"
        const val MTC_PAYMENTDETAILS_MULTICURRENCY = "MTC_PAYMENTDETAILS_MULTICURRENCY"
        const val MTC_SELECTPAYMENT_ALIPAY = "MTC_SELECTPAYMENT_ALIPAY"
        const val MTC_SELECTPAYMENT_GOOGLEPAY = "MTC_SELECTPAYMENT_GOOGLEPAY"
        const val MTC_REVIEWBOOKING_SEATSELECTION = "MTC_REVIEWBOOKING_SEATSELECTION"
        const val CIB_PAYMENTDETAILS_NATIVEPAYMENT_DEVICEFINGERPRINT = "CIB_PAYMENTDETAILS_NATIVEPAYMENT_DEVICEFINGERPRINT"
        const val BOOKING_PAYMENTDETAILS_NATIVEPAYMENT_LOADINGSPINNER = "BOOKING_PAYMENTDETAILS_NATIVEPAYMENT_LOADINGSPINNER"
        const val CIB_PAYMENTDETAILS_UPSV2_MPGS_WEBVIEWHANDLING = "CIB_PAYMENTDETAILS_UPSV2_MPGS_WEBVIEWHANDLING"
        const val CIB_PAYMENTDETAILS_MPGS_V2_GOOGLEPAY_FPAN3DS = "CIB_PAYMENTDETAILS_MPGS_V2_GOOGLEPAY_FPAN3DS"

        const val CIB_BOOKINGSUMMARY_KFPRIVILEGES = "CIB_BOOKINGSUMMARY_KFPRIVILEGES"

        /**
         * There are two different promo-code keys: this one ends in _AEM, while ENABLE_PROMO_CODE
         * maps to CIB_FLIGHTSEARCH_MP_PROMOCODE.
         */
        const val CIB_FLIGHTSEARCH_PROMOCODE_AEM = "CIB_FLIGHTSEARCH_PROMOCODE_AEM"
        const val ENABLE_PROMO_CODE = "CIB_FLIGHTSEARCH_MP_PROMOCODE"
        /**
         * The value drops the underscores inside PAY_WITH_MILES and SLIDER_REQUEST, so it reads
         * CIB_PAYWITHMILES_SLIDERREQUEST_DELAY. Like every other member here, it only defines the
         * identifier; nothing in this class looks it up.
         */
        const val CIB_PAY_WITH_MILES_SLIDER_REQUEST_DELAY = "CIB_PAYWITHMILES_SLIDERREQUEST_DELAY"

    }
}
