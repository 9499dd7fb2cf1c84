/*
 * Sends both trip navigation requests to the boarding pass screen with the same pnr and leg index.
 * openTripLeg starts it plainly, and openTripDetail passes shouldCheckIn through the
 * wallet-enabled entry point.
 */
package com.quavalor.checkin.viewboardingpass;

import android.content.Context;

import com.quavalor.mytrips.TripNavigator;

import javax.inject.Inject;

public class CheckInBoardingPassNavigator implements TripNavigator {

  @Inject
  public CheckInBoardingPassNavigator() {
  }

  @Override
  public void openTripLeg(Context context, String pnr, int legIndex) {
    CheckInViewBoardingPassActivity.startInstance(context, pnr, legIndex);
  }

  @Override
  public void openTripDetail(Context context, String pnr, int legIndex, boolean shouldCheckIn) {
    CheckInViewBoardingPassActivity.startInstanceWithSaveToWallet(context, pnr, legIndex, shouldCheckIn);
  }
}
