/*
 * Lets the user pick a departure date, or a departure and return date, and returns them to the
 * launching fragment. `launch` packs the dates, flags and trip type into extras. `onCreate`
 * attaches the presenter and hands it those extras. The presenter then drives the view through
 * `showCalendarSelection`, the text setters and the visibility toggles. Calendar selection
 * callbacks are forwarded to the presenter. `showOneWayDate` and `showDateRange` put the chosen
 * dates and the flexible checkbox state into a result intent and finish the activity.
 */
package com.quavalor.booking.flightsearch.calendarpicker

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import butterknife.BindView
import butterknife.OnClick
import com.quavalor.R
import com.quavalor.SqApplication
import com.quavalor.baseui.calendarview.CalendarPickerView
import com.quavalor.booking.flightsearch.calendarpicker.CalendarContract.CalendarPresenter
import com.quavalor.booking.flightsearch.calendarpicker.CalendarContract.CalendarView
import com.quavalor.ui.BaseAppActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import org.threeten.bp.LocalDate

class FlightSearchCalendarPickerActivity : BaseAppActivity(), CalendarPickerView.OnDateSelectedListener, CalendarView {

    @BindView(R.id.flightsearch_calendar_picker_calendar_view)
    lateinit var calendarPickerView: CalendarPickerView

    @BindView(R.id.flightsearch_calendar_picker_return_date_container)
    lateinit var flightSearchReturnDateContainer: View

    @BindView(R.id.flightsearch_calendar_picker_departure_date)
    lateinit var departureDateTextView: TextView

    @BindView(R.id.flightsearch_calendar_picker_return_date)
    lateinit var returnDateTextView: TextView

    @BindView(R.id.flightsearch_calendar_flexible_date_checkbox)
    lateinit var flexibleDateCheckBox: CheckBox

    @BindView(R.id.flightsearch_calendar_flexible_date_checkbox_container)
    lateinit var flexibleDateContainer: View

    @Inject
    lateinit var presenter: CalendarPresenter

