/*
 * Displays the best fares for one origin and destination, with a horizontal cabin-class selector,
 * a sort menu and a separate filter screen. The activity is the passive view of a presenter pair:
 * it passes clicks and lifecycle events to the injected presenter, and the presenter drives the
 * screen back through the BestFaresContract.View methods. All route data comes from the nested
 * bundle stored under BEST_FARE_LISTING_BUNDLE. It is re-read on every access, and any missing
 * value becomes an empty string. In onCreate, setView must come before any setup step that calls
 * the presenter.
 */
package com.quavalor.parallel.faredeals.bestfare

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.quavalor.basesupport.DateFormatter
import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.baseui.BaseActivityV2
import com.quavalor.parallel.faredeals.R
import com.quavalor.parallel.faredeals.bestfare.filter.BestFaresFilterActivity
import com.quavalor.parallel.faredeals.bestfare.list.BestFareListAdapter
import com.quavalor.parallel.faredeals.bestfare.list.BestFareListViewModel
import com.quavalor.parallel.faredeals.bestfare.list.cabinclassfilter.CabinClassFilterAdapter
import com.quavalor.parallel.faredeals.bestfare.list.cabinclassfilter.CabinClassFilterViewHolder
import com.quavalor.parallel.faredeals.bestfare.list.cabinclassfilter.CabinClassViewModel
import com.quavalor.parallel.faredeals.bestfare.list.farewire.FareWireViewHolder
import com.quavalor.parallel.faredeals.bestfare.list.farewire.FareWireViewModel
import com.quavalor.parallel.faredeals.databinding.ActivityBestFaresBinding
import com.quavalor.parallel.faredeals.faredetails.passengerselection.FareDetailsPassengerSelectionActivity
import javax.inject.Inject

/**
 * Implements both view-holder callback interfaces so the two adapters can send chip taps and fare
 * taps straight to this activity.
 */
