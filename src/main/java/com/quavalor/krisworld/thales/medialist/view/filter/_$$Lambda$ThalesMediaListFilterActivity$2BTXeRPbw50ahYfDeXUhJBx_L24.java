/*
 * Click listener that holds the filter activity and passes each click on to its setUpListener
 * handler numbered 3. The call runs between the Callback enter and exit hooks, so the monitoring
 * records each click.
 */
package com.quavalor.krisworld.thales.medialist.view.filter;

import android.view.View;

import com.dynatrace.android.callback.Callback;

// lambda

public final /* synthetic */ class _$$Lambda$ThalesMediaListFilterActivity$2BTXeRPbw50ahYfDeXUhJBx_L24 implements View.OnClickListener {
    private final /* synthetic */ ThalesMediaListFilterActivity f$0;

    public /* synthetic */ _$$Lambda$ThalesMediaListFilterActivity$2BTXeRPbw50ahYfDeXUhJBx_L24(ThalesMediaListFilterActivity thalesMediaListFilterActivity) {
        this.f$0 = thalesMediaListFilterActivity;
    }

    @Override
    public final void onClick(View view) {
        // The enter hook receives the clicked view before the handler runs.
        Callback.onClick_ENTER(view);
        this.f$0._lambda$setUpListener$3$ThalesMediaListFilterActivity(view);
        Callback.onClick_EXIT();
    }
}
