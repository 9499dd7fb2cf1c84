/*
 * Binder that fills SqIconTextLayout's image and text fields by id, using required, type-checked
 * lookups, and nulls them on unbind. A second unbind finds the target already cleared and throws
 * IllegalStateException.
 */
package com.quavalor.baseui.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.baseui.R;

public class SqIconTextLayout_ViewBinding implements Unbinder {
  private SqIconTextLayout target;

  @UiThread
  public SqIconTextLayout_ViewBinding(SqIconTextLayout target) {
    this(target, target);
  }

  @UiThread
  public SqIconTextLayout_ViewBinding(SqIconTextLayout target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not the requested class, so
    // a layout change shows up at bind time.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.icontext_image, "field 'imageView'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.icontext_text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SqIconTextLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.text = null;
  }
}
