/*
 * Wraps the Insider SDK singleton behind InsiderSdkProvider so the rest of the app can start the
 * SDK, identify the user, tag events, report product views and purchases, and read message-center
 * promos without touching the SDK directly. initialiseInsiderSdk is the only place the callback is
 * registered, so notification and custom-action routing to app screens starts only after it has
 * run. Every other method reaches the SDK through Insider.Instance on each call and keeps no state
 * of its own beyond the injected collaborators. Promos come back as a one-shot Rx stream that is
 * bounded by a timeout and always ends with a list.
 */
package com.quavalor.insider

import android.app.Activity
import android.app.Application
import com.google.gson.Gson
import com.quavalor.baseui.FoundationActivityLauncher
import com.quavalor.baseui.insider.InsiderActionType
import com.useinsider.insider.Insider
import com.useinsider.insider.InsiderCallback
import com.useinsider.insider.InsiderCallbackType
import com.useinsider.insider.InsiderEvent
import com.useinsider.insider.InsiderIdentifiers
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The application is used both as the context for SDK init and as the context handed to the
 * activity launcher. The deeplink helper receives flight search payloads before the flight search
 * screen is opened.
 */
class InsiderSdkProviderImpl @Inject constructor(
    private val application: Application,
    private val insiderDeeplinkHelper: InsiderDeeplinkHelper,
    private val foundationActivityLauncher: FoundationActivityLauncher
) : InsiderSdkProvider {

    /**
     * Measured in seconds by fetchInsiderPromos. If no list arrives within 15 seconds, the timeout
     * error is turned into an empty list.
     */
    private val timeoutInterval = 15L

    /**
     * Keys sent to the SDK. Keys with the c_ prefix go on tagged events, while the unprefixed ones
     * go on product and user custom attributes. The short keys (pid, na, usp, cu, up, ta) are used
     * as event parameters.
     */
    companion object {
        const val TAXONOMY = "ta"
        const val PRODUCT_IMAGE_URL = "piu"
        const val ACC_NBR = "accnbr"
        const val PAGE_VIEW = "page_view"
        const val PAGE_NAME = "page_name"
        const val FAREDEAL_PAGES = "faredeal_pages"
        const val C_FAREDEAL_PAGES = "c_faredeal_pages"
        const val OPERATING_CABIN_TYPE = "operating_cabin_type"
        const val C_OPERATING_TYPE = "c_operating_type"
        const val DESTINATION_NAME = "destination_name"
        const val C_DESTINATION_NAME = "c_destination_name"
        const val ORIGIN_NAME = "origin_name"
        const val C_ORIGIN_NAME = "c_origin_name"
        const val BOOKING_TYPE = "booking_type"
        const val C_BOOKING_TYPE = "c_booking_type"
        const val TYPE_OF_TRIP = "type_of_trip"
        const val C_TYPE_OF_TRIP = "c_type_of_trip"
        const val TYPE_OF_FARE = "type_of_fare"
        const val C_TYPE_OF_FARE = "c_type_of_fare"
        const val DEVICE_TYPE = "device_type"
        const val C_DEVICE_TYPE = "c_device_type"
        const val DEPARTURE_MONTH = "departure_month"
        const val DEPARTURE_DATE = "departure_date"
        const val RETURN_MONTH = "return_month"
        const val RETURN_DATE = "return_date"
        const val NUM_ADULTS = "num_adults"
        const val NUM_CHILDREN = "num_children"
        const val NUM_INFANT = "num_infant"
        const val DEVICE_LANGUAGE = "device_language"
        const val DESTINATION_NAME_LOCAL = "destination_name_local"
        const val USER_LOCATION = "user_location"
        const val USER_CITY = "user_city"
        const val APP_VERSION = "app_version"
        const val FLIGHT_SEARCH_URL = "flight_search_url"
        const val C_LANGUAGE = "c_language"
        const val C_PAGE_TYPE = "c_page_type"
        const val C_URL = "c_url"
        const val C_USERLOCALE = "c_userlocale"
        const val C_IMAGE_URL = "c_image_url"
        const val C_PRICE = "c_price"

        const val PRODUCTION_ID = "pid"
        const val PRODUCT_NAME = "na"
        const val UNIT_SALES_PRICE = "usp"
        const val CURRENCY = "cu"
        const val UNIT_PRICE = "up"
        /**
         * Upper bound on how many message-center entries are requested per fetch.
         */
        private const val LIMITED_MESSAGES = 30
        /**
         * Negative because it is added to today's date to step backwards in time.
         */
        private const val LIMITED_DAYS = -30

        const val COMMERCIAL_BOOKING_FLOW = "commercial_booking_flow"
        const val CUSTOM_CONFIRMATION_PAGE_VIEW = "custom_confirmation_page_view"
        const val APP_PAGE = "app_page"
    }

    /**
     * Only the notification-open and temp-store custom action types are acted on, and any other
     * type is ignored. The status is matched by substring in order, so a status that contains both
     * "insider_select_flight" and another marker takes the select-flight branch. A status that
     * matches no marker does nothing.
     */
    private val insiderCallback = InsiderCallback { status, type ->
        if (type == InsiderCallbackType.NOTIFICATION_OPEN || type == InsiderCallbackType.TEMP_STORE_CUSTOM_ACTION) {
            if (status.toString().contains("insider_select_flight")) {
                // The whole status string is passed to the helper before the launch, so the flight
                // search screen can read the data when it opens.
                insiderDeeplinkHelper.addInsiderFlightSearchData(status.toString())
                foundationActivityLauncher.launchFlightSearch(application)
            } else if (status.toString().contains("insider_search_flight")) {
                foundationActivityLauncher.launchFlightSearch(application)
            } else if (status.toString().contains("insider_settings")) {
                foundationActivityLauncher.launchMore(application, InsiderActionType.MORE_SETTINGS)
            }
        }
    }

    /**
     * Read fresh from the singleton on every access rather than cached, so each call sees the
     * SDK's current user.
     */
    private val insiderUser
        get() = Insider.Instance.currentUser

    /**
     * Recomputed on every access. For example, a call on 31 March at 10:00 yields 1 March at
     * 10:00. Calendar.add rolls the date across month and year boundaries.
     */
    private val daysBefore: Date
        get() {
            val currentDate = Calendar.getInstance()
            currentDate.add(Calendar.DAY_OF_YEAR, LIMITED_DAYS)
            return currentDate.time
        }

    /**
     * The SDK reports through an asynchronous callback. Observable.create adapts it so subscribers
     * receive exactly one list and then completion.
     */
    override fun fetchInsiderPromos(): Observable<List<InsiderPromoResponse>> {
        // The timeout and onErrorReturn below apply to the whole created stream, so subscribers
        // never get onError from these steps. Instead, an error or a silence longer than 15
        // seconds yields an empty list.
        return Observable.create<List<InsiderPromoResponse>> { emitter: ObservableEmitter<List<InsiderPromoResponse>> ->
            Insider.Instance.getMessageCenterData(LIMITED_MESSAGES, daysBefore, Date()) { array ->
                if (array != null) {
                    // The SDK's JSON array is re-serialised to text and parsed by Gson into the
                    // response array. Each element is mapped by field name.
                    val model: Array<InsiderPromoResponse> = Gson().fromJson(array.toString(), Array<InsiderPromoResponse>::class.java)
                    emitter.onNext(model.toList())
                } else {
                    // A null array from the SDK still emits an empty list, so callers can treat an
                    // empty list as meaning there are no promos.
                    emitter.onNext(emptyList<InsiderPromoResponse>())
                }
                // Completion follows the single emission, which ends the stream before the timeout
                // can fire.
                emitter.onComplete()
            }
        }
            .timeout(timeoutInterval, TimeUnit.SECONDS)
            .onErrorReturn { emptyList() }
    }

    /**
     * The SDK is initialised with the partner name first. Then the splash activity is set and the
     * deep-link callback is registered on the same instance.
     */
    override fun initialiseInsiderSdk(splashClass: Class<out Activity>, insiderPartnerName: String) {
        Insider.Instance.let {
            it.init(application, insiderPartnerName)
            it.setSplashActivity(splashClass)
            it.registerInsiderCallback(insiderCallback)
        }
    }

    /**
     * The membership number becomes the accnbr custom identifier used for login. Push opt-in and
     * the four string attributes are set on the current user before login is called. The login
     * callback is empty, so nothing here reacts to its outcome.
     */
    override fun loginEventTrack(membershipNumber: String, deviceLanguage: String, marketingPushOptIn: Boolean, appVersion: String, userLocation: String, userCity: String) {
        val identifiers = InsiderIdentifiers().also {
            it.addCustomIdentifier(ACC_NBR, membershipNumber)
        }
        insiderUser.let {
            it.setPushOptin(marketingPushOptIn)
            it.setCustomAttributeWithString(DEVICE_LANGUAGE, deviceLanguage)
            it.setCustomAttributeWithString(APP_VERSION, appVersion)
            it.setCustomAttributeWithString(USER_LOCATION, userLocation)
            it.setCustomAttributeWithString(USER_CITY, userCity)
            it.login(identifiers, {})
        }
    }

    /**
     * Only logs the SDK's current user out. Attributes set earlier are not cleared here.
     */
    override fun logoutEventTrack() {
        insiderUser.logout()
    }

    /**
     * Sets the same attribute set as loginEventTrack, but without login, so it applies to whatever
     * user the SDK currently holds. A new user attribute has to be added in both methods to stay
     * consistent.
     */
    override fun sendAttributes(deviceLanguage: String, marketingPushOptIn: Boolean, appVersion: String, userLocation: String, userCity: String) {
        insiderUser.let {
            it.setPushOptin(marketingPushOptIn)
            it.setCustomAttributeWithString(DEVICE_LANGUAGE, deviceLanguage)
            it.setCustomAttributeWithString(APP_VERSION, appVersion)
            it.setCustomAttributeWithString(USER_LOCATION, userLocation)
            it.setCustomAttributeWithString(USER_CITY, userCity)
        }
    }

    /**
     * Builds one commercial_booking_flow event. Prices go in as doubles, the taxonomy as an array,
     * the fare-deal flag as a boolean, and everything else as strings. Every parameter is added
     * before build(), which finishes the event.
     */
    override fun sendCommercialBookingEventAttributes(currency: String, productId: String, productName: String, productImageUrl: String, unitSalesPrice: Double, unitPrice: Double, taxonomy: Array<String>, destinationName: String,
                                                      url: String, bookingType: String, operatingCabinType: String, fareDealPages: Boolean, originName: String, typeOfTrip: String, deviceType: String, typeOfFare: String, deviceLanguage: String,
                                                      pageType: String, userLocale: String, imageUrl: String, price: String) {
        val taggedEvent: InsiderEvent = Insider.Instance.tagEvent(COMMERCIAL_BOOKING_FLOW)
        taggedEvent.addParameterWithString(CURRENCY, currency)
        taggedEvent.addParameterWithString(PRODUCTION_ID, productId)
        taggedEvent.addParameterWithString(PRODUCT_NAME, productName)
        taggedEvent.addParameterWithString(PRODUCT_IMAGE_URL, productImageUrl)
        taggedEvent.addParameterWithDouble(UNIT_SALES_PRICE, unitSalesPrice)
        taggedEvent.addParameterWithDouble(UNIT_PRICE, unitPrice)
        taggedEvent.addParameterWithArray(TAXONOMY, taxonomy)
        taggedEvent.addParameterWithString(C_DESTINATION_NAME, destinationName)
        taggedEvent.addParameterWithString(C_URL, url)
        taggedEvent.addParameterWithString(C_BOOKING_TYPE, bookingType)
        taggedEvent.addParameterWithString(C_OPERATING_TYPE, operatingCabinType)
        taggedEvent.addParameterWithBoolean(C_FAREDEAL_PAGES, fareDealPages)
        taggedEvent.addParameterWithString(C_ORIGIN_NAME, originName)
        taggedEvent.addParameterWithString(C_TYPE_OF_TRIP, typeOfTrip)
        taggedEvent.addParameterWithString(C_DEVICE_TYPE, deviceType)
        taggedEvent.addParameterWithString(C_TYPE_OF_FARE, typeOfFare)
        // The device language is sent under the c_language key.
        taggedEvent.addParameterWithString(C_LANGUAGE, deviceLanguage)
        taggedEvent.addParameterWithString(C_PAGE_TYPE, pageType)
        taggedEvent.addParameterWithString(C_USERLOCALE, userLocale)
        taggedEvent.addParameterWithString(C_IMAGE_URL, imageUrl)
        taggedEvent.addParameterWithString(C_PRICE, price)
        taggedEvent.build()
    }

    /**
     * Creates an SDK product from the core fields (id, name, taxonomy, image, price, currency) and
     * then attaches flight details as custom attributes. Passenger counts are stored as ints and
     * the fare-deal flag as a boolean.
     */
    override fun sendProductAttributes(productId: String, productName: String, taxonomy: Array<String>, imageUrl: String, price: Double, currency: String, fareDealPages: Boolean,
                                       operatingCabinType: String, destinationName: String, originName: String, bookingType: String, typeOfTrip: String, typeOfFare: String, deviceType: String,
                                       departureMonth: String, departureDate: String, returnMonth: String, returnDate: String, numAdults: Int, numChildren: Int, numInfant: Int,
                                       destinationNameLocation: String, deviceLanguage: String, userLocation: String, pageName: String, flightSearchUrl: String) {
        val insider = Insider.Instance
        val product = insider.createNewProduct(productId, productName, taxonomy, imageUrl, price, currency)

        product.setCustomAttributeWithBoolean(FAREDEAL_PAGES, fareDealPages)
        product.setCustomAttributeWithString(OPERATING_CABIN_TYPE, operatingCabinType)
        product.setCustomAttributeWithString(DESTINATION_NAME, destinationName)
        product.setCustomAttributeWithString(ORIGIN_NAME, originName)
        product.setCustomAttributeWithString(BOOKING_TYPE, bookingType)
        product.setCustomAttributeWithString(TYPE_OF_TRIP, typeOfTrip)
        product.setCustomAttributeWithString(TYPE_OF_FARE, typeOfFare)
        product.setCustomAttributeWithString(DEVICE_TYPE, deviceType)
        product.setCustomAttributeWithString(DEPARTURE_MONTH, departureMonth)
        product.setCustomAttributeWithString(DEPARTURE_DATE, departureDate)
        product.setCustomAttributeWithString(RETURN_MONTH, returnMonth)
        product.setCustomAttributeWithString(RETURN_DATE, returnDate)
        product.setCustomAttributeWithInt(NUM_ADULTS, numAdults)
        product.setCustomAttributeWithInt(NUM_CHILDREN, numChildren)
        product.setCustomAttributeWithInt(NUM_INFANT, numInfant)
        product.setCustomAttributeWithString(DEVICE_LANGUAGE, deviceLanguage)
        product.setCustomAttributeWithString(USER_LOCATION, userLocation)
        // The destinationNameLocation argument is stored under the destination_name_local key.
        product.setCustomAttributeWithString(DESTINATION_NAME_LOCAL, destinationNameLocation)
        product.setCustomAttributeWithString(PAGE_NAME, pageName)
        product.setCustomAttributeWithString(FLIGHT_SEARCH_URL, flightSearchUrl)

        // All custom attributes are set before this call, so the reported product detail view
        // carries them.
        insider.visitProductDetailPage(product)
    }

    /**
     * Builds a product the same way as sendProductAttributes, but with only booking type, device
     * type and search URL as extra attributes. It then records it as purchased under the given
     * sale id.
     */
    override fun sendPurchasedAttributes(saleID: String, productId: String, productName: String, taxonomy: Array<String>, imageUrl: String, price: Double, currency: String,
                                         bookingType: String, deviceType: String, flightSearchUrl: String) {
        val insider = Insider.Instance
        val product = insider.createNewProduct(productId, productName, taxonomy, imageUrl, price, currency)
        product.setCustomAttributeWithString(BOOKING_TYPE, bookingType)
        product.setCustomAttributeWithString(DEVICE_TYPE, deviceType)
        product.setCustomAttributeWithString(FLIGHT_SEARCH_URL, flightSearchUrl)
        insider.itemPurchased(saleID, product)
    }

    /**
     * Uses the same ta and pid keys as the booking flow event, with a different event name.
     */
    override fun trackCustomConfirmationPageViewEvent(taxonomy: Array<String>, productId: String) {
        val taggedEvent: InsiderEvent = Insider.Instance.tagEvent(CUSTOM_CONFIRMATION_PAGE_VIEW)
        taggedEvent.addParameterWithArray(TAXONOMY, taxonomy)
        taggedEvent.addParameterWithString(PRODUCTION_ID, productId)
        taggedEvent.build()
    }

    /**
     * The page name is sent under the page_view parameter of an app_page event.
     */
    override fun trackPageEvent(pageName: String) {
        val taggedEvent: InsiderEvent = Insider.Instance.tagEvent(APP_PAGE)
        taggedEvent.addParameterWithString(PAGE_VIEW, pageName)
        taggedEvent.build()
    }
}
