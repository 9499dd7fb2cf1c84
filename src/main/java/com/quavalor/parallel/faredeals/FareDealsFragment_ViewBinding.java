/*
 * Binds a FareDealsFragment to views found under a given root view. The constructor looks up four
 * required views, stores them in the fragment's fields, and attaches a debounced click listener
 * that calls searchDestinationWithAi. unbind reverses this by nulling those fields and detaching
 * the listener. A second call to unbind throws.
 */
package com.quavalor.parallel.faredeals;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.parallel.R;

public class FareDealsFragment_ViewBinding implements Unbinder {
  /**
   * Set until unbind. It is null afterwards, which is how unbind detects a repeat call.
   */
  private FareDealsFragment target;

  /**
   * Kept only so unbind can remove the listener from the same view it was attached to.
   */
  private View view7f0b0225;

  @UiThread
  public FareDealsFragment_ViewBinding(final FareDealsFragment target, View source) {
    this.target = target;

    View view;
    target.fareDealsList = Utils.findRequiredViewAsType(source, R.id.faredeals_list, "field 'fareDealsList'", RecyclerView.class);
    target.odPickerWidget = Utils.findRequiredViewAsType(source, R.id.faredeals_odpicker_widget, "field 'odPickerWidget'", FareDealsOdPickerWidget.class);
    target.fareDealsEmptyLayout = Utils.findRequiredViewAsType(source, R.id.faredeals_empty_layout, "field 'fareDealsEmptyLayout'", LinearLayout.class);
    // One lookup serves both the field and the click handler, so the view is found once and then
    // cast to LinearLayout.
    view = Utils.findRequiredView(source, R.id.search_des_with_ai, "field 'imageRecognitionLayout' and method 'searchDestinationWithAi'");
    target.imageRecognitionLayout = Utils.castView(view, R.id.search_des_with_ai, "field 'imageRecognitionLayout'", LinearLayout.class);
    view7f0b0225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchDestinationWithAi();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FareDealsFragment target = this.target;
    // A repeat call finds target already null and fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fareDealsList = null;
    target.odPickerWidget = null;
    target.fareDealsEmptyLayout = null;
    target.imageRecognitionLayout = null;

    view7f0b0225.setOnClickListener(null);
    view7f0b0225 = null;
  }
}
