/*
 * Butter Knife binding for SelectMultiCurrencyActivity: the constructor finds the currency
 * RecyclerView in the given view tree and assigns it to the activity, and unbind() clears both
 * references.
 */
package com.quavalor.booking.payment.multicurrency;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public final class SelectMultiCurrencyActivity_ViewBinding implements Unbinder {
    private SelectMultiCurrencyActivity activity;

    @UiThread
    public SelectMultiCurrencyActivity_ViewBinding(SelectMultiCurrencyActivity activity, View source) {
        this.activity = activity;
        // Throws if the id is absent or the view is not a RecyclerView; the quoted field name
        // appears in that error message.
        activity.selectMultiCurrencyList = Utils.findRequiredViewAsType(source, R.id.select_multi_currency_list, "field 'selectMultiCurrencyList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SelectMultiCurrencyActivity activity = this.activity;
        // A second unbind() finds the activity already cleared and throws, so each binding may be
        // unbound only once.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;
            activity.selectMultiCurrencyList = null;
        }
    }
}
