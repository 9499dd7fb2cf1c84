/*
 * Keeps a vertical list of multi-city flight cards, inserted ahead of the last two children of the
 * inflated layout, which are never cards. Each card reports taps through MultiCityWidgetCallback.
 * The container then makes that card current and forwards its airport, route or date to the
 * ContainerCallback given to setCallback. Setters such as setOrigin, setDestination and
 * setCurrentDepartureDate write into the current card, and a chosen destination or date is passed
 * on as the prefill for the following card. setCallback must run before any tap or add-flight
 * click. The current card exists only after setDefaultFlightCard, or after the first setOrigin or
 * setDestination.
 */
package com.quavalor.booking.flightsearch.multicity.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.quavalor.baseui.R
import com.quavalor.baseui.databinding.WidgetMultiCityContainerBinding

abstract class MultiCityContainerBaseWidget : LinearLayout, MultiCityWidget.MultiCityWidgetCallback {

    /**
     * Receives card events from the container; card counts passed in equal getInsertIndex(), which
     * is the number of cards while they fill the slots from index 0.
     */
    interface ContainerCallback {
        fun onFlightCardRemovedCount(multiCityWidgetCount: Int)
        fun onOriginAirportSet(originAirportCode: String)
        fun onDepartureDateSet(departureDateText: String)
        fun onRouteSet(originAirportCode: String, destinationAirportCode: String)
        fun onOriginAirportChanged(originAirportCode: String)
        fun onDepartureDateChanged(departureDateText: String)
        fun onFlightCardAdded(multiCityWidgetCount: Int)
    }

    private lateinit var addFlight: AppCompatTextView

    private lateinit var binding: WidgetMultiCityContainerBinding

    /**
     * Card that setters and getters act on; it is reassigned on every card tap and after a
     * removal, and reading it before setDefaultFlightCard throws.
     */
    private lateinit var currentMultiCityWidget: MultiCityWidget
    private var cardMargin: Int = 0
    /**
     * Date kept by storePreFillDepartureDate and returned by getPreviousDepartureDate; a card
     * removal clears it.
     */
    private var preFillDepartureDate = ""
    private lateinit var flexibleDateCheckbox: CheckBox
    private lateinit var flexibleDateContainer: LinearLayout
    private lateinit var callback: ContainerCallback

    /**
     * Creates a validation card and inserts it just before the last two children. With one card
     * plus the two final views, childCount is 3, so the new card gets id 2 and goes in at index 1.
     */
    private fun addFlightCard(): MultiCityWidget {
        val multiCityWidget = MultiCityValidationWidget(context)
        multiCityWidget.flightCardId = childCount - 1
        multiCityWidget.callback = this

        // Index of the new card, placed before the last two child views
        multiCityWidget.currentIndex = getInsertIndex()
        val lp = LinearLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        lp.setMargins(cardMargin, cardMargin, cardMargin, 0)
        addView(multiCityWidget, getInsertIndex(), lp)
        multiCityWidget.showSwapControls()
        return multiCityWidget
    }

    /**
     * Takes the destination of the card just before the insert slot, i.e. the last card, so a new
     * leg can start where the previous one ended; it returns an empty string when that child is
     * not a card or neither index check matches.
     */
    private fun getPreviousAirPortCode(): String {
        // Get previous view. IMPORTANT, shouldn't exceed current index
        val prevView = getChildAt(getInsertIndex() - 1)
        if (prevView is MultiCityWidget &&
            (prevView.currentIndex == getInsertIndex() - 1 || this.currentMultiCityWidget.currentIndex == getInsertIndex() - 1)) {
            return prevView.destinationAirportCodeText
        }
        return ""
    }

    private fun getPreviousCityName(): String {
        // Get previous view. IMPORTANT, shouldn't exceed current index
        val prevView = getChildAt(getInsertIndex() - 1)
        if (prevView is MultiCityWidget &&
            (prevView.currentIndex == getInsertIndex() - 1 || this.currentMultiCityWidget.currentIndex == getInsertIndex() - 1)) {
            return prevView.destinationCityNameText
        }
        return ""
    }

    private fun getPreviousDepartureDate(): String {
        // Get previous view, only if a date has been selected on it
        val prevView = getChildAt(getInsertIndex() - 1)
        if (prevView is MultiCityWidget &&
                prevView.departureDateText != context.getString(R.string.date_select)) {
            // The previous card's own date is only reported through the callback; the value
            // returned is the stored prefill, which may be empty.
            callback.onDepartureDateChanged(prevView.departureDateText)
            return preFillDepartureDate
        }
        return ""
    }

    /**
     * The last two children are not cards, so this is both the slot for the next card and, while
     * cards fill the slots from index 0, the card count.
     */
    private fun getInsertIndex(): Int {
        return childCount - 2
    }

