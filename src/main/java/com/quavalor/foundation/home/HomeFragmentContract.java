/*
 * Defines the two sides of the home screen's profile bar and create-password banner. The Presenter
 * receives lifecycle, login and click events, and the View holds the rendering calls the presenter
 * makes back. HomeFragmentPresenter dereferences the view without a null check, so setView has to
 * come first.
 */
package com.quavalor.foundation.home;

public class HomeFragmentContract {
  public interface Presenter {
    void setView(View view);

    void onViewResumed();

    void onViewPaused();

    void updateProfileBar();

    /**
     * Returns nothing: implementations show or hide the banner on the view instead of answering a
     * question.
     */
    void shouldShowCreatePasswordBanner();

    boolean isNativeDashBoardEnabled();

    void onHomeBannerCreatePasswordClicked();

    void onLoginSuccess();
  }

  public interface View {
    void updateAvatarIcon(Boolean loggedIn);

    void updateProfileBarName(String pifTitle, String firstName, String lastName);

    void updateProfileBarKfNumber(String kfNumber);

    void updateProfileBarKfTier(String kfTier);

    void updateProfileBarKfMiles(String kfMiles);

    void showLoginScreen();

    void showError(String errorMessage);

    void updateProfileBarOnLoggedOut();

    void showLoadingSpinner();

    void hideLoadingSpinner();

    void showFingerprintPrompt();

    void updateProfileBarColor(int color);

    void updateProfileBarTextColor(int textColor);

    void showCreatePasswordBanner();

    void hideCreatePasswordBanner();

    void sendCrashlyticsLogForMismatch(String kfNumber, String previousPage, String uid);

    void showVerifyOtpScreen();

    void showCreatePasswordErrorPopup();
  }
}
