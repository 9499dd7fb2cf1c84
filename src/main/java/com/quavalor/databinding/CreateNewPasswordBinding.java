/*
 * Gives the new password layout a holder with the two password fields, their two reveal icons and
 * the change button. inflate builds the tree and bind checks that these five ids exist below the
 * root. bind throws for the first one missing in the order of the lookups. The holder keeps no
 * state beyond the view references, so it stays valid only as long as those views belong to the
 * shown tree.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;
import com.quavalor.baseui.widgets.FormValidationEditText;

/**
 * Binding for create_new_password: the new and confirmed password fields with their reveal icons
 * and the change button; the password rule texts are found by id.
 */
public final class CreateNewPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button changePasswordButton;

  @NonNull
  public final FormValidationEditText confirmNewPasswordField;

  @NonNull
  public final ImageView confirmNewPasswordReveal;

  @NonNull
  public final FormValidationEditText createNewPasswordField;

  @NonNull
  public final ImageView createNewPasswordReveal;

  private CreateNewPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button
      changePasswordButton, @NonNull FormValidationEditText confirmNewPasswordField, @NonNull
      ImageView confirmNewPasswordReveal, @NonNull FormValidationEditText createNewPasswordField,
      @NonNull ImageView createNewPasswordReveal) {
    this.rootView = rootView;
    this.changePasswordButton = changePasswordButton;
    this.confirmNewPasswordField = confirmNewPasswordField;
    this.confirmNewPasswordReveal = confirmNewPasswordReveal;
    this.createNewPasswordField = createNewPasswordField;
    this.createNewPasswordReveal = createNewPasswordReveal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that root is the password layout itself; a given parent only supplies
    // layout params, and attaching is done by hand below when requested.
    View root = inflater.inflate(R.layout.create_new_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateNewPasswordBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, which is what lets the error path name the missing
    // view. The order is button, confirm field, confirm reveal, create field, create reveal. So if
    // both password fields are absent, only confirmNewPasswordField is reported, because it is
    // looked up first.
    missingId: {
      id = R.id.changePasswordButton;
      Button changePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordButton == null) {
        break missingId;
      }

      id = R.id.confirmNewPasswordField;
      FormValidationEditText confirmNewPasswordField = ViewBindings.findChildViewById(rootView, id);
      if (confirmNewPasswordField == null) {
        break missingId;
      }

      id = R.id.confirmNewPasswordReveal;
      ImageView confirmNewPasswordReveal = ViewBindings.findChildViewById(rootView, id);
      if (confirmNewPasswordReveal == null) {
        break missingId;
      }

      id = R.id.createNewPasswordField;
      FormValidationEditText createNewPasswordField = ViewBindings.findChildViewById(rootView, id);
      if (createNewPasswordField == null) {
        break missingId;
      }

      id = R.id.createNewPasswordReveal;
      ImageView createNewPasswordReveal = ViewBindings.findChildViewById(rootView, id);
      if (createNewPasswordReveal == null) {
        break missingId;
      }

      // Only these five views are checked and stored; other views in the layout are not validated
      // by bind and must be looked up separately by id.
      return new CreateNewPasswordBinding((LinearLayout) rootView, changePasswordButton,
          confirmNewPasswordField, confirmNewPasswordReveal, createNewPasswordField,
          createNewPasswordReveal);
    }
    // The failing id is turned into its package:type/entry name so that the NullPointerException
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
