/*
 * Binds the loading container view to the activity's field and clears it on unbind. The
 * constructor looks the view up by id in the given source, which throws if the view is absent or
 * of another type. unbind nulls the field and throws on a second call.
 */
package com.quavalor.elibrary;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ELibraryMainActivity_ViewBinding implements Unbinder {
  private ELibraryMainActivity target;

  @UiThread
  public ELibraryMainActivity_ViewBinding(ELibraryMainActivity target, View source) {
    this.target = target;

    target.eLibraryLoadingSpinner = Utils.findRequiredViewAsType(source, AppResources.ViewIds.elibrary_loading_container, "field 'eLibraryLoadingSpinner'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ELibraryMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eLibraryLoadingSpinner = null;
  }
}
