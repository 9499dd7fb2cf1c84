/*
 * Binds BasePickerActivity's list, search field and search layout to views found by id under a
 * source view. It also routes the search field's text changes to the activity's onTextChanged.
 * unbind reverses all of this: it nulls the three fields, detaches the watcher and rejects a
 * second call. The raw BasePickerActivity type is used, so the generic parameters play no part.
 */
package com.quavalor.baseui.picker;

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
import com.quavalor.baseui.R;

public class BasePickerActivity_ViewBinding implements Unbinder {
  private BasePickerActivity target;

  private View searchFieldView;

  private TextWatcher searchFieldTextWatcher;

  @UiThread
  public BasePickerActivity_ViewBinding(BasePickerActivity target) {
    // Searches the window's decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BasePickerActivity_ViewBinding(final BasePickerActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if the id is absent or the view has the wrong
    // type.
    target.pickerList = Utils.findRequiredViewAsType(source, R.id.base_picker_list, "field 'pickerList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.base_picker_search_field_edittext, "field 'searchField' and method 'onTextChanged'");
    target.searchField = Utils.castView(view, R.id.base_picker_search_field_edittext, "field 'searchField'", TextInputEditText.class);
    // Kept so that unbind can remove this exact watcher from this exact view.
    searchFieldView = view;
    searchFieldTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // castParam converts the text to Editable for the activity's signature and throws if it is
        // not one.
        target.onTextChanged(Utils.<Editable>castParam(p0, "onTextChanged", 0, "onTextChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(searchFieldTextWatcher);
    target.searchFieldLayout = Utils.findRequiredViewAsType(source, R.id.base_picker_search_field, "field 'searchFieldLayout'", TextInputLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasePickerActivity target = this.target;
    // The target is cleared on the first call, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pickerList = null;
    target.searchField = null;
    target.searchFieldLayout = null;

    ((TextView) searchFieldView).removeTextChangedListener(searchFieldTextWatcher);
    searchFieldTextWatcher = null;
    searchFieldView = null;
  }
}
