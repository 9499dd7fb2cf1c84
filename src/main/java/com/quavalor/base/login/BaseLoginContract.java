/*
 * Pairs View and Presenter interfaces for a login-avatar menu. The presenter decides whether a tap
 * leads to the login screen, a fingerprint prompt or the dashboard, and calls back into the view,
 * which does the navigation and icon changes.
 */
package com.quavalor.base.login;

import android.content.Context;

public class BaseLoginContract {

    public interface View {

        void proceedToLoginScreen();

        void proceedToKFDashBoard(String params, String deeplinkUrl, String cookieType);

        void openKrisFlyerDashboard();

        /**
         * Supplies the clock the presenter uses to drop repeated login taps.
         */
        long getSystemElapsedTime();

        void updateLoginAvatar(boolean isLoggedIn);

        void showFingerprintPrompt();
    }

    public interface Presenter {

        void onViewDestroy();

        void setView(View view);

        void onPrepareLoginMenu(boolean disableLogin);

        void subscribeTokenObserver(boolean disableLogin);

        void onClickKrisFlyerDashboard(Context context);

        void onOptionsMenuAvatarItemClicked();

        void updateLoginAvatar(boolean enableLogin);

        boolean isLoggedIn();
    }
}
