/*
 * Binds the activity_terms_and_conditions layout, rooted in a ScrollView, to eight typed fields:
 * two AppCompatButton, four TextView and two ImageView children. inflate creates the tree without
 * attaching it, optionally adds it to the parent, and hands it to bind. bind is also the entry
 * point for a tree inflated elsewhere. All eight children are required, and the fields are final
 * and set once in the private constructor, which only bind calls. A returned binding therefore
 * never holds a null view.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;

@SuppressWarnings("unused")
public final class ActivityTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton termsandconditionsAcceptButton;

  @NonNull
  public final AppCompatButton termsandconditionsDeclineButton;

  @NonNull
  public final TextView termsandconditionsPrivacyPolicy;

  @NonNull
  public final TextView termsandconditionsRootWarning;

  @NonNull
  public final ImageView termsandconditionsSiaBackgroundImg;

  @NonNull
  public final ImageView termsandconditionsSiaLogo;

  @NonNull
  public final TextView termsandconditionsTermsAndConditions;

  @NonNull
  public final TextView tncAIPowerDeeplink;

  @NonNull
  public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.activity_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  private ActivityTermsAndConditionsBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton termsandconditionsAcceptButton,
      @NonNull AppCompatButton termsandconditionsDeclineButton,
      @NonNull TextView termsandconditionsPrivacyPolicy,
      @NonNull TextView termsandconditionsRootWarning,
      @NonNull ImageView termsandconditionsSiaBackgroundImg,
      @NonNull ImageView termsandconditionsSiaLogo,
      @NonNull TextView termsandconditionsTermsAndConditions,
      @NonNull TextView tncAIPowerDeeplink) {
    this.rootView = rootView;
    this.termsandconditionsAcceptButton = termsandconditionsAcceptButton;
    this.termsandconditionsDeclineButton = termsandconditionsDeclineButton;
    this.termsandconditionsPrivacyPolicy = termsandconditionsPrivacyPolicy;
    this.termsandconditionsRootWarning = termsandconditionsRootWarning;
    this.termsandconditionsSiaBackgroundImg = termsandconditionsSiaBackgroundImg;
    this.termsandconditionsSiaLogo = termsandconditionsSiaLogo;
    this.termsandconditionsTermsAndConditions = termsandconditionsTermsAndConditions;
    this.tncAIPowerDeeplink = tncAIPowerDeeplink;
  }

  /**
   * Looks up each child in a fixed order: accept button, decline button, privacy policy, root
   * warning, background image, logo, terms text, then tncAIPowerDeeplink. The search covers the
   * root's descendants, not the root itself.
   */
  @NonNull
  public static ActivityTermsAndConditionsBinding bind(@NonNull View rootView) {
    // id always holds the ID of the most recent lookup. When a break leaves the block, id names
    // exactly the first view that was not found, and the views after it are never searched.
    int id;
    // The labelled block lets every failed lookup jump to one shared error path rather than
    // repeating the throw eight times.
    missingId: {
      id = R.id.termsandconditions_accept_button;
      AppCompatButton termsandconditionsAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (termsandconditionsAcceptButton == null) {
        break missingId;
      }

      id = R.id.termsandconditions_decline_button;
      AppCompatButton termsandconditionsDeclineButton = ViewBindings.findChildViewById(rootView, id);
      if (termsandconditionsDeclineButton == null) {
        break missingId;
      }

      id = R.id.termsandconditions_privacy_policy;
      TextView termsandconditionsPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (termsandconditionsPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.termsandconditions_root_warning;
      TextView termsandconditionsRootWarning = ViewBindings.findChildViewById(rootView, id);
      if (termsandconditionsRootWarning == null) {
        break missingId;
      }

      id = R.id.termsandconditions_sia_background_img;
      ImageView termsandconditionsSiaBackgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (termsandconditionsSiaBackgroundImg == null) {
        break missingId;
      }

      id = R.id.termsandconditions_sia_logo;
      ImageView termsandconditionsSiaLogo = ViewBindings.findChildViewById(rootView, id);
      if (termsandconditionsSiaLogo == null) {
        break missingId;
      }

      id = R.id.termsandconditions_terms_and_conditions;
      TextView termsandconditionsTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsandconditionsTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.tncAIPowerDeeplink;
      TextView tncAIPowerDeeplink = ViewBindings.findChildViewById(rootView, id);
      if (tncAIPowerDeeplink == null) {
        break missingId;
      }

      // The cast requires the bound tree's root to be a ScrollView. Any other root type fails here
      // with a ClassCastException, even after all eight children were found.
      return new ActivityTermsAndConditionsBinding((ScrollView) rootView,
          termsandconditionsAcceptButton, termsandconditionsDeclineButton,
          termsandconditionsPrivacyPolicy, termsandconditionsRootWarning,
          termsandconditionsSiaBackgroundImg, termsandconditionsSiaLogo,
          termsandconditionsTermsAndConditions, tncAIPowerDeeplink);
    }
    // getResourceName turns the numeric ID into its package:type/entry form. For example, a
    // missing decline button yields a message ending in id/termsandconditions_decline_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
