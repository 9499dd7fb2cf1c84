/*
 * Reacts to the outcome of seat pairing. An error is passed to sendCrashlyticsNonFatalError and
 * clears the playlist-sync flag. Completion sets that flag, then subscribes to the profile from
 * krisFlyerProfileProvider. When the profile is logged in, it logs the seat in with the profile's
 * email and membership number, and PanasonicIfeProvider$8$1 receives the login result.
 */
package com.quavalor.krisworld.ife.panasonic;

import aero.panasonic.inflight.services.seatpairing.SeatLoginAttr;
import aero.panasonic.inflight.services.seatpairing.SeatPairingV1;

import com.quavalor.krisflyer.profile.KrisFlyerProfile;
import com.quavalor.krisworld.common.util.KWLog;

class PanasonicIfeProvider$8
implements SeatPairingV1.SeatPairingCompleteListener {
    final PanasonicIfeProvider this$0;

    PanasonicIfeProvider$8(PanasonicIfeProvider panasonicIfeProvider) {
        this.this$0 = panasonicIfeProvider;
    }

    @Override
    public void onSeatPairingError(SeatPairingV1.Error error) {
        this.this$0.sendCrashlyticsNonFatalError(error);
        this.this$0.setPlayListSyncRequired(false);
    }

    @Override
    public void onSeatPairingComplete() {
        // The flag is set before the profile lookup, so it stays true even when no seat login is
        // attempted or the login fails.
        this.this$0.setPlayListSyncRequired(true);
        KWLog.i("onSeatPairingCompleteonSeatPairingComplete");
        this.this$0.krisFlyerProfileProvider.getProfile().subscribe(profileState -> {
            KrisFlyerProfile krisFlyerProfile = profileState.getKrisFlyerProfile();
            boolean loggedIn = profileState.isLoggedIn();
            if (krisFlyerProfile != null) {
                // This line is logged whenever a profile exists, even when loggedIn is false.
                KWLog.i("onSeatPairingComplete loggedIn " + loggedIn + " email " + krisFlyerProfile.getEmailAddress() + " FrequentFlyerNumber " + krisFlyerProfile.getFrequentFlyerInfo().getMembershipNumber());
            }
            // Seat login is attempted only when the profile state reports logged in and a profile
            // is present. The display message is sent as an empty string.
            if (loggedIn && krisFlyerProfile != null) {
                SeatLoginAttr seatLoginAttr = new SeatLoginAttr();
                // Every login sends the fixed device name Android.
                seatLoginAttr.setDeviceName("Android");
                seatLoginAttr.setEmailId(krisFlyerProfile.getEmailAddress());
                seatLoginAttr.setFrequentFlyerNumber(krisFlyerProfile.getFrequentFlyerInfo().getMembershipNumber());
                seatLoginAttr.setMessageToDisplay("");
                this.this$0.seatPairingV1.getSeatLogin().loginSeatWithCredentials(seatLoginAttr, new PanasonicIfeProvider$8$1(this));
            }
        });
    }
}
