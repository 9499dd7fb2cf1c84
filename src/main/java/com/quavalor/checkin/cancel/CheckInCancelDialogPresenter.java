/*
 * Runs a single cancel request for a confirmation dialog and maps its outcome onto the dialog
 * view. cancelCheckIn subscribes to the coordinator's loadSegments stream and shows a spinner
 * while it runs. It closes the screen on a Success result and shows an error otherwise. The
 * subscription sits in a shared CompositeDisposable that onViewPaused clears. attachView must be
 * called before cancelCheckIn, because the callbacks dereference view.
 */
package com.quavalor.checkin.cancel;

import com.quavalor.checkin.CheckInCoordinator;
import com.quavalor.checkin.CheckInResult;
import com.quavalor.network.MslException;
import com.quavalor.network.MslExceptionModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class CheckInCancelDialogPresenter implements CheckInCancelConfirmContract.CheckInCancelConfirmPresenter {

  private CheckInCancelConfirmContract.CheckInCancelConfirmView view;

  private final CompositeDisposable compositeDisposable;
  private final CheckInCoordinator cancelInteractor;

  @Inject
  public CheckInCancelDialogPresenter(CheckInCoordinator checkInCoordinator, CompositeDisposable compositeDisposable) {
    this.cancelInteractor = checkInCoordinator;
    this.compositeDisposable = compositeDisposable;
  }

  @Override public void attachView(CheckInCancelConfirmContract.CheckInCancelConfirmView view) {
    this.view = view;
  }

  @Override public void cancelCheckIn() {
    Disposable disposable = cancelInteractor.loadSegments()
        .doOnSubscribe(this::onRequestStarted)
        .doFinally(this::onRequestFinished)
        .subscribe(this::handleResult, this::handleError);

    // Kept so that onViewPaused can dispose it together with any other pending request.
    compositeDisposable.add(disposable);
  }

  private void onRequestStarted(Disposable disposable) throws Exception {
    view.showLoadingSpinner();
  }

  private void onRequestFinished() throws Exception {
    view.hideLoadingSpinner();
  }

  private void handleResult(CheckInResult checkInResult) throws Exception {
    if (checkInResult instanceof CheckInResult.Success) {
      view.closeScreen();
    } else {
      // Any result that is not Success is cast to Failure, and its throwable goes through the same
      // error mapping as a stream error.
      CheckInResult.Failure failure = (CheckInResult.Failure) checkInResult;
      handleError(failure.getThrowable());
    }
  }

  @Override public void onViewPaused() {
    compositeDisposable.clear();
  }

  private void handleError(Throwable throwable) {
    // An MslException carries a server title and message, which are shown in an OK dialog; any
    // other throwable gets the generic error.
    if (throwable instanceof MslException) {
      MslExceptionModel exceptionModel = ((MslException) throwable).getExceptionModel();
      view.showOkDialog(exceptionModel.getTitle(), exceptionModel.getMessage());
    } else {
      view.showGenericError();
    }
  }

}
