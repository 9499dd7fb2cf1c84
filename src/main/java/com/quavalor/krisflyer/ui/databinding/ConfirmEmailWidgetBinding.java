/*
 * Binds the email and confirm-email FormValidationEditText views of a confirm-email layout: bind
 * looks both up under a root view and builds the binding only when both are found, and getRoot
 * hands back that same root.
 */
package com.quavalor.krisflyer.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisflyer.ui.R;
import com.quavalor.krisflyer.ui.formwidgets.FormValidationEditText;

/**
 * Typed handles to the two fields of confirm_email_widget, whose root is the widget it is inflated
 * into (a merge layout).
 */
public final class ConfirmEmailWidgetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FormValidationEditText confirmEmailField;

  @NonNull
  public final FormValidationEditText emailField;

  private ConfirmEmailWidgetBinding(@NonNull View rootView,
      @NonNull FormValidationEditText confirmEmailField, @NonNull FormValidationEditText emailField) {
    this.rootView = rootView;
    this.confirmEmailField = confirmEmailField;
    this.emailField = emailField;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmEmailWidgetBinding bind(@NonNull View rootView) {
    // Lookups run in the order confirm_email_field then email_field, with id always holding the id
    // being tried, so on failure it names the first missing view; if confirm_email_field is found
    // but email_field is not, id is R.id.email_field.
    int id = R.id.confirm_email_field;
    FormValidationEditText confirmEmailField = ViewBindings.findChildViewById(rootView, id);
    if (confirmEmailField != null) {
      id = R.id.email_field;
      FormValidationEditText emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField != null) {
        return new ConfirmEmailWidgetBinding(rootView, confirmEmailField, emailField);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
