/*
 * A multi-city flight search card that shows one leg's origin, destination and departure date,
 * with placeholder views when a field is unset. The constructor runs setUp, which inflates the
 * binding, caches its views and wires click listeners that forward each tap, with this widget, to
 * a MultiCityWidgetCallback. Because callback is lateinit, setCallback must run before any tap and
 * before showSwapControls, or an UninitializedPropertyAccessException is thrown. Setters switch
 * views between filled and placeholder states and keep country codes in fields no view shows.
 * getMultiCityWidgetViewModel copies the current texts and codes into a data object.
 */
package com.quavalor.booking.flightsearch.multicity.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.quavalor.baseui.DoubleClickHelper
import com.quavalor.baseui.R
import com.quavalor.baseui.databinding.WidgetMultiCityBinding

abstract class MultiCityWidget : ConstraintLayout {

    protected lateinit var originAirportCode: AppCompatTextView
    protected lateinit var destinationAirportCode: AppCompatTextView
    protected lateinit var departureDate: AppCompatTextView

    private lateinit var binding: WidgetMultiCityBinding
    private lateinit var removeFlightCardIcon: AppCompatImageView
    private lateinit var originCityName: AppCompatTextView
    private lateinit var destinationCityName: AppCompatTextView
    private lateinit var emptyDepartureCity: AppCompatTextView
    private lateinit var emptyArrivalCity: AppCompatTextView
    private lateinit var departureDateError: AppCompatTextView
    private lateinit var callback: MultiCityWidgetCallback
    /**
     * An empty string marks the code as unset. The clear methods reset it to empty, and the set
     * methods store it. setPreFillOriginData leaves originCountryCode unchanged.
     */
    private var originCountryCode = ""
    private var destinationCountryCode = ""

    var currentIndex: Int = -1

    /**
     * When true, the next toggleSwapArrows call animates from 0 to 180 degrees. It starts true, so
     * the first call turns the arrows to 180 degrees.
     */
    private var swapArrowsFlipped: Boolean = true

    /**
     * The context is wrapped in the card style theme before the superclass sees it, so inflated
     * children pick up that theme. Only this Context constructor is declared, so instances are
     * built in code. setUp is open and runs here, so a subclass override executes before that
     * subclass's own property initializers.
     */
    constructor(context: Context) : super(ContextThemeWrapper(context, R.style.CardRoundedCornerNoMargin), null, 0) {
        setUp()
    }

    fun getDepartureDateText() = departureDate.text.toString()

    fun getDestinationAirportCodeText() = destinationAirportCode.text.toString()

    fun getDestinationCityNameText() = destinationCityName.text.toString()

    fun getDestinationCountry() = destinationCountryCode

    /**
     * The values are read at call time. After clearDestinationAirport, the destination code and
     * city are empty strings. After resetDepartureDate, the date is the date_select placeholder
     * text rather than an empty string.
     */
    fun getMultiCityWidgetViewModel(): MultiCityWidgetViewModel {
        return MultiCityWidgetViewModel(
            getOriginAirportCodeText(),
            getDestinationAirportCodeText(),
            originCityName.text.toString(),
            destinationCityName.text.toString(),
            getDepartureDateText(),
            originCountryCode,
            destinationCountryCode
        )
    }

    fun getOriginAirportCodeText() = originAirportCode.text.toString()

    fun setDepartureDate(date: String) {
        setDepartureDateText(date)
    }

    // Rotates the swap arrows half a turn around the Y axis, alternating direction on each call.
    fun toggleSwapArrows() {
        // Each call starts a new 200 ms animator from a fixed start value. A second call before
        // the first finishes makes the view jump to that start value.
        swapArrowsFlipped = if (swapArrowsFlipped) {
            ObjectAnimator.ofFloat(
                binding.multiCityOdselectorSwapIconArrows,
                "rotationY", 0f, 180f
            ).apply {
                duration = 200
                start()
            }
            false
        } else {
            ObjectAnimator.ofFloat(
                binding.multiCityOdselectorSwapIconArrows,
                "rotationY", 180f, 0f
            ).apply {
                duration = 200
                start()
            }
            true
        }
    }

    fun resetDepartureDate() {
        // setPreFillDepartureDate compares against this same string to decide whether a date is
        // still unset.
        departureDate.text = context.getString(R.string.date_select)
        setStyleForTextViewWithoutValue(departureDate)
    }

    /**
     * The code and city views are hidden and the placeholder is shown. Resetting the country code
     * makes getDestinationCountry return an empty string.
     */
    fun clearDestinationAirport() {
        destinationAirportCode.text = ""
        destinationCityName.text = ""
        destinationAirportCode.visibility = View.GONE
        destinationCityName.visibility = View.GONE
        emptyArrivalCity.visibility = View.VISIBLE
        destinationCountryCode = ""
    }

