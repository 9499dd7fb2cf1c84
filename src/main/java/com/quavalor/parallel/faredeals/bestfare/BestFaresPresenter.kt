/*
 * Drives a best-fares screen. It fetches fares for a route, cabin class and currency through the
 * provider, turns them into sorted and filtered list view models with the list factory, and tells
 * the view whether to show the list, an empty screen or an error dialog. setView must come before
 * any other call, because every path touches the lateinit view. Fetch subscriptions go into the
 * shared CompositeDisposable, which onViewPause clears, and onViewDestroy ends the provider's
 * session. The sort, filter and rollback actions use the provider's selected cabin class and the
 * factory's generated lists rather than starting a new fetch.
 */
package com.quavalor.parallel.faredeals.bestfare

import com.quavalor.faredeals.farewire.FareWire
import com.quavalor.firebasesupport.FirebaseLogProvider
import com.quavalor.parallel.faredeals.R
import com.quavalor.parallel.faredeals.bestfare.list.BestFareListViewModelFactory
import com.quavalor.parallel.faredeals.bestfare.list.cabinclassfilter.CabinClassViewModelFactory
import com.quavalor.parallel.faredeals.bestfare.list.farewire.FareWireViewModel
import com.quavalor.parallel.faredeals.bestfare.provider.BestFareProvider
import com.quavalor.support.preferences.SettingsPreference
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class BestFaresPresenter @Inject constructor(private val cabinClassViewModelFactory: CabinClassViewModelFactory,
                                             private val bestFareListViewModelFactory: BestFareListViewModelFactory,
                                             private val bestFareProvider: BestFareProvider,
                                             private val compositeDisposable: CompositeDisposable,
                                             private val settingsPreferenceProvider: SettingsPreference,
                                             private val firebaseLogProvider: FirebaseLogProvider)
    : BestFaresContract.Presenter {


    /**
     * Set only by setView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var view: BestFaresContract.View

    private fun fetchFareWire(origin: String, destination: String, travelClassCode: String, currencyCode: String) {
        // The spinner is shown on subscribe and hidden on success, error or disposal, since
        // doOnTerminate runs for either outcome and doOnDispose covers a cancelled fetch.
        val disposable = bestFareProvider.getFareWire(origin, destination, travelClassCode, currencyCode)
                .doOnSubscribe { view.showLoadingSpinner() }
                .doOnTerminate { view.hideLoadingSpinner() }
                .doOnDispose { view.hideLoadingSpinner() }
                .subscribe({
                    // The cabin class is saved only after a successful fetch, so a failed switch
                    // leaves selectedCabinClass on the class that last loaded, which
                    // rollbackToPreviousCabinClass reads back.
                    bestFareProvider.saveCabinClass(travelClassCode)
                    handleSuccess(it)
                }, { handleError() })
        compositeDisposable.add(disposable)
    }

    private fun handleError() {
        // The flag is true when selectedCabinClass is non-empty and false when it is empty.
        view.showErrorDialog(bestFareProvider.selectedCabinClass.isNotEmpty())
    }

    private fun handleSuccess(fareWires: Pair<List<FareWire>, Boolean>) {
        // There are two empty cases, each with its own message and each storing an empty view
        // model: the route returned no fares at all, or fares came back but the sort and filter
        // step removed every one (for example, 5 fares, all filtered out).
        if (fareWires.first.isEmpty()) {
            view.showNoResultScreen(R.string.best_fares_no_flights_message)
            bestFareListViewModelFactory.saveEmptyFareWireViewModel()
        } else {
            val viewModels = bestFareListViewModelFactory.generateSortByAndFilterViewModels(fareWires.first)
            if (viewModels.isEmpty()) {
                view.showNoResultScreen(R.string.best_fares_filter_no_flights_message)
                bestFareListViewModelFactory.saveEmptyFareWireViewModel()
            } else {
                // The Boolean from the provider's Pair is passed to the view unchanged.
                view.showBestFareList(viewModels, fareWires.second)
            }
        }
    }

    override fun applyFilterData() {
        // A positive count shows the filter badge with that number, and zero hides it.
        val numberOfFilter = bestFareProvider.getNumberOfFilter()
        if (numberOfFilter > 0) {
            view.showFilterNumber(numberOfFilter)
        } else {
            view.hideFilterNumber()
        }

        // Re-filters the fares held for the current cabin class without a network call. A null
        // result leaves the screen as it is.
        val fareWires = bestFareProvider.getBestFareByTravelClass(bestFareProvider.selectedCabinClass)
        fareWires?.let {
            val viewModels = bestFareListViewModelFactory.generateSortByAndFilterViewModels(fareWires)
            if (viewModels.isEmpty()) {
                view.showNoResultScreen(R.string.best_fares_filter_no_flights_message)
                bestFareListViewModelFactory.saveEmptyFareWireViewModel()
            } else {
                // Unlike handleSuccess, this path always passes true.
                view.showBestFareList(viewModels, true)
            }
        }
    }

    override fun logFirebaseEvent(eventName: String) {
        firebaseLogProvider.logEvent(eventName)
    }

    override fun logFirebaseEventWithFareWireMetaData(eventName: String, fareWireViewModel: FareWireViewModel) {
        firebaseLogProvider.logEvent(eventName, hashMapOf(
                "origin" to fareWireViewModel.originAirportCode,
                "cabin_class" to bestFareProvider.selectedCabinClass,
                "destination" to fareWireViewModel.destinationAirportCode,
                "price" to fareWireViewModel.amount))
    }

    override fun onBestFareSelectClicked(fareWireViewModel: FareWireViewModel, originCountryCode: String?) {
        view.onBestFareItemSelected(
                fareWireViewModel,
                originCountryCode?.takeIf { it.isNotEmpty() } ?: settingsPreferenceProvider.countryCode(),
                cabinClassViewModelFactory.generateSelectedCabinClassCode(bestFareProvider.selectedCabinClass)
        )
    }

    override fun onCabinClassFilterItemClick(
            origin: String,
            destination: String,
            travelClass: String,
            currencyCode: String) {
        // The filter shows the newly chosen class before the fetch starts, while
        // selectedCabinClass keeps the old one until the fetch succeeds.
        val cabinClasses = cabinClassViewModelFactory.generateSelectedViewModels(travelClass)
        view.showCabinClassFilter(cabinClasses)
        fetchFareWire(origin, destination, travelClass, currencyCode)
    }

    override fun onSortByDepartureDateClick() {
        val viewModels = bestFareListViewModelFactory.generateSortByDepartureDateViewModels()
        // If the factory returns nothing, the current list stays on screen.
        if (viewModels.isNotEmpty()) {
            view.showBestFareList(viewModels, true)
        }
    }

    override fun onSortByLowestPriceClick() {
        val viewModels = bestFareListViewModelFactory.generateSortByLowestPriceViewModels()
        if (viewModels.isNotEmpty()) {
            view.showBestFareList(viewModels, true)
        }
    }

    override fun onSortByShortestTripLengthClick() {
        val viewModels = bestFareListViewModelFactory.generateSortByShortestTripLengthViewModels()
        if (viewModels.isNotEmpty()) {
            view.showBestFareList(viewModels, true)
        }
    }

    override fun onViewCreate(
            origin: String,
            destination: String,
            travelClass: String,
            currencyCode: String) {
        fetchFareWire(origin, destination, travelClass, currencyCode)
    }

    override fun onViewDestroy() {
        bestFareProvider.clearBestFareSession()
    }

    override fun onViewPause() {
        // clear() disposes any fetch still running, which triggers doOnDispose to hide the
        // spinner. The container can still take new subscriptions, so a later fetch still works.
        compositeDisposable.clear()
    }

    override fun rollbackToPreviousCabinClass() {
        val travelClass = bestFareProvider.selectedCabinClass
        val cabinClasses = cabinClassViewModelFactory.generateSelectedViewModels(travelClass)
        // indexOfFirst gives -1 if no view model matches the saved class, and that value goes to
        // the view as is.
        val position = cabinClasses.indexOfFirst { it.travelClassType == travelClass }
        view.showCabinClassFilterWithPosition(cabinClasses, position)
    }

    override fun setUpCabinClassFilter() {
        val items = cabinClassViewModelFactory.generateDefaultViewModels()
        view.showCabinClassFilter(items)
    }

    override fun setView(view: BestFaresContract.View) {
        this.view = view
    }
}