    /**
     * Lazy delegates defer the font lookup until first use, when the activity context is ready.
     * `getFont` can return null, so the getters are nullable.
     */
    private val regularFontDelegate = lazy { ResourcesCompat.getFont(this, R.font.proxima_nova_regular ) }
    private val boldFontDelegate = lazy { ResourcesCompat.getFont(this, R.font.proxima_nova_bold) }

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as SqApplication).appComponent.inject(this)
        super.onCreate(savedInstanceState)
        // The view is attached before `loadDates` so the presenter can call back into this
        // activity while loading.
        presenter.attachView(this)
        // Missing date extras arrive as null, and a missing trip type arrives as "O".
        presenter.loadDates(getDepartureDate(), getReturnDate(), getTripType())
        // Runs after `attachView` because it calls into the presenter.
        initFlags()
        // "R" is a return trip, which also needs the return date field
        if (getTripType() == "R") flightSearchReturnDateContainer.visibility = View.VISIBLE
    }

    override fun showCalendarSelection(minDate: Date, maxDate: Date, selectedDates: List<Date>, mode: CalendarPickerView.SelectionMode) {
        // The header shows the full month name and four-digit year in the device locale. The
        // picker is then set to the presenter's mode and preselected dates.
        calendarPickerView.init(minDate, maxDate, SimpleDateFormat("MMMM yyyy", Locale.getDefault())).inMode(mode).withSelectedDates(selectedDates)
        calendarPickerView.setOnDateSelectedListener(this)
    }

    @OnClick(R.id.submit_dates)
    fun onDoneButtonClicked() {
        // Only reports the trip type to the presenter; the result intent itself is built in
        // `showOneWayDate` or `showDateRange`.
        presenter.onTripTypeChanged(getTripType())
    }

    override fun showOneWayDate(departureLocalDate: LocalDate) {
        val resultIntent = Intent()
        // Uses the same extra keys as `launch`, so the caller reads back `LocalDate` values under
        // the keys it sent.
        resultIntent.putExtra("DEPARTURE_DATE", departureLocalDate)
        // The checkbox value is read even when `showFixedDates` has hidden it, so it keeps
        // whatever `initFlags` seeded.
        resultIntent.putExtra("FLEXIBLE_DATE_FLAG", flexibleDateCheckBox.isChecked)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    override fun showDateRange(departureLocalDate: LocalDate, returnLocalDate: LocalDate) {
        val resultIntent = Intent()
        resultIntent.putExtra("DEPARTURE_DATE", departureLocalDate)
        resultIntent.putExtra("RETURN_DATE", returnLocalDate)
        resultIntent.putExtra("FLEXIBLE_DATE_FLAG", flexibleDateCheckBox.isChecked)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    override fun onDateSelected(date: Date?) {
        // A null date is ignored entirely, so nothing reaches the presenter.
        date?.let {
            val selectedDateList = calendarPickerView.selectedDates
            val selectionMode = calendarPickerView.selectionMode
            // The whole selection and mode go to the presenter before the single departure date,
            // so the presenter sees the full state first.
            presenter.onDatesSelected(selectedDateList, selectionMode)
            presenter.onDepartureDateSelected(date)
            // In SINGLE mode one tap completes the choice, so the flexible option appears at once.
            // In range mode it waits for `onLastDateSelected`.
            if (calendarPickerView.selectionMode == CalendarPickerView.SelectionMode.SINGLE) {
                setSubmitEnabled(true)
            }
        }
    }

    override fun onLastDateSelected(date: Date?) {
        date?.let {
            val selectedDateList = calendarPickerView.selectedDates
            val selectionMode = calendarPickerView.selectionMode
            presenter.onDatesSelected(selectedDateList, selectionMode)
            presenter.onReturnDateSelected(date)
            setSubmitEnabled(true)
        }
    }

    override fun onSameDateSelected(date: Date?) {
        // Picking the same day twice is handled as a return date equal to the departure date.
        onLastDateSelected(date)
    }

    override fun onDateUnselected(date: Date?) {
        // Any unselection clears all dates in the presenter, whichever date was removed.
        presenter.onDatesCleared()
    }

    override fun showRangeSelectionPending() {
        // Resets the return label to the prompt text in grey regular font and hides the flexible
        // option until a range is complete.
        returnDateTextView.setText(R.string.date_select)
        returnDateTextView.setTextColor(ContextCompat.getColor(this, R.color.light_grey))
        returnDateTextView.setTypeface(getRegularFont())
        flexibleDateContainer.visibility = View.GONE
    }

    override fun showSelectReturnPrompt() {
        // Does the same as `showRangeSelectionPending`: prompt text, grey regular font, flexible
        // option hidden.
        returnDateTextView.setText(R.string.date_select)
        returnDateTextView.setTextColor(ContextCompat.getColor(this, R.color.light_grey))
        returnDateTextView.setTypeface(getRegularFont())
        flexibleDateContainer.visibility = View.GONE
    }

    override fun setDepartureText(formattedDate: String) {
        departureDateTextView.text = formattedDate
        // A chosen date is shown in blue bold, in contrast to the grey regular prompt style.
        departureDateTextView.setTextColor(ContextCompat.getColor(this, R.color.sia_blue))
        departureDateTextView.setTypeface(getBoldFont())
    }

    override fun setReturnText(formattedDate: String) {
        returnDateTextView.text = formattedDate
        returnDateTextView.setTextColor(ContextCompat.getColor(this, R.color.sia_blue))
        returnDateTextView.setTypeface(getBoldFont())
    }

    override fun setSubmitEnabled(enabled: Boolean) {
        // Despite the name, this only shows or hides the flexible-date container; the done button
        // is not touched.
        flexibleDateContainer.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    override fun showFixedDates() {
        // Hides only the checkbox, while its container's visibility is left to `setSubmitEnabled`.
        flexibleDateCheckBox.visibility = View.GONE
    }

    override fun showFlexibleDates() {
        flexibleDateCheckBox.visibility = View.VISIBLE
    }

    private fun initFlags() {
        // Seeds the checkbox from the launch flag, defaulting to unchecked.
        flexibleDateCheckBox.isChecked = intent.getBooleanExtra("FLEXIBLE_DATE_FLAG", false)
        // The redeem flag is what the presenter receives as the flexible toggle; it decides
        // whether `showFixedDates` or `showFlexibleDates` follows.
        presenter.onFlexibleDatesToggled(intent.getBooleanExtra("REDEEM_FLAG", false))
    }

    override fun enableCloseButton(): Boolean {
        return true
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_flight_search_calendar_picker
    }

    override fun getToolbarTitle(): Int {
        return R.string.calendar_page_title
    }

    private fun getDepartureDate(): LocalDate? {
        // `as?` yields null when the extra is absent or not a `LocalDate`.
        return intent.getSerializableExtra("DEPARTURE_DATE") as? LocalDate
    }

    private fun getReturnDate(): LocalDate? {
        return intent.getSerializableExtra("RETURN_DATE") as? LocalDate
    }

    private fun getTripType(): String {
        // Any value other than "R" leaves the return container hidden in `onCreate`.
        return intent.getStringExtra("TRIP_TYPE") ?: "O"
    }

    private fun getBoldFont(): Typeface? {
        return  boldFontDelegate.value
    }

    private fun getRegularFont(): Typeface? {
        return regularFontDelegate.value

    }

    companion object {

        @JvmStatic
        fun launch(flightSearchFragment: Fragment, departureDate: LocalDate?, returnDate: LocalDate?, flexibleDateFlag: Boolean, requestCode: Int,tripType: String, redeemFlag:Boolean) {
            val intent = Intent(flightSearchFragment.requireActivity(), FlightSearchCalendarPickerActivity::class.java)
            departureDate?.let {
               intent.putExtra("DEPARTURE_DATE", it)
            }
            returnDate?.let {
                intent.putExtra("RETURN_DATE", it)
            }

            intent.putExtra("FLEXIBLE_DATE_FLAG", flexibleDateFlag)
            intent.putExtra("TRIP_TYPE", tripType)
            intent.putExtra("REDEEM_FLAG", redeemFlag)

            // The result arrives in the fragment's `onActivityResult` under `requestCode`.
            flightSearchFragment.startActivityForResult(intent, requestCode)
        }
    }
}
