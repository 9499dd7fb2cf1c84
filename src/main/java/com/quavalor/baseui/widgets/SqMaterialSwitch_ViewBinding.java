/*
 * Binds a SqMaterialSwitch to the views in its layout. The constructor looks up the title text,
 * subtitle text and switch by id and stores them in the widget's fields, then routes clicks on a
 * background container to the widget's onBackgroundClick. unbind clears those fields and removes
 * the listener; it works once per binding, and a second call throws.
 */
package com.quavalor.baseui.widgets;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.baseui.R;

public class SqMaterialSwitch_ViewBinding implements Unbinder {
  private SqMaterialSwitch target;

  /**
   * Kept only so unbind can remove the click listener installed below, since the widget has no
   * field for this view.
   */
  private View backgroundContainer;

  @UiThread
  public SqMaterialSwitch_ViewBinding(SqMaterialSwitch target) {
    // Uses the widget itself as the root to search, so its layout must already be inflated into
    // it.
    this(target, target);
  }

  @UiThread
  public SqMaterialSwitch_ViewBinding(final SqMaterialSwitch target, View source) {
    this.target = target;

    target.titleText = Utils.findRequiredViewAsType(source, R.id.sq_material_switch_title, "field 'titleText'", TextView.class);
    target.subTitleText = Utils.findRequiredViewAsType(source, R.id.sq_material_switch_subtitle, "field 'subTitleText'", TextView.class);
    target.switchCompat = Utils.findRequiredViewAsType(source, R.id.sq_material_switch, "field 'switchCompat'", SwitchCompat.class);
    // Throws if the layout lacks this id; the description string names the method that could not
    // be bound in that error.
    backgroundContainer = Utils.findRequiredView(source, R.id.sq_material_switch_background_container, "method 'onBackgroundClick'");
    // The debouncing listener collapses rapid repeated taps, so a burst of clicks does not call
    // onBackgroundClick several times.
    backgroundContainer.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackgroundClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SqMaterialSwitch target = this.target;
    // Nulling target right after this check is what makes a second unbind fail here instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.subTitleText = null;
    target.switchCompat = null;

    backgroundContainer.setOnClickListener(null);
    backgroundContainer = null;
  }
}
