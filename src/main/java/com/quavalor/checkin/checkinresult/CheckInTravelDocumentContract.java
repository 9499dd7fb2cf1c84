/*
 * Pairs the travel-document screen's view actions (spinner, error dialog, summary navigation,
 * finish) with the presenter's attach and lifecycle hooks.
 */
package com.quavalor.checkin.checkinresult;

public class CheckInTravelDocumentContract {

  public interface View {
    void showLoadingSpinner();

    void hideLoadingSpinner();

    void showErrorDialog(String title, String message);

    void navigateToSummary();

    void finishScreen();
  }

  public interface Presenter {
    void attachView(View view);

    void onViewResumed();

    void onViewDestroyed();

    void onViewPaused();
  }

}
