/*
 * Binds PlaceOrEventPageFragment's recycler view from the given root and releases it in unbind.
 * The lookup fails if the layout lacks place_or_event_recycler_view, and a second unbind throws.
 */
package com.quavalor.captureanddiscover.searchbyimage.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class PlaceOrEventPageFragment_ViewBinding implements Unbinder {
  private PlaceOrEventPageFragment target;

  @UiThread
  public PlaceOrEventPageFragment_ViewBinding(PlaceOrEventPageFragment target, View source) {
    this.target = target;

    target.placeOrEventRecyclerView = Utils.findRequiredViewAsType(source, R.id.place_or_event_recycler_view, "field 'placeOrEventRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaceOrEventPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind hit the check above.
    this.target = null;

    target.placeOrEventRecyclerView = null;
  }
}
