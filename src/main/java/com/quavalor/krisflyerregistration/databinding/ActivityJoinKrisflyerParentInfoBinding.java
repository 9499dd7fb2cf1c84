/*
 * Wraps one inflated screen layout and gives callers typed references to its three text inputs,
 * two checkboxes, two dropdowns, labels, scroll view and next button. Both inflate overloads lead
 * into bind, which looks up each required view by resource ID under the root. It then either
 * builds an instance holding all of them or throws an exception naming the first ID it could not
 * find. An instance only holds references, and the root is reached through getRoot.
 */
package com.quavalor.krisflyerregistration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisflyer.ui.formwidgets.FormValidationDropdownField;
import com.quavalor.krisflyer.ui.formwidgets.FormValidationEditText;
import com.quavalor.krisflyerregistration.R;

/**
 * Every public field is non-null once an instance exists, because the only constructor is private
 * and bind calls it only after every lookup has succeeded.
 */
public final class ActivityJoinKrisflyerParentInfoBinding implements ViewBinding {
  /**
   * Holds the view that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormValidationEditText joinKrisflyerKfMembershipNumberEditText;

  @NonNull
  public final FormValidationEditText joinKrisflyerParentInfoFirstNameEditText;

  @NonNull
  public final FormValidationEditText joinKrisflyerParentInfoLastNameEditText;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than
   * searching for a child, so both references reach one view.
   */
  @NonNull
  public final LinearLayout joinKrisflyerParentInfoLayout;

  @NonNull
  public final CheckBox joinKrisflyerParentInfoNoFirstNameCheckbox;

  @NonNull
  public final CheckBox joinKrisflyerParentInfoParentalLinkConsentCheckbox;

  @NonNull
  public final LinearLayout joinKrisflyerParentInfoParentalLinkContainer;

  @NonNull
  public final TextView joinKrisflyerParentInfoParentalLinkSubtitle;

  @NonNull
  public final TextView joinKrisflyerParentInfoParentalLinkTitle;

  @NonNull
  public final FormValidationDropdownField joinKrisflyerParentInfoSalutationDropDown;

  @NonNull
  public final Button joinKrisflyerParentNextButton;

  @NonNull
  public final ScrollView joinKrisflyerParentScrollView;

  @NonNull
  public final TextView joinKrisflyerParentSubtitle;

  @NonNull
  public final TextView joinKrisflyerParentTitle;

  @NonNull
  public final FormValidationDropdownField joinKrisflyerRelationshipDropDown;

