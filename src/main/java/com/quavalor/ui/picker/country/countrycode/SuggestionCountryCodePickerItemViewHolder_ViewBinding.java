/*
 * Wires a SuggestionCountryCodePickerItemViewHolder to its row. The two text fields are looked up
 * by id, and the suggestion container gets a click listener that calls onItemClicked. unbind
 * reverses all of this and nulls the stored target and container.
 */
package com.quavalor.ui.picker.country.countrycode;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class SuggestionCountryCodePickerItemViewHolder_ViewBinding implements Unbinder {
  private SuggestionCountryCodePickerItemViewHolder target;

  private View suggestionItemContainer;

  @UiThread
  public SuggestionCountryCodePickerItemViewHolder_ViewBinding(
      final SuggestionCountryCodePickerItemViewHolder target, View source) {
    this.target = target;

    // Both lookups throw if the inflated layout lacks the id, so the suggestion layout must
    // contain the same text view ids as the ordinary row.
    target.countryName = Utils.findRequiredViewAsType(source, R.id.picker_list_item_maintext, "field 'countryName'", TextView.class);
    target.countryCode = Utils.findRequiredViewAsType(source, R.id.picker_list_item_code, "field 'countryCode'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.picker_suggestion_item_container, "method 'onItemClicked'");
    suggestionItemContainer = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap calls onItemClicked
    // only once.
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
    SuggestionCountryCodePickerItemViewHolder target = this.target;
    // Target is cleared on the first unbind, so calling unbind again throws instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countryName = null;
    target.countryCode = null;

    suggestionItemContainer.setOnClickListener(null);
    suggestionItemContainer = null;
  }
}
