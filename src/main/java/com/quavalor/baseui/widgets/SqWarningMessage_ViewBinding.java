/*
 * Binds SqWarningMessage's textView field to the view with id warning_message under the source
 * view, throwing if it is missing or is not a TextView. The field is cleared on unbind, which may
 * run only once.
 */
package com.quavalor.baseui.widgets;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.baseui.R;

public class SqWarningMessage_ViewBinding implements Unbinder {
  private SqWarningMessage target;

  @UiThread
  public SqWarningMessage_ViewBinding(SqWarningMessage target) {
    this(target, target);
  }

  @UiThread
  public SqWarningMessage_ViewBinding(SqWarningMessage target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.warning_message, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SqWarningMessage target = this.target;
    // Guards against unbinding twice, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
