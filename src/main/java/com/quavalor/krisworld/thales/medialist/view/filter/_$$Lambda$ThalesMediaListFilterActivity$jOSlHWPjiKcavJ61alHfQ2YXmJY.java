/*
 * Click listener that holds the filter activity and passes each click on to its setUpListener
 * handler numbered 5. The Callback enter and exit hooks wrap the forwarded call, so monitoring
 * records each click.
 */
package com.quavalor.krisworld.thales.medialist.view.filter;

import android.view.View;

import com.dynatrace.android.callback.Callback;

// lambda

public final /* synthetic */ class _$$Lambda$ThalesMediaListFilterActivity$jOSlHWPjiKcavJ61alHfQ2YXmJY implements View.OnClickListener {
    private final /* synthetic */ ThalesMediaListFilterActivity f$0;

    public /* synthetic */ _$$Lambda$ThalesMediaListFilterActivity$jOSlHWPjiKcavJ61alHfQ2YXmJY(ThalesMediaListFilterActivity thalesMediaListFilterActivity) {
        this.f$0 = thalesMediaListFilterActivity;
    }

    @Override
    public final void onClick(View view) {
        Callback.onClick_ENTER(view);
        // The handler gets the clicked view, so one handler could serve more than one view.
        this.f$0._lambda$setUpListener$5$ThalesMediaListFilterActivity(view);
        Callback.onClick_EXIT();
    }
}
