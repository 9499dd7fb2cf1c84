/*
 * Binds the warning message layout, whose views are inflated directly into a caller-supplied
 * parent rather than under a root of their own. That parent becomes the binding's root, and bind
 * searches it for the single warning_message text view.
 */
package com.quavalor.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.baseui.R;

public final class ViewWarningMessageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView warningMessage;

  private ViewWarningMessageBinding(@NonNull View rootView, @NonNull TextView warningMessage) {
    this.rootView = rootView;
    this.warningMessage = warningMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWarningMessageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with a named exception, because the layout's views are
    // added straight into parent and parent is what gets bound.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument call attaches the inflated views to parent, so
    // bind can then find them by searching parent.
    inflater.inflate(R.layout.view_warning_message, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewWarningMessageBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.warning_message;
      TextView warningMessage = ViewBindings.findChildViewById(rootView, id);
      if (warningMessage == null) {
        break missingId;
      }

      // rootView is kept as given without a cast, so getRoot returns the caller's parent and not a
      // view from the layout.
      return new ViewWarningMessageBinding(rootView, warningMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
