/*
 * Holds a set of on/off switches and a few tuning values as plain mutable properties, with no
 * logic of its own. Every Boolean starts false, so a new instance has each switch off until a
 * caller assigns it. Three properties break the Boolean pattern and are noted where they are
 * declared. Every property is a public var and the class is not a data class, so instances compare
 * by identity and any holder of a reference can change values that others read.
 */
package com.quavalor.featureflag

/**
 * Has only the implicit no-argument constructor, so values are set after construction by assigning
 * properties one by one. Nothing enforces that related switches agree with each other.
 */
class FeatureFlag {
    var enableKrisWorld: Boolean = false
    var enableELibrary: Boolean = false
    var enableLanguageAssistant: Boolean = false
    var enableKfDashboardNative: Boolean = false
    var enableInAppReviewCib: Boolean = false
    var enableScanBoardingPass: Boolean = false
    var enableImageRecognition: Boolean = false
    var enableVoiceRecognition: Boolean = false
    var enableKrisShop: Boolean = false
    var enableWebviewMigration: Boolean = false
    var enableContextualHome: Boolean = false
    var enableTermsAndConditions: Boolean = false
    var enableOnBoarding: Boolean = false
    var enableBranchDeeplink: Boolean = false
    var enableSeasonalLoadingSpinner: Boolean = false
    var enableLoadingSpinnerDesign: Boolean = false
    /**
     * A String rather than a switch. It defaults to the empty string, and the class applies no
     * check on what text it may hold.
     */
    var festivalLoadingSpinnerType: String = ""
    var enableBookingLoadingSpinner: Boolean = false
    var enableCalendarSync: Boolean = false
    var enableBestFareGuarantee: Boolean = false
    var enableBestFareFareWire: Boolean = false
    var enableSettingLogout: Boolean = false
    var enablePriorityMagazine: Boolean = false
    var enableMarketingPanel: Boolean = false
    var enableFareDeals: Boolean = false
    var enableRecentSearch: Boolean = false
    var enableCreatePasswordBanner: Boolean = false
    var enableGbMinor: Boolean = false
    var enableIeMinor: Boolean = false
    var enableGooglePay: Boolean = false
    var enableAliPay: Boolean = false
    var enablePayWithMiles: Boolean = false
    var enableFullFareConditionV3: Boolean = false
    var enableCIBReviewBookingDisplaySelectedSeat: Boolean = false
    /**
     * Despite the enable prefix this is a Double, not a Boolean, and it is the only property with
     * a non-zero default (0.3). No range is checked, so negative or very large values are kept
     * exactly as assigned.
     */
    var enablePayWithMilesSliderRequestDelay: Double = 0.3
    var enableCIBSeatSelectionOptimization: Boolean = false
    /**
     * Each instance gets its own empty array from arrayOf(). Kotlin arrays are mutable and compare
     * by identity, so a caller can change elements in place without reassigning the property. Two
     * arrays with equal contents also do not compare equal.
     */
    var enableCIBAllowedSeatMaps: Array<String> = arrayOf()
    var enableCIBRefreshTokenExpiry: Boolean = false
    var enableRemoveSeatSelection: Boolean = false
    var enablePaymentDetailsMultiCurrency: Boolean = false
    var enableRedeemFlights: Boolean = false
    var enableOrbNative: Boolean = false
    var enableOrbFlexibleDates: Boolean = false
    var enableMultiCity: Boolean = false
    var enablePromoCode: Boolean = false
    var enableFlightSearchDefaultSorting: Boolean = false
    var enableFlightSearchCalendar: Boolean = false
    var enableTripSummarySectorBased: Boolean = false
    var showInfantMealTypeField: Boolean = false
    var enableMarketingCheckbox: Boolean = false
    var enableDobPicker: Boolean = false
    var showSelectedMealType: Boolean = false
    var enablePassportScan: Boolean = false
    var enableForecastWeatherAndCurrency: Boolean = false
    var enableContextualNotification: Boolean = false
    var enableContextualELibrary: Boolean = false
    var enableContextualKrisWorld: Boolean = false
    var enableMyTripsContextualSecondaryMbp: Boolean = false
    var enableUpdatePaxDetailsInAllSegments: Boolean = false
    var enableBaggageStatus: Boolean = false
    var enableSaveToGoogleWallet: Boolean = false
    var enableUpdatePaxV2: Boolean = false
    var enableInAppReviewIce: Boolean = false
    var enableCheckInViewBoardingPass: Boolean = false
    var enableRefactorMyTrips: Boolean = false
    var enablePullKfProfile: Boolean = false
    var enableMyTripsUiImprovement: Boolean = false
    var enableAirportMap: Boolean = false
    var enableFollowTheFlightSnap: Boolean = false
    var enableRegistrationDeepLink: Boolean = false
    var enableKfDashboardDeepLink: Boolean = false
    var enableReAuthentication: Boolean = false
    var enableComplexPassword: Boolean = false
    var enablePpsConnect: Boolean = false
    var enableKfDashboardOfflineStorage: Boolean = false
    var enableKfDashboardNativeProfile: Boolean = false
    var enableKfDashboardNativeMilesStatement: Boolean = false
    var enableKfEcardRedesign: Boolean = false
    var enableKfPasswordEncode: Boolean = false
    var enableKfRegistrationNative: Boolean = false
    var enableKfEcardGoogleWallet: Boolean = false
    var enableKfNativeCreatePasswordNoGraceLogin: Boolean = false
    /**
     * Like the other switches it defaults to false, so it stays false unless a caller assigns it.
     */
    var enableOneWayFlightSchedules: Boolean = false
}
