/*
 * Binds InboxFragment's view pager and tab layout to the views with matching ids under the given
 * root, and clears both fields on unbind.
 */
package com.quavalor.moremenu.inbox;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class InboxFragment_ViewBinding implements Unbinder {
    private InboxFragment target;

    @UiThread
    public InboxFragment_ViewBinding(InboxFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not of the requested
        // type; the quoted field name appears in that error message.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.inbox_view_pager, "field 'viewPager'", ViewPager.class);
        target.tabView = Utils.findRequiredViewAsType(source, R.id.inbox_tab_view, "field 'tabView'", InboxSqTabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InboxFragment target = this.target;
        // Clearing target before touching the fields makes a second unbind fail here instead of
        // repeating silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.tabView = null;
    }
}
