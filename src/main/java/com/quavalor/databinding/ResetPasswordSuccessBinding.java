/*
 * Binds the password reset result screen so callers can fill in its status icon, texts and button
 * through typed fields. Either inflate overload produces the root view and passes it to bind,
 * attaching it to a parent only when requested. bind resolves six ids in a fixed sequence; the
 * first lookup that returns null breaks out of the labelled block to an error path that reports
 * that id by name. The private constructor means the only bindings in existence are ones where all
 * six lookups succeeded.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;

/**
 * Binding for reset_password_success, the result of a password reset: the status icon, title,
 * description, the try-again texts and the button.
 */
public final class ResetPasswordSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button resetPasswordButton;

  @NonNull
  public final TextView resetPasswordDescription;

  @NonNull
  public final ImageView resetPasswordStatusIcon;

  @NonNull
  public final TextView resetPasswordTitle;

  @NonNull
  public final TextView resetPasswordTryAgainSubTitle;

  @NonNull
  public final TextView resetPasswordTryAgainTitle;

  /**
   * All six views are final and assigned once here, so a binding keeps pointing at the same views
   * for its whole life.
   */
  private ResetPasswordSuccessBinding(@NonNull LinearLayout rootView, @NonNull Button
      resetPasswordButton, @NonNull TextView resetPasswordDescription, @NonNull ImageView
      resetPasswordStatusIcon, @NonNull TextView resetPasswordTitle, @NonNull TextView
      resetPasswordTryAgainSubTitle, @NonNull TextView resetPasswordTryAgainTitle) {
    this.rootView = rootView;
    this.resetPasswordButton = resetPasswordButton;
    this.resetPasswordDescription = resetPasswordDescription;
    this.resetPasswordStatusIcon = resetPasswordStatusIcon;
    this.resetPasswordTitle = resetPasswordTitle;
    this.resetPasswordTryAgainSubTitle = resetPasswordTryAgainSubTitle;
    this.resetPasswordTryAgainTitle = resetPasswordTryAgainTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root has no layout parameters from a container and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attachment happens separately below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.reset_password_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPasswordSuccessBinding bind(@NonNull View rootView) {
    // Declared outside the block so the error path after it can read the id of the lookup that
    // failed.
    int id;
    missingId: {
      // The sequence is fixed here, not taken from the layout, so with both the button and the
      // title missing, only resetPasswordButton is named in the error.
      id = R.id.resetPasswordButton;
      Button resetPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordButton == null) {
        break missingId;
      }

      id = R.id.resetPasswordDescription;
      TextView resetPasswordDescription = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordDescription == null) {
        break missingId;
      }

      id = R.id.resetPasswordStatusIcon;
      ImageView resetPasswordStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordStatusIcon == null) {
        break missingId;
      }

      id = R.id.resetPasswordTitle;
      TextView resetPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordTitle == null) {
        break missingId;
      }

      id = R.id.resetPasswordTryAgainSubTitle;
      TextView resetPasswordTryAgainSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordTryAgainSubTitle == null) {
        break missingId;
      }

      id = R.id.resetPasswordTryAgainTitle;
      TextView resetPasswordTryAgainTitle = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordTryAgainTitle == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null; the cast assumes the root of
      // reset_password_success is a LinearLayout.
      return new ResetPasswordSuccessBinding((LinearLayout) rootView, resetPasswordButton,
          resetPasswordDescription, resetPasswordStatusIcon, resetPasswordTitle,
          resetPasswordTryAgainSubTitle, resetPasswordTryAgainTitle);
    }
    // Converts the failing int id into its resource name so the exception text says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
