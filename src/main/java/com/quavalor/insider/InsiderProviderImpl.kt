/*
 * Turns the app's booking, page, login and preference events into calls on insiderSdkProvider, and
 * fills in product IDs, taxonomies, page URLs and user attributes taken from stored settings. The
 * booking methods build a search-page URL from the itinerary and send it with a product ID and
 * taxonomy. Both of those are keyed on metropolitan city codes from getCityCode, so events about
 * the same route match. Login status and user preferences are resolved in Rx chains whose
 * disposables are all added to the shared compositeDisposable, and failures there end as false or
 * as nothing sent. Login and logout write the resulting state to insiderStore only after the
 * matching SDK call.
 */
package com.quavalor.insider

import com.quavalor.network.configurations.MslApiConfiguration
import com.quavalor.support.preferences.SettingsPreferencesStore
import com.quavalor.support.push.PushStore
import com.quavalor.support.push.status.PushStatusResult
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale

/**
 * Subscriptions made by trackLoginStatusInsider and trackUserPreferences go into
 * compositeDisposable, and this class never clears it, so the owner of that container decides when
 * those chains stop.
 */
class InsiderProviderImpl(
    private val pushStore: PushStore,
    private val insiderStore: InsiderStore,
    private val insiderSdkProvider: InsiderSdkProvider,
    private val preferenceStore: SettingsPreferencesStore,
    private val mslApiConfiguration: MslApiConfiguration,
    private val insiderCityNameProvider: InsiderCityNameProvider,
    private val insiderLoginStatusProvider: InsiderLoginStatusProvider,
    private val compositeDisposable: CompositeDisposable,
    private val insiderPromoFactory: InsiderPromoFactory
) : InsiderProvider {

    companion object {
        private const val FLIGHT = "Flight"
        private const val BOOKING_TYPE = "CIB"
        private const val DEVICE_TYPE = "App"
        /**
         * Sent as affiliate_id in every page URL built here.
         */
        private const val AFFILIATE_ID = "11124"
        private const val TYPE_OF_FARE = "commercial"
        const val HOME_PAGE = "home_page"
        /**
         * Fixed image sent with purchase and commercial booking events; product-detail events send
         * a per-destination image from getImageUrl instead.
         */
        private const val IMAGE_URL = "https://image.useinsider.com/airline/c2208/VP1MS8QBp4EDIFatNHvS1548156790.png"
    }

    /**
     * Each SDK emission is converted one-to-one by the factory, and SDK errors pass through to the
     * subscriber unchanged.
     */
    override fun fetchInsiderPromos(): Observable<InsiderPromoResult> =
        insiderSdkProvider.fetchInsiderPromos().flatMap {
            Observable.just(insiderPromoFactory.convertToInsiderPromoResult(it))
        }

    override fun trackBookingConfirmationRevenueCib(
        originAirportCode: String,
        destinationAirportCode: String,
        price: Double,
        currency: String,
        saleID: String,
        operatingCabinType: String,
        tripType: String,
        departureDate: String,
        departureMonthYear: String,
        returnDate: String,
        returnMonthYear: String,
        numAdults: Int,
        numChildren: Int,
        numInfant: Int,
        destinationNameLocation: String,
        cabinClass: String
    ) {
        // The %5B and %5D pairs are encoded brackets, so ondCityCode[0] describes the outbound leg
        // and ondCityCode[1] the return. Arguments are inserted as given, not encoded, so callers
        // must pass values that are already valid in a query string. Locale and country come from
        // preferences at call time.
        val pageUrl = "www.airline.example/bookingExternal-flow.form?searchType=$TYPE_OF_FARE&ondCityCode%5B0%5D.origin=$originAirportCode&" +
                "ondCityCode%5B0%5D.destination=$destinationAirportCode&ondCityCode%5B0%5D.month=$departureMonthYear&ondCityCode%5B0%5D.day=$departureDate" +
                "&ondCityCode%5B1%5D.month=$returnMonthYear&ondCityCode%5B1%5D.day=$returnDate&cabinClassCode=$operatingCabinType&tripType=" +
                "$tripType&numAdults=$numAdults&numChildren=$numChildren&numInfant=$numInfant&affiliate_id=$AFFILIATE_ID" +
                "&locale=${getLocale()}&countryCode=${getCountryCode()}"

        // Arguments are positional and must follow the SDK method's order. Product ID and taxonomy
        // use cabinClass here, while the URL uses operatingCabinType, so the two can differ if
        // callers pass different values.
        insiderSdkProvider.sendPurchasedAttributes(
            saleID,
            getProductId(originAirportCode, destinationAirportCode, tripType, cabinClass),
            destinationAirportCode.uppercase(Locale.ROOT),
            getTaxonomy(originAirportCode, destinationAirportCode, cabinClass, tripType),
            IMAGE_URL,
            price,
            currency,
            BOOKING_TYPE,
            DEVICE_TYPE,
            pageUrl
        )
    }

    override fun trackCommercialBookingFlow(
        price: Double,
        currency: String,
        originAirportCode: String,
        destinationAirportCode: String,
        departureMonthYear: String,
        departureDate: String,
        returnMonthYear: String,
        returnDate: String,
        operatingCabinType: String,
        tripType: String,
        numAdults: Int,
        numChildren: Int,
        numInfant: Int,
        destinationName: String,
        pageName: String
    ) {
        val pageUrl = "www.airline.example/bookingExternal-flow.form?searchType=$TYPE_OF_FARE&ondCityCode%5B0%5D.origin=$originAirportCode&" +
                "ondCityCode%5B0%5D.destination=$destinationAirportCode&ondCityCode%5B0%5D.month=$departureMonthYear&ondCityCode%5B0%5D.day=$departureDate" +
                "&ondCityCode%5B1%5D.month=$returnMonthYear&ondCityCode%5B1%5D.day=$returnDate&cabinClassCode=$operatingCabinType&tripType=" +
                "$tripType&numAdults=$numAdults&numChildren=$numChildren&numInfant=$numInfant&affiliate_id=$AFFILIATE_ID" +
                "&locale=${getLocale()}&countryCode=${getCountryCode()}"

        // price is passed twice, and so is getLocale(), for two separate SDK parameters.
        // TYPE_OF_FARE.capitalize() sends "Commercial", while sendProductAttributes sends the
        // lowercase form. price.toString() gives text such as "199.5".
        insiderSdkProvider.sendCommercialBookingEventAttributes(
            currency,
            getProductId(originAirportCode, destinationAirportCode, tripType, operatingCabinType),
            destinationAirportCode.uppercase(Locale.ROOT),
            IMAGE_URL,
            price,
            price,
            getTaxonomy(originAirportCode, destinationAirportCode, operatingCabinType, tripType),
            destinationAirportCode.uppercase(Locale.ROOT),
            pageUrl,
            BOOKING_TYPE,
            operatingCabinType,
            false,
            originAirportCode.uppercase(Locale.ROOT),
            tripType,
            DEVICE_TYPE,
            TYPE_OF_FARE.capitalize(),
            getLocale(),
            pageName,
            getLocale(),
            getImageUrl(destinationAirportCode.uppercase(Locale.ROOT)),
            price.toString()
        )
    }

    override fun trackCustomConfirmationPageViewEvent(
        originAirportCode: String,
        destinationAirportCode: String,
        cabinClass: String,
        tripType: String
    ) {
        // Builds the same product ID and taxonomy as the booking events, so a confirmation view
        // lines up with the purchase when cabinClass matches.
        insiderSdkProvider.trackCustomConfirmationPageViewEvent(
            getTaxonomy(originAirportCode, destinationAirportCode, cabinClass, tripType),
            getProductId(originAirportCode, destinationAirportCode, tripType, cabinClass)
        )
    }

    override fun trackLoginStatusInsider(
        isLoggedIn: Boolean,
        membershipNumber: String?,
        enableKfLoginRevamp: Boolean
    ) {
        // getEvent decides which event applies. A login result logs in with the hashed membership
        // number, a logout result logs out, and anything else yields false. onErrorReturnItem
        // turns any failure in the chain, including failures from the SDK or the store, into
        // false, so the subscriber never sees an error.
        val disposable = insiderLoginStatusProvider.getEvent(isLoggedIn, membershipNumber, enableKfLoginRevamp)
            .flatMap {
                when (it) {
                    is InsiderLoginStatusResult.InsiderLoginEvent -> loginInsider(
                        membershipNumber = it.memberShipNumberHash,
                        deviceLanguage = getLocale(),
                        marketingPushOptIn = isMarketingPushEnabled(),
                        appVersion = getVersionName(),
                        userLocation = getCountryCode()
                    )
                    is InsiderLoginStatusResult.InsiderLogoutEvent -> logoutInsider()
                    else -> Single.just(false)
                }
            }
            .onErrorReturnItem(false)
            .subscribe()

        compositeDisposable.add(disposable)
    }

    override fun trackPageEvent(pageName: String) {
        insiderSdkProvider.trackPageEvent(pageName)
    }

    override fun trackUserPreferences() {
        // sendAttributes runs only once the city name is resolved, and the locale, push opt-in,
        // version and country are read at that moment. onErrorReturn with an empty lambda swallows
        // lookup or attribute failures, so nothing is sent and no error surfaces.
        val disposable = getCityNameEnglish().map {
            insiderSdkProvider.sendAttributes(
                getLocale(),
                isMarketingPushEnabled(),
                getVersionName(),
                getCountryCode(),
                it
            )
        }.onErrorReturn { }.subscribe()

        compositeDisposable.add(disposable)
    }

    override fun trackVisitFlightSearchProductDetailsPageCib(
        originAirportCode: String,
        destinationAirportCode: String,
        price: Double,
        currency: String,
        operatingCabinType: String,
        tripType: String,
        departureDate: String,
        departureMonthYear: String,
        returnDate: String,
        returnMonthYear: String,
        numAdults: Int,
        numChildren: Int,
        numInfant: Int,
        destinationNameLocation: String,
        pageName: String
    ) {
        val pageUrl = "www.airline.example/bookingExternal-flow.form?searchType=$TYPE_OF_FARE&ondCityCode%5B0%5D.origin=$originAirportCode&" +
                "ondCityCode%5B0%5D.destination=$destinationAirportCode&ondCityCode%5B0%5D.month=$departureMonthYear&ondCityCode%5B0%5D.day=$departureDate" +
                "&ondCityCode%5B1%5D.month=$returnMonthYear&ondCityCode%5B1%5D.day=$returnDate&cabinClassCode=$operatingCabinType&tripType=" +
                "$tripType&numAdults=$numAdults&numChildren=$numChildren&numInfant=$numInfant&affiliate_id=$AFFILIATE_ID" +
                "&locale=${getLocale()}&countryCode=${getCountryCode()}"

        // The image comes from getImageUrl with the uppercased destination. TYPE_OF_FARE is sent
        // lowercase here, unlike the capitalized value in trackCommercialBookingFlow.
        insiderSdkProvider.sendProductAttributes(
            getProductId(originAirportCode, destinationAirportCode, tripType, operatingCabinType),
            destinationAirportCode.uppercase(Locale.ROOT),
            getTaxonomy(originAirportCode, destinationAirportCode, operatingCabinType, tripType),
            getImageUrl(destinationAirportCode.uppercase(Locale.ROOT)),
            price,
            currency,
            false,
            operatingCabinType,
            destinationAirportCode.uppercase(Locale.ROOT),
            originAirportCode.uppercase(Locale.ROOT),
            BOOKING_TYPE,
            tripType,
            TYPE_OF_FARE,
            DEVICE_TYPE,
            departureMonthYear,
            departureDate,
            returnMonthYear,
            returnDate,
            numAdults,
            numChildren,
            numInfant,
            destinationNameLocation,
            getLocale(),
            getCountryCode(),
            pageName,
            pageUrl
        )
    }

    private fun isMarketingPushEnabled(): Boolean {
        // Requires pushStore.pushStatus to be a Status. Any other result throws
        // ClassCastException. In trackUserPreferences and trackLoginStatusInsider this is called
        // inside the Rx chain, so the error is swallowed there and nothing is sent.
        val mobileConfig = pushStore.pushStatus as PushStatusResult.Status
        return mobileConfig.pushStatus.isMarketing
    }

    private fun getVersionName() = mslApiConfiguration.versionName

    private fun getCountryCode() = preferenceStore.countryCode

    private fun getAirportCode() = preferenceStore.airportCode

    private fun getLocale() = preferenceStore.locale

    /**
     * Looks up the user's home city from the stored country and airport codes, not from any
     * booking's airports.
     */
    private fun getCityNameEnglish() = insiderCityNameProvider.getCityName(getCountryCode(), getAirportCode())

    // Airports that share a metropolitan city code; others use their own code
    private fun getCityCode(airportCode: String): String {
        // The map is rebuilt on every call. Lookup ignores case because the key is uppercased:
        // "lhr" gives "LON", and "SIN", which is not in the map, gives "SIN".
        val airportCodeCityCodeMap = mapOf(
            "LGW" to "LON",
            "LHR" to "LON",
            "PEK" to "BJS",
            "PKX" to "BJS",
            "NRT" to "TYO",
            "HND" to "TYO",
            "JFK" to "NYC",
            "EWR" to "NYC"
        )
        return airportCodeCityCodeMap[airportCode.uppercase(Locale.ROOT)] ?: airportCode.uppercase(Locale.ROOT)
    }

    /**
     * For ("lhr", "jfk", "return", "economy") the result is "LON-NYC|RETURN|ECONOMY". tripType
     * comes before cabinClass here, but getTaxonomy takes the cabin first, and each call site
     * follows its own order.
     */
    private fun getProductId(originAirportCode: String, destinationAirportCode: String, tripType: String, cabinClass: String) =
        "${getCityCode(originAirportCode)}-${getCityCode(destinationAirportCode)}|$tripType|$cabinClass"
            .uppercase(Locale.ROOT)

    /**
     * For ("lhr", "jfk", "economy", "return") the result is ["Flight", "LON-NYC", "RETURN",
     * "ECONOMY"]. FLIGHT is the only element that is not uppercased.
     */
    private fun getTaxonomy(
        originAirportCode: String,
        destinationAirportCode: String,
        operatingCabinType: String,
        tripType: String
    ) = arrayOf(
        FLIGHT,
        "${getCityCode(originAirportCode)}-${getCityCode(destinationAirportCode)}",
        tripType.uppercase(Locale.ROOT),
        operatingCabinType.uppercase(Locale.ROOT)
    )

    /**
     * Expects an uppercase code, and every caller passes one, so "SIN" becomes a path ending in
     * SIN.jpg.
     */
    private fun getImageUrl(destinationAirportCode: String) =
        "https://www.airline.example/content/dam/airline/web-assets/images/homepage/masthead/destination_mastheads/desktop/$destinationAirportCode.jpg"

    private fun loginInsider(
        membershipNumber: String,
        deviceLanguage: String,
        marketingPushOptIn: Boolean,
        appVersion: String,
        userLocation: String
    ): Single<Boolean> {
        // The SDK login and the stored status run only after the city name resolves. If the lookup
        // or either call fails, the result is false and the last login status may not have been
        // set to true.
        return getCityNameEnglish().map { userCityName ->
            insiderSdkProvider.loginEventTrack(
                membershipNumber,
                deviceLanguage,
                marketingPushOptIn,
                appVersion,
                userLocation,
                userCityName
            )
            insiderStore.setLastLoginStatus(true)
            true
        }.onErrorReturn { false }
    }

    private fun logoutInsider(): Single<Boolean> {
        // Runs at once when called, with no asynchronous lookup, so logout always reports true and
        // always records the last status as false.
        insiderSdkProvider.logoutEventTrack()
        insiderStore.setLastLoginStatus(false)
        return Single.just(true)
    }
}
