/*
 * Starts the check-in summary once a booking's segments and messages are in hand.
 * openCheckInMessages resets the shared CheckInSessionProvider and stores the booking reference,
 * last name, South Africa flag, segments and OD message pages in it. It then opens
 * CheckInSummaryActivity in one of two modes, chosen by the feature flag.
 */
package com.quavalor.checkin;

import android.content.Context;

import com.quavalor.checkin.summary.CheckInSummaryActivity;
import com.quavalor.featureflag.checkin.CheckInFeatureFlag;
import com.quavalor.msl.checkin.segment.CheckInSegmentResponse;
import com.quavalor.msl.odmessages.OdMessagesResponse;
import com.quavalor.mytrips.CheckInNavigator;

import javax.inject.Inject;

public class CheckInCompletionHandler implements CheckInNavigator {

  private final CheckInSessionProvider sessionProvider;
  private final CheckInFeatureFlag checkInFeatureFlag;

  @Inject
  public CheckInCompletionHandler(CheckInSessionProvider sessionProvider, CheckInFeatureFlag checkInFeatureFlag) {
    this.sessionProvider = sessionProvider;
    this.checkInFeatureFlag = checkInFeatureFlag;
  }

  @Override
  public void openCheckInMessages(Context context, String bookingReference, String lastName, CheckInSegmentResponse checkInSegmentResponse, OdMessagesResponse odMessagesResponse) {
    // Clearing first drops the previous booking's data, including visa citizenship entries, so
    // saveSegments below finds an empty map and changes no passenger.
    sessionProvider.clear();
    sessionProvider.saveBookingReference(bookingReference);
    sessionProvider.saveLastName(lastName);
    sessionProvider.saveSouthAfricaTc(checkInSegmentResponse.isSouthAfricaTc());
    sessionProvider.saveSegments(checkInSegmentResponse.getSegments());
    // A null messages response stores null pages instead of failing.
    sessionProvider.saveOdMessagesPage(odMessagesResponse != null ? odMessagesResponse.getPages() : null);
    // With the flag on, the summary starts through startForAdcUpdate; with it off, it starts
    // normally.
    if (checkInFeatureFlag.enableUpdatePaxV2()) {
      CheckInSummaryActivity.startForAdcUpdate(context);
    } else {
      CheckInSummaryActivity.startInstance(context);
    }
  }
}