    fun clearOriginAirport() {
        originAirportCode.text = ""
        originCityName.text = ""
        originAirportCode.visibility = View.GONE
        originCityName.visibility = View.GONE
        emptyDepartureCity.visibility = View.VISIBLE
        originCountryCode = ""
    }

    fun showSwapControls() {
        binding.multiCityFlightIcon.visibility = View.GONE
        binding.multiCityOriginDestinationDivider.visibility = View.VISIBLE
        binding.multiCityOdselectorSwapIconBackground.visibility = View.VISIBLE
        binding.multiCityOdselectorSwapIconArrows.visibility = View.VISIBLE

        // The callback is captured now, so a later setCallback does not change which object
        // receives swap clicks.
        val swapArrowCallback = callback
        binding.multiCityIconContainer.setOnClickListener { onSwapIconClick(swapArrowCallback, this, it) }
    }

    /**
     * Tapping the airport code, the city name or the empty placeholder all report
     * onDestinationClicked, so the callback cannot tell which of these views was tapped.
     */
    fun setUpDestinationClickListeners() {
        emptyArrivalCity.setOnClickListener { onEmptyArrivalCityClick(this, it) }
        destinationAirportCode.setOnClickListener { onDestinationAirportCodeClick(this, it) }
        destinationCityName.setOnClickListener { onDestinationCityNameClick(this, it) }
    }

    fun setCallback(callback: MultiCityWidgetCallback) {
        this.callback = callback
    }

    /**
     * This is open so subclasses can change how an invalid date is shown. The base version only
     * toggles the error view between VISIBLE and GONE.
     */
    open fun setDepartureDateErrorText(isInValidDate: Boolean) {
        if (isInValidDate) {
            departureDateError.visibility = View.VISIBLE
        } else {
            departureDateError.visibility = View.GONE
        }
    }

    fun setDestinationAirport(airportCode: String, cityName: String, destinationCountryCode: String) {
        destinationAirportCode.text = airportCode
        destinationCityName.text = cityName
        destinationAirportCode.visibility = View.VISIBLE
        destinationCityName.visibility = View.VISIBLE
        emptyArrivalCity.visibility = View.GONE
        this.destinationCountryCode = destinationCountryCode
    }

    fun setFlightCardId(index: Int) {
        // The index is turned into a string before formatting. For example, 2 becomes "2" and
        // fills the format argument of search_flights_multicity_flight.
        binding.multiCitySearchFlightId.text = context.getString(R.string.search_flights_multicity_flight, "" + index)
    }

    fun setOriginAirport(airportCode: String, cityName: String, originCountryCode: String) {
        originAirportCode.text = airportCode
        originCityName.text = cityName
        originAirportCode.visibility = View.VISIBLE
        originCityName.visibility = View.VISIBLE
        emptyDepartureCity.visibility = View.GONE
        this.originCountryCode = originCountryCode
    }

    fun setPreFillDepartureDate(departureDateText: String) {
        // The date is filled only while the placeholder is showing, so a date the user already
        // chose is never overwritten.
        if (departureDate.text == context.getString(R.string.date_select)) {
            setDepartureDateText(departureDateText)
        }
    }

    fun setPreFillOriginData(airportCode: String, cityName: String) {
        // The origin is filled only when no origin code is set yet. The origin country code is not
        // touched here.
        if (originAirportCode.text.toString().isEmpty()) {
            originAirportCode.text = airportCode
            originCityName.text = cityName
            originAirportCode.visibility = View.VISIBLE
            originCityName.visibility = View.VISIBLE
            emptyDepartureCity.visibility = View.GONE
        }
        // This check runs whether or not the origin was just filled. With origin "SIN" and
        // destination "SIN", the destination is cleared. When both are empty, "" equals "", so the
        // destination is also reset to its empty state.
        if (originAirportCode.text.toString() == destinationAirportCode.text.toString()) {
            clearDestinationAirport()
        }
    }

    fun setRemoveFlightCardIconVisibility(visibility: Int) {
        removeFlightCardIcon.visibility = visibility
    }

    open fun setUp() {
        // Passing this as the parent attaches the inflated layout directly to the widget. The view
        // fields below stay uninitialized until this line runs.
        binding = WidgetMultiCityBinding.inflate(LayoutInflater.from(context), this)

        removeFlightCardIcon = binding.multiCityRemoveFlightCard
        originAirportCode = binding.multiCityOriginAirportCode
        originCityName = binding.multiCityOriginCityName
        destinationAirportCode = binding.multiCityDestinationAirportCode
        destinationCityName = binding.multiCityDestinationCityName
        emptyDepartureCity = binding.multiCityEmptyDepartureCity
        emptyArrivalCity = binding.multiCityEmptyArrivalCity
        departureDate = binding.multiCitySelectDepartureDate
        departureDateError = binding.multiCitySelectDepartureDateError

        // Only the date tap goes through the DoubleClickHelper check. Origin, destination, remove
        // and swap taps reach the callback directly.
        binding.multiCityDepartureDateContainer.setOnClickListener { onDepartureDateContainerClick(this, it) }
        removeFlightCardIcon.setOnClickListener { onRemoveFlightCardClick(this, it) }

        setUpDestinationClickListeners()
        setUpOriginClickListeners()
    }

