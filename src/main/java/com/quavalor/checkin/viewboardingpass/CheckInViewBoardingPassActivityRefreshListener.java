/*
 * Forwards a swipe-to-refresh gesture from a SwipeRefreshLayout to the activity's
 * onSwipeToRefreshTriggered, through a fixed reference to that activity.
 */
package com.quavalor.checkin.viewboardingpass;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

final class CheckInViewBoardingPassActivityRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final CheckInViewBoardingPassActivity activity;

  CheckInViewBoardingPassActivityRefreshListener(CheckInViewBoardingPassActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh() {
    activity.onSwipeToRefreshTriggered();
  }
}
