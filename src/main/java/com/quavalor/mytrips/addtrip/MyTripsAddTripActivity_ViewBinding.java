/*
 * Connects the add-trip activity to its layout: the constructor looks up each required view in
 * source, stores it in the activity's package-private fields and wires the scan link and add-trip
 * button to the activity's handlers through debouncing click listeners. unbind reverses this by
 * clearing the fields and listeners, and it may run only once per binding.
 */
package com.quavalor.mytrips.addtrip;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.quavalor.mytrips.MyTripsResources;

public class MyTripsAddTripActivity_ViewBinding implements Unbinder {
    private MyTripsAddTripActivity target;
    private View addTripButtonView;
    private View scanTripButtonView;

    @UiThread
    public MyTripsAddTripActivity_ViewBinding(MyTripsAddTripActivity target, View source) {
        this.target = target;
        // findRequiredView fails with the given description if the id is absent, so binding stops
        // here for a layout without it; the same view serves as the scanBoardingPassLink field and
        // the scanBoardingPass click target.
        View view = Utils.findRequiredView(source, MyTripsResources.ResourceIds.scan_trip_button, "field 'scanBoardingPassLink' and method 'scanBoardingPass'");
        target.scanBoardingPassLink = Utils.castView(view, MyTripsResources.ResourceIds.scan_trip_button, "field 'scanBoardingPassLink'", LinearLayout.class);
        this.scanTripButtonView = view;
        // The debouncing listener drops a repeat click that arrives before its handling of the
        // first has been reset, so a fast double tap calls scanBoardingPass once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.scanBoardingPass();
            }
        });
        target.bookingReferenceTextInputLayout = Utils.findRequiredViewAsType(source, MyTripsResources.ResourceIds.add_trip_booking_reference_ticket_number, "field 'bookingReferenceTextInputLayout'", TextInputLayout.class);
        target.lastNameTextInputLayout = Utils.findRequiredViewAsType(source, MyTripsResources.ResourceIds.add_trip_last_name, "field 'lastNameTextInputLayout'", TextInputLayout.class);
        target.bookingReference = Utils.findRequiredViewAsType(source, MyTripsResources.ResourceIds.add_trip_booking_reference_ticket_number_edittext, "field 'bookingReference'", EditText.class);
        target.lastName = Utils.findRequiredViewAsType(source, MyTripsResources.ResourceIds.add_trip_last_name_edittext, "field 'lastName'", EditText.class);
        // Stored only here, since the activity has no field for it; unbind needs this reference to
        // remove the listener.
        View add_trip_button = Utils.findRequiredView(source, MyTripsResources.ResourceIds.add_trip_button, "method 'clickAddTripButton'");
        this.addTripButtonView = add_trip_button;
        add_trip_button.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickAddTripButton();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyTripsAddTripActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of clearing
        // twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.scanBoardingPassLink = null;
        target.bookingReferenceTextInputLayout = null;
        target.lastNameTextInputLayout = null;
        target.bookingReference = null;
        target.lastName = null;
        this.scanTripButtonView.setOnClickListener(null);
        this.scanTripButtonView = null;
        this.addTripButtonView.setOnClickListener(null);
        this.addTripButtonView = null;
    }
}
