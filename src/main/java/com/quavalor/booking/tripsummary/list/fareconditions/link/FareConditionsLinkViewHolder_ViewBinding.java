/*
 * Binds FareConditionsLinkViewHolder's text view and routes its clicks to
 * onFareConditionsLinkClicked; the constructor finds the view once and attaches a debouncing
 * listener, and unbind, allowed once, clears the field and removes that listener.
 */
package com.quavalor.booking.tripsummary.list.fareconditions.link;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class FareConditionsLinkViewHolder_ViewBinding implements Unbinder {
    private FareConditionsLinkViewHolder target;
    private View clickableView;

    @UiThread
    public FareConditionsLinkViewHolder_ViewBinding(FareConditionsLinkViewHolder target, View source) {
        this.target = target;

        View clickableView;
        // One lookup feeds both the field and the click handler, so a missing id reports both in
        // its error message.
        clickableView = Utils.findRequiredView(source, R.id.fare_conditions_link, "field 'fareConditionsLink' and method 'onFareConditionsLinkClicked'");
        target.fareConditionsLink = Utils.castView(clickableView, R.id.fare_conditions_link, "field 'fareConditionsLink'", TextView.class);
        this.clickableView = clickableView;
        clickableView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickableView) {
                // Uses the constructor parameter, not this.target, so nulling the field in unbind
                // cannot stop it; removing the listener there does.
                target.onFareConditionsLinkClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FareConditionsLinkViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fareConditionsLink = null;

        clickableView.setOnClickListener(null);
        clickableView = null;
    }
}
