/*
 * Looks up flight status by airline and flight number and reports the outcome to an attached view.
 * loadFlightStatus builds the request, subscribes to the service call, and routes the result to a
 * list, a single flight or an error message, showing the spinner on subscribe and hiding it on
 * termination. attachView has to come before loadFlightStatus, because the spinner, response and
 * error callbacks all dereference the view field. Subscriptions collect in a CompositeDisposable
 * until dispose clears them.
 */
package com.quavalor.flightstatus;

import com.quavalor.baseui.DateProvider;
import com.quavalor.msl.flightstatus.FlightStatusFlightNumberRequest;
import com.quavalor.msl.flightstatus.FlightStatusResponse;
import com.quavalor.msl.flightstatus.FlightStatusService;
import com.quavalor.network.MslException;
import com.quavalor.network.MslExceptionModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class FlightNumberPresenter implements FlightNumberContract.Presenter {

    /**
     * Holds each lookup's subscription so dispose can cancel every pending one at once.
     */
    private final CompositeDisposable compositeDisposable;
    private final FlightStatusService flightStatusRepository;
    private final FlightNumberRequestBuilder requestBuilder;
    private final DateProvider dateProvider;
    private FlightNumberContract.View view;

    @Inject
    public FlightNumberPresenter(FlightNumberRequestBuilder requestBuilder, FlightStatusService flightStatusRepository, CompositeDisposable compositeDisposable, DateProvider dateProvider) {
        this.requestBuilder = requestBuilder;
        this.flightStatusRepository = flightStatusRepository;
        this.compositeDisposable = compositeDisposable;
        this.dateProvider = dateProvider;
    }

    @Override
    public void attachView(FlightNumberContract.View view) {
        this.view = view;
    }

    @Override
    public void loadFlightStatus(String airline, String flightNumber, String searchFor, String trackDate) {
        FlightStatusFlightNumberRequest flightNumberRequest = requestBuilder.buildFlightNumberRequest(airline, flightNumber, searchFor, trackDate);
        // The spinner is shown when the subscription starts and hidden when the stream completes
        // or fails; doOnTerminate does not run if the subscription is disposed first, so a cleared
        // lookup leaves the spinner as it was.
        Disposable disposable = flightStatusRepository.getFlightStatusByNumber(flightNumberRequest)
                .doOnSubscribe(this::showSpinnerOnSubscribe)
                .doOnTerminate(this::hideSpinnerOnTerminate)
                .subscribe(this::handleResponse, this::handleError);

        compositeDisposable.add(disposable);
    }

    private void showSpinnerOnSubscribe(Disposable disposable) throws Exception {
        view.showLoadingSpinner();
    }

    private void hideSpinnerOnTerminate() throws Exception {
        view.hideLoadingSpinner();
    }

    @Override
    public void dispose() {
        // clear, unlike CompositeDisposable.dispose, leaves the container open, so a later
        // loadFlightStatus is still tracked.
        compositeDisposable.clear();
    }

    private void handleResponse(FlightStatusResponse flightStatusResponse) {
        // The date-time is read when the response arrives, not when the lookup started, and is
        // passed on as its toString text.
        String currentLocalDate = dateProvider.getTodayDateTime().toString();
        // Only a size above 1 shows the list; every other size takes the single-flight branch,
        // which reads element 0.
        if (flightStatusResponse.getFlights().size() > 1) {
            view.showFlightList(flightStatusResponse.getDirection(),
                    flightStatusResponse.getTravelDate(),
                    flightStatusResponse.getFlights(),
                    currentLocalDate);
        } else {
            view.showSingleFlight(flightStatusResponse.getFlights().get(0), flightStatusResponse.getDirection(), currentLocalDate);
        }
    }

    private void handleError(Throwable throwable) {
        // An MslException carries a model with code, title and message; any other throwable goes
        // straight to the generic error.
        if (throwable instanceof MslException) {
            MslExceptionModel model = ((MslException) throwable).getExceptionModel();
            // A gateway timeout is shown as the generic error
            if ("504".equals(model.getCode())) {
                view.showGenericError();
            } else {
                view.showError(model.getTitle(), model.getMessage());
            }
        } else {
            view.showGenericError();
        }
    }
}
