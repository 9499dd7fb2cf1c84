/*
 * Drives the passenger-details screen. It keeps passengers in a PassengerStore and, after each
 * change, rebuilds the whole list through PassengerListBuilder and sends it to the attached view.
 * Submitting converts the stored passengers and sends them through the interactor with the
 * selected flight ids. On a matching session it saves the returned session, PNR number, lead last
 * name and passengers into the booking session. Network subscriptions go into one
 * CompositeDisposable that is cleared when the view pauses.
 */
package com.quavalor.booking.passengerdetails;

import androidx.annotation.Nullable;

import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.FareDetailModel;
import com.quavalor.booking.FareViewModel;
import com.quavalor.booking.FareDetailMapper;
import com.quavalor.booking.LeadPassengerResolver;
import com.quavalor.booking.TravellingPassenger;
import com.quavalor.booking.passengerdetails.list.ListItem;
import com.quavalor.booking.passengerdetails.passenger.AdultPassengerModel;
import com.quavalor.booking.passengerdetails.passenger.BasePassengerModel;
import com.quavalor.booking.passengerdetails.passenger.child.ChildPassengerModel;
import com.quavalor.booking.passengerdetails.passenger.infant.InfantPassengerModel;
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;
import com.quavalor.flightsearch.PassengerCountModel;
import com.quavalor.msl.booking.passengers.BookingPassengerDetailsResponse;
import com.quavalor.msl.common.CslSession;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class PassengerDetailsPresenter implements PassengerDetailsContract.Presenter {

    private final TravellingPassengerMapper passengerListCreator;
    private final LeadPassengerResolver lastNameResolver;
    private final BookingRouteChecker summaryFlags;
    private final FlightIdExtractor flightSegmentIdMapper;
    private final PassengerDetailsInteractor submitInteractor;
    private final TravellerDetailsApplier passengerListMerger;
    private final CompositeDisposable disposables;
    private final PassengerListBuilder viewModelFactory;
    private final BookingSessionProvider bookingSession;
    private final PassengerStore passengerStore;
    private final FareDetailMapper fareViewModelMapper;
    private PassengerDetailsContract.View view;

    /**
     * Set only by setUnconfirmedFlag. It is passed to the list builder on every refresh, and
     * canSubmit requires it to be true.
     */
    private boolean reloadRequired = false;

    @Inject
    public PassengerDetailsPresenter(PassengerListBuilder viewModelFactory,
                                     PassengerStore passengerStore,
                                     BookingSessionProvider bookingSession,
                                     FareDetailMapper fareViewModelMapper,
                                     TravellingPassengerMapper passengerListCreator,
                                     LeadPassengerResolver lastNameResolver,
                                     BookingRouteChecker summaryFlags,
                                     FlightIdExtractor flightSegmentIdMapper,
                                     PassengerDetailsInteractor submitInteractor,
                                     TravellerDetailsApplier passengerListMerger,
                                     CompositeDisposable disposables) {
        this.viewModelFactory = viewModelFactory;
        this.bookingSession = bookingSession;
        this.passengerStore = passengerStore;
        this.fareViewModelMapper = fareViewModelMapper;
        this.passengerListCreator = passengerListCreator;
        this.lastNameResolver = lastNameResolver;
        this.summaryFlags = summaryFlags;
        this.flightSegmentIdMapper = flightSegmentIdMapper;
        this.submitInteractor = submitInteractor;
        this.passengerListMerger = passengerListMerger;
        this.disposables = disposables;
    }

    @Override
    public void attachView(PassengerDetailsContract.View view) {
        this.view = view;
    }

    /**
     * A null model skips the store but still refreshes the list without validation and redraws the
     * fare summary.
     */
    @Override
    public void saveAdult(@Nullable AdultPassengerModel adultPassengerModel) {
        if (adultPassengerModel != null) {
            passengerStore.addPassenger(adultPassengerModel);
        }
        refreshPassengerList(false, false);
        view.showFareSummary(bookingSession.getPassengerCount(), createFareViewModel());
        view.refreshSummary();
    }

    @Override
    public void onViewPaused() {
        // clear, unlike dispose, leaves the container usable, so a later submit can still add its
        // subscription. Clearing disposes any in-flight submit, and its doFinally then hides the
        // spinner.
        disposables.clear();
    }

    @Override
    public void editPassenger(int passengerIndex, String passengerType) {

        // The cast throws ClassCastException when the stored model at that index does not match
        // the type string, for example "CHILD" when an adult is stored there.
        switch (passengerType) {
            case "ADULT":
                view.showAdultEditor(passengerIndex, (AdultPassengerModel) passengerStore.getPassenger(passengerIndex),
                        passengerStore.getOtherNominees(passengerIndex));
                break;
            case "CHILD":
                view.showChildEditor(passengerIndex, (ChildPassengerModel) passengerStore.getPassenger(passengerIndex),
                        passengerStore.getOtherNominees(passengerIndex));
                break;
            case "INFANT":
                view.showInfantEditor(passengerIndex, (InfantPassengerModel)
                                passengerStore.getPassenger(passengerIndex),
                        passengerStore.findAdultForIndex(passengerIndex),
                        passengerStore.getOtherNominees(passengerIndex));
                break;
            default:
                throw new IllegalArgumentException("Unknown Passenger type");
        }
    }

    @Override
    public void savePassenger(BasePassengerModel passengerModel) {
        passengerStore.addPassenger(passengerModel);

        // Validates the input but keeps errors hidden; errors are only shown by setUnconfirmedFlag
        // or a blocked submit.
        refreshPassengerList(true, false);
    }

    @Override
    public void setUnconfirmedFlag(boolean unconfirmed) {
        // Stored before the refresh so that the rebuilt list already uses the new value.
        this.reloadRequired = unconfirmed;
        refreshPassengerList(true, true);
    }

    @Override
    public void submitPassengerDetails(List<FlightViewModelV2> flightVieModelList) {
        // A blocked submit redraws the list with validation errors shown and sends no request.
        if (!canSubmit(reloadRequired)) {
            refreshPassengerList(true, true);
            return;
        }

        // The same converted list is captured for the result handler, so the passengers saved in
        // the session are exactly the ones that were sent.
        List<TravellingPassenger> travellingPassengers = passengerListCreator.create(passengerStore.getPassengerList());
        List<Integer> segmentIndexes = flightSegmentIdMapper.getFlightIds(flightVieModelList);

        // Only an onNext handler is given because the interactor turns every error into a result
        // value. The spinner shows on subscribe and hides on termination or disposal.
        Disposable subscription = submitInteractor.fetchPassengerDetails(travellingPassengers, segmentIndexes)
                .doOnSubscribe(disposable -> view.showLoadingSpinner())
                .doFinally(() -> view.hideLoadingSpinner())
                .subscribe(result -> handleSubmitResult(travellingPassengers, result));
        disposables.add(subscription);
    }

    /**
     * A Success is used only when the session id currently in the booking session equals the one
     * in the response; otherwise a fixed error code is shown and both ids are logged. Initial,
     * which the interactor returns for fare failures and for errors without a code, shows the
     * unknown error.
     */
    private void handleSubmitResult(List<TravellingPassenger> travellingPassengers, BookingPassengerDetailsResult result) throws Exception {
        if (result instanceof BookingPassengerDetailsResult.Success) {
            String requestSessionId = bookingSession.getCslSession().getSessionId();
            String responseSessionId = ((BookingPassengerDetailsResult.Success) result).getResponse().getCslSession().getSessionId();
            if (requestSessionId.equals(responseSessionId)) {
                handleBookingResponse(((BookingPassengerDetailsResult.Success) result).getResponse(), travellingPassengers);
            } else {
                view.showError("ERMM1000");
                logSessionMismatch((BookingPassengerDetailsResult.Success) result);
            }
        } else if (result instanceof BookingPassengerDetailsResult.PnrCreationFailure) {
            view.showError(((BookingPassengerDetailsResult.PnrCreationFailure) result).getErrorCode());
        } else {
            view.showUnknownError();
        }
    }

    @Override
    public void onTotalFareClicked() {
        FareDetailModel fareDetail = bookingSession.getFareDetail();
        PassengerCountModel passengerCount = bookingSession.getPassengerCount();
        view.showFareDetails(fareDetail, passengerCount);
    }

    @Override
    public void onDocumentLinkClicked() {
        // Brazil is checked first, so a route flagged as both opens the privacy policy; a route
        // with neither flag does nothing.
        if (summaryFlags.isBrazilRoute()) {
            view.showPrivacyPolicy();
        } else if (summaryFlags.isSouthAfricaRoute()) {
            view.showMandatoryDocument();
        }
    }

    private FareViewModel createFareViewModel() {
        FareDetailModel fareDetail = bookingSession.getFareDetail();
        return fareViewModelMapper.buildFareViewModel(fareDetail);
    }

    private void refreshPassengerList(boolean validateInput, boolean showValidationErrors) {
        List<ListItem> viewModels = viewModelFactory.buildItems(bookingSession.getPassengerCount(),
                passengerStore.getPassengers(), reloadRequired, validateInput, showValidationErrors);

        view.showPassengerList(viewModels);
    }

    /**
     * True only when the flag is true and the store reports every passenger valid against the
     * session's total passenger count. With the flag false, submission is always blocked.
     */
    private boolean canSubmit(boolean withInvalidNominee) {
        int passengerCount = bookingSession.getPassengerCount().getTotalCount();
        return withInvalidNominee && passengerStore.allPassengersValid(passengerCount);
    }

    private void handleBookingResponse(BookingPassengerDetailsResponse bookingResponse, List<TravellingPassenger> travellingPassengers) {
        List<TravellingPassenger> passengersForSavingInSession = travellingPassengers;
        // For USA routes or gulf carriers, the response's traveller details are applied to the
        // sent list before saving; otherwise the sent list is saved unchanged.
        if (summaryFlags.isUsaRoute() || summaryFlags.hasGulfCarrier()) {
            passengersForSavingInSession = passengerListMerger.applyTravellerDetails(bookingResponse.getTravellerDetails(), travellingPassengers);
        }
        saveBookingSession(bookingResponse.getCslSession(), bookingResponse.getPnrNumber(), passengersForSavingInSession);
        view.showValidationErrors(bookingResponse.getSegmentIdList());
    }

    /**
     * The lead last name is resolved from the same list that is then saved, so the two stay
     * consistent.
     */
    private void saveBookingSession(CslSession cslSessionResult, String pnrNumber, List<TravellingPassenger> travellingPassengers) {
        bookingSession.saveSession(cslSessionResult);
        bookingSession.savePnrNumber(pnrNumber);
        bookingSession.saveLastName(lastNameResolver.findLeadPassengerLastName(travellingPassengers));
        bookingSession.savePassengers(travellingPassengers);
    }

    private void logSessionMismatch(BookingPassengerDetailsResult.Success result) {
        // The response session id fills the first placeholder and the request session id the
        // second.
        String crashlyticsMessage = String.format("Session ID (%s) from createPNR response not matching with the Session ID (%s) in the request.",
                result.getResponse().getCslSession().getSessionId(),
                bookingSession.getCslSession().getSessionId());
        view.sendCrashlyticsLog(crashlyticsMessage);
    }

}
