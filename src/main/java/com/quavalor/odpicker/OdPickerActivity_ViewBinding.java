/*
 * Binds the views of an OdPickerActivity to its fields, forwards text changes in the search field
 * to the activity, and undoes both on unbind. The constructor looks up the list, the search field
 * and the search field's layout inside a source view. It also keeps the search field in
 * view7f0b00a5, together with the watcher it attaches there. unbind must run after construction
 * and only once: it nulls the activity fields, detaches the watcher and drops both references, and
 * a second call throws IllegalStateException.
 */
package com.quavalor.odpicker;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class OdPickerActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; null after unbind, which is how a repeated unbind is detected.
   */
  private OdPickerActivity target;

  private View view7f0b00a5;

  private TextWatcher view7f0b00a5TextWatcher;

  @UiThread
  public OdPickerActivity_ViewBinding(OdPickerActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's view hierarchy; the required lookups fail if one is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OdPickerActivity_ViewBinding(final OdPickerActivity target, View source) {
    this.target = target;

    View view;
    target.odPickerList = Utils.findRequiredViewAsType(source, R.id.odpicker_list, "field 'odPickerList'", RecyclerView.class);
    // One lookup serves both the searchField field and the text watcher; the view is cast
    // afterwards rather than found twice.
    view = Utils.findRequiredView(source, R.id.odpicker_search_field_edittext, "field 'searchField' and method 'onTextChanged'");
    target.searchField = Utils.castView(view, R.id.odpicker_search_field_edittext, "field 'searchField'", TextInputEditText.class);
    view7f0b00a5 = view;
    view7f0b00a5TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only this callback is forwarded, with the CharSequence cast to Editable before it
        // reaches target.onTextChanged; the other two callbacks do nothing.
        target.onTextChanged(Utils.castParam(s, "onTextChanged", 0, "onTextChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0b00a5TextWatcher);
    target.searchFieldLayout = Utils.findRequiredViewAsType(source, R.id.odpicker_search_field, "field 'searchFieldLayout'", TextInputLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OdPickerActivity target = this.target;
    // Nulling target before anything else makes this check the guard against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.odPickerList = null;
    target.searchField = null;
    target.searchFieldLayout = null;

    ((TextView) view7f0b00a5).removeTextChangedListener(view7f0b00a5TextWatcher);
    view7f0b00a5TextWatcher = null;
    view7f0b00a5 = null;
  }
}
