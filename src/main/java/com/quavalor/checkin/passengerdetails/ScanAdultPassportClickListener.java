/*
 * Forwards a tap on the adult passport scan control to the activity's static handler, with the
 * monitoring library's Callback enter and exit calls placed around it.
 */
package com.quavalor.checkin.passengerdetails;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class ScanAdultPassportClickListener implements View.OnClickListener {

    private final CheckInPassengerDetailsActivity activity;

    public ScanAdultPassportClickListener(CheckInPassengerDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Callback.onClick_ENTER(view);
        CheckInPassengerDetailsActivity.onScanAdultPassportClicked(activity, view);
        Callback.onClick_EXIT();
    }
}
