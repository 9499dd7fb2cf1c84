/*
 * Binds a separator layout that has no looked-up children, so the binding holds only its root
 * view. Both inflate overloads lead to bind, which only rejects null before wrapping the root.
 */
package com.quavalor.parallel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavalor.parallel.R;

public final class ViewHelpFaqListSeparatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public static ViewHelpFaqListSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so nothing is attached and parent-based layout params are
    // skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHelpFaqListSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand below, so a caller passing attachToParent true must also pass a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_help_faq_list_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHelpFaqListSeparatorBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not checked at run time, so this explicit test is what turns a
    // null root into an exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any View type is accepted, because there is no cast and no id lookup that could fail.
    return new ViewHelpFaqListSeparatorBinding(rootView);
  }

  private ViewHelpFaqListSeparatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
