/*
 * Binds two views of a static-information row into fields of its view holder and releases them
 * again. The constructor looks both views up in the given source view, and ButterKnife's required
 * lookup throws if either id is missing or of the wrong type. unbind sets both fields to null.
 */
package com.quavalor.seatmap.list.staticinformation;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.seatmap.R;

public final class StaticInformationViewHolder_ViewBinding implements Unbinder {
    private StaticInformationViewHolder target;

    @UiThread
    public StaticInformationViewHolder_ViewBinding(StaticInformationViewHolder target, View source) {
        this.target = target;

        target.rootView = Utils.findRequiredViewAsType(source, R.id.view_seatmap_static_information_container, "field 'rootView'", LinearLayout.class);
        target.conditionLink = Utils.findRequiredViewAsType(source, R.id.view_seatmap_static_information_term_condition_link, "field 'conditionLink'", TextView.class);
    }

    @Override
    public void unbind() {
        StaticInformationViewHolder target = this.target;
        // A second unbind finds no target and throws, so each binding can be released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootView = null;
        target.conditionLink = null;
    }
}
