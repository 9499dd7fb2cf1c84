/*
 * Abstracts opening the check-in messages screen, so callers depend only on this interface.
 */
package com.quavalor.mytrips;

import android.content.Context;

import com.quavalor.msl.checkin.segment.CheckInSegmentResponse;
import com.quavalor.msl.odmessages.OdMessagesResponse;

public interface CheckInNavigator {

  /**
   * Takes the id, urn, segment response and OdMessagesResponse together in one call.
   */
  void openCheckInMessages(Context context, String id, String urn, CheckInSegmentResponse segmentResponse, OdMessagesResponse odMessagesResponse);

}
