/*
 * Binds the views of the login-details layout into final fields: the create-password field, its
 * reveal image and labels, the confirm-email widget, a next button and a scroll view. Callers
 * either use inflate, which inflates the layout and passes its root to bind, or call bind directly
 * on a root that is already inflated. bind looks up each required child by id in a fixed order and
 * passes them all to the private constructor, so a binding object exists only once every view has
 * been found. The first absent id stops the lookup and is reported by resource name in a
 * NullPointerException.
 */
package com.quavalor.krisflyerregistration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisflyer.ui.formwidgets.ConfirmEmailWidget;
import com.quavalor.krisflyer.ui.formwidgets.FormValidationEditText;
import com.quavalor.krisflyerregistration.R;

public final class ActivityJoinKrisflyerLoginDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object as
   * joinKrisflyerLoginDetailsLayout, because bind casts the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout joinKrisflyerLoginDetailsCardHolder;

  @NonNull
  public final FormValidationEditText joinKrisflyerLoginDetailsCreatePasswordEditText;

  @NonNull
  public final ImageView joinKrisflyerLoginDetailsCreatePasswordReveal;

  @NonNull
  public final TextView joinKrisflyerLoginDetailsCreatePasswordSubtitleText;

  @NonNull
  public final TextView joinKrisflyerLoginDetailsCreatePasswordText;

  @NonNull
  public final ConfirmEmailWidget joinKrisflyerLoginDetailsEmailWidget;

  @NonNull
  public final LinearLayout joinKrisflyerLoginDetailsLayout;

  @NonNull
  public final Button joinKrisflyerLoginDetailsNextButton;

  @NonNull
  public final ScrollView joinKrisflyerLoginDetailsScrollview;

  @NonNull
  public final TextView joinKrisflyerLoginDetailsSubtitle;

  @NonNull
  public final TextView joinKrisflyerLoginDetailsTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores each
   * argument unchanged.
   */
  private ActivityJoinKrisflyerLoginDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout joinKrisflyerLoginDetailsCardHolder,
      @NonNull FormValidationEditText joinKrisflyerLoginDetailsCreatePasswordEditText,
      @NonNull ImageView joinKrisflyerLoginDetailsCreatePasswordReveal,
      @NonNull TextView joinKrisflyerLoginDetailsCreatePasswordSubtitleText,
      @NonNull TextView joinKrisflyerLoginDetailsCreatePasswordText,
      @NonNull ConfirmEmailWidget joinKrisflyerLoginDetailsEmailWidget,
      @NonNull LinearLayout joinKrisflyerLoginDetailsLayout, @NonNull Button joinKrisflyerLoginDetailsNextButton,
      @NonNull ScrollView joinKrisflyerLoginDetailsScrollview,
      @NonNull TextView joinKrisflyerLoginDetailsSubtitle, @NonNull TextView joinKrisflyerLoginDetailsTitle) {
    this.rootView = rootView;
    this.joinKrisflyerLoginDetailsCardHolder = joinKrisflyerLoginDetailsCardHolder;
    this.joinKrisflyerLoginDetailsCreatePasswordEditText = joinKrisflyerLoginDetailsCreatePasswordEditText;
    this.joinKrisflyerLoginDetailsCreatePasswordReveal = joinKrisflyerLoginDetailsCreatePasswordReveal;
    this.joinKrisflyerLoginDetailsCreatePasswordSubtitleText = joinKrisflyerLoginDetailsCreatePasswordSubtitleText;
    this.joinKrisflyerLoginDetailsCreatePasswordText = joinKrisflyerLoginDetailsCreatePasswordText;
    this.joinKrisflyerLoginDetailsEmailWidget = joinKrisflyerLoginDetailsEmailWidget;
    this.joinKrisflyerLoginDetailsLayout = joinKrisflyerLoginDetailsLayout;
    this.joinKrisflyerLoginDetailsNextButton = joinKrisflyerLoginDetailsNextButton;
    this.joinKrisflyerLoginDetailsScrollview = joinKrisflyerLoginDetailsScrollview;
    this.joinKrisflyerLoginDetailsSubtitle = joinKrisflyerLoginDetailsSubtitle;
    this.joinKrisflyerLoginDetailsTitle = joinKrisflyerLoginDetailsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until the
   * caller attaches it.
   */
  @NonNull
  public static ActivityJoinKrisflyerLoginDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinKrisflyerLoginDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, and bind receives that root. Passing parent still lets the root's layout
    // attributes be resolved against it.
    View root = inflater.inflate(R.layout.activity_join_krisflyer_login_details, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinKrisflyerLoginDetailsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path; reaching the return
    // inside it means all ten looked-up views were found.
    missingId: {
      id = R.id.join_krisflyer_login_details_card_holder;
      // findChildViewById searches below the root, not the root itself, and returns null when no
      // view carries the id. The result type is inferred from the variable, so a view of another
      // class under this id would fail with a ClassCastException here.
      LinearLayout joinKrisflyerLoginDetailsCardHolder = ViewBindings.findChildViewById(rootView, id);
      if (joinKrisflyerLoginDetailsCardHolder == null) {
        break missingId;
      }

      id = R.id.join_krisflyer_login_details_create_password_edit_text;
      FormValidationEditText joinKrisflyerLoginDetailsCreatePasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (joinKrisflyerLoginDetailsCreatePasswordEditText == null) {
        break missingId;
      }

      id = R.id.join_krisflyer_login_details_create_password_reveal;
      ImageView joinKrisflyerLoginDetailsCreatePasswordReveal = ViewBindings.findChildViewById(rootView, id);
      if (joinKrisflyerLoginDetailsCreatePasswordReveal == null) {
        break missingId;
      }

      id = R.id.join_krisflyer_login_details_create_password_subtitle_text;
      TextView joinKrisflyerLoginDetailsCreatePasswordSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (joinKrisflyerLoginDetailsCreatePasswordSubtitleText == null) {
        break missingId;
      }

      id = R.id.join_krisflyer_login_details_create_password_text;
      TextView joinKrisflyerLoginDetailsCreatePasswordText = ViewBindings.findChildViewById(rootView, id);
      if (joinKrisflyerLoginDetailsCreatePasswordText == null) {
        break missingId;
      }

      id = R.id.join_krisflyer_login_details_email_widget;
      ConfirmEmailWidget joinKrisflyerLoginDetailsEmailWidget = ViewBindings.findChildViewById(rootView, id);
      if (joinKrisflyerLoginDetailsEmailWidget == null) {
        break missingId;
      }

      // There is no lookup here: the layout field is the root itself, so it cannot be missing and
      // id keeps the email widget's value. The cast fails with a ClassCastException if the
      // layout's root is not a LinearLayout.
      LinearLayout joinKrisflyerLoginDetailsLayout = (LinearLayout) rootView;

      id = R.id.join_krisflyer_login_details_next_button;
      Button joinKrisflyerLoginDetailsNextButton = ViewBindings.findChildViewById(rootView, id);
      if (joinKrisflyerLoginDetailsNextButton == null) {
        break missingId;
      }

      id = R.id.join_krisflyer_login_details_scrollview;
      ScrollView joinKrisflyerLoginDetailsScrollview = ViewBindings.findChildViewById(rootView, id);
      if (joinKrisflyerLoginDetailsScrollview == null) {
        break missingId;
      }

      id = R.id.join_krisflyer_login_details_subtitle;
      TextView joinKrisflyerLoginDetailsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (joinKrisflyerLoginDetailsSubtitle == null) {
        break missingId;
      }

      id = R.id.join_krisflyer_login_details_title;
      TextView joinKrisflyerLoginDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (joinKrisflyerLoginDetailsTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order rather
      // than the lookup order; the root is cast again for rootView.
      return new ActivityJoinKrisflyerLoginDetailsBinding((LinearLayout) rootView,
          joinKrisflyerLoginDetailsCardHolder, joinKrisflyerLoginDetailsCreatePasswordEditText,
          joinKrisflyerLoginDetailsCreatePasswordReveal, joinKrisflyerLoginDetailsCreatePasswordSubtitleText,
          joinKrisflyerLoginDetailsCreatePasswordText, joinKrisflyerLoginDetailsEmailWidget, joinKrisflyerLoginDetailsLayout,
          joinKrisflyerLoginDetailsNextButton, joinKrisflyerLoginDetailsScrollview,
          joinKrisflyerLoginDetailsSubtitle, joinKrisflyerLoginDetailsTitle);
    }
    // Reached only through a break, so id is the first one whose lookup returned null. For
    // example, if only the title is absent, getResourceName turns
    // join_krisflyer_login_details_title into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
