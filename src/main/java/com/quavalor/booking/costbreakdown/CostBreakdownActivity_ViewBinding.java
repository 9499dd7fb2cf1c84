/*
 * Binds the activity's costBreakdown field to the RecyclerView with the list id in the given
 * source view, and clears it again on unbind.
 */
package com.quavalor.booking.costbreakdown;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class CostBreakdownActivity_ViewBinding implements Unbinder {
    private CostBreakdownActivity target;

    @UiThread
    public CostBreakdownActivity_ViewBinding(CostBreakdownActivity target, View source) {
        this.target = target;

        // Fails with an exception when the id is missing from the layout or the view found is not
        // a RecyclerView.
        target.costBreakdown = Utils.findRequiredViewAsType(source, R.id.costbreakdown_list, "field 'costBreakdown'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CostBreakdownActivity target = this.target;
        // A second unbind throws, because the first one has already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.costBreakdown = null;
    }
}
