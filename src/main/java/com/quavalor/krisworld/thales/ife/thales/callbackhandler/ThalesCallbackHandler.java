/*
 * Turns PedController pairing callbacks into integer event codes on a PublishSubject that other
 * components subscribe to, and passes received preference payloads to the preference data manager.
 * The constructor builds the listener, but only onResume attaches it to the controller, so no
 * callbacks arrive before the first onResume. The isUnpairing flag is raised by a paired-state
 * change and cleared by a new pairing. While it is raised, prompt events and payload hand-off are
 * suppressed. Payload hand-off runs through a delayed Rx chain whose disposable is kept by the
 * shared CompositeDisposableManager.
 */
package com.quavalor.krisworld.thales.ife.thales.callbackhandler;

import android.content.Context;

import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.common.util.ThalesUtils;
import com.quavalor.krisworld.thales.common.util.helper.TLog;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.ife.thales.PedEventListener;
import com.quavalor.krisworld.thales.ife.thales.preference.ThalesPreferenceDataManagerInterface;
import com.solrania.commonapps.pedlib.android.PedController;
import com.solrania.commonapps.pedlib.android.socket.PedActivityUtil;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONException;
import org.json.JSONObject;

@Singleton
public class ThalesCallbackHandler implements ThalesCallbackHandlerInterface {
    private final CompositeDisposableManager compositeDisposableManager;
    private final ThalesPreferenceDataManagerInterface thalesPreferenceDataManagerInterface;
    private final ThalesSchedulerProviderInterface thalesSchedulerProviderInterface;
    private PedController pedController;
    private PedEventListener pedEventListener;
    /**
     * Set true by onPairedStateChanged and false again by onPairedWithSeat; while true, prompt
     * requests are not emitted and received payloads are not handed on.
     */
    private boolean isUnpairing = false;
    /**
     * A PublishSubject delivers only to observers subscribed at the moment of emission, so codes
     * emitted before a subscriber attaches are lost to it.
     */
    private PublishSubject<Integer> callbackHandlerPublishSubject = PublishSubject.create();


    @Override
    public PublishSubject<Integer> callbackPublishSubject() {
        return callbackHandlerPublishSubject;
    }

    @Override
    public void onResume() {
        // Re-register so the listener is attached exactly once
        if (null != pedController && null != pedEventListener) {
            pedController.removeEventListener(pedEventListener);
            pedController.addEventListener(pedEventListener);
        }
    }

    @Override
    public void onPause() {
    }

    @Inject
    ThalesCallbackHandler(Context context,
                          CompositeDisposableManager compositeDisposableManager,
                          ThalesPreferenceDataManagerInterface thalesPreferenceDataManagerInterface,
                          ThalesSchedulerProviderInterface thalesSchedulerProviderInterface) {
        this.compositeDisposableManager = compositeDisposableManager;
        this.thalesPreferenceDataManagerInterface = thalesPreferenceDataManagerInterface;
        this.thalesSchedulerProviderInterface=thalesSchedulerProviderInterface;

        pedController = PedController.getInstance(context);
        // The callbacks capture context so PedActivityUtil can save or clear the pairing cookie.
        pedEventListener = new PedEventListener(context) {

            @Override
            public void onPairedWithSeat(String seatFqs, Object cookie) {
                isUnpairing = false;
                callbackHandlerPublishSubject.onNext(PAIRED_EVENT_TYPE);
            }

            @Override
            public void onPairedStateChanged(String seatFqs) {
                TLog.wtf("onPairedStateChanged : " + seatFqs);
                // The cookie is cleared before the unpaired code is emitted, and the flag is
                // raised only after the emission.
                PedActivityUtil.clearCookie(context);
                callbackHandlerPublishSubject.onNext(UNPAIRED_EVENT_STATE);
                isUnpairing = true;
            }

            @Override
            public void onPairedNotConnected(String seatFqs, Object cookie, String errorCode) {
                TLog.wtf("PairedNotConnected: " + seatFqs + ":" + errorCode);
                // Stores the cookie received with this callback before emitting the code.
                PedActivityUtil.saveCookie(cookie, context);
                callbackHandlerPublishSubject.onNext(PAIRED_NOT_CONNECTED_STATE);
            }

            @Override
            public void onGetPrefDataComplete(String payload, String fileNameXml) {

                try {
                    // Only a non-empty payload whose fileNameXml equals none, ignoring case, is
                    // handled; any other pair is dropped without an event.
                    if (!payload.isEmpty() && fileNameXml.equalsIgnoreCase("none")) {
                        // Parsing checks that the payload is JSON; on JSONException nothing is
                        // emitted, and it is the raw string, not this object, that is handed on.
                        JSONObject jsonObject = new JSONObject(payload);

                        TLog.wtf(" payload json : " + jsonObject.toString(4));

                        TLog.wtf(" timestamp when receive manifrst json from IFE: " + ThalesUtils.getCurrentTimeInUTCTimeStamp());
                        // This code is emitted even while unpairing; only the hand-off below is
                        // gated by the flag.
                        callbackHandlerPublishSubject.onNext(ALL_PREF_DATA_SET_RECEIVED);
                        if (!isUnpairing) {
                            countDownBeforeHandlePrefData(payload);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onPedPromptRequest(String promptXml) {
                TLog.wtf("onPedPromptRequest : " + promptXml);
                if (!isUnpairing) {
                    callbackHandlerPublishSubject.onNext(PED_PROMPT_REQUEST);
                }

            }

            @Override
            public void onPersLoginStatusReceived(boolean loginStatus) {
                TLog.wtf("onPersLoginStatusReceived : " + loginStatus);
                // A false status emits nothing.
                if (loginStatus) {
                    callbackHandlerPublishSubject.onNext(PED_LOGIN_STATUS_RECEIVED);
                }
            }

            @Override
            public void onSendPersDataComplete(String response) {
                TLog.wtf("onSendPersDataComplete : " + response);
            }

        };

    }




    // Waits about two seconds (or until unpaired) before handing the payload on, if still paired
    private void countDownBeforeHandlePrefData(String payload) {

        // passCount counts passes through the filter. The first emission raises it to 1, and while
        // the controller is paired 1 < 2 drops it. repeatWhen then resubscribes after a one-second
        // delay, the count reaches 2, and the payload passes. If the controller is not paired on
        // the first pass, the payload passes at once.
        AtomicInteger passCount = new AtomicInteger();
        // firstElement stops the repetition after the first passed payload, and the resulting
        // disposable is added to the shared manager.
        compositeDisposableManager.add(Observable.just(payload)
                .repeatWhen(objectObservable -> objectObservable.delay(1, TimeUnit.SECONDS))
                .filter(o -> {
                    // The count is read before it is incremented, so the log shows 0 and then 1.
                    TLog.wtf("count down before countDownBeforeHandlePrefData : " + passCount.get());
                    if (passCount.incrementAndGet() < 2 && pedController.isPaired()) {
                        return false;
                    } else {
                        return true;
                    }
                })
                .subscribeOn(thalesSchedulerProviderInterface.computation())
                .observeOn(thalesSchedulerProviderInterface.mainThread())
                .firstElement()
                .subscribe(o -> {
                    // Pairing is checked again on the main thread, so the payload reaches
                    // readStringJsonFromIFE only if the controller is still paired when it passes.
                    if (pedController.isPaired()) {
                        thalesPreferenceDataManagerInterface.readStringJsonFromIFE(payload);
                    }
                }));
    }
}
