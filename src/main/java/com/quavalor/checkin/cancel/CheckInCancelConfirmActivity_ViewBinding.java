/*
 * Attaches the summary button's click in the confirmation layout to CheckInCancelConfirmActivity
 * with ButterKnife and detaches it on unbind.
 */
package com.quavalor.checkin.cancel;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class CheckInCancelConfirmActivity_ViewBinding implements Unbinder {
    private CheckInCancelConfirmActivity activity;
    /**
     * Kept only so that unbind can remove its listener.
     */
    private View summaryButton;

    @UiThread
    public CheckInCancelConfirmActivity_ViewBinding(CheckInCancelConfirmActivity activity, View source) {
        this.activity = activity;
        View view;
        view = Utils.findRequiredView(source, R.id.checkin_cancel_view_check_in_summary_button, "method 'onViewCheckInSummaryButtonClicked'");
        summaryButton = view;
        // DebouncingOnClickListener ignores repeat clicks until it re-enables itself. The listener
        // calls the activity passed to the constructor rather than the field, so unbind has to
        // remove the listener instead of relying on clearing the field.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onViewCheckInSummaryButtonClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        activity = null;

        summaryButton.setOnClickListener(null);
        summaryButton = null;
    }
}
