/*
 * Wires a SuggestionCountryPickerItemViewHolder to its row. The constructor stores the name text
 * view in the holder and routes container clicks to onItemClicked. unbind undoes this exactly
 * once.
 */
package com.quavalor.ui.picker.country;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class SuggestionCountryPickerItemViewHolder_ViewBinding implements Unbinder {
  private SuggestionCountryPickerItemViewHolder target;

  private View suggestionItemContainerView;

  @UiThread
  public SuggestionCountryPickerItemViewHolder_ViewBinding(
      final SuggestionCountryPickerItemViewHolder target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming countryName if the suggestion layout lacks
    // picker_list_item_maintext, so both row layouts must share that id.
    target.countryName = Utils.findRequiredViewAsType(source, R.id.picker_list_item_maintext, "field 'countryName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.picker_suggestion_item_container, "method 'onItemClicked'");
    suggestionItemContainerView = view;
    // Debounced, so rapid repeat taps are dropped after one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SuggestionCountryPickerItemViewHolder target = this.target;
    // Clearing target first makes any second unbind throw instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countryName = null;

    // Removing the listener drops its reference to the holder, so the row view no longer keeps the
    // holder reachable.
    suggestionItemContainerView.setOnClickListener(null);
    suggestionItemContainerView = null;
  }
}
