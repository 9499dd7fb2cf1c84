/*
 * Runs the best-fares filter screen, with destination, price slider and cabin class widgets. It
 * forwards each widget callback to the injected presenter and draws whatever the presenter pushes
 * back through the View interface. onCreate attaches the view before asking for the initial data,
 * because the presenter draws into it at once. It also registers the airport picker, whose results
 * flow back into presenter.onAirportSelected. Search saves through the presenter, returns
 * RESULT_OK and finishes, and onDestroy lets the presenter drop unsaved temporary data. The nested
 * contract starts this screen and yields a result only on RESULT_OK.
 */
package com.quavalor.parallel.faredeals.bestfare.listfilter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import com.quavalor.airport.ui.picker.AirportPickerActivity
import com.quavalor.airport.ui.picker.AirportPickerInput
import com.quavalor.baseui.BaseActivityV2
import com.quavalor.msl.airport.Airport
import com.quavalor.parallel.faredeals.R
import com.quavalor.parallel.faredeals.databinding.ActivityBestFaresListFilterBinding
import javax.inject.Inject

class BestFaresListFilterActivity : BaseActivityV2<ActivityBestFaresListFilterBinding>(),
    BestFaresListFilterContract.View, BestFaresFilterDestinationWidget.OnDestinationClickedCallback,
    PriceRangeSliderWidget.OnPriceValueChangedListener,
    BestFaresFilterCabinClassWidget.OnCabinClassClickedCallback {

    @Inject
    lateinit var presenter: BestFaresListFilterPresenter

    private lateinit var airportPickerActivityLauncher: ActivityResultLauncher<AirportPickerInput>

    override fun getViewBinding(): ActivityBestFaresListFilterBinding {
        return ActivityBestFaresListFilterBinding.inflate(layoutInflater)
    }

    override fun enableCloseButton(): Boolean = true

    override fun changeActivityNameTo(): String = "BestFaresFilterPage"

    override fun getToolbarTitle(): Int {
        return R.string.best_fares_open_search_filter_title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter's view is lateinit, so this must run before setUpFilterData. Otherwise the
        // first render call would throw UninitializedPropertyAccessException.
        presenter.setView(this)
        presenter.setUpFilterData()

        // AndroidX requires registerForActivityResult to be called before the activity reaches
        // STARTED, which is why the launcher is created in onCreate rather than on first click.
        airportPickerActivityLauncher = airportPickerActivityLauncher()
        // set up onclick event for button
        setUpSearchBtn()
        setUpClearButton()
    }

    private fun airportPickerActivityLauncher(): ActivityResultLauncher<AirportPickerInput> {
        return registerForActivityResult(
            AirportPickerActivity.StartInstanceResultContract()
        ) { result ->
            result ?: return@registerForActivityResult

            val data = result.data
            // From API 33 the typed getParcelableExtra overload is used; older versions fall back
            // to the deprecated untyped call.
            val airport = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                data?.getParcelableExtra("airport", Airport::class.java)
            else
                @Suppress("DEPRECATION")
                data?.getParcelableExtra<Airport>("airport")
            // The presenter is called only when the result is OK and an Airport was parcelled. A
            // missing pickerType becomes "". The presenter treats that as not "origin", so it is
            // handled as a destination pick.
            if (result.resultCode == Activity.RESULT_OK && data != null && airport != null) {
                // call presenter to show the result of airport picker
                presenter.onAirportSelected(data.getStringExtra("pickerType") ?: "", airport)
            }
        }
    }

    private fun setUpClearButton() {
        binding.bestFareFilterClearButton.setOnClickListener {
            presenter.onClearFilterClicked()
        }
    }

    private fun setUpSearchBtn() {
        binding.searchButton.setOnClickListener {
            // The presenter saves the filtered data before the result is set and finish() is
            // called. That save happens ahead of onDestroy, which clears temporary data.
            presenter.onSearchButtonClick()
            this.setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onDestroy() {
        // Runs before super so the provider's unsaved temporary data is cleared while this screen
        // is being torn down.
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun showDestinationFilter(cityNameOrigin: String, cityNameArrival: String) {
        binding.destinationWidget.setCityOrigin(cityNameOrigin)
        binding.destinationWidget.setCityArrival(cityNameArrival)
        // The callback is re-registered on every call, including after Clear redraws the
        // destination widget.
        binding.destinationWidget.setDestinationCallback(this)
    }

    override fun showUpdatedCityNameOrigin(cityNameOrigin: String) {
        binding.destinationWidget.setCityOrigin(cityNameOrigin)
    }

    override fun showUpdatedCityNameArrival(cityNameArrival: String) {
        binding.destinationWidget.setCityArrival(cityNameArrival)
    }

    override fun onClickOrigin() {
        // "origin" is the exact string the presenter compares against. "FD" is passed unchanged to
        // the picker as its category.
        presenter.getAirportData("origin", "FD")
    }

    override fun onClickDestination() {
        // Any picker type other than "origin" takes the presenter's arrival branch. "FD_ANYWHERE"
        // is forwarded as the picker category.
        presenter.getAirportData("destination", "FD_ANYWHERE")
    }

    override fun showAirportPicker(
        airportPickerType: String,
        airportCode: String,
        category: String,
        airportList: List<Airport>
    ) {
        airportPickerActivityLauncher.launch(
            AirportPickerInput(airportPickerType, airportCode, category, airportList)
        )
    }

    // Price Range
    override fun showPriceRangeFilter(
        minPrice: Int,
        maxPrice: Int,
        currencyCode: String,
        currentMinPrice: Int?,
        currentMaxPrice: Int?
    ) {
        // The listener is attached before the range and thumb values are applied.
        binding.priceSliderWidget.setOnPriceChangeListener(this)
        binding.priceSliderWidget.setMinAndMaxPriceValues(minPrice, maxPrice, currencyCode, currentMinPrice, currentMaxPrice)
    }

    override fun onPriceValuesChange(minPrice: Int, maxPrice: Int) {
        presenter.onPriceFilterChange(minPrice, maxPrice)
    }

    // Cabin Class
    override fun onClickCabinClass(cabinClassCode: String, isChecked: Boolean) {
        presenter.onCabinClassesUpdate(cabinClassCode, isChecked)
    }

    override fun showCabinClassFilter(selectedClasses: List<String>) {
        binding.cabinClassWidget.setCabinClassCallback(this)
        binding.cabinClassWidget.setSelectedCabinClassData(selectedClasses)
    }

    // Search Button
    override fun showSearchButton(fareCount: Int) {
        // The fare count comes from the provider via the presenter and is refreshed after every
        // filter change.
        binding.searchButton.text =
            String.format(
                getString(R.string.best_fares_open_search_filter_show_number_of_flights_title),
                fareCount
            )
    }

    class StartInstanceResultContract : ActivityResultContract<Void, ActivityResult?>() {
        override fun createIntent(context: Context, input: Void?): Intent {
            return Intent(context, BestFaresListFilterActivity::class.java)
        }

        /**
         * Any non-OK result code maps to null, so callers only get a value after Search was
         * pressed.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult? {
            return if (Activity.RESULT_OK == resultCode) {
                ActivityResult(resultCode, intent)
            } else {
                null
            }
        }
    }
}
