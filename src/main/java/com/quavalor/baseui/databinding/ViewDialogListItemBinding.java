/*
 * Binds a dialog list item whose whole layout is a single TextView. text1 and the root are the
 * same view. bind needs no lookup: it rejects null and casts the root.
 */
package com.quavalor.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavalor.baseui.R;

public final class ViewDialogListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The root TextView itself, exposed under this name so callers can set its text directly.
   */
  @NonNull
  public final TextView text1;

  private ViewDialogListItemBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated detached and its TextView becomes the binding root whether or not it is
    // then added to parent.
    View root = inflater.inflate(R.layout.view_dialog_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogListItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView; any other view type throws ClassCastException here.
    TextView text1 = (TextView) rootView;

    return new ViewDialogListItemBinding((TextView) rootView, text1);
  }
}
