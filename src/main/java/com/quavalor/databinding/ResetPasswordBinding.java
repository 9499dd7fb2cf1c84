/*
 * Gives the reset password screen typed access to four required views, one of them the project's
 * own DateWidget. The one-argument inflate delegates to the three-argument one, which inflates the
 * layout without attaching it, attaches it only when asked and hands the root to bind. bind
 * resolves each id in turn and either returns a binding with every field set or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.quavalor.R;
import com.quavalor.krisflyer.ui.formwidgets.DateWidget;

/**
 * Binding for reset_password: the membership number or e-mail field in its input layout, the date
 * of birth and the submit button.
 */
public final class ResetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DateWidget krisflyerResetDateOfBirthWidget;

  @NonNull
  public final TextInputLayout krisflyerResetKfNumber;

  @NonNull
  public final TextInputEditText passwordInputField;

  @NonNull
  public final Button resetPasswordSubmitButton;

  /**
   * Both the input layout and the edit text are stored; bind finds the edit text by its own id
   * under the root, not through the layout field.
   */
  private ResetPasswordBinding(@NonNull LinearLayout rootView, @NonNull DateWidget
      krisflyerResetDateOfBirthWidget, @NonNull TextInputLayout krisflyerResetKfNumber, @NonNull
      TextInputEditText passwordInputField, @NonNull Button resetPasswordSubmitButton) {
    this.rootView = rootView;
    this.krisflyerResetDateOfBirthWidget = krisflyerResetDateOfBirthWidget;
    this.krisflyerResetKfNumber = krisflyerResetKfNumber;
    this.passwordInputField = passwordInputField;
    this.resetPasswordSubmitButton = resetPasswordSubmitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView yourself keeps the returned view the layout
    // root in both cases; inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in this fixed order, so if both the date widget and the submit button are
      // missing, only the date widget's id appears in the error.
      id = R.id.krisflyerResetDateOfBirthWidget;
      // findChildViewById returns null when no view under the root carries this id, and that null
      // is what triggers the break.
      DateWidget krisflyerResetDateOfBirthWidget = ViewBindings.findChildViewById(rootView, id);
      if (krisflyerResetDateOfBirthWidget == null) {
        break missingId;
      }

      id = R.id.krisflyerResetKfNumber;
      TextInputLayout krisflyerResetKfNumber = ViewBindings.findChildViewById(rootView, id);
      if (krisflyerResetKfNumber == null) {
        break missingId;
      }

      id = R.id.passwordInputField;
      TextInputEditText passwordInputField = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputField == null) {
        break missingId;
      }

      id = R.id.resetPasswordSubmitButton;
      Button resetPasswordSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordSubmitButton == null) {
        break missingId;
      }

      // Reached only if all four lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ResetPasswordBinding((LinearLayout) rootView, krisflyerResetDateOfBirthWidget,
          krisflyerResetKfNumber, passwordInputField, resetPasswordSubmitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning a partial binding, so callers can read every public field
    // without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
