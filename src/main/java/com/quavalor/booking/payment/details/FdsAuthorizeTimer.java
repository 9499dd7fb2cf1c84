/*
 * Delays an authorize call: startTimer stores the request and details, then starts a
 * CountDownTimer whose onFinish hands those stored values to the listener. setListener must be
 * called before the timer finishes, or the callback is dropped. cancelTimer stops a pending
 * finish, so no callback fires.
 */
package com.quavalor.booking.payment.details;

import android.os.CountDownTimer;

import com.quavalor.baseui.TimerIntervalProvider;
import com.quavalor.msl.booking.fds3dsauthorize.AuthorizeDetails;
import com.quavalor.msl.booking.fds3dsauthorize.BaseBookingPaymentFdsAuthorizeRequest;

import javax.inject.Inject;

public class FdsAuthorizeTimer {
    private final CountDownTimer timer;
    private AuthorizeListener listener;
    private BaseBookingPaymentFdsAuthorizeRequest request;
    private AuthorizeDetails details;

    @Inject
    public FdsAuthorizeTimer(TimerIntervalProvider timerIntervalProvider) {
        // CountDownTimer takes the total duration first and the tick interval second, so
        // getInterval sets how long until onFinish and getDelay only paces the empty onTick.
        timer = new CountDownTimer(timerIntervalProvider.getInterval(), timerIntervalProvider.getDelay()) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                if (listener != null) {
                    listener.onAuthorize(request, details);
                }
            }
        };

    }

    void setListener(AuthorizeListener listener) {
        this.listener = listener;
    }

    void startTimer(BaseBookingPaymentFdsAuthorizeRequest request, AuthorizeDetails details) {
        this.request = request;
        this.details = details;
        timer.start();
    }

    void cancelTimer() {
        timer.cancel();
    }

    public interface AuthorizeListener {
        void onAuthorize(BaseBookingPaymentFdsAuthorizeRequest request, AuthorizeDetails authorizeDetails);
    }
}
