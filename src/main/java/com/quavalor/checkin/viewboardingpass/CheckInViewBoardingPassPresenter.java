/*
 * Loads boarding passes for a trip leg, pushes them to a View, and saves a chosen pass to the
 * wallet. Every request subscribes to an Rx stream and adds its Disposable to one shared
 * CompositeDisposable, which onViewPaused clears. view starts null, so setView must come before
 * any call that reaches it. Results pass through showBoardingPasses, which skips empty lists so
 * the screen keeps its current pages. Load, refresh and check-in errors are dropped, and only the
 * wallet save reports errors.
 */
package com.quavalor.checkin.viewboardingpass;

import com.quavalor.baseui.DateHelper;
import com.quavalor.mismatch.MismatchException;
import com.quavalor.mytrips.details.BoardingPassRequestFactory;
import com.quavalor.mytrips.repository.MyTripsRepository;
import com.quavalor.msl.checkin.boardingpass.BoardingPass;
import com.quavalor.msl.checkin.boardingpass.BoardingPassService;
import com.quavalor.msl.checkin.boardingpass.CheckInBoardingPassRequest;
import com.quavalor.msl.checkin.boardingpass.CheckInBoardingPassResponse;
import com.quavalor.msl.checkin.boardingpass.CheckInViewBoardingPassForGoogleWalletResponse;
import com.quavalor.msl.mytrips.details.Passenger;
import com.quavalor.network.MslException;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class CheckInViewBoardingPassPresenter {

  private CheckInViewBoardingPassContract.View view;

  private final BoardingPassService boardingPassService;
  private final BoardingPassRequestFactory boardingPassRequestFactory;
  private final MyTripsRepository myTripsRepository;
  private final CompositeDisposable compositeDisposable;
  private final DateHelper dateHelper;

  @Inject
  public CheckInViewBoardingPassPresenter(BoardingPassRequestFactory boardingPassRequestFactory,
      BoardingPassService boardingPassService,
      MyTripsRepository myTripsRepository, CompositeDisposable compositeDisposable, DateHelper dateHelper) {
    this.boardingPassRequestFactory = boardingPassRequestFactory;
    this.boardingPassService = boardingPassService;
    this.myTripsRepository = myTripsRepository;
    this.compositeDisposable = compositeDisposable;
    this.dateHelper = dateHelper;
  }

  public void setView(CheckInViewBoardingPassContract.View view) {
    this.view = view;
  }

  /**
   * Reads the stored passes from the repository. Any error is swallowed, so a failed load leaves
   * the screen unchanged and shows no message.
   */
  public void loadBoardingPasses(String pnr, int legIndex) {
    Disposable disposable = myTripsRepository.getBoardingPasses(pnr, legIndex)
        .subscribe(
            this::showBoardingPasses,
            CheckInViewBoardingPassPresenter::ignoreLoadError);

    compositeDisposable.add(disposable);
  }

  /**
   * Does nothing when refreshScheduleEnabled is false. It uses the passengers selected for the
   * leg, and if that list is empty it uses all check-in passengers, so a leg with no selection
   * refreshes everyone.
   */
  public void requestCheckInBoardingPasses(boolean refreshScheduleEnabled, String pnr, int legIndex) {
    if (!refreshScheduleEnabled) {
      return;
    }

    List<Passenger> selectedPassengerList = myTripsRepository.getCheckInPassengerList(pnr, legIndex);
    List<Passenger> passengerList = selectedPassengerList.isEmpty()? myTripsRepository.getCheckInPassengers(pnr, legIndex) :selectedPassengerList;
    CheckInBoardingPassRequest refreshBoardingPassRequest = boardingPassRequestFactory.toRequestFromTripPassengers(pnr, passengerList);

    // doOnSubscribe shows the spinner when the request starts, and doOnTerminate hides it on
    // success or on error. It does not hide it if the subscription is disposed first, for example
    // by onViewPaused.
    Disposable disposable = myTripsRepository.requestBoardingPasses(refreshBoardingPassRequest, legIndex)
        .doOnSubscribe(this::showLoadingSpinnerOnSubscribe)
        .doOnTerminate(this::hideLoadingSpinnerOnTerminate)
        .subscribe(
            this::showBoardingPasses,
            CheckInViewBoardingPassPresenter::ignoreCheckInError
        );

    compositeDisposable.add(disposable);
  }

  private void showLoadingSpinnerOnSubscribe(Disposable disposable) throws Exception {
    view.showLoadingSpinner();
  }

  private void hideLoadingSpinnerOnTerminate() throws Exception {
    view.hideLoadingSpinner();
  }

  /**
   * Has the same guard as the refresh. It builds the request from the passes the caller picked,
   * sends it straight to the service rather than through the repository, and shows the passes from
   * the response.
   */
  public void checkInBoardingPasses(boolean refreshScheduleEnabled, String pnr, List<BoardingPass> selectedBoardingPasses) {
    if (!refreshScheduleEnabled) {
      return;
    }

    CheckInBoardingPassRequest checkInBoardingPassRequest = boardingPassRequestFactory.toRequestFromBoardingPasses(pnr, selectedBoardingPasses);

    Disposable disposable = boardingPassService.checkInBoardingPass(checkInBoardingPassRequest)
        .doOnSubscribe(this::showWalletLoadingOnSubscribe)
        .doOnTerminate(this::hideWalletLoadingOnTerminate)
        .subscribe(
            this::handleBoardingPassesResponse,
            CheckInViewBoardingPassPresenter::ignoreRefreshError);

    compositeDisposable.add(disposable);
  }

  private void showWalletLoadingOnSubscribe(Disposable disposable) throws Exception {
    view.showLoadingSpinner();
  }

  private void hideWalletLoadingOnTerminate() throws Exception {
    view.hideLoadingSpinner();
  }

  private static void ignoreRefreshError(Throwable throwable) {
    // Error is ignored
  }

  private static void ignoreCheckInError(Throwable throwable) {
    // Error is ignored
  }

  private static void ignoreLoadError(Throwable throwable) {
    // Error is ignored
  }

  private void handleBoardingPassesResponse(CheckInBoardingPassResponse checkInBoardingPassResponse) throws Exception {
    showBoardingPasses(checkInBoardingPassResponse.getBoardingPasses());
  }

  /**
   * clear() disposes the current subscriptions but keeps the container usable, so requests made
   * after the screen resumes can still be added.
   */
  public void onViewPaused() {
    compositeDisposable.clear();
  }

  /**
   * doAfterTerminate hides the wallet loader only after the success or error handler has run, so
   * the pass or the error reaches the view before the loader goes away.
   */
  public void saveToGoogleWallet(BoardingPass boardingPass) {
    Disposable disposable = boardingPassService.saveBoardingPassToGoogleWallet(boardingPass)
        .doOnSubscribe(this::showWalletLoadingOnSave)
        .doAfterTerminate(this::hideWalletLoadingOnSave)
        .subscribe(
            this::handleGoogleWalletResponse,
            this::handleError
        );

    compositeDisposable.add(disposable);
  }

  private void showWalletLoadingOnSave(Disposable disposable) throws Exception {
    view.showWalletLoading();
  }

  private void hideWalletLoadingOnSave() throws Exception {
    view.hideWalletLoading();
  }

  private void handleGoogleWalletResponse(CheckInViewBoardingPassForGoogleWalletResponse checkInViewBoardingPassForGoogleWalletResponse) throws Exception {
    view.showGoogleWalletPass(checkInViewBoardingPassForGoogleWalletResponse);
  }

  /**
   * Runs synchronously. The last-updated string is computed from the pnr and pushed to the view at
   * once.
   */
  public void loadLastUpdated(String pnr) {
    String lastUpdatedTime = dateHelper.getLastUpdatedTimeInDeviceTime(pnr);
    view.showLastUpdated(lastUpdatedTime);
  }

  private void showBoardingPasses(List<BoardingPass> boardingPasses) {
    if (!boardingPasses.isEmpty()) {
      view.showBoardingPasses(boardingPasses);
    }
  }

  /**
   * An MslException with code "504" becomes the gateway timeout error, and any other MslException
   * shows its own title and message in a dialog. Among other throwables, a MismatchException first
   * gets showMismatchError and then showError like the rest. Anything else gets only showError.
   */
  private void handleError(Throwable throwable) {
    if (throwable instanceof MslException) {
      String exTitle = ((MslException) throwable).getExceptionModel().getTitle();
      String exMsg = ((MslException) throwable).getExceptionModel().getMessage();

      if ("504".equals(((MslException) throwable).getExceptionModel().getCode())) {
        view.showGatewayTimeoutError();
      } else {
        view.showErrorDialog(exTitle, exMsg);
      }
    } else {
      if(throwable instanceof MismatchException){
        view.showMismatchError(throwable);
      }
      view.showError();
    }
  }

}
