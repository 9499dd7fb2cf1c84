/*
 * Binds the cancel list RecyclerView from the layout into CheckInCancelActivity with ButterKnife
 * and clears it on unbind.
 */
package com.quavalor.checkin.cancel;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class CheckInCancelActivity_ViewBinding implements Unbinder {
    private CheckInCancelActivity activity;

    @UiThread
    public CheckInCancelActivity_ViewBinding(CheckInCancelActivity activity, View source) {
        this.activity = activity;
        // Throws if checkin_cancel_list is missing from source or is not a RecyclerView; the error
        // names cancelList.
        activity.cancelList = Utils.findRequiredViewAsType(source, R.id.checkin_cancel_list, "field 'cancelList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind sees the null field and throws.
        CheckInCancelActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.cancelList = null;
    }
}
