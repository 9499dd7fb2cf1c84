/*
 * Forwards each click on the view it is attached to into the date widget's setup handler, wrapped
 * between the Dynatrace Callback's enter and exit hooks.
 */
package com.quavalor.ui.widgets;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class DateWidgetClickListener implements View.OnClickListener {

    private final DateWidget widget;

    public DateWidgetClickListener(DateWidget widget) {
        this.widget = widget;
    }

    @Override
    public final void onClick(View view) {
        Callback.onClick_ENTER(view);
        this.widget.onSetupClicked(view);
        Callback.onClick_EXIT();
    }
}
