/*
 * Connects AirportPickerActivity to its layout: it looks up the list, search field and search
 * layout in a root view, stores them in the activity's fields, and forwards every text change in
 * the search field to the activity's onTextChanged. unbind reverses this, clearing the fields and
 * detaching the watcher, and may run only once per binding.
 */
package com.quavalor.airport.ui.picker;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.quavalor.airport.ui.R;

public class AirportPickerActivity_ViewBinding implements Unbinder {
  private AirportPickerActivity target;

  private View view7f0b0028;

  private TextWatcher view7f0b0028TextWatcher;

  @UiThread
  public AirportPickerActivity_ViewBinding(AirportPickerActivity target) {
    // Without an explicit root, the activity window's decor view is searched, so the layout must
    // already be in place or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AirportPickerActivity_ViewBinding(final AirportPickerActivity target, View source) {
    this.target = target;

    View view;
    target.airportList = Utils.findRequiredViewAsType(source, R.id.airportpicker_airport_list, "field 'airportList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.airportpicker_search_field_edittext, "field 'searchField' and method 'onTextChanged'");
    target.searchField = Utils.castView(view, R.id.airportpicker_search_field_edittext, "field 'searchField'", AppCompatEditText.class);
    // The view and watcher are kept so that unbind can remove exactly this listener later.
    view7f0b0028 = view;
    view7f0b0028TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only the during-change callback is forwarded; the CharSequence is cast to Editable,
        // which the activity handler expects.
        target.onTextChanged(Utils.castParam(s, "onTextChanged", 0, "onTextChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0b0028TextWatcher);
    target.searchFieldLayout = Utils.findRequiredViewAsType(source, R.id.airportpicker_search_field, "field 'searchFieldLayout'", TextInputLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AirportPickerActivity target = this.target;
    // A second unbind fails fast here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.airportList = null;
    target.searchField = null;
    target.searchFieldLayout = null;

    ((TextView) view7f0b0028).removeTextChangedListener(view7f0b0028TextWatcher);
    view7f0b0028TextWatcher = null;
    view7f0b0028 = null;
  }
}
