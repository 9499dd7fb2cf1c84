/*
 * Finds each view of a ContextualHomeListFareDealsViewHolder by its resource id, stores it in the
 * matching field, and clears those fields again on unbind. The constructor does all lookups at
 * once and keeps the holder as its target. unbind releases the target and every field, and may run
 * only once per binding.
 */
package com.quavalor.foundation.home.list.faredeals;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class ContextualHomeListFareDealsViewHolder_ViewBinding implements Unbinder {
    private ContextualHomeListFareDealsViewHolder target;

    @UiThread
    public ContextualHomeListFareDealsViewHolder_ViewBinding(ContextualHomeListFareDealsViewHolder target, View source) {
        this.target = target;

        // Each lookup requires the id to exist under source with the given view class; the quoted
        // field name labels the failure if it does not.
        target.header = Utils.findRequiredViewAsType(source, R.id.home_fare_deals_header, "field 'header'", TextView.class);
        target.fareDealsList = Utils.findRequiredViewAsType(source, R.id.home_fare_deals_list, "field 'fareDealsList'", RecyclerView
                .class);
        target.seeAll = Utils.findRequiredViewAsType(source, R.id.home_fare_deals_see_all, "field 'seeAll'", TextView.class);
        target.fareDealsDefaultState = Utils.findRequiredViewAsType(source, R.id.home_fare_deals_default_state, "field 'fareDealsDefaultState'",
                LinearLayout.class);
        target.defaultHeader = Utils.findRequiredViewAsType(source, R.id.home_fare_deals_default_state_header, "field 'defaultHeader'",
                TextView.class);
        target.defaultSubtitle = Utils.findRequiredViewAsType(source, R.id.home_fare_deals_default_state_subtitle, "field 'defaultSubtitle'",
                TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ContextualHomeListFareDealsViewHolder target = this.target;
        // A second unbind finds the target already null and throws, so each binding is released
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.header = null;
        target.fareDealsList = null;
        target.seeAll = null;
        target.fareDealsDefaultState = null;
        target.defaultHeader = null;
        target.defaultSubtitle = null;
    }
}
