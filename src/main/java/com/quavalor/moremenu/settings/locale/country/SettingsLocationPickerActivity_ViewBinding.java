/*
 * Looks up the picker's list and search field by id and stores them in the activity's fields;
 * unbind clears them and may run only once.
 */
package com.quavalor.moremenu.settings.locale.country;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;
import com.quavalor.baseui.widgets.SqMaterialEditText;

public class SettingsLocationPickerActivity_ViewBinding implements Unbinder {
  private SettingsLocationPickerActivity target;

  @UiThread
  public SettingsLocationPickerActivity_ViewBinding(SettingsLocationPickerActivity target,
      View source) {
    this.target = target;

    // Either lookup throws when its id is missing from the layout or refers to a view of another
    // type, so a layout change fails here at bind time.
    target.locationPickerList = Utils.findRequiredViewAsType(source, R.id.settings_preference_picker_list, "field 'locationPickerList'", RecyclerView.class);
    target.searchLocationText = Utils.findRequiredViewAsType(source, R.id.settings_preference_search_text, "field 'searchLocationText'", SqMaterialEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsLocationPickerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.locationPickerList = null;
    target.searchLocationText = null;
  }
}
