/*
 * Links the contact verification result layout to a holder with the phone number group, two
 * buttons and the title. The inflate overloads both delegate to bind. bind searches the inflated
 * tree for four ids in order and stops at the first miss by throwing. Because each field is final
 * and checked for null before construction, users of the holder can read any field without a null
 * check.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;

/**
 * Binding for contact_verify_result, the result of the member's contact verification: the title,
 * the phone number group and the primary and secondary buttons.
 */
public final class ContactVerifyResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout phoneNumberGroup;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextView titleText;

  private ContactVerifyResultBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout
      phoneNumberGroup, @NonNull Button primaryButton, @NonNull Button secondaryButton, @NonNull
      TextView titleText) {
    this.rootView = rootView;
    this.phoneNumberGroup = phoneNumberGroup;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactVerifyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactVerifyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that root is the inflated layout rather than the parent; attaching
    // happens below only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.contact_verify_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactVerifyResultBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so the exception after the block always names the
    // view whose lookup failed. For example, if primaryButton is missing, id is R.id.primaryButton
    // and secondaryButton and titleText are not searched.
    missingId: {
      id = R.id.phoneNumberGroup;
      LinearLayout phoneNumberGroup = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberGroup == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Requires the layout's top view to be a LinearLayout because of the cast; all four views
      // are non-null at this point.
      return new ContactVerifyResultBinding((LinearLayout) rootView, phoneNumberGroup,
          primaryButton, secondaryButton, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
