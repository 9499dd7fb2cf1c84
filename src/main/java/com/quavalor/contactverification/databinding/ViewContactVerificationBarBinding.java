/*
 * Wraps the inflated contact verification bar layout and holds typed references to its root
 * ConstraintLayout, its close button, its icon and its message text. Callers either inflate the
 * layout through one of the two inflate overloads or pass an already inflated view to bind. Both
 * paths end in bind, which looks up each child by id and throws if any of them is absent. The
 * container field and the root are the same ConstraintLayout object, because bind casts the root
 * view to fill both.
 */
package com.quavalor.contactverification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.contactverification.R;

public final class ViewContactVerificationBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView contactVerificationCloseButton;

  @NonNull
  public final ConstraintLayout contactVerificationContainer;

  @NonNull
  public final AppCompatImageView contactVerificationIcon;

  @NonNull
  public final AppCompatTextView contactVerificationMessage;

  private ViewContactVerificationBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView contactVerificationCloseButton,
      @NonNull ConstraintLayout contactVerificationContainer,
      @NonNull AppCompatImageView contactVerificationIcon,
      @NonNull AppCompatTextView contactVerificationMessage) {
    this.rootView = rootView;
    this.contactVerificationCloseButton = contactVerificationCloseButton;
    this.contactVerificationContainer = contactVerificationContainer;
    this.contactVerificationIcon = contactVerificationIcon;
    this.contactVerificationMessage = contactVerificationMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContactVerificationBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root is detached and the caller must add it to a
    // view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContactVerificationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params.
    // Attaching is done separately below, so that inflate returns the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.view_contact_verification_bar, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContactVerificationBarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each lookup assigns id before searching, so a failed lookup leaves the failing id in place
      // for the error message after the block.
      id = R.id.contact_verification_close_button;
      AppCompatImageView contactVerificationCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (contactVerificationCloseButton == null) {
        break missingId;
      }

      // The root is cast only after the close button is found, so a layout whose root is not a
      // ConstraintLayout fails here with ClassCastException rather than with the missing-view
      // message.
      ConstraintLayout contactVerificationContainer = (ConstraintLayout) rootView;

      id = R.id.contact_verification_icon;
      AppCompatImageView contactVerificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactVerificationIcon == null) {
        break missingId;
      }

      id = R.id.contact_verification_message;
      AppCompatTextView contactVerificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (contactVerificationMessage == null) {
        break missingId;
      }

      return new ViewContactVerificationBarBinding((ConstraintLayout) rootView,
          contactVerificationCloseButton, contactVerificationContainer, contactVerificationIcon,
          contactVerificationMessage);
    }
    // Reached only through a break. The message names the first missing view in lookup order: the
    // close button, then the icon, then the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
