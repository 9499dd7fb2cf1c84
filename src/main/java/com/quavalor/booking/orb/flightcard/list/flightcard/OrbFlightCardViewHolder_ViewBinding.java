/*
 * ButterKnife binding for the flight card view holder. It stores the card widget and attaches a
 * debounced click listener to the more-details view, and that listener calls onMoreDetailsClicked
 * on the holder. unbind clears the widget field and detaches the listener.
 */
package com.quavalor.booking.orb.flightcard.list.flightcard;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public final class OrbFlightCardViewHolder_ViewBinding implements Unbinder {
    private OrbFlightCardViewHolder target;

    /**
     * The clicked view is kept here only so unbind can remove its listener, because the holder has
     * no field for it.
     */
    private View moreDetailsView;

    @UiThread
    public OrbFlightCardViewHolder_ViewBinding(final OrbFlightCardViewHolder target, View source) {
        this.target = target;

        target.widget = Utils.findRequiredViewAsType(source, R.id.flight_card, "field 'widget'", OrbFlightCardWidget.class);
        View view;
        // This lookup has no type check because the view is used only for its click listener, and
        // the method description appears in the error if the id is missing.
        view = Utils.findRequiredView(source, R.id.flightinfo_more_details, "method 'onMoreDetailsClicked'");
        moreDetailsView = view;
        // ButterKnife's debouncing listener ignores clicks until it re-enables itself on the main
        // thread, so a quick double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMoreDetailsClicked();
            }
        });
    }

    @Override
    public void unbind() {
        OrbFlightCardViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.widget = null;

        // Removing the listener stops the anonymous class, which holds the holder, from keeping it
        // reachable through the view.
        moreDetailsView.setOnClickListener(null);
        moreDetailsView = null;
    }
}
