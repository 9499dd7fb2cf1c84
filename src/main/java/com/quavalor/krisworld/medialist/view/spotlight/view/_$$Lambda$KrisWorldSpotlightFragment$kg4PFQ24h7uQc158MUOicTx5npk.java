/*
 * Click listener that keeps only the KrisWorldSpotlightFragment. On each click it passes the
 * clicked view to the fragment's _lambda$setUpUI$4$KrisWorldSpotlightFragment method, wrapped in
 * Dynatrace's click enter and exit calls.
 */
package com.quavalor.krisworld.medialist.view.spotlight.view;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class _$$Lambda$KrisWorldSpotlightFragment$kg4PFQ24h7uQc158MUOicTx5npk implements View.OnClickListener {
    private final KrisWorldSpotlightFragment f$0;

    public _$$Lambda$KrisWorldSpotlightFragment$kg4PFQ24h7uQc158MUOicTx5npk(KrisWorldSpotlightFragment krisWorldSpotlightFragment) {
        this.f$0 = krisWorldSpotlightFragment;
    }

    @Override
    public final void onClick(View view) {
        Callback.onClick_ENTER(view);
        this.f$0._lambda$setUpUI$4$KrisWorldSpotlightFragment(view);
        Callback.onClick_EXIT();
    }
}
