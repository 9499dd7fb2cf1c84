/*
 * Butter Knife binding that looks up the list and search field by id in the given root view and
 * stores them in the activity's fields; unbind clears both and may run only once.
 */
package com.quavalor.moremenu.settings.locale.city;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;
import com.quavalor.baseui.widgets.SqMaterialEditText;

public class SettingsCityPickerActivity_ViewBinding implements Unbinder {
  private SettingsCityPickerActivity target;

  @UiThread
  public SettingsCityPickerActivity_ViewBinding(SettingsCityPickerActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or has the wrong view type, naming the field
    // in the message.
    target.cityPickerList = Utils.findRequiredViewAsType(source, R.id.settings_preference_picker_list, "field 'cityPickerList'", RecyclerView.class);
    target.searchCityText = Utils.findRequiredViewAsType(source, R.id.settings_preference_search_text, "field 'searchCityText'", SqMaterialEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsCityPickerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityPickerList = null;
    target.searchCityText = null;
  }
}
