/*
 * Drives the seat map screen for one flight segment: it reads that segment's input from the
 * session provider, fills the header, legend and passenger tabs on the view, and builds the seat
 * view models off the main thread. setView must run before any other callback, and onViewCreated
 * must store a Success input before any seat, tab or deck callback, because those read the
 * lateinit seatMapInput. seatViewModels is replaced whole by each load and is indexed by adapter
 * position when a seat is tapped. Done and back produce a result unless a swipe refresh is
 * pending, and onDestroyView clears every subscription it holds.
 */
package com.quavalor.seatmapv2.seatmapview

import com.quavalor.seatmapv2.seatmapview.common.Compartment
import com.quavalor.seatmapv2.seatmapview.common.Dictionary
import com.quavalor.seatmapv2.seatmapview.common.Flight
import com.quavalor.seatmapv2.seatmapview.common.FlightDictionary
import com.quavalor.seatmapv2.seatmapview.common.Passenger
import com.quavalor.seatmapv2.seatmapview.common.SeatMapDataListener
import com.quavalor.seatmapv2.seatmapview.common.SeatMapInputV2
import com.quavalor.seatmapv2.seatmapview.common.SeatMapResultV2
import com.quavalor.seatmapv2.seatmapview.common.SeatMapSessionProvider
import com.quavalor.seatmapv2.seatmapview.common.isNonReclineSeat
import com.quavalor.seatmapv2.seatmapview.common.isWindowLessSeat
import com.quavalor.seatmapv2.seatmapview.configuration.SchedulerConfiguration
import com.quavalor.seatmapv2.seatmapview.legend.SeatMapLegendViewModelFactory
import com.quavalor.seatmapv2.seatmapview.legend.list.SeatMapLegendViewModel
import com.quavalor.seatmapv2.seatmapview.list.SeatMapViewModel
import com.quavalor.seatmapv2.seatmapview.list.SeatSelectionViewModelFactory
import com.quavalor.seatmapv2.seatmapview.list.base.BaseSeatViewModel
import com.quavalor.seatmapv2.seatmapview.support.CarrierIconMapper
import com.quavalor.seatmapv2.seatmapview.support.ColumnSpanCountHelper
import com.quavalor.seatmapv2.seatmapview.support.CompartmentLocation
import com.quavalor.seatmapv2.seatmapview.support.ItemRefreshCountProvider
import com.quavalor.seatmapv2.seatmapview.support.PassengerInitialHelper
import com.quavalor.seatmapv2.seatmapview.support.PassengerSeatPriceFinder
import com.quavalor.seatmapv2.seatmapview.support.PassengerSeatSelectionHelperV2
import com.quavalor.seatmapv2.seatmapview.support.cabinclass.CabinClassCode
import com.quavalor.seatmapv2.seatmapview.support.cabinclass.CabinClassColorHelper
import com.quavalor.seatmapv2.seatmapview.support.cabinclass.CabinClassNameHelper
import com.quavalor.seatmapv2.seatmapview.viewpager.SeatMapPageViewModelFactory

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class SeatMapPresenter @Inject constructor(
    private val sessionProvider: SeatMapSessionProvider,
    private val cabinClassNameHelper: CabinClassNameHelper,
    private val cabinClassColorHelper: CabinClassColorHelper,
    private val carrierIconMapper: CarrierIconMapper,
    private val seatPriceFinder: PassengerSeatPriceFinder,
    private val columnSpanCountHelper: ColumnSpanCountHelper,
    private val seatSelectionViewModelFactory: SeatSelectionViewModelFactory,
    private val seatMapLegendFactory: SeatMapLegendViewModelFactory,
    private val seatMapPageViewModelFactory: SeatMapPageViewModelFactory,
    private val initialHelper: PassengerInitialHelper,
    private val seatSelectionHelperV2: PassengerSeatSelectionHelperV2,
    private val schedulerConfiguration: SchedulerConfiguration,
    private val refreshCountProvider: ItemRefreshCountProvider,
    private val resultHelper: SeatSelectionResultHelper,
    private val compositeDisposable: CompositeDisposable
) : SeatMapContract.Presenter {

    /**
     * Lateinit, so any callback that arrives before setView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var view: SeatMapContract.View
    /**
     * Stays -1 until onViewCreated runs; handleSeatMapResult uses it both to re-read the session
     * input and to tag the result.
     */
    private var segmentId = -1
    /**
     * Assigned only in the Success branch of populateSeatView, so tab, seat and deck callbacks on
     * a null or Failure segment would hit an uninitialised property.
     */
    private lateinit var seatMapInput: SeatMapInputV2.Success
    /**
     * Flat list addressed by adapter position, so seat positions from the selection helper index
     * straight into it; it stays empty until the first generate call emits.
     */
    private var seatViewModels: List<SeatMapViewModel> = emptyList()
    /**
     * Set by onSwipeRefreshCalled and cleared only by onViewUpdated; while it is true, done and
     * back show a warning instead of returning a result.
     */
    private var isSwipeRefreshLoading = false

    override fun setView(view: SeatMapContract.View) {
        this.view = view
    }

    override fun onUpdateSeatViewModels() {
        // Index of the last item, for example 119 for 120 view models, or -1 while the list is
        // still empty.
        val currentPosition = seatViewModels.size - 1
        // The first two values emitted are passed as the range arguments to notifyUpdateItemRange;
        // errors are only printed, and the subscription is added to the composite so onDestroyView
        // ends it.
        refreshCountProvider.getItemRefreshCount(currentPosition)
            .doOnNext { refreshCountList ->
                view.notifyUpdateItemRange(
                    refreshCountList[0],
                    refreshCountList[1]
                )
            }
            .subscribe(
                {},
                { throwable -> throwable.printStackTrace() }
            )
            .also { compositeDisposable.add(it) }
    }

    override fun onViewCreated(segmentId: Int, listener: SeatMapDataListener, enableCabinLegend: Boolean, enableSeatSelectionLegend: Boolean) {
        // Kept for handleSeatMapResult; the listener is registered before populating, so it is in
        // place before the view is first filled.
        this.segmentId = segmentId
        sessionProvider.setListener(segmentId, listener)
        populateSeatView(segmentId, enableCabinLegend, enableSeatSelectionLegend)
    }

    override fun onViewUpdated(segmentId: Int, enableCabinLegend: Boolean, enableSeatSelectionLegend: Boolean) {
        // Clearing the flag before repopulating lets done and back return results again after the
        // refreshed data arrives.
        isSwipeRefreshLoading = false
        populateSeatView(segmentId, enableCabinLegend, enableSeatSelectionLegend)
    }

    override fun onDestroyView(segmentId: Int) {
        // Unregisters the listener and clears pending subscriptions, so a late generate result
        // cannot reach a destroyed view; clear, unlike dispose, leaves the composite usable for
        // later subscriptions.
        sessionProvider.setListener(segmentId, null)
        compositeDisposable.clear()
    }

    override fun onDoneButtonClicked() {
        // Uses the default true, so the result goes to proceedSeatSelectionResult.
        handleSeatMapResult()
    }

    override fun onActivityBackClicked() {
        // Passing false routes the same result to proceedBackClickedResult.
        handleSeatMapResult(false)
    }

    override fun onDeckClicked(compartmentLocation: CompartmentLocation, selectedTabPosition: Int, enableCabinLegend: Boolean) {
        // Selection info is cleared because the deck switch rebuilds seatViewModels, and old
        // positions would point at different seats.
        seatSelectionHelperV2.clearSelectedSeatInfo()
        // The column span is recomputed for the chosen deck, since decks can differ in width.
        val columnSpanCount = columnSpanCountHelper.getColumnSpanOffset(seatMapInput, compartmentLocation)
        loadSeatMapViewModels(columnSpanCount, compartmentLocation, selectedTabPosition, enableCabinLegend)
    }

    override fun onSwipeRefreshCalled() {
        isSwipeRefreshLoading = true
        view.proceedSwipeRefreshAction()
    }

    override fun onSeatClicked(passengerId: String, position: Int, enableAutoSwitchPax: Boolean) {
        // When the helper's check for this passenger and position fails, the tap is ignored and
        // nothing changes.
        if (!seatSelectionHelperV2.isPassengerSelectedPosition(passengerId, position)) return
        // The helper returns each passenger's selection plus a flag; the flag later decides
        // whether to move to the next passenger tab.
        val (passengerSeatSelectionMap, isValidPassengerSelectedOption) = seatSelectionHelperV2.updateSeatSelection(passengerId, position)
        // Without an entry for this passenger there is nothing to redraw.
        val passengerSeatSelection = passengerSeatSelectionMap[passengerId] ?: return
        // first throws NoSuchElementException if the id is not among the input's passengers.
        seatMapInput
            .passenger
            .first { it.passengerId == passengerId }
            .let { passenger ->
                val passengerInitial = initialHelper.getPassengerInitial(passenger)
                // -1 means no earlier seat. Otherwise updateStatus flips the old seat back off;
                // moving from position 12 to 15 unselects 12 here and selects 15 below.
                if (passengerSeatSelection.lastSelectedPosition != -1) {
                    updateStatus(seatViewModels[passengerSeatSelection.lastSelectedPosition], passengerInitial, passengerSeatSelection.lastSelectedPosition)
                }
                if (passengerSeatSelection.seatPosition != -1) {
                    // A seatPosition of -1 means the tap removed the selection, which the else
                    // branch handles by clearing the seat number and showing the base price.
                    val viewModel = seatViewModels[passengerSeatSelection.seatPosition]
                    updateStatus(viewModel, passengerInitial, passengerSeatSelection.seatPosition)
                    // Casting to BaseSeatViewModel assumes the position always points at a seat
                    // rather than another kind of row.
                    view.updateSelectedPassengerTabSeatNumber((viewModel as BaseSeatViewModel).seatNumber)
                    // Outside business and first class, the price comes from the chosen seat's
                    // zone; in those two cabins no amount is shown.
                    if (isNotBusinessAndFirstClass(seatMapInput)) {
                        val priceBySeatZone = seatPriceFinder.getSeatPriceByZone(passenger, seatMapInput.dictionary.currency, viewModel.seatZone)
                        view.updateSelectedPassengerTabSeatAmount(priceBySeatZone, seatMapInput.isCheckInFlow)
                    }
                } else {
                    view.updateSelectedPassengerTabSeatNumber(null)
                    if (isNotBusinessAndFirstClass(seatMapInput)) {
                        val price = seatPriceFinder.getSeatPrice(passenger, seatMapInput.dictionary.currency)
                        view.updateSelectedPassengerTabSeatAmount(price, seatMapInput.isCheckInFlow)
                    }
                }
                // The tab moves on only when the caller allows it and the helper reported a valid
                // selection.
                if (enableAutoSwitchPax && isValidPassengerSelectedOption) {
                    view.switchPaxTab()
                }
            }
    }

    override fun onPassengerTabClicked(tabPosition: Int, enableCabinLegend: Boolean, enableSeatSelectionLegend: Boolean) {
        // tabPosition indexes the passenger list directly, so it must lie within that list.
        val passengerId = seatMapInput.passenger[tabPosition].passengerId
        // false here, whereas updatePassengerTab passes true for the same call.
        view.setSelectedPassengerId(passengerId, false, tabPosition)

        val cabinClassCode = seatMapInput.flight.getCabinClassCode()
        val passengerSeatPrice = seatMapInput.passenger[tabPosition].seatPrice
        val currency = seatMapInput.dictionary.currency
        val operatingAirlineCode = seatMapInput.dictionary.operatingAirlineCode
        // The legend is rebuilt with this passenger's seat prices, so the prices shown follow the
        // selected tab.
        showLegendInfo(cabinClassCode, passengerSeatPrice, currency, operatingAirlineCode, enableCabinLegend, seatMapInput.flight.cabinDescription, enableSeatSelectionLegend)
    }

    override fun onLinkClicked(link: String) {
        // The !! throws a NullPointerException if no link click listener has been set on the
        // session provider.
        val listener = sessionProvider.linkClickListener!!
        view.proceedToWebPage(listener, link)
    }

    private fun populateSeatView(segmentId: Int, enableCabinLegend: Boolean, enableSeatSelectionLegend: Boolean) {
        // Each branch reads the session input again. A null input shows only the failure page,
        // while a Failure input still fills the header from its flight dictionary before showing
        // it.
        when {
            sessionProvider.getSeatMapInput(segmentId) == null -> {
                view.showFailurePage()
            }
            sessionProvider.getSeatMapInput(segmentId) is SeatMapInputV2.Failure -> {
                val failureSeatMapInput = sessionProvider.getSeatMapInput(segmentId) as SeatMapInputV2.Failure
                showTopCabinInformation(failureSeatMapInput.flightDictionary, enableCabinLegend)
                view.showFailurePage()
            }
            else -> {
                val successSeatMapInput = sessionProvider.getSeatMapInput(segmentId) as SeatMapInputV2.Success
                // This is the only assignment of seatMapInput.
                this.seatMapInput = successSeatMapInput

                val flight = successSeatMapInput.flight
                showTopCabinInformation(flight, seatMapInput.dictionary, enableCabinLegend)
                view.hideFailurePage()
                // Besides picking the deck, this shows the deck switch when both decks exist.
                val compartmentLocation = getFlightDeckInfo(seatMapInput.compartment)
                val cabinClassCode = seatMapInput.flight.getCabinClassCode()
                // Index 0 requires at least one passenger; the first legend matches the first tab,
                // which updatePassengerTab selects by default.
                val passengerSeatPrice = seatMapInput.passenger[0].seatPrice
                val currency = seatMapInput.dictionary.currency
                val operatingAirlineCode = seatMapInput.dictionary.operatingAirlineCode
                showLegendInfo(cabinClassCode, passengerSeatPrice, currency, operatingAirlineCode, enableCabinLegend, seatMapInput.flight.cabinDescription, enableSeatSelectionLegend)
                val columnSpanCount = columnSpanCountHelper.getColumnSpanOffset(seatMapInput, compartmentLocation)
                loadSeatMapViewModelsWithPassengerTab(columnSpanCount, compartmentLocation, enableCabinLegend)
            }
        }
    }

    private fun handleSeatMapResult(isDoneButtonClicked: Boolean = true) {
        // While a refresh is pending, no result is sent and the user only sees a warning.
        if (isSwipeRefreshLoading) {
            view.showLoadingWarningMessage()
            return
        }

        // The session is read again instead of relying on seatMapInput, so a null or Failure
        // segment gives NoChange without touching the lateinit field.
        val seatMapResult = if (sessionProvider.getSeatMapInput(segmentId) !is SeatMapInputV2.Success) {
            SeatMapResultV2.NoChange(segmentId)
        } else {
            resultHelper.getResult(segmentId, seatViewModels, seatMapInput.passenger, seatMapInput.dictionary.currency)
        }

        if (isDoneButtonClicked) {
            view.proceedSeatSelectionResult(seatMapResult)
        } else {
            view.proceedBackClickedResult(seatMapResult)
        }
    }

    /**
     * Toggles the state instead of setting it, so callers must call it exactly once per change;
     * the initial is cleared to an empty string when the seat becomes unselected.
     */
    private fun updateStatus(seatViewModel: SeatMapViewModel, priorityLabel: String, position: Int) {
        (seatViewModel as BaseSeatViewModel).run {
            isPassengerSeatSelected = !isPassengerSeatSelected
            passengerInitial = if (isPassengerSeatSelected) priorityLabel else ""
            view.updateSeatSelection(position)
        }
    }

    private fun loadSeatMapViewModelsWithPassengerTab(columnSpanCount: Int, compartmentLocation: CompartmentLocation = CompartmentLocation.M, enableCabinLegend: Boolean) {
        // Generation runs on the IO scheduler and the results are delivered on the main scheduler,
        // where the view is updated.
        seatSelectionViewModelFactory.generate(seatMapInput, columnSpanCount, compartmentLocation, enableCabinLegend)
            .subscribeOn(schedulerConfiguration.ioScheduler())
            .observeOn(schedulerConfiguration.mainScheduler())
            .subscribe { result ->
                seatViewModels = result
                val seatMapViewModel = seatMapPageViewModelFactory.generateSeatMapPageViewModel(seatMapInput, seatViewModels)
                // The first load also passes the passenger count and cabin class, then
                // updatePassengerTab selects tab 0.
                view.setGridAlignmentCount(columnSpanCount, seatMapInput.passenger.size, seatMapInput.flight.getCabinClassCode(), seatMapViewModel)
                updatePassengerTab()
            }
            .also { compositeDisposable.add(it) }
    }

    /**
     * True for every cabin class code other than BUSINESS and FIRST, for example economy; it
     * decides whether prices appear anywhere on the screen.
     */
    private fun isNotBusinessAndFirstClass(seatMapInput: SeatMapInputV2.Success) = !(seatMapInput.flight.getCabinClassCode() == CabinClassCode.BUSINESS || seatMapInput.flight.getCabinClassCode() == CabinClassCode.FIRST)

    private fun loadSeatMapViewModels(
        columnSpanCount: Int,
        compartmentLocation: CompartmentLocation = CompartmentLocation.M,
        selectedTabPosition: Int,
        enableCabinLegend: Boolean,
    ) {
        // Same pipeline as the first load, but used for deck switches. It calls
        // setGridAlignmentCountWithDataChange and keeps the tab the user had selected.
        seatSelectionViewModelFactory.generate(seatMapInput, columnSpanCount, compartmentLocation, enableCabinLegend)
            .subscribeOn(schedulerConfiguration.ioScheduler())
            .observeOn(schedulerConfiguration.mainScheduler())
            .subscribe { result ->
                seatViewModels = result
                val seatMapViewModel = seatMapPageViewModelFactory.generateSeatMapPageViewModel(seatMapInput, seatViewModels)
                view.setGridAlignmentCountWithDataChange(columnSpanCount, seatMapViewModel)
                updatePassengerTab(selectedTabPosition)
            }
            .also { compositeDisposable.add(it) }
    }

    private fun updatePassengerTab(selectedTabPosition: Int = 0) {
        with(view) {
            // Marks the given tab's passenger as selected, passing true, before filling each tab.
            setSelectedPassengerId(seatMapInput.passenger[selectedTabPosition].passengerId,
                true
            )
            seatMapInput.passenger.forEachIndexed { position, passenger ->
                passenger.seatSelected?.seatNumber?.let {
                    // A seat number that is null or empty leaves the tab's seat number unchanged.
                    if (it.isNotEmpty()) {
                        updatePassengerSeatNumber(position, it)
                    }
                }
                updatePassengerName(position, getPassengerName(passenger))
                // The infant text only reflects whether the passenger has an infant object.
                updatePassengerWithInfantText(position, passenger.infant != null)
                if (isNotBusinessAndFirstClass(seatMapInput)) {
                    // Prices are filled in only outside business and first class, as elsewhere on
                    // the screen.
                    updatePassengerPrice(position, seatPriceFinder.getSeatPrice(passenger, seatMapInput.dictionary.currency), seatMapInput.isCheckInFlow)
                }
            }
        }
    }

    private fun getPassengerName(passenger: Passenger): String {
        val isFirstNameAvailable = passenger.firstName != null
        // A null first name leaves the last name alone; for example "Ana" and "Lee" give "Ana
        // Lee".
        return if (isFirstNameAvailable) {
            "${passenger.firstName} ${passenger.lastName}"
        } else {
            "${passenger.lastName}"
        }
    }

    private fun getFlightDeckInfo(compartments: List<Compartment>): CompartmentLocation {
        val isUpperCompartmentExists = compartments.any { it.location == CompartmentLocation.U }
        val isMainCompartmentExists = compartments.any { it.location == CompartmentLocation.M }
        // The four cases are: upper only gives U, main only gives M, both give M, and an empty
        // list also gives U because both flags are false.
        val isDoubleDeckExist = isUpperCompartmentExists && isMainCompartmentExists
        // Upper deck is shown only when there is no main deck; a double deck shows the main deck by default.
        val deck = if (!isMainCompartmentExists && !isDoubleDeckExist) {
            CompartmentLocation.U
        } else {
            CompartmentLocation.M
        }

        // The deck option is offered only when both decks are present.
        if (isDoubleDeckExist) {
            view.showDeckOption()
        }
        return deck
    }

    private fun showTopCabinInformation(flight: Flight, dictionary: Dictionary, enableCabinLegend: Boolean) {
        // The Success header passes the flight's cabin description through to the name helper.
        val cabinName = cabinClassNameHelper.getCabinClassName(flight.getCabinClassCode(), flight.cabinDescription, enableCabinLegend)
        val cabinColor = cabinClassColorHelper.getColorRes(flight.getCabinClassCode())
        view.updateCabinInfo(cabinName, cabinColor)
        val airlineName = dictionary.airlineName
        // Joins the dictionary's marketing airline code and the flight's number with a space, for
        // example "AB" and 123 give "AB 123".
        val airlineFlightNumber = formatAirlineCodeAndFlightNumber(flight, dictionary)
        val aircraftType = dictionary.aircraftType
        val icon = carrierIconMapper.getIcon(dictionary.operatingAirlineCode)
        view.updateAirlineInfo(airlineName, airlineFlightNumber, aircraftType, icon)
    }

    private fun showTopCabinInformation(flightDictionary: FlightDictionary, enableCabinLegend: Boolean) {
        // The Failure header has no cabin description, so null is passed.
        val cabinName = cabinClassNameHelper.getCabinClassName(flightDictionary.getCabinClassCode(),
            cabinDescription = null,
            enableCabinLegend
        )
        val cabinColor = cabinClassColorHelper.getColorRes(flightDictionary.getCabinClassCode())
        view.updateCabinInfo(cabinName, cabinColor)
        val airlineName = flightDictionary.airlineName
        // Built the same way as formatAirlineCodeAndFlightNumber, but both parts come from the
        // flight dictionary.
        val airlineFlightNumber = "${flightDictionary.marketingAirlineCode} ${flightDictionary.flightNumber}"
        val aircraftType = flightDictionary.aircraftType
        val icon = carrierIconMapper.getIcon(flightDictionary.operatingAirlineCode)
        view.updateAirlineInfo(airlineName, airlineFlightNumber, aircraftType, icon)
    }

    private fun formatAirlineCodeAndFlightNumber(flight: Flight, dictionary: Dictionary) = "${dictionary.marketingAirlineCode} ${flight.flightNumber}"

    private fun showLegendInfo(
        cabinClassCode: CabinClassCode,
        passengerSeatPrice: List<Passenger.SeatPrice>?,
        currency: Dictionary.Currency,
        operatingAirlineCode: String,
        enableCabinLegend: Boolean,
        cabinDescription: String?,
        enableSeatSelectionLegend: Boolean,
    ) {
        // Legends are still shown outside business and first class when the cabin legend is disabled
        var legendViewModelList = emptyList<SeatMapLegendViewModel>()
        // Reads the seatMapInput field, not just the parameters, so it may only run after
        // populateSeatView has stored a Success input.
        if (enableCabinLegend || isNotBusinessAndFirstClass(seatMapInput)) {
            // Rows whose seat list is null count as having no windowless seat; the non-recline
            // scan below does the same.
            val hasWindowlessSeat = seatMapInput.row.any { row ->
                row.seat?.any { seat -> seat.isWindowLessSeat() } ?: false
            }
            val hasNonReclineSeat = seatMapInput.row.any { row ->
                row.seat?.any { seat -> seat.isNonReclineSeat() } ?: false
            }
            legendViewModelList = seatMapLegendFactory.getLegendListViewModels(
                cabinClassCode,
                passengerSeatPrice,
                currency,
                operatingAirlineCode,
                cabinDescription,
                seatMapInput.isCheckInFlow,
                enableSeatSelectionLegend,
                hasWindowlessSeat,
                hasNonReclineSeat
            )
        }
        // An empty list, from the condition above or from the factory, hides the legend.
        if (legendViewModelList.isNotEmpty()) {
            view.showLegendInfo(legendViewModelList)
        } else {
            view.hideLegendInfo()
        }
    }
}
