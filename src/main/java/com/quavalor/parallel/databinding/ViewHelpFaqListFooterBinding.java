/*
 * Binds a footer layout that consists of a single view of any type, exposed both as the root and
 * as helpFaqListFooter. Both inflate overloads lead to bind, which needs no cast and no child
 * lookup.
 */
package com.quavalor.parallel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavalor.parallel.R;

public final class ViewHelpFaqListFooterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View helpFaqListFooter;

  @NonNull
  public static ViewHelpFaqListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so nothing is attached and parent-based layout params are
    // skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHelpFaqListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_help_faq_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHelpFaqListFooterBinding bind(@NonNull View rootView) {
    // This gives a NullPointerException named rootView, because the NonNull annotation does not
    // check anything at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Since the footer is the root itself, any View is accepted here and no cast can fail.
    View helpFaqListFooter = (View) rootView;

    return new ViewHelpFaqListFooterBinding(rootView, helpFaqListFooter);
  }

  private ViewHelpFaqListFooterBinding(@NonNull View rootView, @NonNull View helpFaqListFooter) {
    this.rootView = rootView;
    this.helpFaqListFooter = helpFaqListFooter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
