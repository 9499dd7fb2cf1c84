/*
 * Declares the integer event codes the handler emits on its subject, the accessor for that
 * subject, and the onResume and onPause lifecycle hooks.
 */
package com.quavalor.krisworld.thales.ife.thales.callbackhandler;

import io.reactivex.subjects.PublishSubject;

public interface ThalesCallbackHandlerInterface {

    int PED_PROMPT_REQUEST = 9922;
    int PED_LOGIN_STATUS_RECEIVED = 2929;
    int PAIRED_EVENT_TYPE = 2992;
    int UNPAIRED_EVENT_STATE = 2299;
    int PAIRED_NOT_CONNECTED_STATE = 9292;
    int ALL_PREF_DATA_SET_RECEIVED = 9229;
    PublishSubject<Integer> callbackPublishSubject();

    void onResume();

    void onPause();



}
