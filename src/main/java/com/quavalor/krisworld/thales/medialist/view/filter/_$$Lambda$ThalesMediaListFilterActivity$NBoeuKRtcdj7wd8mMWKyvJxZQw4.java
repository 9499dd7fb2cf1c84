/*
 * Click listener that holds the filter activity and passes each click on to its showGenreDialog
 * handler numbered 8. The Callback enter and exit hooks wrap the forwarded call, so monitoring
 * records each click.
 */
package com.quavalor.krisworld.thales.medialist.view.filter;

import android.view.View;

import com.dynatrace.android.callback.Callback;

// lambda

public final /* synthetic */ class _$$Lambda$ThalesMediaListFilterActivity$NBoeuKRtcdj7wd8mMWKyvJxZQw4 implements View.OnClickListener {
    private final /* synthetic */ ThalesMediaListFilterActivity f$0;

    public /* synthetic */ _$$Lambda$ThalesMediaListFilterActivity$NBoeuKRtcdj7wd8mMWKyvJxZQw4(ThalesMediaListFilterActivity thalesMediaListFilterActivity) {
        this.f$0 = thalesMediaListFilterActivity;
    }

    @Override
    public final void onClick(View view) {
        Callback.onClick_ENTER(view);
        // Handler 8 is a different method from handler 7, even though both belong to the genre
        // dialog.
        this.f$0._lambda$showGenreDialog$8$ThalesMediaListFilterActivity(view);
        Callback.onClick_EXIT();
    }
}
