/*
 * Splits the more-menu screen into a View that the presenter drives (spinner, login, fingerprint,
 * unread count, magazine link) and a Presenter that is bound to it through setView.
 */
package com.quavalor.moremenu;

public interface MoreMenuContract {

  interface View {

    void showLoadingSpinner();

    void hideLoadingSpinner();

    void startLoginActivity();

    void showFingerprintPrompt();

    void updateUnreadMessageCount(int count);

    void showDeepLinkForPriorityMagazine(String deepLinkStr, String title);
  }

  interface Presenter {

    void onDestroy();

    void setView(View view);

    void subscribeUnreadInboxCount();

    void onClickPriorityMagazine();
  }
}
