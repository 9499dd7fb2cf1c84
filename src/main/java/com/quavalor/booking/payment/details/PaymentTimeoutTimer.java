/*
 * Carries an issuer and a TotalFare through a delay: startTimer records them and starts a
 * CountDownTimer, and onFinish passes them to the listener if one is set. The fields are read only
 * at finish, so calling startTimer again overwrites them and the callback reports the latest
 * values. cancelTimer suppresses the pending callback.
 */
package com.quavalor.booking.payment.details;

import android.os.CountDownTimer;

import com.quavalor.baseui.TimerIntervalProvider;
import com.quavalor.msl.booking.payment.TotalFare;

import javax.inject.Inject;

public class PaymentTimeoutTimer {
    private final CountDownTimer timer;
    private TimeoutListener listener;
    private String issuer;
    private TotalFare totalFare;

    @Inject
    public PaymentTimeoutTimer(TimerIntervalProvider timerIntervalProvider) {
        // The total duration comes from getInterval, and the pace of the unused onTick comes from
        // getDelay.
        timer = new CountDownTimer(timerIntervalProvider.getInterval(), timerIntervalProvider.getDelay()) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                if (listener != null) {
                    listener.onTimeout(issuer, totalFare);
                }
            }
        };
    }

    public void setListener(TimeoutListener listener) {
        this.listener = listener;
    }

    public void startTimer(String issuer, TotalFare totalFare) {
        this.issuer = issuer;
        this.totalFare = totalFare;
        timer.start();
    }

    public void cancelTimer() {
        timer.cancel();
    }

    public interface TimeoutListener {
        void onTimeout(String issuer, TotalFare totalFare);
    }
}
