/*
 * Binds a toast layout's icon ImageView and message TextView, using the caller's parent ViewGroup
 * as the root. Unlike the other inflate methods, inflate here always attaches the layout's views
 * to the parent and then binds the parent itself. There is no overload without a parent.
 */
package com.quavalor.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.baseui.R;

public final class LayoutSqToastBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView toastIcon;

  @NonNull
  public final TextView toastMessage;

  private LayoutSqToastBinding(@NonNull View rootView, @NonNull ImageView toastIcon,
      @NonNull TextView toastMessage) {
    this.rootView = rootView;
    this.toastIcon = toastIcon;
    this.toastMessage = toastMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks up the icon first, then the message, and stops at the first one missing; the exception
   * names that view's id.
   */
  @NonNull
  public static LayoutSqToastBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.toast_icon;
      ImageView toastIcon = ViewBindings.findChildViewById(rootView, id);
      if (toastIcon == null) {
        break missingId;
      }

      id = R.id.toast_message;
      TextView toastMessage = ViewBindings.findChildViewById(rootView, id);
      if (toastMessage == null) {
        break missingId;
      }

      return new LayoutSqToastBinding(rootView, toastIcon, toastMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutSqToastBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check, because the @NonNull annotation alone does not stop a null from arriving
    // at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so parent, not a fresh view,
    // is what bind receives and what getRoot later returns.
    inflater.inflate(R.layout.layout_sq_toast, parent);
    return bind(parent);
  }
}
