/*
 * Finds the recycler view and the origin heading for FareDealPageFragment in the given root and
 * clears both in unbind. unbind may run only once; a second call throws.
 */
package com.quavalor.captureanddiscover.searchbyimage.main.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class FareDealPageFragment_ViewBinding implements Unbinder {
  private FareDealPageFragment target;

  @UiThread
  public FareDealPageFragment_ViewBinding(FareDealPageFragment target, View source) {
    this.target = target;

    // Both layouts that multiPage can choose must contain these ids, because a missing required
    // view makes the lookup fail.
    target.fareDealRecyclerView = Utils.findRequiredViewAsType(source, R.id.faredeal_recycler_view, "field 'fareDealRecyclerView'", RecyclerView.class);
    target.fareDealFromView = Utils.findRequiredViewAsType(source, R.id.fare_deal_from, "field 'fareDealFromView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FareDealPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fareDealRecyclerView = null;
    target.fareDealFromView = null;
  }
}
