/*
 * Declares what the boarding pass screen must be able to show: pass lists, the last-updated text,
 * and loading states for refresh and wallet requests. It also covers the separate error forms the
 * presenter picks between: gateway timeout, titled dialog, mismatch and generic.
 */
package com.quavalor.checkin.viewboardingpass;

import com.quavalor.msl.checkin.boardingpass.BoardingPass;
import com.quavalor.msl.checkin.boardingpass.CheckInViewBoardingPassForGoogleWalletResponse;

import java.util.List;

public interface CheckInViewBoardingPassContract {

  interface View

  {
    void showBoardingPasses(List<BoardingPass> boardingPasses);
    void showGatewayTimeoutError();
    void showError();
    void showErrorDialog(String title, String body);
    void showGoogleWalletPass(CheckInViewBoardingPassForGoogleWalletResponse googleWalletResponse);
    void showLoadingSpinner();
    void hideLoadingSpinner();
    void showWalletLoading();
    void hideWalletLoading();
    void showLastUpdated(String lastUpdatedString);
    void showMismatchError(Throwable mismatchException);
  }

}
