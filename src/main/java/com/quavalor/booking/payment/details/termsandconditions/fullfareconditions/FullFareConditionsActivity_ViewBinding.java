/*
 * Binds the activity's ViewPager and TabLayout fields to views found by id under the given root
 * view, and clears them again on unbind.
 */
package com.quavalor.booking.payment.details.termsandconditions.fullfareconditions;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quavalor.R;

public class FullFareConditionsActivity_ViewBinding implements Unbinder {
    private FullFareConditionsActivity target;

    @UiThread
    public FullFareConditionsActivity_ViewBinding(FullFareConditionsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, and
        // names the field in the message.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.fullfare_condition_view_pager, "field 'viewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.fullfare_condition_tab_view, "field 'tabLayout'", TabLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        FullFareConditionsActivity target = this.target;
        // A second unbind fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views once the bindings are
        // cleared.
        target.viewPager = null;
        target.tabLayout = null;
    }
}
