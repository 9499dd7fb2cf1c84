/*
 * Binds the children of the join-KrisFlyer privacy and terms layout to typed fields, so callers
 * can reach them without doing their own lookups. Either inflate overload builds the view tree and
 * passes it to bind. bind can also be called directly on a tree inflated elsewhere. It looks up
 * each required child by id in a fixed order and hands them all to the private constructor. Every
 * field is final and set only there, so a returned binding holds no null view. The first child
 * that is not found ends the lookups with an exception naming its resource id.
 */
package com.quavalor.krisflyerregistration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisflyerregistration.R;

/**
 * Holds one reference per required child plus the layout root, and stays tied to the single view
 * tree that was passed to bind.
 */
public final class LayoutJoinKrisflyerPrivacyTacBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as ConstraintLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final LinearLayout joinKrisflyerKisaSupplementaryNoticeButton;

  @NonNull
  public final AppCompatTextView joinKrisflyerKisaSupplementaryNoticeText;

  /**
   * Each CheckBox field has a TextView partner whose name adds Error. The layout supplies both,
   * and this class only holds them and does not link them.
   */
  @NonNull
  public final CheckBox joinKrisflyerTermsAndConditionCheckbox;

  @NonNull
  public final TextView joinKrisflyerTermsAndConditionCheckboxError;

  @NonNull
  public final LinearLayout joinKrisflyerTurkishDataButton;

  @NonNull
  public final AppCompatTextView joinKrisflyerTurkishDataText;

  @NonNull
  public final CheckBox kisaAgreeAllCheckbox;

  @NonNull
  public final TextView kisaAgreeAllCheckboxError;

  @NonNull
  public final CheckBox kisaInfoCollectionCheckbox;

  @NonNull
  public final TextView kisaInfoCollectionCheckboxError;

  @NonNull
  public final CheckBox kisaInfoThirdpartyCheckbox;

  @NonNull
  public final TextView kisaInfoThirdpartyCheckboxError;

  @NonNull
  public final CheckBox kisaInfoTransferCheckbox;

  @NonNull
  public final TextView kisaInfoTransferCheckboxError;

  @NonNull
  public final CheckBox kisaTcCheckbox;

  @NonNull
  public final TextView kisaTcCheckboxError;

  /**
   * A ConstraintLayout Group is a helper that applies its visibility to the views it references,
   * not a container that holds them, so those views are still bound through their own fields.
   */
  @NonNull
  public final Group registrationKisaConsent;

  @NonNull
  public final LinearLayout viewPrivacyPolicyButton;

  @NonNull
  public final AppCompatTextView viewPrivacyPolicyText;

  @NonNull
  public final LinearLayout viewTermsButton;

  @NonNull
  public final AppCompatTextView viewTermsText;

  /**
   * Same as calling the three-argument overload with no parent and attachToParent false, so the
   * root gets no layout params from a parent.
   */
  @NonNull
  public static LayoutJoinKrisflyerPrivacyTacBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJoinKrisflyerPrivacyTacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from the
    // parent while still returning the layout's own root, which bind needs. Attaching happens only
    // through addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_join_krisflyer_privacy_tac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a child is missing the exception is thrown after
    // the root has already been added to the parent.
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so bind is the only way to get an instance. Arguments are positional and many share
   * the CheckBox or TextView type, so passing them in the wrong order would still compile and bind
   * the wrong views.
   */
  private LayoutJoinKrisflyerPrivacyTacBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider1, @NonNull LinearLayout joinKrisflyerKisaSupplementaryNoticeButton,
      @NonNull AppCompatTextView joinKrisflyerKisaSupplementaryNoticeText,
      @NonNull CheckBox joinKrisflyerTermsAndConditionCheckbox,
      @NonNull TextView joinKrisflyerTermsAndConditionCheckboxError,
      @NonNull LinearLayout joinKrisflyerTurkishDataButton,
      @NonNull AppCompatTextView joinKrisflyerTurkishDataText,
      @NonNull CheckBox kisaAgreeAllCheckbox, @NonNull TextView kisaAgreeAllCheckboxError,
      @NonNull CheckBox kisaInfoCollectionCheckbox,
      @NonNull TextView kisaInfoCollectionCheckboxError,
      @NonNull CheckBox kisaInfoThirdpartyCheckbox,
      @NonNull TextView kisaInfoThirdpartyCheckboxError,
      @NonNull CheckBox kisaInfoTransferCheckbox,
      @NonNull TextView kisaInfoTransferCheckboxError, @NonNull CheckBox kisaTcCheckbox,
      @NonNull TextView kisaTcCheckboxError, @NonNull Group registrationKisaConsent,
      @NonNull LinearLayout viewPrivacyPolicyButton,
      @NonNull AppCompatTextView viewPrivacyPolicyText, @NonNull LinearLayout viewTermsButton,
      @NonNull AppCompatTextView viewTermsText) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.joinKrisflyerKisaSupplementaryNoticeButton = joinKrisflyerKisaSupplementaryNoticeButton;
    this.joinKrisflyerKisaSupplementaryNoticeText = joinKrisflyerKisaSupplementaryNoticeText;
    this.joinKrisflyerTermsAndConditionCheckbox = joinKrisflyerTermsAndConditionCheckbox;
    this.joinKrisflyerTermsAndConditionCheckboxError = joinKrisflyerTermsAndConditionCheckboxError;
    this.joinKrisflyerTurkishDataButton = joinKrisflyerTurkishDataButton;
    this.joinKrisflyerTurkishDataText = joinKrisflyerTurkishDataText;
    this.kisaAgreeAllCheckbox = kisaAgreeAllCheckbox;
    this.kisaAgreeAllCheckboxError = kisaAgreeAllCheckboxError;
    this.kisaInfoCollectionCheckbox = kisaInfoCollectionCheckbox;
    this.kisaInfoCollectionCheckboxError = kisaInfoCollectionCheckboxError;
    this.kisaInfoThirdpartyCheckbox = kisaInfoThirdpartyCheckbox;
    this.kisaInfoThirdpartyCheckboxError = kisaInfoThirdpartyCheckboxError;
    this.kisaInfoTransferCheckbox = kisaInfoTransferCheckbox;
    this.kisaInfoTransferCheckboxError = kisaInfoTransferCheckboxError;
    this.kisaTcCheckbox = kisaTcCheckbox;
    this.kisaTcCheckboxError = kisaTcCheckboxError;
    this.registrationKisaConsent = registrationKisaConsent;
    this.viewPrivacyPolicyButton = viewPrivacyPolicyButton;
    this.viewPrivacyPolicyText = viewPrivacyPolicyText;
    this.viewTermsButton = viewTermsButton;
    this.viewTermsText = viewTermsText;
  }

  /**
   * ViewBindings.findChildViewById searches the views below the root, not the root itself. The
   * root must be a ConstraintLayout, because the cast at the end throws ClassCastException
   * otherwise, and that cast is reached only after every lookup has succeeded.
   */
  @NonNull
  public static LayoutJoinKrisflyerPrivacyTacBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are absent. For example, if
      // both divider1 and view_terms_text are missing, only divider1 is named, because the first
      // break ends the block.
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.join_krisflyer_kisa_supplementary_notice_button;
      LinearLayout joinKrisflyerKisaSupplementaryNoticeButton = ViewBindings.findChildViewById(rootView, id);
      if (joinKrisflyerKisaSupplementaryNoticeButton == null) {
        break missingId;
      }

      id = R.id.join_krisflyer_kisa_supplementary_notice_text;
      AppCompatTextView joinKrisflyerKisaSupplementaryNoticeText = ViewBindings.findChildViewById(rootView, id);
      if (joinKrisflyerKisaSupplementaryNoticeText == null) {
        break missingId;
      }

      id = R.id.join_krisflyer_terms_and_condition_checkbox;
      CheckBox joinKrisflyerTermsAndConditionCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (joinKrisflyerTermsAndConditionCheckbox == null) {
        break missingId;
      }

      id = R.id.join_krisflyer_terms_and_condition_checkbox_error;
      TextView joinKrisflyerTermsAndConditionCheckboxError = ViewBindings.findChildViewById(rootView, id);
      if (joinKrisflyerTermsAndConditionCheckboxError == null) {
        break missingId;
      }

      id = R.id.join_krisflyer_turkish_data_button;
      LinearLayout joinKrisflyerTurkishDataButton = ViewBindings.findChildViewById(rootView, id);
      if (joinKrisflyerTurkishDataButton == null) {
        break missingId;
      }

      id = R.id.join_krisflyer_turkish_data_text;
      AppCompatTextView joinKrisflyerTurkishDataText = ViewBindings.findChildViewById(rootView, id);
      if (joinKrisflyerTurkishDataText == null) {
        break missingId;
      }

      id = R.id.kisa_agree_all_checkbox;
      CheckBox kisaAgreeAllCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (kisaAgreeAllCheckbox == null) {
        break missingId;
      }

      id = R.id.kisa_agree_all_checkbox_error;
      TextView kisaAgreeAllCheckboxError = ViewBindings.findChildViewById(rootView, id);
      if (kisaAgreeAllCheckboxError == null) {
        break missingId;
      }

      id = R.id.kisa_info_collection_checkbox;
      CheckBox kisaInfoCollectionCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (kisaInfoCollectionCheckbox == null) {
        break missingId;
      }

      id = R.id.kisa_info_collection_checkbox_error;
      TextView kisaInfoCollectionCheckboxError = ViewBindings.findChildViewById(rootView, id);
      if (kisaInfoCollectionCheckboxError == null) {
        break missingId;
      }

      id = R.id.kisa_info_thirdparty_checkbox;
      CheckBox kisaInfoThirdpartyCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (kisaInfoThirdpartyCheckbox == null) {
        break missingId;
      }

      id = R.id.kisa_info_thirdparty_checkbox_error;
      TextView kisaInfoThirdpartyCheckboxError = ViewBindings.findChildViewById(rootView, id);
      if (kisaInfoThirdpartyCheckboxError == null) {
        break missingId;
      }

      id = R.id.kisa_info_transfer_checkbox;
      CheckBox kisaInfoTransferCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (kisaInfoTransferCheckbox == null) {
        break missingId;
      }

      id = R.id.kisa_info_transfer_checkbox_error;
      TextView kisaInfoTransferCheckboxError = ViewBindings.findChildViewById(rootView, id);
      if (kisaInfoTransferCheckboxError == null) {
        break missingId;
      }

      id = R.id.kisa_tc_checkbox;
      CheckBox kisaTcCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (kisaTcCheckbox == null) {
        break missingId;
      }

      id = R.id.kisa_tc_checkbox_error;
      TextView kisaTcCheckboxError = ViewBindings.findChildViewById(rootView, id);
      if (kisaTcCheckboxError == null) {
        break missingId;
      }

      // The Group is looked up like any other child, so it needs its own id in the layout.
      id = R.id.registration_kisa_consent;
      Group registrationKisaConsent = ViewBindings.findChildViewById(rootView, id);
      if (registrationKisaConsent == null) {
        break missingId;
      }

      id = R.id.view_privacy_policy_button;
      LinearLayout viewPrivacyPolicyButton = ViewBindings.findChildViewById(rootView, id);
      if (viewPrivacyPolicyButton == null) {
        break missingId;
      }

      id = R.id.view_privacy_policy_text;
      AppCompatTextView viewPrivacyPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (viewPrivacyPolicyText == null) {
        break missingId;
      }

      id = R.id.view_terms_button;
      LinearLayout viewTermsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewTermsButton == null) {
        break missingId;
      }

      id = R.id.view_terms_text;
      AppCompatTextView viewTermsText = ViewBindings.findChildViewById(rootView, id);
      if (viewTermsText == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so no constructor argument is null.
      return new LayoutJoinKrisflyerPrivacyTacBinding((ConstraintLayout) rootView, divider1,
          joinKrisflyerKisaSupplementaryNoticeButton, joinKrisflyerKisaSupplementaryNoticeText,
          joinKrisflyerTermsAndConditionCheckbox, joinKrisflyerTermsAndConditionCheckboxError,
          joinKrisflyerTurkishDataButton, joinKrisflyerTurkishDataText, kisaAgreeAllCheckbox,
          kisaAgreeAllCheckboxError, kisaInfoCollectionCheckbox, kisaInfoCollectionCheckboxError,
          kisaInfoThirdpartyCheckbox, kisaInfoThirdpartyCheckboxError, kisaInfoTransferCheckbox,
          kisaInfoTransferCheckboxError, kisaTcCheckbox, kisaTcCheckboxError,
          registrationKisaConsent, viewPrivacyPolicyButton, viewPrivacyPolicyText, viewTermsButton,
          viewTermsText);
    }
    // getResourceName turns the int id left by the failed lookup into its full package:type/entry
    // name, for example one ending in id/view_terms_text.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the NonNull contract that callers of bind and
    // inflate rely on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
