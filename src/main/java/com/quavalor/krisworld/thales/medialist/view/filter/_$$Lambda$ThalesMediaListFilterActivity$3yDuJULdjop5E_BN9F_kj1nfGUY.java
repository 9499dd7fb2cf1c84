/*
 * Click listener that holds the filter activity and passes each click on to its showGenreDialog
 * handler numbered 7. The Callback enter and exit hooks wrap the forwarded call, so monitoring
 * records each click.
 */
package com.quavalor.krisworld.thales.medialist.view.filter;

import android.view.View;

import com.dynatrace.android.callback.Callback;

// lambda

public final /* synthetic */ class _$$Lambda$ThalesMediaListFilterActivity$3yDuJULdjop5E_BN9F_kj1nfGUY implements View.OnClickListener {
    private final /* synthetic */ ThalesMediaListFilterActivity f$0;

    public /* synthetic */ _$$Lambda$ThalesMediaListFilterActivity$3yDuJULdjop5E_BN9F_kj1nfGUY(ThalesMediaListFilterActivity thalesMediaListFilterActivity) {
        this.f$0 = thalesMediaListFilterActivity;
    }

    @Override
    public final void onClick(View view) {
        Callback.onClick_ENTER(view);
        // Only the clicked view is passed along, so any other state comes from the activity.
        this.f$0._lambda$showGenreDialog$7$ThalesMediaListFilterActivity(view);
        Callback.onClick_EXIT();
    }
}
