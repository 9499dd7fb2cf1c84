/*
 * Receives the result of the seat login started after pairing completes. Success and error are
 * only logged: nothing is retried, and no state on this$1 or the provider changes.
 */
package com.quavalor.krisworld.ife.panasonic;

import aero.panasonic.inflight.services.seatpairing.SeatLoginV1;

import com.quavalor.krisworld.common.util.KWLog;

class PanasonicIfeProvider$8$1
implements SeatLoginV1.OnSeatLoginListener {
    final PanasonicIfeProvider$8 this$1;

    PanasonicIfeProvider$8$1(PanasonicIfeProvider$8 pairingCompleteListener) {
        this.this$1 = pairingCompleteListener;
    }

    @Override
    public void onSeatLoginSuccess() {
        KWLog.i("onSeatPairingComplete Success");
    }

    @Override
    public void onSeatLoginError(SeatLoginV1.SeatLoginError seatLoginError) {
        KWLog.i("onSeatPairingComplete error");
    }
}
