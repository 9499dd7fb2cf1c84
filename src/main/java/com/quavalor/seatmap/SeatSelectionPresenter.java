/*
 * Drives one flight segment of the seat selection screen: it fills the banner, passenger tabs,
 * title and bottom button of a SeatSelectionContract.View, and decides what the bottom button,
 * leave and refresh actions do. Most entry points first ask SeatMapOptimizationHelper whether the
 * optimised flow applies. Without it, moving on is a page change counted against SeatMapData's
 * segments; with it, later segments are fetched through SeatMapProviderV4 on demand or
 * SeatMapBgProviderV4 in the background. SeatMapStateProvider holds the flags these flows share:
 * pull-to-refresh, background loading and navigation requested while loading. Subscriptions go
 * into the CompositeDisposable and, with the flags, are dropped in onDestroyView; setView must
 * come before any method that uses the view.
 */
package com.quavalor.seatmap;

import com.quavalor.baseui.CarrierIconMapper;
import com.quavalor.baseui.FlightNumberFormatter;
import com.quavalor.seatmap.SeatMapData.Flight;
import com.quavalor.seatmap.SeatMapData.Passenger;
import com.quavalor.seatmap.SeatMapData.Segment;
import com.quavalor.seatmap.support.CabinClassColorConverter;
import com.quavalor.seatmap.support.SeatMapCabinClassCodeConverter;
import com.quavalor.seatmap.support.SeatMapDataHelper;
import com.quavalor.seatmap.support.SeatMapViewModelFactory;
import com.quavalor.seatmap.support.SeatPassengerTransformer;
import com.quavalor.seatmap.v4.flightsegments.FlightSegmentsSession;
import com.quavalor.seatmap.v4.seatmap.SeatMapBgProviderV4;
import com.quavalor.seatmap.v4.seatmap.SeatMapHelperV4;
import com.quavalor.seatmap.v4.seatmap.SeatMapOptimizationHelper;
import com.quavalor.seatmap.v4.seatmap.SeatMapProviderV4;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SeatSelectionPresenter implements SeatSelectionContract.Presenter {
    private final FlightNumberFormatter flightNumberFormatter;
    private final CarrierIconMapper carrierIconMapper;
    private final CabinClassColorConverter cabinClassColorConverter;
    private final SeatPassengerTransformer seatPassengerTransformer;
    private final SeatMapDataHelper seatMapDataHelper;
    private final SeatMapCabinClassCodeConverter seatMapCabinClassCodeConverter;
    private final SeatMapViewModelFactory seatMapViewModelFactory;
    private final SeatMapHelperV4 seatMapHelperV4;
    private final SeatMapOptimizationHelper seatMapOptimizationHelper;
    private final FlightSegmentsSession flightSegmentsSession;
    private final SeatMapBgProviderV4 seatMapBgProviderV4;
    private final SeatMapProviderV4 seatMapProviderV4;
    private final SeatMapStateProvider seatMapStateProvider;
    private final CompositeDisposable compositeDisposable;

    /**
     * Null until setView is called; methods that update the screen dereference it without a check,
     * and nothing here clears it.
     */
    private SeatSelectionContract.View view;

    @Inject
    public SeatSelectionPresenter(FlightNumberFormatter flightNumberFormatter,
                                  CarrierIconMapper carrierIconMapper,
                                  CabinClassColorConverter cabinClassColorConverter,
                                  SeatPassengerTransformer seatPassengerTransformer,
                                  SeatMapDataHelper seatMapDataHelper,
                                  SeatMapViewModelFactory seatMapViewModelFactory,
                                  SeatMapCabinClassCodeConverter seatMapCabinClassCodeConverter,
                                  SeatMapBgProviderV4 seatMapBgProviderV4,
                                  FlightSegmentsSession flightSegmentsSession,
                                  SeatMapHelperV4 seatMapHelperV4,
                                  SeatMapProviderV4 seatMapProviderV4,
                                  SeatMapOptimizationHelper seatMapOptimizationHelper,
                                  SeatMapStateProvider seatMapStateProvider,
                                  CompositeDisposable compositeDisposable) {
        this.flightNumberFormatter = flightNumberFormatter;
        this.carrierIconMapper = carrierIconMapper;
        this.cabinClassColorConverter = cabinClassColorConverter;
        this.seatPassengerTransformer = seatPassengerTransformer;
        this.seatMapDataHelper = seatMapDataHelper;
        this.seatMapCabinClassCodeConverter = seatMapCabinClassCodeConverter;
        this.seatMapViewModelFactory = seatMapViewModelFactory;
        this.seatMapHelperV4 = seatMapHelperV4;
        this.seatMapOptimizationHelper = seatMapOptimizationHelper;
        this.flightSegmentsSession = flightSegmentsSession;
        this.seatMapBgProviderV4 = seatMapBgProviderV4;
        this.seatMapProviderV4 = seatMapProviderV4;
        this.seatMapStateProvider = seatMapStateProvider;
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public void setView(SeatSelectionContract.View view) {
        this.view = view;
    }

    @Override
    public void setBanner(Segment segment) {
        Flight flight = segment.getFlight();
        // The cabin class code drives both the banner colour and its label. The flight number
        // formatter also receives the view's check-in summary flag.
        view.setBannerBackground(cabinClassColorConverter.getCabinClassColorRes(flight.getCabinClass()));
        view.setBannerCabinClass(seatMapCabinClassCodeConverter.getCabinClassStringRes(flight.getCabinClass(), flight.getCabinDescription()));
        view.setOperatingCarrierName(flight.getOperatingAirlineName());
        view.setMarketingCarrierNumber(flightNumberFormatter.formatFlightNumberForSeatMap(view.isCheckInSummaryFlow(), flight.getMarketingAirlineCode(), String.valueOf(flight.getFlightNumber())));
        view.setOperatingCarrierLogo(carrierIconMapper.getIcon(flight.getOperatingAirlineCode()));
        view.setAircraftType(flight.getEquipment().getAircraft());
    }

    @Override
    public void onBottomButtonClicked(SeatMapData seatMapData, int activePosition, boolean shouldGoBackToCheckInSummary) {
        // activePosition must index seatMapData's segment list; an out-of-range value makes
        // List.get throw.
        Segment segment = seatMapData.getSegments().get(activePosition);
        int flightId = segment.getFlight().getFlightId();

        // Outside the optimised flow, the only condition for advancing is that every passenger in
        // this segment has a seat; otherwise the confirmation dialog is shown.
        if (!seatMapOptimizationHelper.canOptimizeSeatMap(shouldGoBackToCheckInSummary)) {
            if (seatMapDataHelper.hasAllPassengersSelectedSeatsInSegment(flightId)) {
                nextFlight(seatMapData, activePosition);
            } else {
                view.showConfirmationDialog();
            }

            return;
        }

        // The optimised flow also requires the segment not to have failed, unless a
        // pull-to-refresh or background load is running, in which case nextFlight decides what to
        // show. Example: all seats chosen, segment failed, nothing loading gives the dialog; the
        // same with isBgLoading true goes to nextFlight.
        if (seatMapDataHelper.hasAllPassengersSelectedSeatsInSegment(flightId) &&
            (!seatMapHelperV4.isFailedSegment(segment) || seatMapStateProvider.isPullingToRefresh() || seatMapStateProvider.isBgLoading())) {
            nextFlight(seatMapData, activePosition);
        } else {
            view.showConfirmationDialog();
        }
    }

    @Override
    public void nextFlight(SeatMapData seatMapData, int activePosition) {
        if (seatMapOptimizationHelper.canOptimizeSeatMap(view.isCheckInSummaryFlow())) {
            // While a refresh is running the move is refused with an alert text, which
            // pullToRefreshSegment clears when its load ends.
            if (seatMapStateProvider.isPullingToRefresh()) {
                view.showLoadingAlertText();
                return;
            }

            // blockingFirst waits on the calling thread for the first value isEndSegment emits, so
            // this call blocks until that value is available.
            if (seatMapHelperV4.isEndSegment(activePosition).blockingFirst()) {
                // The last segment finishes with the selected seat data, unless any passenger
                // chose an emergency exit seat, in which case the warning page is shown instead.
                if (!seatMapDataHelper.hasAnyPassengerSelectedEmergencyExitSeat()) {
                    view.onDoneClicked(seatMapDataHelper.getSeatSelectedData());
                } else {
                    view.showEmergencyExitWarningPage();
                }

                return;
            }

            getNextSegmentV4(activePosition + 1);

            return;
        }

        // Example with three segments: position 1 opens page 2, while position 2 falls through to
        // the done or emergency exit path.
        if (activePosition + 1 < seatMapData.getSegments().size()) {
            view.onNextFlightClicked(activePosition + 1);
        } else {
            if (!seatMapDataHelper.hasAnyPassengerSelectedEmergencyExitSeat()) {
                view.onDoneClicked(seatMapDataHelper.getSeatSelectedData());
            } else {
                view.showEmergencyExitWarningPage();
            }
        }
    }

    @Override
    public void terminateSeatSelection(Segment segment) {
        // The segment argument is not read; leaving always goes through the confirmation dialog.
        view.showLeaveConfirmationDialog();
    }

    @Override
    public void initData(Segment segment, int activePosition, boolean shouldGoBackToCheckInSummary) {
        // The optimised path can show an error page instead and also starts the background load of
        // the next segment; the other path only builds the pager.
        if (seatMapOptimizationHelper.canOptimizeSeatMap(view.isCheckInSummaryFlow())) {
            initDataV4(segment, activePosition, shouldGoBackToCheckInSummary);
        } else {
            initDataWithSegment(segment, shouldGoBackToCheckInSummary);
        }
    }

    @Override
    public void setToolbarButton(int activePosition) {
        // Position 0 shows the close button (true); every later position passes false.
        if (activePosition == 0) {
            view.showToolbarCloseButton(true);
        } else {
            view.showToolbarCloseButton(false);
        }
    }

    @Override
    public void setBottomButton(int activePosition, SeatMapData seatMapData) {
        if (seatMapOptimizationHelper.canOptimizeSeatMap(view.isCheckInSummaryFlow())) {
            setBottomButtonV4(activePosition);
        } else {
            // Only the last index switches to the Done button; for earlier positions nothing is
            // called, so the view keeps its current button.
            if (activePosition == seatMapData.getSegments().size() - 1) {
                view.showDoneButton();
            }
        }
    }

    @Override
    public void setTabInfo(Segment segment, String sessionId) {
        // One tab per passenger in segment order. Index i is shared by the seat number, name and
        // price calls so all three land on the same tab. The boolean passed with the name is true
        // when the passenger has an infant.
        for (int i = 0; i < segment.getPassengers().size(); i++) {
            Passenger passenger = segment.getPassengers().get(i);
            String passengerNameWithTitleForSeatMap = seatPassengerTransformer.getPassengerName(passenger);
            String seatNumberForPassenger = seatMapDataHelper.getSeatNumberForPassenger(segment.getFlight().getFlightId(), passenger.getPassengerId());
            view.showSeatNumberAtPosition(i, seatNumberForPassenger);
            view.showPassengerNameAtPosition(i, passengerNameWithTitleForSeatMap, passenger.getInfant() != null);
            view.showSeatPrice(seatMapDataHelper.getSeatPriceForPassenger(segment.getFlight().getFlightId(), passenger.getPassengerId()), i);
        }
    }

    @Override
    public void setTabHeight(Segment segment) {
        String cabinClass = segment.getFlight().getCabinClass();
        // Only cabin codes J and F reset the tab layout to its default height; other codes leave
        // it as is. cabinClass must be non-null, since equals is called on it.
        if (cabinClass.equals("J") || cabinClass.equals("F")) {
            view.resetDefaultHeightTabLayout();
        }
    }

    @Override
    public void setTitle(Segment segment) {
        view.setToolbarTitle(segment.getFlight().getOrigin().getAirportCode(), segment.getFlight().getDestination().getAirportCode());
    }

    @Override
    public void setSelectedSeatNumberAndPrice(Segment segment, int passengerPosition, String seatName, String passengerId) {
        view.showSeatNumberAtPosition(passengerPosition, seatName);
        // The seat name is shown as given, but the price is looked up from the data helper for the
        // passenger at passengerPosition in the segment.
        view.showSeatPrice(seatMapDataHelper.getSeatPriceForPassenger(segment.getFlight().getFlightId(), segment.getPassengers().get(passengerPosition).getPassengerId()), passengerPosition);
    }

    @Override
    public void pullToRefreshSegment(int activePosition, boolean shouldGoBackToCheckInSummary) {
        // Outside the optimised flow a refresh returns at once without calling the view.
        if (!seatMapOptimizationHelper.canOptimizeSeatMap(view.isCheckInSummaryFlow())) {
            return;
        }

        // doOnSubscribe raises the pulling flag so nextFlight refuses to advance. doFinally lowers
        // the flag and hides the refresh indicator and alert, whether the load succeeds, fails or
        // is disposed.
        Disposable disposable = seatMapProviderV4.getSeatMapResult(activePosition)
            .doFinally(() -> {
                view.hidePullToRefresh();
                view.clearLoadingAlertText();
                seatMapStateProvider.setPullingToRefresh(false);
            })
            .doOnSubscribe(disposable1 -> seatMapStateProvider.setPullingToRefresh(true))
            .subscribe(result -> {
                if (result instanceof SeatMapResult.Success) {
                    // On success, the first segment of the returned data is rebuilt as the segment
                    // at activePosition through initDataV4, which may start a background load. A
                    // PNR mismatch is only logged; other result types are ignored.
                    initDataV4(((SeatMapResult.Success) result).getSeatMapData().getSegments().get(0), activePosition, shouldGoBackToCheckInSummary);
                } else if (result instanceof SeatMapResult.SeatDetailPnrMismatchFailureV4) {
                    view.sendCrashlyticsLog(((SeatMapResult.SeatDetailPnrMismatchFailureV4) result).getMessage());
                }
            });

        compositeDisposable.add(disposable);
    }

    @Override
    public void setBottomButtonV4(int position) {
        // The last index comes from FlightSegmentsSession's segment count; for example, a count of
        // 2 shows Done at position 1.
        if (position == flightSegmentsSession.getSegmentSize() - 1) {
            view.showDoneButton();
        }
    }

    @Override
    public void onDestroyView() {
        // clear disposes pending subscriptions but leaves the container usable for later
        // subscriptions; the shared state flags are reset with it.
        compositeDisposable.clear();
        seatMapStateProvider.clear();
    }

    @Override
    public void handleLeaveConfirmation() {
        // While a background load runs, leaving is deferred: the flag is recorded and a spinner
        // shown, and getNextSegmentInBgV4 calls goToPreviousSegment when that load ends.
        if (seatMapStateProvider.isBgLoading()) {
            seatMapStateProvider.setUserCloseOnFirstSegmentWhileBg(true);
            view.showLoadingSpinner();
        } else {
            view.goToPreviousSegment();
        }
    }

    private void getNextSegmentV4(int nextFlightIndex) {
        // If the background load is still running, the press is recorded, and getNextSegmentInBgV4
        // moves to activePosition + 1 when that load finishes.
        if (seatMapStateProvider.isBgLoading()) {
            seatMapStateProvider.setBottomBtnClicked(true);
            view.showLoadingSpinner();
        } else {
            // onErrorComplete turns a failed fetch into completion, so the spinner is still hidden
            // and the view still moves to nextFlightIndex.
            compositeDisposable.add(seatMapProviderV4.getNextSegment(nextFlightIndex)
                .doOnSubscribe(disposable -> view.showLoadingSpinner())
                .onErrorComplete()
                .doOnComplete(() -> view.hideLoadingSpinner())
                .subscribe(() -> view.onNextFlightClicked(nextFlightIndex)));
        }
    }

    private void initDataV4(Segment segment, int activePosition, boolean shouldGoBackToCheckInSummary) {
        // For an error page nothing is built and no background load starts. Otherwise the pager is
        // set up first, and only then is the next segment requested in the background.
        Disposable disposable = seatMapHelperV4.isErrorPage(segment)
            .subscribe(isErrorPage -> {
                if (isErrorPage) {
                    view.showsErrorPage();
                    return;
                }

                initDataWithSegment(segment, shouldGoBackToCheckInSummary);

                getNextSegmentInBgV4(activePosition);
            });

        compositeDisposable.add(disposable);
    }

    private void getNextSegmentInBgV4(int activePosition) {
        if (!seatMapOptimizationHelper.canOptimizeSeatMap(view.isCheckInSummaryFlow())) {
            return;
        }

        // doFinally hides the spinner that getNextSegmentV4 or handleLeaveConfirmation showed
        // while waiting on this load.
        Disposable disposable = seatMapBgProviderV4.retrieveNextSegmentBg(activePosition)
            .doFinally(() -> view.hideLoadingSpinner())
            .onErrorComplete()
            .subscribe(
                () -> {
                    // At most one pending navigation runs, checked in this order: a bottom button
                    // press, then a close on the first segment, then a back press on a later
                    // segment. Each flag is cleared before acting, so each request fires once.
                    seatMapStateProvider.setBgLoading(false);

                    if (seatMapStateProvider.isBottomBtnClicked()) {
                        seatMapStateProvider.setBottomBtnClicked(false);
                        view.onNextFlightClicked(activePosition + 1);
                    } else if (seatMapStateProvider.isUserCloseOnFirstSegmentWhileBg()) {
                        seatMapStateProvider.setUserCloseOnFirstSegmentWhileBg(false);
                        view.goToPreviousSegment();
                    } else if (seatMapStateProvider.isUserBackOnNonFirstSegmentWhileBg()) {
                        seatMapStateProvider.setUserBackOnNonFirstSegmentWhileBg(false);
                        view.goToPreviousSegment();
                    }
                },
                error -> {
                    // Errors are turned into completion above, so pending navigation still runs.
                    seatMapStateProvider.setBgLoading(false);
                });

        compositeDisposable.add(disposable);
    }

    private void initDataWithSegment(Segment segment, boolean shouldGoBackToCheckInSummary) {
        int flightId = segment.getFlight().getFlightId();
        // A null result from the helper means no view models exist yet for this flight. The first
        // visit builds them and takes the column count from the first deck; later visits reuse
        // getNumberOfColumns for the same flight id.
        if (seatMapDataHelper.getSeatMapViewModels(flightId) == null) {
            seatMapViewModelFactory.setUpSeatMapViewModels(segment, shouldGoBackToCheckInSummary);
            int totalGridColumn = seatMapDataHelper.getFirstDataDeckViewModel(segment.getFlight().getFlightId()).getTotalGridColumn();
            view.setupViewPager(totalGridColumn);
        } else {
            view.setupViewPager(seatMapDataHelper.getNumberOfColumns(flightId));
        }
    }
}
