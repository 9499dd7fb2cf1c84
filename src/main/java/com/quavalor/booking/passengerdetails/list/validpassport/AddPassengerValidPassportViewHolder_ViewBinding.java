/*
 * Connects an AddPassengerValidPassportViewHolder to its layout. The constructor finds the
 * required valid passport view and makes its clicks call target.onClick through a
 * DebouncingOnClickListener. The view is stored in validPassportView only so that unbind can later
 * remove that listener and release the view. unbind must be called at most once, because target is
 * nulled on the first call.
 */
package com.quavalor.booking.passengerdetails.list.validpassport;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class AddPassengerValidPassportViewHolder_ViewBinding implements Unbinder {
    private AddPassengerValidPassportViewHolder target;

    private View validPassportView;

    @UiThread
    public AddPassengerValidPassportViewHolder_ViewBinding(final AddPassengerValidPassportViewHolder target,
                                                           View source) {
        this.target = target;

        View view;
        // Throws if source lacks this id. The error text names onClick as the method that needed
        // the view.
        view = Utils.findRequiredView(source, R.id.passengerdetailssummray_valid_passport, "method 'onClick'");
        validPassportView = view;
        // Taps that repeat before the debouncing listener re-enables itself are dropped before
        // they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind ends here with IllegalStateException, since the first call already set
        // target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listener stops later taps from calling onClick on a holder that is no
        // longer bound.
        validPassportView.setOnClickListener(null);
        validPassportView = null;
    }
}
