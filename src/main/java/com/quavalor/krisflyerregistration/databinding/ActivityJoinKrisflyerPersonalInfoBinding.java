/*
 * Wraps one inflated personal-details form and gives callers typed references to its name fields,
 * dropdowns, date widget, contact-number widget, yes/no radio buttons, labels, scroll view and
 * next button. The inflate overloads create the root and pass it to bind. Bind resolves nineteen
 * required views by resource ID and either constructs the binding or throws an exception naming
 * the first missing ID. Once built, the binding only holds references, and the widgets' state is
 * read through the widgets themselves.
 */
package com.quavalor.krisflyerregistration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisflyer.ui.formwidgets.ContactNumberWidget;
import com.quavalor.krisflyer.ui.formwidgets.DateWidget;
import com.quavalor.krisflyer.ui.formwidgets.FormValidationDropdownField;
import com.quavalor.krisflyer.ui.formwidgets.FormValidationEditText;
import com.quavalor.krisflyerregistration.R;

/**
 * A binding exists only if bind found every view, so none of its public fields is null; the
 * private constructor leaves no other way to create one.
 */
public final class ActivityJoinKrisflyerPersonalInfoBinding implements ViewBinding {
  /**
   * Has no matching child-view field; the root is reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout joinKrisflyerCardHolder;

  @NonNull
  public final FormValidationDropdownField joinKrisflyerCountryDropDown;

  @NonNull
  public final TextView joinKrisflyerCountryOfResidenceTitle;

  @NonNull
  public final DateWidget joinKrisflyerDobDateWidget;

  @NonNull
  public final FormValidationEditText joinKrisflyerFirstNameEditText;

  @NonNull
  public final FormValidationEditText joinKrisflyerLastNameEditText;

  @NonNull
  public final CheckBox joinKrisflyerNoFirstNameCheckbox;

  @NonNull
  public final ContactNumberWidget joinKrisflyerPersonalInfoContactWidget;

  @NonNull
  public final Button joinKrisflyerPersonalInfoNextButton;

  @NonNull
  public final TextView joinKrisflyerResidentEuText;

  @NonNull
  public final FormValidationDropdownField joinKrisflyerSalutationDropDown;

  @NonNull
  public final ScrollView joinKrisflyerScrollView;

  @NonNull
  public final FormValidationDropdownField joinKrisflyerStateDropDown;

  @NonNull
  public final TextView joinKrisflyerSubtitle;

  @NonNull
  public final TextView joinKrisflyerTitle;

  @NonNull
  public final LinearLayout mobileNumberCardHolder;

  /**
   * Looked up independently of residentSelectionNo and residentSelectionYes. Bind does not check
   * that the two buttons sit inside this group, only that each ID resolves under the root.
   */
  @NonNull
  public final RadioGroup residentSelectionGroup;

  @NonNull
  public final AppCompatRadioButton residentSelectionNo;

  @NonNull
  public final AppCompatRadioButton residentSelectionYes;

