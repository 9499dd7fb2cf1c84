/*
 * Binds the search error layout, a ConstraintLayout root with an icon, a message and a title. The
 * inflate overloads inflate R.layout.view_error_search_orb and call bind. bind looks up the three
 * children by their underscore ids and stores them in camelCase fields. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;

public final class ViewErrorSearchOrbBinding implements ViewBinding {
  /**
   * The ConstraintLayout root, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView orbErrorIcon;

  @NonNull
  public final TextView orbErrorMessage;

  @NonNull
  public final TextView orbErrorTitle;

  private ViewErrorSearchOrbBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView orbErrorIcon, @NonNull TextView orbErrorMessage,
      @NonNull TextView orbErrorTitle) {
    this.rootView = rootView;
    this.orbErrorIcon = orbErrorIcon;
    this.orbErrorMessage = orbErrorMessage;
    this.orbErrorTitle = orbErrorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorSearchOrbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorSearchOrbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so bind always receives the layout root rather than the
    // parent. attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.view_error_search_orb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorSearchOrbBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    // The checks run icon, then message, then title. If the message and title are both missing,
    // the message's id is the one reported.
    missingId: {
      id = R.id.orb_error_icon;
      AppCompatImageView orbErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (orbErrorIcon == null) {
        break missingId;
      }

      id = R.id.orb_error_message;
      TextView orbErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (orbErrorMessage == null) {
        break missingId;
      }

      id = R.id.orb_error_title;
      TextView orbErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (orbErrorTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ViewErrorSearchOrbBinding((ConstraintLayout) rootView, orbErrorIcon,
          orbErrorMessage, orbErrorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
