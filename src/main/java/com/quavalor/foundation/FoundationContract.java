/*
 * Pairs a View, which the presenter drives to switch tabs, open a fare-deal link and show inbox
 * counts, with the Presenter that the activity calls.
 */
package com.quavalor.foundation;

public interface FoundationContract {

  interface View {

    void navigateToFareDealDeepLinkFlow(String origin, String destination, String fareDateFrom);

    void showHomeBottomTab();

    void showMyTripsBottomTab();

    void showMoreMenuBottomTab();

    void onInboxItemAvailable(int unReadInboxCount);

    void onInboxEmpty();
  }

  interface Presenter {
    void setView(View view);

    void subscribeUnreadInboxCount();

    void fetchUnreadInboxCount();

    void handleBranchDeeplink();

    void onDestroyView();
  }
}