class BestFaresActivity : BaseActivityV2<ActivityBestFaresBinding>(), BestFaresContract.View,
    CabinClassFilterViewHolder.OnCabinClassFilterItemClickedCallback,
    FareWireViewHolder.OnBestFareItemClickCallback {

    /**
     * The presenter only receives this view through setView in onCreate, so no presenter call may
     * come before that.
     */
    @Inject
    lateinit var presenter: BestFaresContract.Presenter

    @Inject
    lateinit var bestFareListAdapter: BestFareListAdapter

    @Inject
    lateinit var cabinClassFilterAdapter: CabinClassFilterAdapter

    @Inject
    lateinit var dateFormatter: DateFormatter

    @Inject
    lateinit var dialogFactory: AlertDialogFactory

    /**
     * Registered while the activity is being constructed, because result launchers must be
     * registered before the activity starts. The input is the currency code passed in
     * setUpSortByAndFilter.
     */
    private val bestFareFilterActivityLauncher =
        registerForActivityResult(BestFaresFilterActivity.StartInstanceResultContract()) {
            // A null result or a cancelled filter screen leaves the list unchanged. Only RESULT_OK
            // makes the presenter reapply the stored filter.
            if (it?.resultCode == Activity.RESULT_OK) {
                presenter.applyFilterData()
            }
        }

    override fun getViewBinding() = ActivityBestFaresBinding.inflate(layoutInflater)

    /**
     * The visible title is set later in setToolbarTitle, directly on the action bar.
     */
    override fun getToolbarTitle() = R.string.empty_string

    override fun changeActivityNameTo() = "BestFaresPage"

    /**
     * Falls back to an empty string when the key is absent, so the title and the
     * passenger-selection screen still get a non-null city.
     */
    private val destinationCity: String
        get() {
            val destinationCity = fareListingBundle.getString(
                BEST_FARE_DESTINATION_CITY
            )?.let { it }
            return destinationCity ?: ""
        }

    private val fareCurrencyCode: String
        get() = fareListingBundle.getString(BEST_FARE_CURRENCY_CODE, "")

    private val fareDestinationAirportCode: String
        get() = fareListingBundle.getString(BEST_FARE_DESTINATION_AIRPORT_CODE, "")

    /**
     * Uses Bundle.EMPTY when the intent has no nested bundle, so every getter that reads from it
     * returns its empty default instead of failing.
     */
    private val fareListingBundle: Bundle
        get() {
            val fareListingBundle = intent.getBundleExtra(BEST_FARE_LISTING_BUNDLE)?.let { it }
            return fareListingBundle ?: Bundle.EMPTY
        }

    private val fareOriginAirportCode: String
        get() = fareListingBundle.getString(BEST_FARE_ORIGIN_AIRPORT_CODE, "")

    private val headerImageUrl: String
        get() = fareListingBundle.getString(BEST_FARE_HEADER_IMAGE_URL, "")

    private val originCity: String
        get() {
            val originCity = fareListingBundle.getString(
                BEST_FARE_ORIGIN_CITY
            )?.let { it }
            return originCity ?: ""
        }

    private val originCountryCode: String
        get() = fareListingBundle.getString(BEST_FARE_ORIGIN_COUNTRY_CODE, "")

    override fun enableBackButton() = true

    override fun showLoadingSpinner() {
        showSqLoadingDialog()
    }

    override fun hideLoadingSpinner() {
        hideSqLoadingDialog()
    }

    /**
     * Shows the error background behind the dialog. That background is hidden again only by
     * showCabinClassFilterWithPosition.
     */
    override fun showErrorDialog(isRollback: Boolean) {
        binding.bestFareErrorBackground.visibility = View.VISIBLE
        val getOkDialog = dialogFactory.getOkDialog(
            this,
            getString(R.string.best_fares_error_handling_popup_title),
            getString(R.string.best_fares_error_handling_popup_message),
            false,
            DialogInterface.OnClickListener { _, _ ->
                if (isRollback) {
                    presenter.rollbackToPreviousCabinClass()
                } else {
                    finish()
                }
            }
        )
        getOkDialog.show()
    }

    /**
     * The presenter chooses between this and hideFilterNumber. A count of 0 passed here would
     * still show as "0".
     */
    override fun showFilterNumber(number: Int) {
        binding.bestFareFilterNumber.text = number.toString()
        binding.bestFareFilterNumber.visibility = View.VISIBLE
    }

    override fun hideFilterNumber() {
        binding.bestFareFilterNumber.visibility = View.GONE
    }

    /**
     * Swaps the list for the no-result view. showBestFareList reverses this swap.
     */
    override fun showNoResultScreen(@StringRes messageIdRes: Int) {
        binding.bestFareNoFlightSubTitle.text = getString(messageIdRes)
        binding.bestFareItemListRecyclerView.visibility = View.GONE
        binding.noFlightFoundView.visibility = View.VISIBLE
        binding.bestFareNoFlightAnimation.playAnimation()
    }

    override fun showBestFareList(
        bestFareListViewModel: List<BestFareListViewModel>,
        isDataFromSession: Boolean
    ) {
        bestFareListAdapter.submitList(bestFareListViewModel)

        binding.bestFareItemListRecyclerView.visibility = View.VISIBLE
        binding.noFlightFoundView.visibility = View.GONE

        // Session data keeps the user's scroll and header state. Fresh results expand the header
        // and jump to the first item.
        if (!isDataFromSession) {
            binding.bestFareCollapsingImageLayout.setExpanded(true)
            binding.bestFareItemListRecyclerView.scrollToPosition(0)
        }
    }

    override fun showCabinClassFilter(cabinClassListViewModels: List<CabinClassViewModel>) {
        cabinClassFilterAdapter.submitList(cabinClassListViewModels)
    }

    /**
     * Used after a rollback: resubmits the chips, clears the error background set by
     * showErrorDialog and scrolls back to the restored chip.
     */
    override fun showCabinClassFilterWithPosition(
        cabinClassListViewModels: List<CabinClassViewModel>,
        position: Int
    ) {
        cabinClassFilterAdapter.submitList(cabinClassListViewModels)
        binding.bestFareErrorBackground.visibility = View.GONE
        binding.bestFareCabinClassFilterRecyclerView.smoothScrollToPosition(position)
    }

    /**
     * Scrolls the tapped chip into view, then asks for new fares with the same route and currency
     * but the newly chosen cabin class.
     */
    override fun onCabinClassFilterItemClicked(selectedCabinClassCode: String, position: Int) {
        binding.bestFareCabinClassFilterRecyclerView.smoothScrollToPosition(position)
        presenter.onCabinClassFilterItemClick(
            fareOriginAirportCode,
            fareDestinationAirportCode,
            selectedCabinClassCode,
            fareCurrencyCode
        )
    }

    /**
     * Selection and analytics are separate presenter calls. Navigation happens only when the
     * presenter calls onBestFareItemSelected.
     */
    override fun onBestFareSelectButtonClicked(fareWireViewModel: FareWireViewModel) {
        presenter.onBestFareSelectClicked(fareWireViewModel, originCountryCode)
        presenter.logFirebaseEventWithFareWireMetaData("best_fares_result_list_select", fareWireViewModel)
    }

    override fun onBestFareItemClicked(fareWireViewModel: FareWireViewModel) {
        presenter.logFirebaseEventWithFareWireMetaData("best_fares_tile_click", fareWireViewModel)
    }

    override fun onBestFareItemSelected(
        fareWireViewModel: FareWireViewModel,
        originCountryCode: String,
        cabinClass: String
    ) {
        // Opens passenger selection for BEST_FARE_MINIMUM_PAX passengers. Both dates are formatted
        // with DATE_PATTERN as four-digit year, two-digit month and two-digit day, joined by
        // hyphens.
        FareDetailsPassengerSelectionActivity.startInstance(
            this,
            BEST_FARE_MINIMUM_PAX,
            cabinClass,
            fareWireViewModel.originAirportCode,
            originCountryCode,
            fareWireViewModel.destinationAirportCode,
            dateFormatter.formatLocalDate(fareWireViewModel.departureDate, DATE_PATTERN),
            dateFormatter.formatLocalDate(fareWireViewModel.returnDate, DATE_PATTERN),
            originCity,
            destinationCity
        )
    }

    /**
     * The same font is applied to both title states so the title does not change typeface while
     * the header collapses.
     */
    private fun setToolbarTitle() {
        val typeface =
            ResourcesCompat.getFont(this, R.font.sigvar_serial_regular)
        binding.bestFareCollapsingToolbar.collapsedTitleTypeface = typeface
        binding.bestFareCollapsingToolbar.expandedTitleTypeface = typeface
        // The !! requires the base activity to have installed an action bar before onCreate
        // reaches this call. Missing cities appear as empty strings in the formatted title.
        supportActionBar!!.title = getString(R.string.best_fares_from_to, originCity, destinationCity)
        Glide.with(this)
            .load(headerImageUrl)
            .into(binding.bestFareCollapsingImage)
    }

    /**
     * The click callback is attached before the adapter, so no chip can be tapped without a
     * receiver. The chips themselves arrive later through showCabinClassFilter.
     */
    private fun setUpCabinClassFilter() {
        cabinClassFilterAdapter.setCabinClassFilterItemClickCallbacks(this)
        binding.bestFareCabinClassFilterRecyclerView.adapter = cabinClassFilterAdapter
        presenter.setUpCabinClassFilter()
    }

    private fun setUpFareWireList() {
        bestFareListAdapter.setBestFareItemSelectButtonClickedCallback(this)
        binding.bestFareItemListRecyclerView.adapter = bestFareListAdapter
    }

    private fun setUpSortByAndFilter() {
        // The popup is built fresh on each tap. The themed wrapper gives it the
        // SortByItemPopupMenu style.
        binding.bestFareSortBy.setOnClickListener {
            val contextThemeWrapper = ContextThemeWrapper(it.context, R.style.SortByItemPopupMenu)
            val popup = PopupMenu(contextThemeWrapper, binding.bestFareSortBy)
            popup.inflate(R.menu.sort_by_item_menu)
            popup.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.sort_by_departure -> {
                        // Each branch updates the visible sort label before the presenter
                        // re-sorts. Returning true marks the menu click as handled.
                        binding.bestFareSortBySelectedText.text =
                            getString(R.string.best_fares_sort_by_departure)
                        presenter.onSortByDepartureDateClick()
                        true
                    }
                    R.id.sort_by_price -> {
                        binding.bestFareSortBySelectedText.text =
                            getString(R.string.best_fares_sort_by_price)
                        presenter.onSortByLowestPriceClick()
                        true
                    }
                    R.id.sort_by_trip_length -> {
                        binding.bestFareSortBySelectedText.text =
                            getString(R.string.best_fares_sort_by_trip_length)
                        presenter.onSortByShortestTripLengthClick()
                        true
                    }
                    else -> false
                }
            }
            popup.show()
            // This logs when the menu opens, not when an option is chosen, so dismissing the menu
            // still logs the event.
            presenter.logFirebaseEvent("best_fares_sort_by")
        }

        binding.bestFareFilter.setOnClickListener {
            // The filter screen gets only the currency code. Its outcome comes back through
            // bestFareFilterActivityLauncher.
            bestFareFilterActivityLauncher.launch(fareCurrencyCode)
            presenter.logFirebaseEvent("best_fares_filter")
        }
    }

    /**
     * Order matters here. setView must come before setUpCabinClassFilter and onViewCreate, because
     * both call into the presenter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.setView(this)
        setToolbarTitle()
        setUpCabinClassFilter()
        setUpSortByAndFilter()
        setUpFareWireList()
        // Every new screen starts with "ECONOMY" as its cabin class, whatever was chosen before.
        presenter.onViewCreate(
            fareOriginAirportCode,
            fareDestinationAirportCode,
            "ECONOMY",
            fareCurrencyCode
        )
    }

    /**
     * The presenter is told before the base class tears down, so it can stop work while the view
     * still exists.
     */
    override fun onDestroy() {
        presenter.onViewDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        presenter.onViewPause()
        super.onPause()
    }

    companion object {
        /**
         * Key of the nested bundle. The keys below are looked up inside that bundle, not on the
         * intent itself.
         */
        const val BEST_FARE_LISTING_BUNDLE = "fareListingBundle"

        const val BEST_FARE_DESTINATION_AIRPORT_CODE = "fareDestinationAirportCode"
        const val BEST_FARE_DESTINATION_CITY = "fareDestinationCity"
        const val BEST_FARE_ORIGIN_AIRPORT_CODE = "fareOriginAirportCode"
        const val BEST_FARE_ORIGIN_CITY = "fareOriginCity"
        const val BEST_FARE_CURRENCY_CODE = "fareCurrencyCode"
        const val BEST_FARE_HEADER_IMAGE_URL = "fareHeaderImageUrl"
        const val BEST_FARE_ORIGIN_COUNTRY_CODE = "fareOriginCountryCode"
        const val BEST_FARE_MINIMUM_PAX = 1
        const val DATE_PATTERN = "yyyy-MM-dd"

        /**
         * Callers must fill fareDealsBundle using the BEST_FARE_* keys above, because the whole
         * bundle is stored as a single extra.
         */
        fun startInstance(context: Context, fareDealsBundle: Bundle) {
            val intent =
                Intent(context, BestFaresActivity::class.java).apply {
                    putExtra(
                        BEST_FARE_LISTING_BUNDLE,
                        fareDealsBundle
                    )
                }
            context.startActivity(intent)
        }

        /**
         * Adds no listing bundle, so an instance started this way reads every route field as an
         * empty string.
         */
        fun startNewInstance(activity: Activity) {
            Intent(activity, BestFaresActivity::class.java).apply {
                // A new Intent starts with flags of 0, so adding CLEAR_TOP here is the same as
                // setting that bit.
                flags += Intent.FLAG_ACTIVITY_CLEAR_TOP
            }.run {
                activity.startActivity(this)
            }
        }
    }
}