    /**
     * Reassigns ids from 1 and indexes from 0 in child order after a removal; the loop skips the
     * last child, and the is-check skips any other view that is not a card.
     */
    private fun renumberFlightCards() {
        for (i in 0 until childCount - 1) {
            val view = this.getChildAt(i)
            if (view is MultiCityWidget) {
                view.flightCardId = i + 1
                view.currentIndex = i
            }
        }
    }

    /**
     * Always remembers the date for the next add-flight click, but writes it straight into a card
     * only when that card sits at child index 0 or 1.
     */
    private fun storePreFillDepartureDate(departureDateText: String, index: Int) {
        val view = getChildAt(index)

        preFillDepartureDate = departureDateText
        if (view is MultiCityWidget && index < 2) {
            view.preFillDepartureDate = departureDateText
        }
    }

    /**
     * Same index limit as storePreFillDepartureDate: only cards at child index 0 or 1 receive the
     * origin directly.
     */
    private fun applyPreFillOrigin(airportCode: String, cityName: String, index: Int) {
        val view = getChildAt(index)

        if (view is MultiCityWidget && index < 2) {
            view.setPreFillOriginData(airportCode, cityName)
        }
    }

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews()
    }

    /**
     * Inflating into this container adds the layout's views as children before any card exists, so
     * cards are later inserted ahead of them.
     */
    private fun initViews() {
        cardMargin = resources.getDimension(R.dimen.card_rounded_corner_margin).toInt()
        orientation = VERTICAL
        binding = WidgetMultiCityContainerBinding.inflate(LayoutInflater.from(context), this)

        addFlight = binding.multicitySearchAddTextview
        flexibleDateContainer = binding.flightsearchFlexibleDateCheckboxContainer
        flexibleDateCheckbox = binding.flightsearchFlexibleDateCheckbox
        addFlight.setOnClickListener { onAddFlightClick(it) }
    }

    /**
     * All three previous values are read before addFlightCard, since the insert slot moves once
     * the new card is added and would point at it instead of the previous card.
     */
    open fun onAddFlightClick(v: View) {
        val previousCity= getPreviousAirPortCode()
        val previousCityName = getPreviousCityName()
        val previousDepartureDate = getPreviousDepartureDate()

        val widget = addFlightCard()

        // Origin is prefilled only when both code and city name were found.
        if (previousCity.isNotEmpty() && previousCityName.isNotEmpty()) {
            widget.setPreFillOriginData(previousCity, previousCityName)
        }
        if (previousDepartureDate.isNotEmpty()) {
            // Set the default / prefilled date
            widget.preFillDepartureDate = previousDepartureDate
        }
        // Shows the remove icon on every card, including the two default ones, once a third card
        // exists.
        setRemoveFlightIconVisibility(true)
        callback.onFlightCardAdded(getInsertIndex())
    }

    fun setNextDepartureDate(formattedDate: String) {
        // The card after the current one receives the date as its prefill; if the current card is
        // at index 0, the card at index 1 gets it immediately.
        val nextIndex = this.currentMultiCityWidget.currentIndex + 1
        storePreFillDepartureDate(formattedDate, nextIndex)
    }

    fun setCurrentDepartureDate(formattedDate: String) {
        this.currentMultiCityWidget.departureDate = formattedDate
        callback.onDepartureDateChanged(formattedDate)
    }

    fun setDestination(airportCode: String, cityName: String, destinationCountryCode: String) {
        // Creates the two default cards lazily, so setDestination can be the first call made after
        // setCallback.
        if (!this::currentMultiCityWidget.isInitialized) {
            setDefaultFlightCard()
        }
        // the prefill/default of each flight depends on the previous flight
        applyPreFillOrigin(airportCode, cityName, currentMultiCityWidget.currentIndex + 1)
        this.currentMultiCityWidget.setDestinationAirport(airportCode, cityName, destinationCountryCode)
    }

    fun setOrigin(airportCode: String, cityName: String, originCountryCode: String) {
        if (!this::currentMultiCityWidget.isInitialized) {
            setDefaultFlightCard()
        }
        this.currentMultiCityWidget.setOriginAirport(airportCode, cityName, originCountryCode)
    }

    /**
     * The first card becomes current, so setters target it until a card is tapped.
     */
    open fun setDefaultFlightCard() {
        val form = addFlightCard()
        // Two cards are created by default; the first one becomes the current card
        addFlightCard()
        currentMultiCityWidget = form
    }

    /**
     * Each tap handler first makes the tapped card current, so the next setter writes into the
     * card the user chose.
     */
    override fun onSwapClicked(multiCityWidget: MultiCityWidget) {
        this.currentMultiCityWidget = multiCityWidget
        callback.onRouteSet(currentMultiCityWidget.originAirportCodeText,
                currentMultiCityWidget.destinationAirportCodeText)
    }

    override fun onDestinationClicked(multiCityWidget: MultiCityWidget) {
        this.currentMultiCityWidget = multiCityWidget
        callback.onOriginAirportChanged(multiCityWidget.originAirportCodeText)
    }

    override fun onOriginClicked(multiCityWidget: MultiCityWidget) {
        this.currentMultiCityWidget = multiCityWidget
        callback.onOriginAirportSet(multiCityWidget.originAirportCodeText)
    }

    override fun onDepartureDateClicked(multiCityWidget: MultiCityWidget) {
        this.currentMultiCityWidget = multiCityWidget
        callback.onDepartureDateSet(multiCityWidget.departureDateText)
    }

    override fun onRemoveFlightCardClicked(multiCityWidget: MultiCityWidget) {
        // The remaining cards are renumbered before the count is reported, so ids run from 1 with
        // no gaps.
        removeView(multiCityWidget)
        renumberFlightCards()

        // The removed card stays the current card, with its index moved to the last remaining
        // card's slot; getPreviousAirPortCode compares against this index on the next add-flight
        // click.
        currentMultiCityWidget = multiCityWidget
        // IMPORTANT (INDEX) Child cards count without Add Flight Button
        currentMultiCityWidget.currentIndex = getInsertIndex() - 1

        // Clearing this stops a date picked for the removed leg from being prefilled on the next
        // added card.
        preFillDepartureDate = ""
        callback.onFlightCardRemovedCount(getInsertIndex())
    }

    fun setCallback(callback: ContainerCallback) {
        this.callback = callback
    }

    fun getDestinationAirportCode(): String {
        return this.currentMultiCityWidget.destinationAirportCodeText
    }

    fun getDestinationCountryCode(): String {
        return this.currentMultiCityWidget.destinationCountry
    }

    /**
     * Dates come back in child order, one per card, placeholder text included when no date was
     * picked.
     */
    fun getLocalDateList(): List<String> {
        val dateList = mutableListOf<String>()

        for (i in 0..childCount) {
            val view = this.getChildAt(i)
            if (view is MultiCityWidget) {
                dateList.add(view.departureDateText)
            }
        }
        return dateList
    }

    /**
     * View models come back in child order, matching the order used by getLocalDateList.
     */
    fun getMultiCityWidgetViewModels(): List<MultiCityWidget.MultiCityWidgetViewModel> {
        val multiCityWidgetGroup = mutableListOf<MultiCityWidget.MultiCityWidgetViewModel>()
        for (i in 0..childCount) {
            val view = getChildAt(i)
            if (view is MultiCityWidget) {
                val multiCityWidget = view.getMultiCityWidgetViewModel()
                multiCityWidgetGroup.add(multiCityWidget)
            }
        }
        return multiCityWidgetGroup
    }

    fun validateCurrentWidget() {
        currentMultiCityWidget.toggleSwapArrows()
    }

    fun resetCurrentWidget() {
        currentMultiCityWidget.resetDepartureDate()
    }

    /**
     * Despite the name, this clears the current card's destination airport.
     */
    fun hideCurrentWidgetIcon() {
        currentMultiCityWidget.clearDestinationAirport()
    }

    /**
     * Despite the name, this clears the current card's origin airport.
     */
    fun showCurrentWidgetIcon() {
        currentMultiCityWidget.clearOriginAirport()
    }

    fun setAddFlightVisibility(show: Boolean) {
        addFlight.visibility = if (show) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Applies the same visibility to every card; a removal does not call this, so the caller
     * decides when to hide the icons.
     */
    fun setRemoveFlightIconVisibility(showRemoveFlightIcon: Boolean) {
        val visibility = if (showRemoveFlightIcon) {
            View.VISIBLE
        } else {
            View.GONE
        }
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            if (view is MultiCityWidget) {
                view.removeFlightCardIconVisibility = visibility
            }
        }
    }

    fun hideFlexibleDateContainer() {
        flexibleDateContainer.visibility = View.GONE
    }

    /**
     * Reports only whether the container is visible, not whether the box is checked.
     */
    fun isFlexibleDateVisible(): Boolean {
        return flexibleDateContainer.visibility == View.VISIBLE
    }

    fun isFlexibleDatesChecked(): Boolean {
        return flexibleDateCheckbox.isChecked
    }

    fun setFlexibleDatesChecked(isChecked: Boolean) {
        flexibleDateCheckbox.isChecked = isChecked
    }

    /**
     * Each entry in the list is a child index; with the list [1], only the card at child index 1
     * shows the date error, and every other card has it cleared.
     */
    fun setDepartureDateErrors(result: List<Int>) {
        for (i in 0..childCount) {
            val view = getChildAt(i)
            if (view is MultiCityWidget) {
                view.departureDateErrorText = result.contains(i)
            }
        }
    }

    fun showFlexibleDateContainer() {
        flexibleDateContainer.visibility = View.VISIBLE
    }
}
