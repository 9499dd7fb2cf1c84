/*
 * Connects a BoardingPassView to its layout children and click handlers. The constructor looks up
 * each required child under the source view, casts it to the field's type and stores it in the
 * target's field. It then attaches click listeners that call the target's two annotated handlers.
 * unbind reverses all of this: it nulls every view field on the target, detaches both listeners
 * and clears its own references. A second unbind throws IllegalStateException.
 */
package com.quavalor.checkin.viewboardingpass;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class BoardingPassView_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here to detect a repeated call.
     */
    private BoardingPassView target;

    /**
     * Kept only so unbind can remove its listener, because the more-details view has no field on
     * the target.
     */
    private View moreDetailsView;
    private View saveToGoogleWalletView;

    /**
     * Must run on the main thread, after the layout has been inflated into source, since every
     * lookup needs its id to be present.
     */
    @UiThread
    public BoardingPassView_ViewBinding(final BoardingPassView target, View source) {
        this.target = target;

        // Reused for the two views that also get click listeners.
        View view;
        // Each lookup throws if the id is missing or the view has another type, and the quoted
        // text names the field in the failure message.
        target.qrCode = Utils.findRequiredViewAsType(source, R.id.checkin_view_boarding_pass_qr_code, "field 'qrCode'", ImageView.class);
        target.frequentFlyerNumber = Utils.findRequiredViewAsType(source, R.id.view_boarding_pass_frequent_flyer_info, "field 'frequentFlyerNumber'", TextView
                .class);
        target.passengerName = Utils.findRequiredViewAsType(source, R.id.view_boarding_pass_passenger_name, "field 'passengerName'", TextView.class);
        target.overviewDate = Utils.findRequiredViewAsType(source, R.id.view_boarding_pass_overview_date, "field 'overviewDate'", TextView.class);
        target.overviewFlightNumber = Utils.findRequiredViewAsType(source, R.id.view_boarding_pass_overview_flight_number, "field 'overviewFlightNumber'",
                TextView.class);
        target.overviewCabinClass = Utils.findRequiredViewAsType(source, R.id.view_boarding_pass_overview_cabin_class, "field 'overviewCabinClass'",
                TextView.class);
        target.boardingTime = Utils.findRequiredViewAsType(source, R.id.view_boarding_pass_time, "field 'boardingTime'", TextView.class);
        target.boardingDate = Utils.findRequiredViewAsType(source, R.id.view_boarding_pass_date, "field 'boardingDate'", TextView.class);
        target.boardingGroup = Utils.findRequiredViewAsType(source, R.id.view_boarding_pass_group, "field 'boardingGroup'", TextView.class);
        target.boardingGate = Utils.findRequiredViewAsType(source, R.id.view_boarding_pass_gate, "field 'boardingGate'", TextView.class);
        target.boardingSeat = Utils.findRequiredViewAsType(source, R.id.view_boarding_pass_seat, "field 'boardingSeat'", TextView.class);
        target.originAirportCode = Utils.findRequiredViewAsType(source, R.id.view_boarding_pass_origin_airport_code, "field 'originAirportCode'", TextView
                .class);
        target.originCityName = Utils.findRequiredViewAsType(source, R.id.view_boarding_pass_origin_city_name, "field 'originCityName'", TextView.class);
        target.originAirportName = Utils.findRequiredViewAsType(source, R.id.view_boarding_pass_origin_airport_name, "field 'originAirportName'", TextView
                .class);
        target.originAirportTerminal = Utils.findRequiredViewAsType(source, R.id.view_boarding_pass_origin_airport_terminal, "field 'originAirportTerminal'",
                TextView.class);
        target.destinationAirportCode = Utils.findRequiredViewAsType(source, R.id.view_boarding_pass_destination_airport_code, "field 'destinationAirportCode'",
                TextView.class);
        target.destinationCityName = Utils.findRequiredViewAsType(source, R.id.view_boarding_pass_destination_city_name, "field 'destinationCityName'",
                TextView.class);
        target.destinationAirportName = Utils.findRequiredViewAsType(source, R.id.view_boarding_pass_destination_airport_name, "field 'destinationAirportName'",
                TextView.class);
        target.destinationAirportTerminal = Utils.findRequiredViewAsType(source, R.id.view_boarding_pass_destination_airport_terminal,
                "field 'destinationAirportTerminal'", TextView.class);
        target.tsaPrecheckLogo = Utils.findRequiredViewAsType(source, R.id.checkin_view_boarding_pass_tsa_precheck, "field 'tsaPrecheckLogo'", ImageView
                .class);
        // The save button is both a field and a click target. It is found once as a plain View,
        // cast to Button for the field, and kept for unbind.
        view = Utils.findRequiredView(source, R.id.view_boarding_pass_save_to_google_wallet, "field 'saveToGoogleWallet' and method 'onSaveToGoogleWalletClicked'");
        target.saveToGoogleWallet = Utils.castView(view, R.id.view_boarding_pass_save_to_google_wallet, "field 'saveToGoogleWallet'", Button.class);
        saveToGoogleWalletView = view;
        // Forwards the click to the target, where a second throttle check follows.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSaveToGoogleWalletClicked();
            }
        });
        // This id has no field on the target, only a click handler, so the view is just looked up
        // and remembered.
        view = Utils.findRequiredView(source, R.id.view_boarding_pass_more_details, "method 'onMoreDetailsClicked'");
        moreDetailsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMoreDetailsClicked();
            }
        });
    }

    /**
     * Subclasses overriding unbind must call this implementation.
     */
    @CallSuper
    @Override
    public void unbind() {
        BoardingPassView target = this.target;
        // The target is copied into a local and the field cleared before the views are nulled, so
        // a second call finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, code on the target that reads these fields sees null.
        target.qrCode = null;
        target.frequentFlyerNumber = null;
        target.passengerName = null;
        target.overviewDate = null;
        target.overviewFlightNumber = null;
        target.overviewCabinClass = null;
        target.boardingTime = null;
        target.boardingDate = null;
        target.boardingGroup = null;
        target.boardingGate = null;
        target.boardingSeat = null;
        target.originAirportCode = null;
        target.originCityName = null;
        target.originAirportName = null;
        target.originAirportTerminal = null;
        target.destinationAirportCode = null;
        target.destinationCityName = null;
        target.destinationAirportName = null;
        target.destinationAirportTerminal = null;
        target.tsaPrecheckLogo = null;
        target.saveToGoogleWallet = null;

        // Detaching the listeners stops the views from holding the anonymous listeners, which
        // capture the target.
        saveToGoogleWalletView.setOnClickListener(null);
        saveToGoogleWalletView = null;
        moreDetailsView.setOnClickListener(null);
        moreDetailsView = null;
    }
}
