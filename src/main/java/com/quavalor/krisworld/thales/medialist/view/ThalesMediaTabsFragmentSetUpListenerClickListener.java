/*
 * Click listener that forwards every click, with its view, to the ThalesMediaTabsFragment method
 * _lambda$setUpListener$1$ThalesMediaTabsFragment on the fragment given at construction.
 */
package com.quavalor.krisworld.thales.medialist.view;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class ThalesMediaTabsFragmentSetUpListenerClickListener implements View.OnClickListener {
    private final ThalesMediaTabsFragment fragment;

    public ThalesMediaTabsFragmentSetUpListenerClickListener(ThalesMediaTabsFragment thalesMediaTabsFragment) {
        this.fragment = thalesMediaTabsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // ENTER before and EXIT after the forwarded call, so the Callback pair wraps exactly the
        // fragment's handler.
        Callback.onClick_ENTER(view);
        this.fragment._lambda$setUpListener$1$ThalesMediaTabsFragment(view);
        Callback.onClick_EXIT();
    }
}