  /**
   * The parameter order matches the single call in bind, so adding a view means extending the
   * fields, this parameter list, the assignments and that call together.
   */
  private ActivityJoinKrisflyerPersonalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout joinKrisflyerCardHolder,
      @NonNull FormValidationDropdownField joinKrisflyerCountryDropDown,
      @NonNull TextView joinKrisflyerCountryOfResidenceTitle,
      @NonNull DateWidget joinKrisflyerDobDateWidget,
      @NonNull FormValidationEditText joinKrisflyerFirstNameEditText,
      @NonNull FormValidationEditText joinKrisflyerLastNameEditText,
      @NonNull CheckBox joinKrisflyerNoFirstNameCheckbox,
      @NonNull ContactNumberWidget joinKrisflyerPersonalInfoContactWidget,
      @NonNull Button joinKrisflyerPersonalInfoNextButton,
      @NonNull TextView joinKrisflyerResidentEuText,
      @NonNull FormValidationDropdownField joinKrisflyerSalutationDropDown,
      @NonNull ScrollView joinKrisflyerScrollView,
      @NonNull FormValidationDropdownField joinKrisflyerStateDropDown,
      @NonNull TextView joinKrisflyerSubtitle, @NonNull TextView joinKrisflyerTitle,
      @NonNull LinearLayout mobileNumberCardHolder, @NonNull RadioGroup residentSelectionGroup,
      @NonNull AppCompatRadioButton residentSelectionNo,
      @NonNull AppCompatRadioButton residentSelectionYes) {
    this.rootView = rootView;
    this.joinKrisflyerCardHolder = joinKrisflyerCardHolder;
    this.joinKrisflyerCountryDropDown = joinKrisflyerCountryDropDown;
    this.joinKrisflyerCountryOfResidenceTitle = joinKrisflyerCountryOfResidenceTitle;
    this.joinKrisflyerDobDateWidget = joinKrisflyerDobDateWidget;
    this.joinKrisflyerFirstNameEditText = joinKrisflyerFirstNameEditText;
    this.joinKrisflyerLastNameEditText = joinKrisflyerLastNameEditText;
    this.joinKrisflyerNoFirstNameCheckbox = joinKrisflyerNoFirstNameCheckbox;
    this.joinKrisflyerPersonalInfoContactWidget = joinKrisflyerPersonalInfoContactWidget;
    this.joinKrisflyerPersonalInfoNextButton = joinKrisflyerPersonalInfoNextButton;
    this.joinKrisflyerResidentEuText = joinKrisflyerResidentEuText;
    this.joinKrisflyerSalutationDropDown = joinKrisflyerSalutationDropDown;
    this.joinKrisflyerScrollView = joinKrisflyerScrollView;
    this.joinKrisflyerStateDropDown = joinKrisflyerStateDropDown;
    this.joinKrisflyerSubtitle = joinKrisflyerSubtitle;
    this.joinKrisflyerTitle = joinKrisflyerTitle;
    this.mobileNumberCardHolder = mobileNumberCardHolder;
    this.residentSelectionGroup = residentSelectionGroup;
    this.residentSelectionNo = residentSelectionNo;
    this.residentSelectionYes = residentSelectionYes;
  }

  /**
   * Returns the view bind received, typed as LinearLayout because bind casts it before
   * construction.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Works like inflating with no parent and no attaching, so the caller must add the returned root
   * to a hierarchy itself.
   */
  @NonNull
  public static ActivityJoinKrisflyerPersonalInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinKrisflyerPersonalInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout parameters that fit that
    // parent, while the call still returns the root itself rather than the parent, so bind
    // receives the layout's own top view.
    View root = inflater.inflate(R.layout.activity_join_krisflyer_personal_info, parent, false);
    // A true flag with a null parent fails here with NullPointerException before any view is
    // bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after attaching, so a missing view raises an exception even though the root is already
    // in the parent.
    return bind(root);
  }

  /**
   * Works through the IDs in the fixed order below, and the first lookup to return null ends the
   * search, so only one missing view is reported per call. For instance, with both the state
   * dropdown and the title absent, the message names only the state dropdown because it is checked
   * first.
   */
  @NonNull
  public static ActivityJoinKrisflyerPersonalInfoBinding bind(@NonNull View rootView) {
    // Each lookup overwrites this before searching, so it still holds the failing ID when control
    // leaves the block.
    int id;
    // A normal run returns inside this block; only a break reaches the code after it.
    missingId: {
      id = R.id.join_krisflyer_card_holder;
      // Gives null when no view under the root has this ID. A view of a different class under the
      // ID fails at the assignment with ClassCastException instead.
      LinearLayout joinKrisflyerCardHolder = ViewBindings.findChildViewById(rootView, id);
      if (joinKrisflyerCardHolder == null) {
        break missingId;
      }

      id = R.id.join_krisflyer_country_drop_down;
      FormValidationDropdownField joinKrisflyerCountryDropDown = ViewBindings.findChildViewById(rootView, id);
      if (joinKrisflyerCountryDropDown == null) {
        break missingId;
      }

      id = R.id.join_krisflyer_country_of_residence_title;
      TextView joinKrisflyerCountryOfResidenceTitle = ViewBindings.findChildViewById(rootView, id);
      if (joinKrisflyerCountryOfResidenceTitle == null) {
        break missingId;
      }

      id = R.id.join_krisflyer_dob_date_widget;
      DateWidget joinKrisflyerDobDateWidget = ViewBindings.findChildViewById(rootView, id);
      if (joinKrisflyerDobDateWidget == null) {
        break missingId;
      }

      id = R.id.join_krisflyer_first_name_edit_text;
      FormValidationEditText joinKrisflyerFirstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (joinKrisflyerFirstNameEditText == null) {
        break missingId;
      }

      id = R.id.join_krisflyer_last_name_edit_text;
      FormValidationEditText joinKrisflyerLastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (joinKrisflyerLastNameEditText == null) {
        break missingId;
      }

      id = R.id.join_krisflyer_no_first_name_checkbox;
      CheckBox joinKrisflyerNoFirstNameCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (joinKrisflyerNoFirstNameCheckbox == null) {
        break missingId;
      }

      id = R.id.join_krisflyer_personal_info_contact_widget;
      ContactNumberWidget joinKrisflyerPersonalInfoContactWidget = ViewBindings.findChildViewById(rootView, id);
      if (joinKrisflyerPersonalInfoContactWidget == null) {
        break missingId;
      }

      id = R.id.join_krisflyer_personal_info_next_button;
      Button joinKrisflyerPersonalInfoNextButton = ViewBindings.findChildViewById(rootView, id);
      if (joinKrisflyerPersonalInfoNextButton == null) {
        break missingId;
      }

      id = R.id.join_krisflyer_resident_eu_text;
      TextView joinKrisflyerResidentEuText = ViewBindings.findChildViewById(rootView, id);
      if (joinKrisflyerResidentEuText == null) {
        break missingId;
      }

      id = R.id.join_krisflyer_salutation_drop_down;
      FormValidationDropdownField joinKrisflyerSalutationDropDown = ViewBindings.findChildViewById(rootView, id);
      if (joinKrisflyerSalutationDropDown == null) {
        break missingId;
      }

      id = R.id.join_krisflyer_scroll_view;
      ScrollView joinKrisflyerScrollView = ViewBindings.findChildViewById(rootView, id);
      if (joinKrisflyerScrollView == null) {
        break missingId;
      }

      id = R.id.join_krisflyer_state_drop_down;
      FormValidationDropdownField joinKrisflyerStateDropDown = ViewBindings.findChildViewById(rootView, id);
      if (joinKrisflyerStateDropDown == null) {
        break missingId;
      }

      id = R.id.join_krisflyer_subtitle;
      TextView joinKrisflyerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (joinKrisflyerSubtitle == null) {
        break missingId;
      }

      id = R.id.join_krisflyer_title;
      TextView joinKrisflyerTitle = ViewBindings.findChildViewById(rootView, id);
      if (joinKrisflyerTitle == null) {
        break missingId;
      }

      id = R.id.mobile_number_card_holder;
      LinearLayout mobileNumberCardHolder = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberCardHolder == null) {
        break missingId;
      }

      id = R.id.resident_selection_group;
      RadioGroup residentSelectionGroup = ViewBindings.findChildViewById(rootView, id);
      if (residentSelectionGroup == null) {
        break missingId;
      }

      id = R.id.resident_selection_no;
      AppCompatRadioButton residentSelectionNo = ViewBindings.findChildViewById(rootView, id);
      if (residentSelectionNo == null) {
        break missingId;
      }

      // This is the last of nineteen lookups; passing it means every required child view was
      // found.
      id = R.id.resident_selection_yes;
      AppCompatRadioButton residentSelectionYes = ViewBindings.findChildViewById(rootView, id);
      if (residentSelectionYes == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another type passes every lookup
      // and then fails with ClassCastException rather than with the missing-view message.
      return new ActivityJoinKrisflyerPersonalInfoBinding((LinearLayout) rootView,
          joinKrisflyerCardHolder, joinKrisflyerCountryDropDown, joinKrisflyerCountryOfResidenceTitle,
          joinKrisflyerDobDateWidget, joinKrisflyerFirstNameEditText, joinKrisflyerLastNameEditText,
          joinKrisflyerNoFirstNameCheckbox, joinKrisflyerPersonalInfoContactWidget,
          joinKrisflyerPersonalInfoNextButton, joinKrisflyerResidentEuText,
          joinKrisflyerSalutationDropDown, joinKrisflyerScrollView, joinKrisflyerStateDropDown,
          joinKrisflyerSubtitle, joinKrisflyerTitle, mobileNumberCardHolder, residentSelectionGroup,
          residentSelectionNo, residentSelectionYes);
    }
    // Converts the numeric ID into its full resource name, so the error names the view entry
    // instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding any view whose hierarchy lacks one of these IDs ends here, with the message ending
    // in the first missing entry's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
}
