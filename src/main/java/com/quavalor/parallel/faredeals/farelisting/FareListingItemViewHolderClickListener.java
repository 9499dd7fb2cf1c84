/*
 * Forwards a fare-row tap, with that row's view model, to the holder's handler inside Dynatrace
 * enter and exit hooks.
 */
package com.quavalor.parallel.faredeals.farelisting;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class FareListingItemViewHolderClickListener implements View.OnClickListener {
	private final FareListingItemViewHolder holder;
	private final FareListingItemViewModel model;

	public FareListingItemViewHolderClickListener(FareListingItemViewHolder holder, FareListingItemViewModel model) {
		this.holder = holder;
		this.model = model;
	}

	@Override
	public final void onClick(View view) {
		Callback.onClick_ENTER(view);
		// The model is fixed at construction, so the handler always gets the row this listener was
		// bound to.
		holder._lambda$bindView$0$FareListingItemViewHolder(this.model, view);
		Callback.onClick_EXIT();
	}
}
