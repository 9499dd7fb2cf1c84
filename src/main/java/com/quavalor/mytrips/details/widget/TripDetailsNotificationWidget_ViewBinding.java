/*
 * Butter Knife binding for the notification widget: it assigns the text view, the arrow image and
 * the accordion row, and routes clicks on the accordion to notificationTextClicked. unbind clears
 * the fields, removes that click listener, and may be called once per binding.
 */
package com.quavalor.mytrips.details.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.mytrips.MyTripsResources;

public class TripDetailsNotificationWidget_ViewBinding implements Unbinder {
    private TripDetailsNotificationWidget target;
    /**
     * Kept so that unbind can detach the click listener from the same view.
     */
    private View accordionView;

    @UiThread
    public TripDetailsNotificationWidget_ViewBinding(final TripDetailsNotificationWidget target, View source) {
        this.target = target;

        target.notificationTextView = Utils.findRequiredViewAsType(source,
                MyTripsResources.ResourceIds.trip_details_notification_text,
                "field 'notificationTextView'",
                TextView.class);
        target.notificationAccordionImage = Utils.findRequiredViewAsType(source,
                MyTripsResources.ResourceIds.trip_details_notification_accordion_image,
                "field 'notificationAccordionImage'",
                ImageView.class);
        // The accordion is looked up once as a plain View, then cast for the field and reused for
        // the listener.
        accordionView = Utils.findRequiredView(source,
                MyTripsResources.ResourceIds.trip_details_notification_accordion,
                "field 'notificationAccordion' and method 'notificationTextClicked'");
        target.notificationAccordion = Utils.castView(accordionView,
                MyTripsResources.ResourceIds.trip_details_notification_accordion,
                "field 'notificationAccordion'",
                LinearLayout.class);
        // Butter Knife's debouncing listener ignores clicks that arrive in quick succession before
        // it calls doClick.
        accordionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.notificationTextClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        TripDetailsNotificationWidget target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.notificationTextView = null;
        target.notificationAccordionImage = null;
        target.notificationAccordion = null;

        // Removing the listener stops later clicks from reaching the widget after its fields have
        // been nulled.
        accordionView.setOnClickListener(null);
        accordionView = null;
    }
}
