/*
 * Hosts the best-fare filter screen: a price field and a three-column grid of departure months,
 * with a presenter that owns the selection state. onCreate hands the activity to the presenter
 * first; each setup step then asks the presenter to push saved values back through the View
 * callbacks. Month taps toggle through the presenter and refresh one cell, and Clear resets the
 * grid and the field. Apply passes the typed price to the presenter, which stores both filters and
 * calls updateDataFilter to return RESULT_OK and close. StartInstanceResultContract opens the
 * screen with a currency code.
 */
package com.quavalor.parallel.faredeals.bestfare.filter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.recyclerview.widget.GridLayoutManager
import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.baseui.BaseActivityV2
import com.quavalor.baseui.helper.KeyboardManager
import com.quavalor.parallel.faredeals.R
import com.quavalor.parallel.faredeals.bestfare.filter.list.DepartureMonthFilterViewHolder
import com.quavalor.parallel.faredeals.bestfare.filter.list.DepartureMonthFilterViewModel
import com.quavalor.parallel.faredeals.databinding.ActivityBestFaresFilterBinding
import javax.inject.Inject

class BestFaresFilterActivity : BaseActivityV2<ActivityBestFaresFilterBinding>(), BestFaresFilterContract.View, DepartureMonthFilterViewHolder.OnDepartureMonthFilterItemClickedCallback {

    @Inject
    lateinit var monthFilterAdapter: DepartureMonthFilterAdapter

    @Inject
    lateinit var presenter: BestFaresFilterPresenter

    @Inject
    lateinit var keyboardManager: KeyboardManager

    @Inject
    lateinit var dialogFactory: AlertDialogFactory

    override fun getViewBinding(): ActivityBestFaresFilterBinding {
        return ActivityBestFaresFilterBinding.inflate(layoutInflater)
    }

    override fun getToolbarTitle(): Int = R.string.best_fares_filter_title

    override fun enableCloseButton(): Boolean = true

    override fun changeActivityNameTo(): String = "BestFaresFilterPage"


    companion object {
        const val BEST_FARE_FILTER_CURRENCY_CODE = "bestFareFilterCurrencyCode"
        const val MONTH_FILTER_COLUMN_COUNT = 3

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the setup calls, because each of them reaches presenter code that calls
        // back into its lateinit view.
        presenter.setView(this)
        setupPriceInputField()
        setupDepartureMonthSelector()
        setupClearButton()
        setupApplyFilterButton()
    }

    private fun setupPriceInputField() {
        // The currency code fills the hint's placeholder; it is an empty string when the launching
        // intent carries none.
        binding.bestFareFilterPriceInputLayout.hint = getString(R.string.best_fares_filter_price_subtitle, getCurrencyCode())
        // Only gaining focus changes the hint style; losing focus keeps the focused appearance.
        binding.bestFareFilterPriceInputEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.bestFareFilterPriceInputLayout.setHintTextAppearance(R.style.BestFaresFilterPriceInput_HintFocused)
            }
        }
        presenter.setupPriceInputField()
    }

    private fun setupDepartureMonthSelector() {
        binding.bestFaresDepartureMonthFilterRecyclerView.layoutManager = GridLayoutManager(this, MONTH_FILTER_COLUMN_COUNT)
        binding.bestFaresDepartureMonthFilterRecyclerView.adapter = monthFilterAdapter
        // Set before the adapter creates any view holder, since onCreateViewHolder passes this
        // lateinit callback into every holder.
        monthFilterAdapter.setDepartureMonthItemClickCallback(this)
        // The presenter loads the months, marks the saved ones and sends them back through
        // showDepartureMonthSelector.
        presenter.setUpDepartureMonthSelector()
    }

    override fun onMonthFilterItemClick(position: Int) {
        // Tapping a month drops focus from the price field and hides the keyboard before the
        // selection toggles.
        clearPriceInputFocus()
        presenter.onDepartureMonthSelect(position)
    }

    private fun setupClearButton() {
        binding.bestFareFilterClearButton.setOnClickListener {
            presenter.onClearFilterClick()
        }
    }

    private fun setupApplyFilterButton() {
        binding.bestFaresFilterApplyButton.setOnClickListener {
            // The presenter treats an empty string as no price and otherwise parses the text as a
            // Long.
            presenter.onApplyFilterClick(binding.bestFareFilterPriceInputEditText.getPrice())
        }
    }

    override fun updateDepartureMonthSelector(position: Int) {
        monthFilterAdapter.notifyItemChanged(position)
    }

    override fun showDepartureMonthSelector(viewModels: List<DepartureMonthFilterViewModel>) {
        monthFilterAdapter.setViewModels(viewModels)
        // Reports every month as inserted starting at 0; for example, 12 months give inserts at
        // positions 0 to 11.
        monthFilterAdapter.notifyItemRangeInserted(0, viewModels.size)
    }

    override fun showCurrentFilterPrice(price: Long) {
        binding.bestFareFilterPriceInputEditText.setText(price.toString())
    }

    override fun updateDataFilter() {
        // An empty Intent is still sent, because the result contract returns null when the data
        // intent is null.
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    override fun resetFilters(monthListCount: Int) {
        // Rebinds every month cell so the flags the presenter cleared become visible.
        monthFilterAdapter.notifyItemRangeChanged(0, monthListCount)
        binding.bestFareFilterPriceInputEditText.setText(null)
        clearPriceInputFocus()
    }

    private fun clearPriceInputFocus() {
        binding.bestFareFilterPriceInputEditText.clearFocus()
        keyboardManager.closeKeyboard(this, binding.root.windowToken)
    }

    private fun getCurrencyCode(): String {
        return intent.getStringExtra(BEST_FARE_FILTER_CURRENCY_CODE) ?: ""
    }

    /**
     * Takes the currency code as input and gives back the ActivityResult, or null unless the
     * screen finished with RESULT_OK and data.
     */
    class StartInstanceResultContract : ActivityResultContract<String, ActivityResult?>() {
        override fun createIntent(context: Context, input: String): Intent {
            val intent = Intent(context, BestFaresFilterActivity::class.java)
            intent.putExtra(BEST_FARE_FILTER_CURRENCY_CODE, input)
            return intent
        }

        override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult? {
            // Cancelling, or finishing without an intent, both yield null.
            if (Activity.RESULT_OK != resultCode || intent == null) {
                return null
            } else {
                return ActivityResult(resultCode, intent)
            }
        }
    }
}
