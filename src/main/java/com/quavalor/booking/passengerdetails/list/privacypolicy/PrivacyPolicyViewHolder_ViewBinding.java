/*
 * Connects a PrivacyPolicyViewHolder to its layout. The constructor looks up the required privacy
 * policy view in source and installs a DebouncingOnClickListener that calls target.onClick. unbind
 * undoes this by removing the listener and dropping the stored view. The view is kept in
 * privacyPolicyView only so that unbind can reach it. Binding and unbinding form a one-time pair:
 * a second unbind throws IllegalStateException because target is already null.
 */
package com.quavalor.booking.passengerdetails.list.privacypolicy;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class PrivacyPolicyViewHolder_ViewBinding implements Unbinder {
    private PrivacyPolicyViewHolder target;

    private View privacyPolicyView;

    @UiThread
    public PrivacyPolicyViewHolder_ViewBinding(final PrivacyPolicyViewHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if source has no view with this id. The text names the bound
        // method in that error.
        view = Utils.findRequiredView(source, R.id.passengerdetailssummary_privacy_policy, "method 'onClick'");
        privacyPolicyView = view;
        // The debouncing listener drops repeat taps that arrive before it re-enables itself, so a
        // quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        privacyPolicyView.setOnClickListener(null);
        privacyPolicyView = null;
    }
}
