/*
 * Pairs the two sides of the login screen: a passive view the presenter drives, and a presenter
 * the view forwards user input and lifecycle events to. The view's methods are display commands
 * for spinners, tabs, errors and visibility. The presenter's methods receive typed text, clicks
 * and pause/resume events. The activity in this package receives an injected LoginPresenter.
 */
package com.quavalor.krisflyer.ui.login;

import io.reactivex.Observable;

public class KrisFlyerLoginContract {
    /**
     * Every method here is a one-way command returning void, so the view reports nothing back
     * through this interface; user input travels through LoginPresenter instead.
     */
    public interface LoginView {
        void navigateToHome();

        void navigateToRegistration();

        void navigateToFingerprintSetup();

        void showLoadingSpinner();

        void hideLoadingSpinner();

        void showOdSession();

        void hideOdSession();

        void showKfNumberTab();

        void showPinTab();

        void hideKfNumberTab();

        void hidePinTab();

        void showPasswordHidden();

        void showPasswordRevealed();

        void showResetPasswordContainer();

        void hideResetPasswordContainer();

        void showLoginForm();

        void setKfNumberEnabled(boolean enabled);

        void setPinEnabled(boolean enabled);

        void setPersistentLoginVisible(boolean show);

        void setFingerprintVisible(boolean show);

        void setResetPasswordVisible(boolean show);

        /**
         * The entered credentials and persistent-login flag are handed back with the error, so an
         * implementation can show them alongside the title and message.
         */
        void showLoginError(String kfNumberOrEmailId, String pinOrPassword, boolean persistentLogin, String errorTitle, String errorMessage);

        void clearError();

        void showKfNumberError(String errorMessage);

        void showPinError(String errorMessage);

        /**
         * Takes both the remaining count and the maximum, so the view can show something like 2 of
         * 5 without asking the presenter.
         */
        void showAttemptsRemaining(int remainingAttempts, int maxRetry);

        void showGeneralError(String errorMessage);

        void showRetryMessage(int retryMessage, int tierRetryLimit);

        /**
         * Only the first and last characters of the number are passed to the mismatch log, never
         * the full value.
         */
        void sendCrashlyticsLogForMismatch(String kfNumberFirstChar, String kfNumberLastChar, String errorTitle);
    }

    public interface LoginPresenter {
        void attachView(LoginView loginView);

        /**
         * The view supplies an Observable of booleans that tells the presenter when login should
         * be enabled, instead of one call per change.
         */
        void bindLoginEnabled(Observable<Boolean> feedback);

        void onKfNumberChanged(String kfNumberOrEmailId);

        void onPasswordChanged(String pinOrPassword);

        void onLoginButtonClicked();

        void onLoginWithCredentials(String kfNumberOrEmailId, String pinOrPassword, boolean persistentLogin);

        void onJoinNowClicked();

        void onResetPasswordClicked();

        void onPasswordRevealToggled();

        void onForgotPasswordClicked();

        void onViewPaused();

        void onResume();

        /**
         * getRetryCount, isFingerprintEnabled and getKfNumber are the only presenter methods that
         * return data to the caller; all others are event notifications.
         */
        int getRetryCount();

        void onLoginRequested(String kfNumberOrEmailId, String pinOrPassword, boolean persistentLogin);

        void onRetryCountChanged(int retryCount);

        boolean isFingerprintEnabled();

        void onPinChanged(String pinTyped);

        String getKfNumber();

        void onToolTipClicked();
    }
}
