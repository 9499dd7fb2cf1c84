/*
 * Binds a SubmitViewHolder to its layout. It finds the required submit button and stores it both
 * in target.proceed, cast to Button, and in submitButtonView. Clicks reach target.onClick through
 * a DebouncingOnClickListener. unbind clears target.proceed, removes the click listener and drops
 * the view. It can run only once; a later call throws IllegalStateException.
 */
package com.quavalor.booking.passengerdetails.list.submit;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class SubmitViewHolder_ViewBinding implements Unbinder {
    private SubmitViewHolder target;

    private View submitButtonView;

    @UiThread
    public SubmitViewHolder_ViewBinding(final SubmitViewHolder target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing from source; the text names both the field and the method in
        // that error.
        view = Utils.findRequiredView(source, R.id.passengerdetailssummary_submit_button, "field 'proceed' and method 'onClick'");
        // castView throws if the view with this id is not a Button, so swapping the widget type in
        // the layout fails here.
        target.proceed = Utils.castView(view, R.id.passengerdetailssummary_submit_button, "field 'proceed'", Button.class);
        submitButtonView = view;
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
        // The holder is copied to a local before the field is nulled, so that proceed can still be
        // cleared on it below.
        SubmitViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.proceed = null;

        submitButtonView.setOnClickListener(null);
        submitButtonView = null;
    }
}
