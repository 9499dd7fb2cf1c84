/*
 * Shows a date-range calendar for a fare deal and leaves the date rules to the injected presenter,
 * reading the deal's fare rules from intent extras that startInstance writes. onCreate hands the
 * view to the presenter and then passes the outbound periods, advance purchase, travel completion
 * date and minimum stay. The presenter drives the screen through the View methods, such as
 * initCalendar and the display and clear methods for the two date labels. Calendar callbacks pass
 * the full current selection to the presenter before the departure or return update. The Next
 * button sends the stay limits and periods. The three warning popups each continue to passenger
 * selection with the same dates when the proceed button is pressed.
 */
package com.quavalor.parallel.faredeals.faredetails.calendar.v2

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.baseui.BaseActivityV2
import com.quavalor.baseui.calendarview.BaseCalendarPickerView
import com.quavalor.baseui.calendarview.CalendarPickerView
import com.quavalor.faredeals.OutboundPeriods
import com.quavalor.parallel.faredeals.R
import com.quavalor.parallel.faredeals.databinding.ActivityFareDealsCalendarPickerBinding
import com.quavalor.parallel.faredeals.faredetails.passengerselection.FareDetailsPassengerSelectionActivity

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import org.threeten.bp.LocalDate

internal class FareDealsCalendarPickerActivity :
    BaseActivityV2<ActivityFareDealsCalendarPickerBinding>(),
    FareDealsCalendarPickerContract.View,
    BaseCalendarPickerView.OnDateSelectedListener {

    companion object {

        /**
         * SimpleDateFormat pattern for the calendar's month headers: the full month name, then a
         * four-digit year, in the device's default locale.
         */
        const val MONTH_TITLE_PATTERN = "MMMM yyyy"

        /**
         * startInstance writes these keys and the private getters below read them, so a key must
         * match on both sides or the getter returns null, or 0 for MINIMUM_PAX.
         */
        internal object IntentExtras {
            internal const val OUTBOUND_PERIOD = "outboundPeriod"
            internal const val ADVANCED_PURCHASE = "advancedPurchase"
            internal const val TRAVEL_COMPLETION_DATE = "travelCompletionDate"
            internal const val MINIMUM_STAY = "minimumStay"
            internal const val MAXIMUM_STAY = "maximumStay"
            internal const val MINIMUM_PAX = "minimumPax"
            internal const val CABIN_CLASS_CODE = "cabinClassCode"
            internal const val ORIGIN_CITY = "originCity"
            internal const val ORIGIN_AIRPORT_CODE = "originAirportCode"
            internal const val DESTINATION_CITY = "destinationCity"
            internal const val DESTINATION_AIRPORT_CODE = "destinationAirportCode"
            internal const val ORIGIN_COUNTRY_CODE = "originCountryCode"
        }

        /**
         * This is the only entry point shown that fills every extra the getters read, and it needs
         * a Context to start the activity.
         */
        fun startInstance(
            context: Context,
            outboundPeriods: List<OutboundPeriods>,
            advancedPurchase: String?,
            travelCompletionDate: String?,
            minimumStay: String?,
            maximumStay: String?,
            minimumPax: Int,
            cabinClassCode: String?,
            originAirportCode: String?,
            destinationAirportCode: String?,
            originCity: String?,
            destinationCity: String?,
            originCountryCode: String?
        ) {
            context.startActivity(Intent(context, FareDealsCalendarPickerActivity::class.java).apply {
                with(IntentExtras) {
                    // The List is copied into a new ArrayList because an Intent extra needs a
                    // concrete list type. The outboundPeriod getter reads it back as a Parcelable
                    // ArrayList.
                    putExtra(OUTBOUND_PERIOD, ArrayList(outboundPeriods))
                    putExtra(ADVANCED_PURCHASE, advancedPurchase)
                    putExtra(TRAVEL_COMPLETION_DATE, travelCompletionDate)
                    putExtra(MINIMUM_STAY, minimumStay)
                    putExtra(MAXIMUM_STAY, maximumStay)
                    putExtra(MINIMUM_PAX, minimumPax)
                    putExtra(CABIN_CLASS_CODE, cabinClassCode)
                    putExtra(ORIGIN_AIRPORT_CODE, originAirportCode)
                    putExtra(DESTINATION_AIRPORT_CODE, destinationAirportCode)
                    putExtra(ORIGIN_CITY, originCity)
                    putExtra(DESTINATION_CITY, destinationCity)
                    putExtra(ORIGIN_COUNTRY_CODE, originCountryCode)
                }
            })
        }
    }

    /**
     * Both lateinit fields must be injected before onCreate uses them. Otherwise Kotlin throws
     * UninitializedPropertyAccessException on first access.
     */
    @Inject
    lateinit var alertDialogFactory: AlertDialogFactory

    @Inject
    lateinit var presenter: FareDealsCalendarPickerContract.Presenter

    /**
     * Both fonts are loaded lazily on first use by a date label and then reused. The results are
     * nullable, matching the return type of ResourcesCompat.getFont.
     */
    private val regularFont: Typeface? by lazy { ResourcesCompat.getFont(this, R.font.proxima_nova_regular) }
    private val boldFont: Typeface? by lazy { ResourcesCompat.getFont(this, R.font.proxima_nova_bold) }

    override fun changeActivityNameTo(): String = "FareDealsCalendarPickerPage"
    override fun getViewBinding() = ActivityFareDealsCalendarPickerBinding.inflate(layoutInflater)
    override fun getToolbarTitle(): Int = R.string.calendar_page_title
    override fun enableCloseButton(): Boolean = true

    /**
     * These getters re-read the intent on every access, so nothing is cached. A missing extra
     * comes back as null, which the presenter's List? and String? parameters accept.
     */
    private val outboundPeriod
        get() = intent.getParcelableArrayListExtra<OutboundPeriods>(IntentExtras.OUTBOUND_PERIOD)

    private val advancedPurchase: String?
        get() = intent.getStringExtra(IntentExtras.ADVANCED_PURCHASE)

    private val travelCompletionDate: String?
        get() = intent.getStringExtra(IntentExtras.TRAVEL_COMPLETION_DATE)

    private val minimumStay: String?
        get() = intent.getStringExtra(IntentExtras.MINIMUM_STAY)

    private val maximumStay: String?
        get() = intent.getStringExtra(IntentExtras.MAXIMUM_STAY)

    /**
     * Falls back to 0 when the extra is absent. The value is passed on unchanged to passenger
     * selection.
     */
    private val minimumPax: Int
        get() = intent.getIntExtra(IntentExtras.MINIMUM_PAX, 0)

    private val cabinClassCode: String?
        get() = intent.getStringExtra(IntentExtras.CABIN_CLASS_CODE)

    private val originAirportCode: String?
        get() = intent.getStringExtra(IntentExtras.ORIGIN_AIRPORT_CODE)

    private val destinationAirportCode: String?
        get() = intent.getStringExtra(IntentExtras.DESTINATION_AIRPORT_CODE)

    private val originCity: String?
        get() = intent.getStringExtra(IntentExtras.ORIGIN_CITY)

    private val destinationCity: String?
        get() = intent.getStringExtra(IntentExtras.DESTINATION_CITY)

    private val originCountryCode: String?
        get() = intent.getStringExtra(IntentExtras.ORIGIN_COUNTRY_CODE)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setView runs before onViewCreated, so the presenter already holds this view when it
        // receives the fare rules.
        presenter.setView(this)
        presenter.onViewCreated(outboundPeriod, advancedPurchase, travelCompletionDate, minimumStay)

        // The listener reads the stay limits and periods from the intent at click time, not at
        // creation.
        binding.fareDealsCalendarPickerNextButton.setOnClickListener {
            presenter.onNextButtonClicked(minimumStay, maximumStay, outboundPeriod)
        }
    }

    override fun onPause() {
        super.onPause()
        presenter.onViewPaused()
    }

    /**
     * RANGE mode lets the user pick a departure and a return date. selectedDates is applied at
     * init, so a selection the presenter supplies shows up at once. The calendar becomes visible
     * only when this runs.
     */
    override fun initCalendar(minDate: Date, maxDate: Date, selectedDates: List<Date>) {
        with(binding.fareDealsCalendarPickerCalendarView) {
            visibility = View.VISIBLE
            init(minDate, maxDate, SimpleDateFormat(MONTH_TITLE_PATTERN, Locale.getDefault()))
                .inMode(CalendarPickerView.SelectionMode.RANGE)
                .withSelectedDates(selectedDates)

            // The listener is attached after the selection is applied. The date callbacks below
            // then receive every later tap.
            setOnDateSelectedListener(this@FareDealsCalendarPickerActivity)
        }
    }

    /**
     * A null date is ignored. Otherwise the presenter first gets the calendar's whole current
     * selection, then the tapped date as the departure.
     */
    override fun onDateSelected(date: Date?, isNewCalendarPicker: Boolean) {
        date?.let {
            with(presenter) {
                onDateSelected(binding.fareDealsCalendarPickerCalendarView.selectedDates)
                updateDepartureDate(it)
            }
        }
    }

    /**
     * Only this path, and onSameDateSelected which calls it, shows the Next button. It hides again
     * whenever a date label is cleared.
     */
    override fun onLastDateSelected(date: Date?, isNewCalendarPicker: Boolean) {
        date?.let {
            with(presenter) {
                onDateSelected(binding.fareDealsCalendarPickerCalendarView.selectedDates)
                updateReturnDate(it)
            }

            binding.fareDealsCalendarPickerNextButtonContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Only the departure label is reset here, but clearDepartureDate also hides the Next button.
     */
    override fun onDateUnselected(date: Date?) = clearDepartureDate()

    /**
     * Tapping the same date again is handled as choosing the return date. A same-day range
     * therefore updates the return label and shows Next.
     */
    override fun onSameDateSelected(date: Date?, isNewCalendarPicker: Boolean) {
        onLastDateSelected(date, isNewCalendarPicker)
    }

    /**
     * Bold text in the accent colour marks a chosen date. clearDepartureDate and clearReturnDate
     * restore the grey regular "select" state.
     */
    override fun displayDepartureDate(formattedDate: String) {
        with(binding.fareDealsCalendarPickerDepartureDate) {
            text = formattedDate
            setTextColor(ContextCompat.getColor(this@FareDealsCalendarPickerActivity, R.color.sia_blue))
            typeface = boldFont
        }
    }

    /**
     * This is not part of the View contract, unlike clearReturnDate. Here it is only called from
     * onDateUnselected.
     */
    fun clearDepartureDate() {
        with(binding.fareDealsCalendarPickerDepartureDate) {
            setText(R.string.date_select)
            setTextColor(ContextCompat.getColor(this@FareDealsCalendarPickerActivity, R.color.medium_dark_grey))
            typeface = regularFont
        }

        binding.fareDealsCalendarPickerNextButtonContainer.visibility = View.GONE
    }

    override fun displayReturnDate(formattedDate: String) {
        with(binding.fareDealsCalendarPickerReturnDate) {
            text = formattedDate
            setTextColor(ContextCompat.getColor(this@FareDealsCalendarPickerActivity, R.color.sia_blue))
            typeface = boldFont
        }
    }

    override fun clearReturnDate() {
        with(binding.fareDealsCalendarPickerReturnDate) {
            setText(R.string.date_select)
            setTextColor(ContextCompat.getColor(this@FareDealsCalendarPickerActivity, R.color.medium_dark_grey))
            typeface = regularFont
        }

        binding.fareDealsCalendarPickerNextButtonContainer.visibility = View.GONE
    }

    /**
     * The target takes many String? arguments by position, so a swap would still compile. It takes
     * no origin country code.
     */
    override fun proceedToPassengerSelection(departureDate: LocalDate, returnDate: LocalDate) {
        FareDetailsPassengerSelectionActivity.startInstance(
            this,
            minimumPax,
            cabinClassCode,
            originAirportCode,
            destinationAirportCode,
            departureDate,
            returnDate,
            originCity,
            destinationCity
        )
    }

    /**
     * Any click on the generic error dialog finishes the activity, closing the picker.
     */
    override fun showGenericError() {
        alertDialogFactory.getGenericErrorDialog(this) { _, _ ->
            finish()
        }.show()
    }

    /**
     * The title is formatted with the raw maximumStay extra. Only the proceed button is given a
     * listener here, and it continues with the same dates despite the warning.
     */
    override fun showMaxStayPopup(departureDate: LocalDate, returnDate: LocalDate) {
        alertDialogFactory.getAlertDialog(this,
            getString(R.string.fare_deals_calendar_maximum_stay_popup_title, maximumStay),
            getString(R.string.fare_deals_calendar_maximum_stay_popup_message),
            R.string.proceed,
            R.string.back,
            DialogInterface.OnClickListener { _, _ ->
                proceedToPassengerSelection(departureDate, returnDate)
            }
        ).show()
    }

    /**
     * Same flow as the maximum-stay popup, but the title is formatted with the minimumStay extra.
     */
    override fun showMinStayPopup(departureDate: LocalDate, returnDate: LocalDate) {
        alertDialogFactory.getAlertDialog(this,
            getString(R.string.fare_deals_calendar_minimum_stay_popup_title, minimumStay),
            getString(R.string.fare_deals_calendar_minimum_stay_popup_message),
            R.string.proceed,
            R.string.back,
            DialogInterface.OnClickListener { _, _ ->
                proceedToPassengerSelection(departureDate, returnDate)
            }
        ).show()
    }

    /**
     * Unlike the stay popups, title and message are passed as resource ids with no stay value.
     * Proceeding still continues with the chosen dates.
     */
    override fun showTravelWithinOutboundPeriodPopup(departureDate: LocalDate, returnDate: LocalDate) {
        alertDialogFactory.getAlertDialog(this,
            R.string.fare_deals_calendar_depart_date_not_within_travel_outbound_period_popup_title,
            R.string.fare_deals_calendar_depart_date_not_within_travel_outbound_period_popup_message,
            R.string.proceed,
            R.string.back,
            DialogInterface.OnClickListener { _, _ ->
                proceedToPassengerSelection(departureDate, returnDate)
            }
        ).show()
    }
}