    fun setUpOriginClickListeners() {
        emptyDepartureCity.setOnClickListener { onEmptyDepartureCityClick(this, it) }
        originAirportCode.setOnClickListener { onOriginAirportCodeClick(this, it) }
        originCityName.setOnClickListener { onOriginCityNameClick(this, it) }
    }

    private fun onDepartureDateClick() {
        // When DoubleClickHelper.isDoubleClicked(500) returns true, the tap is dropped and
        // onDepartureDateClicked is not called.
        if (DoubleClickHelper.isDoubleClicked(500)) {
            return
        }
        callback.onDepartureDateClicked(this)
    }

    /**
     * Each handler receives the widget as self along with the tapped view, and passes self on to
     * the callback.
     */
    private fun onDepartureDateContainerClick(self: MultiCityWidget, it: View) {
        self.onDepartureDateClick()
    }

    private fun onDestinationAirportCodeClick(self: MultiCityWidget, it: View) {
        self.callback.onDestinationClicked(self)
    }

    private fun onDestinationCityNameClick(self: MultiCityWidget, it: View) {
        self.callback.onDestinationClicked(self)
    }

    private fun onEmptyArrivalCityClick(self: MultiCityWidget, it: View) {
        self.callback.onDestinationClicked(self)
    }

    private fun onEmptyDepartureCityClick(self: MultiCityWidget, it: View) {
        self.callback.onOriginClicked(self)
    }

    private fun onOriginAirportCodeClick(self: MultiCityWidget, it: View) {
        self.callback.onOriginClicked(self)
    }

    private fun onOriginCityNameClick(self: MultiCityWidget, it: View) {
        self.callback.onOriginClicked(self)
    }

    private fun onRemoveFlightCardClick(self: MultiCityWidget, it: View) {
        self.callback.onRemoveFlightCardClicked(self)
    }

    /**
     * The callback used here is the one captured when showSwapControls ran, not the current
     * callback field.
     */
    private fun onSwapIconClick(swapArrowCallback: MultiCityWidgetCallback, self: MultiCityWidget, it: View) {
        swapArrowCallback.onSwapClicked(self)
    }

    /**
     * Setting a date always applies the filled style. resetDepartureDate applies the placeholder
     * style, so the two methods keep text and styling in step.
     */
    private fun setDepartureDateText(departureDateText: String) {
        departureDate.text = departureDateText
        setStyleForTextViewWithValue(departureDate)
    }

    /**
     * This applies the filled-field look: the sia_blue colour and the bold font.
     */
    private fun setStyleForTextViewWithValue(textView: TextView) {
        textView.setTextColor(ContextCompat.getColor(context, R.color.sia_blue))
        textView.typeface = ResourcesCompat.getFont(context, R.font.proxima_nova_bold)
    }

    /**
     * This applies the placeholder look: the medium_dark_grey colour and the regular font.
     */
    private fun setStyleForTextViewWithoutValue(textView: TextView) {
        textView.setTextColor(ContextCompat.getColor(context, R.color.medium_dark_grey))
        textView.typeface = ResourcesCompat.getFont(context, R.font.proxima_nova_regular)
    }

    /**
     * Every method receives the widget that raised the event, so one implementation can serve
     * several cards.
     */
    interface MultiCityWidgetCallback {

        fun onDepartureDateClicked(multiCityWidget: MultiCityWidget)

        fun onDestinationClicked(multiCityWidget: MultiCityWidget)

        fun onOriginClicked(multiCityWidget: MultiCityWidget)

        fun onRemoveFlightCardClicked(multiCityWidget: MultiCityWidget)

        fun onSwapClicked(multiCityWidget: MultiCityWidget)
    }

    /**
     * The seven fields are private constructor properties, so outside code reads them through the
     * getters below. The generated equals, hashCode and copy use all seven values. The two country
     * codes are var, but no member here reassigns them.
     */
    data class MultiCityWidgetViewModel(
        private val originAirportCode: String,
        private val destinationAirportCode: String,
        private val originCityName: String,
        private val destinationCityName: String,
        private val departureDate: String,
        private var originCountryCode: String,
        private var destinationCountryCode: String
    ) {

        fun getOriginAirportCode() = originAirportCode

        fun getOriginCityName() = originCityName

        fun getOriginCountryCode() = originCountryCode

        fun getDestinationAirportCode() = destinationAirportCode

        fun getDestinationCityName() = destinationCityName

        fun getDestinationCountryCode() = destinationCountryCode

        fun getDepartureDate() = departureDate
    }
}
