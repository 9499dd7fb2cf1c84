/*
 * Connects HelpFragment's three help containers to its click methods and disconnects them on
 * unbind. The constructor finds each required view in source, keeps it in a field and installs a
 * listener that forwards to the matching method on target. unbind clears those listeners and
 * references, and a binding can be unbound only once.
 */
package com.quavalor.parallel.help;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.parallel.R;

public class HelpFragment_ViewBinding implements Unbinder {
    private HelpFragment target;
    private View helpFaqContainer;
    private View helpContactUsContainer;
    private View helpFlightDisruptionStatementContainer;

    @UiThread
    public HelpFragment_ViewBinding(final HelpFragment target, View source) {
        this.target = target;
        // findRequiredView fails when the id is missing from source, and the description string
        // names the method in that error.
        View faqView = Utils.findRequiredView(source, R.id.help_faq_container, "method 'clickFaqContainer'");
        this.helpFaqContainer = faqView;
        // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not open the FAQ
        // screen twice.
        faqView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickFaqContainer();
            }
        });
        View contactUsView = Utils.findRequiredView(source, R.id.help_contact_us_container, "method 'clickContactUsContainer'");
        this.helpContactUsContainer = contactUsView;
        contactUsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickContactUsContainer();
            }
        });
        View disruptionStatementView = Utils.findRequiredView(source, R.id.help_request_for_flight_disruption_statement_container, "method 'clickFlightDisruptionStatementPageContainer'");
        this.helpFlightDisruptionStatementContainer = disruptionStatementView;
        disruptionStatementView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickFlightDisruptionStatementPageContainer();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A non-null target marks a live binding; clearing it first makes a second unbind throw
        // instead of dereferencing the view fields that were already set to null.
        if (this.target != null) {
            this.target = null;
            // Removing each listener cuts the link from the view back to the fragment before the
            // reference to the view is dropped.
            this.helpFaqContainer.setOnClickListener(null);
            this.helpFaqContainer = null;
            this.helpContactUsContainer.setOnClickListener(null);
            this.helpContactUsContainer = null;
            this.helpFlightDisruptionStatementContainer.setOnClickListener(null);
            this.helpFlightDisruptionStatementContainer = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
