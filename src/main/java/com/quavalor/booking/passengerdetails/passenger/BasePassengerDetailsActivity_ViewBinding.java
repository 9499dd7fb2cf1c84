/*
 * Binds the activity's first-name widget. The constructor finds the widget in the source view and
 * stores it on the target, and unbind clears both the widget field and the stored target.
 */
package com.quavalor.booking.passengerdetails.passenger;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;
import com.quavalor.ui.widgets.FirstNameWidget;

public class BasePassengerDetailsActivity_ViewBinding implements Unbinder {
    private BasePassengerDetailsActivity target;

    @UiThread
    public BasePassengerDetailsActivity_ViewBinding(BasePassengerDetailsActivity target, View source) {
        this.target = target;

        // Throws if the source view has no view with this id, or if that view is not a
        // FirstNameWidget.
        target.firstNameWidget = Utils.findRequiredViewAsType(source, R.id.passengerdetails_first_name, "field 'firstNameWidget'", FirstNameWidget.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BasePassengerDetailsActivity target = this.target;
        // A second unbind call fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.firstNameWidget = null;
    }
}
