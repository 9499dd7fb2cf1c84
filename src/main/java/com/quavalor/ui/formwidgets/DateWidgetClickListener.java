/*
 * Forwards each click to the DateWidget's _lambda$setup$0$DateWidget handler, wrapped in
 * Callback's enter and exit hooks so the click is recorded around the handler call.
 */
package com.quavalor.ui.formwidgets;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class DateWidgetClickListener implements View.OnClickListener {
    private final DateWidget widget;

    public DateWidgetClickListener(DateWidget widget) {
        this.widget = widget;
    }

    @Override
    public final void onClick(View v) {
        Callback.onClick_ENTER(v);
        widget._lambda$setup$0$DateWidget(v);
        Callback.onClick_EXIT();
    }
}