  /**
   * Stores references only and makes no checks of its own; it relies on bind having already
   * rejected absent views.
   */
  private ActivityJoinKrisflyerParentInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FormValidationEditText joinKrisflyerKfMembershipNumberEditText,
      @NonNull FormValidationEditText joinKrisflyerParentInfoFirstNameEditText,
      @NonNull FormValidationEditText joinKrisflyerParentInfoLastNameEditText,
      @NonNull LinearLayout joinKrisflyerParentInfoLayout,
      @NonNull CheckBox joinKrisflyerParentInfoNoFirstNameCheckbox,
      @NonNull CheckBox joinKrisflyerParentInfoParentalLinkConsentCheckbox,
      @NonNull LinearLayout joinKrisflyerParentInfoParentalLinkContainer,
      @NonNull TextView joinKrisflyerParentInfoParentalLinkSubtitle,
      @NonNull TextView joinKrisflyerParentInfoParentalLinkTitle,
      @NonNull FormValidationDropdownField joinKrisflyerParentInfoSalutationDropDown,
      @NonNull Button joinKrisflyerParentNextButton,
      @NonNull ScrollView joinKrisflyerParentScrollView,
      @NonNull TextView joinKrisflyerParentSubtitle, @NonNull TextView joinKrisflyerParentTitle,
      @NonNull FormValidationDropdownField joinKrisflyerRelationshipDropDown) {
    this.rootView = rootView;
    this.joinKrisflyerKfMembershipNumberEditText = joinKrisflyerKfMembershipNumberEditText;
    this.joinKrisflyerParentInfoFirstNameEditText = joinKrisflyerParentInfoFirstNameEditText;
    this.joinKrisflyerParentInfoLastNameEditText = joinKrisflyerParentInfoLastNameEditText;
    this.joinKrisflyerParentInfoLayout = joinKrisflyerParentInfoLayout;
    this.joinKrisflyerParentInfoNoFirstNameCheckbox = joinKrisflyerParentInfoNoFirstNameCheckbox;
    this.joinKrisflyerParentInfoParentalLinkConsentCheckbox = joinKrisflyerParentInfoParentalLinkConsentCheckbox;
    this.joinKrisflyerParentInfoParentalLinkContainer = joinKrisflyerParentInfoParentalLinkContainer;
    this.joinKrisflyerParentInfoParentalLinkSubtitle = joinKrisflyerParentInfoParentalLinkSubtitle;
    this.joinKrisflyerParentInfoParentalLinkTitle = joinKrisflyerParentInfoParentalLinkTitle;
    this.joinKrisflyerParentInfoSalutationDropDown = joinKrisflyerParentInfoSalutationDropDown;
    this.joinKrisflyerParentNextButton = joinKrisflyerParentNextButton;
    this.joinKrisflyerParentScrollView = joinKrisflyerParentScrollView;
    this.joinKrisflyerParentSubtitle = joinKrisflyerParentSubtitle;
    this.joinKrisflyerParentTitle = joinKrisflyerParentTitle;
    this.joinKrisflyerRelationshipDropDown = joinKrisflyerRelationshipDropDown;
  }

  /**
   * Returns the top-level view that inflate created or that was handed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must place the returned root into a
   * view hierarchy itself.
   */
  @NonNull
  public static ActivityJoinKrisflyerParentInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinKrisflyerParentInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root layout parameters that fit that parent.
    // Keeping attachToRoot false makes the call return the layout's own root rather than the
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_join_krisflyer_parent_info, parent, false);
    // When attachToParent is true the parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws even though the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Checks views in the fixed order below and stops at the first absent one. For example, if the
   * first-name field is missing, the membership lookup passes, id then holds the first-name ID,
   * and the break skips every later lookup and the constructor. A view of another class under a
   * looked-up ID fails at its assignment with ClassCastException instead.
   */
  @NonNull
  public static ActivityJoinKrisflyerParentInfoBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it still names the lookup that failed; it is
    // declared outside the labelled block so the code after the block can read it.
    int id;
    // A complete run returns from inside this block, so only a break reaches the throw after it.
    missingId: {
      id = R.id.join_krisflyer_kf_membership_number_edit_text;
      // Gives null when no view under rootView carries this ID.
      FormValidationEditText joinKrisflyerKfMembershipNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (joinKrisflyerKfMembershipNumberEditText == null) {
        break missingId;
      }

      id = R.id.join_krisflyer_parent_info_first_name_edit_text;
      FormValidationEditText joinKrisflyerParentInfoFirstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (joinKrisflyerParentInfoFirstNameEditText == null) {
        break missingId;
      }

      id = R.id.join_krisflyer_parent_info_last_name_edit_text;
      FormValidationEditText joinKrisflyerParentInfoLastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (joinKrisflyerParentInfoLastNameEditText == null) {
        break missingId;
      }

      // No lookup is done here: the root itself serves as this layout, so a root that is not a
      // LinearLayout throws ClassCastException at this cast, midway through the checks.
      LinearLayout joinKrisflyerParentInfoLayout = (LinearLayout) rootView;

      id = R.id.join_krisflyer_parent_info_no_first_name_checkbox;
      CheckBox joinKrisflyerParentInfoNoFirstNameCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (joinKrisflyerParentInfoNoFirstNameCheckbox == null) {
        break missingId;
      }

      id = R.id.join_krisflyer_parent_info_parental_link_consent_checkbox;
      CheckBox joinKrisflyerParentInfoParentalLinkConsentCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (joinKrisflyerParentInfoParentalLinkConsentCheckbox == null) {
        break missingId;
      }

      id = R.id.join_krisflyer_parent_info_parental_link_container;
      LinearLayout joinKrisflyerParentInfoParentalLinkContainer = ViewBindings.findChildViewById(rootView, id);
      if (joinKrisflyerParentInfoParentalLinkContainer == null) {
        break missingId;
      }

      id = R.id.join_krisflyer_parent_info_parental_link_subtitle;
      TextView joinKrisflyerParentInfoParentalLinkSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (joinKrisflyerParentInfoParentalLinkSubtitle == null) {
        break missingId;
      }

      id = R.id.join_krisflyer_parent_info_parental_link_title;
      TextView joinKrisflyerParentInfoParentalLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (joinKrisflyerParentInfoParentalLinkTitle == null) {
        break missingId;
      }

      id = R.id.join_krisflyer_parent_info_salutation_drop_down;
      FormValidationDropdownField joinKrisflyerParentInfoSalutationDropDown = ViewBindings.findChildViewById(rootView, id);
      if (joinKrisflyerParentInfoSalutationDropDown == null) {
        break missingId;
      }

      id = R.id.join_krisflyer_parent_next_button;
      Button joinKrisflyerParentNextButton = ViewBindings.findChildViewById(rootView, id);
      if (joinKrisflyerParentNextButton == null) {
        break missingId;
      }

      id = R.id.join_krisflyer_parent_scroll_view;
      ScrollView joinKrisflyerParentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (joinKrisflyerParentScrollView == null) {
        break missingId;
      }

      id = R.id.join_krisflyer_parent_subtitle;
      TextView joinKrisflyerParentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (joinKrisflyerParentSubtitle == null) {
        break missingId;
      }

      id = R.id.join_krisflyer_parent_title;
      TextView joinKrisflyerParentTitle = ViewBindings.findChildViewById(rootView, id);
      if (joinKrisflyerParentTitle == null) {
        break missingId;
      }

      // This is the last of fourteen lookups; once it passes, every child view the binding needs
      // is present.
      id = R.id.join_krisflyer_relationship_drop_down;
      FormValidationDropdownField joinKrisflyerRelationshipDropDown = ViewBindings.findChildViewById(rootView, id);
      if (joinKrisflyerRelationshipDropDown == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so it and joinKrisflyerParentInfoLayout
      // refer to the same view.
      return new ActivityJoinKrisflyerParentInfoBinding((LinearLayout) rootView,
          joinKrisflyerKfMembershipNumberEditText, joinKrisflyerParentInfoFirstNameEditText,
          joinKrisflyerParentInfoLastNameEditText, joinKrisflyerParentInfoLayout,
          joinKrisflyerParentInfoNoFirstNameCheckbox, joinKrisflyerParentInfoParentalLinkConsentCheckbox,
          joinKrisflyerParentInfoParentalLinkContainer, joinKrisflyerParentInfoParentalLinkSubtitle,
          joinKrisflyerParentInfoParentalLinkTitle, joinKrisflyerParentInfoSalutationDropDown,
          joinKrisflyerParentNextButton, joinKrisflyerParentScrollView, joinKrisflyerParentSubtitle,
          joinKrisflyerParentTitle, joinKrisflyerRelationshipDropDown);
    }
    // getResourceName turns the numeric ID back into its package, type and entry name, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing last-name field, for instance, produces a message ending in that field's resource
    // entry name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
}
