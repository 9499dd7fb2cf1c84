/*
 * Butter Knife binding for the language row holder. The constructor finds the name text view and
 * the row container in the inflated view, sets the holder's field, and routes container clicks to
 * onItemClicked. unbind reverses both steps and may run only once.
 */
package com.quavalor.translator.assistant.picker;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.translator.R;

public class LanguagePickerItemViewHolder_ViewBinding implements Unbinder {
  private LanguagePickerItemViewHolder target;

  private View pickerItemContainerView;

  @UiThread
  public LanguagePickerItemViewHolder_ViewBinding(LanguagePickerItemViewHolder target,
      View source) {
    this.target = target;

    // Throws if the layout lacks the id, with the quoted description in the message. The inflated
    // layout must therefore contain both ids.
    target.countryName = Utils.findRequiredViewAsType(source, R.id.picker_list_item_maintext, "field 'countryName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.picker_item_container, "method 'onItemClicked'");
    pickerItemContainerView = view;
    // A debouncing listener, so a rapid repeated tap does not call onItemClicked twice.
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
    LanguagePickerItemViewHolder target = this.target;
    // Target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countryName = null;

    pickerItemContainerView.setOnClickListener(null);
    pickerItemContainerView = null;
  }
}
