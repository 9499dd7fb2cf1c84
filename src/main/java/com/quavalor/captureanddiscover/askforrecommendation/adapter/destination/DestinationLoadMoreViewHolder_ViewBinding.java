/*
 * Connects a DestinationLoadMoreViewHolder to its view. The constructor finds view_all_fare_deals,
 * keeps a reference to it, and sets a debouncing click listener that calls target.onItemClicked.
 * unbind removes that listener and drops both references. It may run only once; a second call
 * throws IllegalStateException.
 */
package com.quavalor.captureanddiscover.askforrecommendation.adapter.destination;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class DestinationLoadMoreViewHolder_ViewBinding implements Unbinder {
  private DestinationLoadMoreViewHolder target;

  private View viewAllFareDeals;

  @UiThread
  public DestinationLoadMoreViewHolder_ViewBinding(final DestinationLoadMoreViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, and the description string names
    // the method in that error.
    view = Utils.findRequiredView(source, R.id.view_all_fare_deals, "method 'onItemClicked'");
    viewAllFareDeals = view;
    // A debouncing listener ignores taps that arrive in quick succession, so a rapid double tap
    // triggers one load-more.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target doubles as the bound flag, and null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener stops a later click from reaching the released holder.
    viewAllFareDeals.setOnClickListener(null);
    viewAllFareDeals = null;
  }
}
