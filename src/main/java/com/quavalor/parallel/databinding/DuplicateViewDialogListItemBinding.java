/*
 * Binds a list-item layout whose root is itself a TextView, so text1 and the root are one and the
 * same view. Both inflate overloads lead to bind, which does no id lookup: it only checks for null
 * and casts the root.
 */
package com.quavalor.parallel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavalor.parallel.R;

public final class DuplicateViewDialogListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  @NonNull
  public static DuplicateViewDialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DuplicateViewDialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the item's layout params without attaching, so a list
    // adapter can keep control of when the view is added.
    View root = inflater.inflate(R.layout.duplicate_view_dialog_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DuplicateViewDialogListItemBinding bind(@NonNull View rootView) {
    // The explicit check raises a NullPointerException named rootView even though the parameter is
    // marked NonNull, because that annotation is not checked at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException; no child search is made.
    TextView text1 = (TextView) rootView;

    return new DuplicateViewDialogListItemBinding((TextView) rootView, text1);
  }

  private DuplicateViewDialogListItemBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
