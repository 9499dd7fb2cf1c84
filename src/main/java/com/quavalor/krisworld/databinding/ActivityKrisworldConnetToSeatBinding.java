/*
 * Binds the views of a layout whose root is a NestedScrollView and which holds 28 required child
 * views. Three steps each have a container, a header container, a title and a description,
 * alongside buttons, two text inputs, hints, images, a loading container, a title and a toolbar.
 * Callers either inflate the layout through one of the inflate overloads or pass an existing root
 * to bind. Both paths end in bind, which looks up each child once and hands them to the private
 * constructor. A successful bind yields an object whose public fields are all non-null and final;
 * a layout lacking any of the IDs yields no object.
 */
package com.quavalor.krisworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.R;

/**
 * Holds one reference per required view, so callers reach each view through a field instead of
 * searching the hierarchy again.
 */
public final class ActivityKrisworldConnetToSeatBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The six step and header containers are all ConstraintLayout, so mixing them up in bind or in
   * the constructor call would still compile and would only show up as the wrong view being used.
   */
  @NonNull
  public final ConstraintLayout connectToSeatStep1Container;

  @NonNull
  public final ConstraintLayout connectToSeatStep1HeaderContainer;

  @NonNull
  public final ConstraintLayout connectToSeatStep2Container;

  @NonNull
  public final ConstraintLayout connectToSeatStep2HeaderContainer;

  @NonNull
  public final ConstraintLayout connectToSeatStep3Container;

  @NonNull
  public final ConstraintLayout connectToSeatStep3HeaderContainer;

  @NonNull
  public final AppCompatButton krisworldConnectBtn;

  @NonNull
  public final ConstraintLayout krisworldConnectToSeatContainer;

  @NonNull
  public final ImageView krisworldConnectToSeatImg;

  /**
   * The only RelativeLayout field; the layout's view with this ID must be of a compatible class,
   * or bind fails with ClassCastException at its lookup.
   */
  @NonNull
  public final RelativeLayout krisworldConnectToSeatLoadingContainer;

  @NonNull
  public final AppCompatTextView krisworldConnectToSeatStep1Desc;

  @NonNull
  public final AppCompatTextView krisworldConnectToSeatStep1Title;

  @NonNull
  public final AppCompatTextView krisworldConnectToSeatStep2Desc;

  @NonNull
  public final AppCompatTextView krisworldConnectToSeatStep2Title;

  @NonNull
  public final AppCompatTextView krisworldConnectToSeatStep3Desc;

  @NonNull
  public final AppCompatTextView krisworldConnectToSeatStep3Title;

  @NonNull
  public final AppCompatTextView krisworldConnectToSeatback;

  @NonNull
  public final AppCompatTextView krisworldConnectToSeatbackStep3;

  @NonNull
  public final AppCompatTextView krisworldConnectToWifi;

  @NonNull
  public final AppCompatButton krisworldContinueBtn;

  @NonNull
  public final AppCompatButton krisworldGoToSettingsBtn;

  @NonNull
  public final AppCompatTextView krisworldInputSeatNumberOrSeatbackCodeHint;

  @NonNull
  public final AppCompatTextView krisworldInputSeatbackCodeHint;

  /**
   * Both text inputs are EditText and, like the other same-typed fields, are told apart only by
   * the resource ID passed to their lookup in bind.
   */
  @NonNull
  public final EditText krisworldSeatcodeNumber;

  @NonNull
  public final EditText krisworldSeatnumberSeatbackNumber;

  @NonNull
  public final ImageView sqPremiumEconImg;

  @NonNull
  public final AppCompatTextView title;

  /**
   * R.id.toolbar is an app-wide constant also used by other bindings; the lookup in bind is
   * confined to this binding's root, so the same ID elsewhere does not interfere.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind; with 28 positional arguments, many sharing the type
   * AppCompatTextView or ConstraintLayout, the argument order in bind's call must match this
   * parameter list exactly.
   */
  private ActivityKrisworldConnetToSeatBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout connectToSeatStep1Container,
      @NonNull ConstraintLayout connectToSeatStep1HeaderContainer,
      @NonNull ConstraintLayout connectToSeatStep2Container,
      @NonNull ConstraintLayout connectToSeatStep2HeaderContainer,
      @NonNull ConstraintLayout connectToSeatStep3Container,
      @NonNull ConstraintLayout connectToSeatStep3HeaderContainer,
      @NonNull AppCompatButton krisworldConnectBtn,
      @NonNull ConstraintLayout krisworldConnectToSeatContainer,
      @NonNull ImageView krisworldConnectToSeatImg,
      @NonNull RelativeLayout krisworldConnectToSeatLoadingContainer,
      @NonNull AppCompatTextView krisworldConnectToSeatStep1Desc,
      @NonNull AppCompatTextView krisworldConnectToSeatStep1Title,
      @NonNull AppCompatTextView krisworldConnectToSeatStep2Desc,
      @NonNull AppCompatTextView krisworldConnectToSeatStep2Title,
      @NonNull AppCompatTextView krisworldConnectToSeatStep3Desc,
      @NonNull AppCompatTextView krisworldConnectToSeatStep3Title,
      @NonNull AppCompatTextView krisworldConnectToSeatback,
      @NonNull AppCompatTextView krisworldConnectToSeatbackStep3,
      @NonNull AppCompatTextView krisworldConnectToWifi,
      @NonNull AppCompatButton krisworldContinueBtn,
      @NonNull AppCompatButton krisworldGoToSettingsBtn,
      @NonNull AppCompatTextView krisworldInputSeatNumberOrSeatbackCodeHint,
      @NonNull AppCompatTextView krisworldInputSeatbackCodeHint,
      @NonNull EditText krisworldSeatcodeNumber, @NonNull EditText krisworldSeatnumberSeatbackNumber,
      @NonNull ImageView sqPremiumEconImg, @NonNull AppCompatTextView title,
      @NonNull Toolbar toolbar) {
    // These are plain stores with no checks; the non-null guarantee comes entirely from bind
    // having found every view before calling here.
    this.rootView = rootView;
    this.connectToSeatStep1Container = connectToSeatStep1Container;
    this.connectToSeatStep1HeaderContainer = connectToSeatStep1HeaderContainer;
    this.connectToSeatStep2Container = connectToSeatStep2Container;
    this.connectToSeatStep2HeaderContainer = connectToSeatStep2HeaderContainer;
    this.connectToSeatStep3Container = connectToSeatStep3Container;
    this.connectToSeatStep3HeaderContainer = connectToSeatStep3HeaderContainer;
    this.krisworldConnectBtn = krisworldConnectBtn;
    this.krisworldConnectToSeatContainer = krisworldConnectToSeatContainer;
    this.krisworldConnectToSeatImg = krisworldConnectToSeatImg;
    this.krisworldConnectToSeatLoadingContainer = krisworldConnectToSeatLoadingContainer;
    this.krisworldConnectToSeatStep1Desc = krisworldConnectToSeatStep1Desc;
    this.krisworldConnectToSeatStep1Title = krisworldConnectToSeatStep1Title;
    this.krisworldConnectToSeatStep2Desc = krisworldConnectToSeatStep2Desc;
    this.krisworldConnectToSeatStep2Title = krisworldConnectToSeatStep2Title;
    this.krisworldConnectToSeatStep3Desc = krisworldConnectToSeatStep3Desc;
    this.krisworldConnectToSeatStep3Title = krisworldConnectToSeatStep3Title;
    this.krisworldConnectToSeatback = krisworldConnectToSeatback;
    this.krisworldConnectToSeatbackStep3 = krisworldConnectToSeatbackStep3;
    this.krisworldConnectToWifi = krisworldConnectToWifi;
    this.krisworldContinueBtn = krisworldContinueBtn;
    this.krisworldGoToSettingsBtn = krisworldGoToSettingsBtn;
    this.krisworldInputSeatNumberOrSeatbackCodeHint = krisworldInputSeatNumberOrSeatbackCodeHint;
    this.krisworldInputSeatbackCodeHint = krisworldInputSeatbackCodeHint;
    this.krisworldSeatcodeNumber = krisworldSeatcodeNumber;
    this.krisworldSeatnumberSeatbackNumber = krisworldSeatnumberSeatbackNumber;
    this.sqPremiumEconImg = sqPremiumEconImg;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKrisworldConnetToSeatBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no parent-derived layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKrisworldConnetToSeatBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater returns the layout's own root rather
    // than the parent; attaching by hand below keeps the NestedScrollView as the value that
    // reaches bind and its cast.
    View root = inflater.inflate(R.layout.activity_krisworld_connet_to_seat, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView before any
    // view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKrisworldConnetToSeatBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // This fixed order decides which ID is reported when several are missing; if both this
      // container and the toolbar are absent, the message names this container.
      id = R.id.connect_to_seat_step_1_container;
      ConstraintLayout connectToSeatStep1Container = ViewBindings.findChildViewById(rootView, id);
      if (connectToSeatStep1Container == null) {
        break missingId;
      }

      id = R.id.connect_to_seat_step_1_header_container;
      ConstraintLayout connectToSeatStep1HeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (connectToSeatStep1HeaderContainer == null) {
        break missingId;
      }

      id = R.id.connect_to_seat_step_2_container;
      ConstraintLayout connectToSeatStep2Container = ViewBindings.findChildViewById(rootView, id);
      if (connectToSeatStep2Container == null) {
        break missingId;
      }

      id = R.id.connect_to_seat_step_2_header_container;
      ConstraintLayout connectToSeatStep2HeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (connectToSeatStep2HeaderContainer == null) {
        break missingId;
      }

      id = R.id.connect_to_seat_step_3_container;
      ConstraintLayout connectToSeatStep3Container = ViewBindings.findChildViewById(rootView, id);
      if (connectToSeatStep3Container == null) {
        break missingId;
      }

      id = R.id.connect_to_seat_step_3_header_container;
      ConstraintLayout connectToSeatStep3HeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (connectToSeatStep3HeaderContainer == null) {
        break missingId;
      }

      // Each lookup overwrites id before searching, and a failed search leaves it unchanged, so
      // the value in id at the break is exactly the missing view's ID.
      id = R.id.krisworld_connect_btn;
      AppCompatButton krisworldConnectBtn = ViewBindings.findChildViewById(rootView, id);
      if (krisworldConnectBtn == null) {
        break missingId;
      }

      id = R.id.krisworld_connect_to_seat_container;
      ConstraintLayout krisworldConnectToSeatContainer = ViewBindings.findChildViewById(rootView, id);
      if (krisworldConnectToSeatContainer == null) {
        break missingId;
      }

      id = R.id.krisworld_connect_to_seat_img;
      ImageView krisworldConnectToSeatImg = ViewBindings.findChildViewById(rootView, id);
      if (krisworldConnectToSeatImg == null) {
        break missingId;
      }

      // The assignment carries an implicit cast to RelativeLayout, so a view with this ID of
      // another class throws ClassCastException here instead of taking the missing-view path.
      id = R.id.krisworld_connect_to_seat_loading_container;
      RelativeLayout krisworldConnectToSeatLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (krisworldConnectToSeatLoadingContainer == null) {
        break missingId;
      }

      id = R.id.krisworld_connect_to_seat_step_1_desc;
      AppCompatTextView krisworldConnectToSeatStep1Desc = ViewBindings.findChildViewById(rootView, id);
      if (krisworldConnectToSeatStep1Desc == null) {
        break missingId;
      }

      id = R.id.krisworld_connect_to_seat_step_1_title;
      AppCompatTextView krisworldConnectToSeatStep1Title = ViewBindings.findChildViewById(rootView, id);
      if (krisworldConnectToSeatStep1Title == null) {
        break missingId;
      }

      id = R.id.krisworld_connect_to_seat_step_2_desc;
      AppCompatTextView krisworldConnectToSeatStep2Desc = ViewBindings.findChildViewById(rootView, id);
      if (krisworldConnectToSeatStep2Desc == null) {
        break missingId;
      }

      id = R.id.krisworld_connect_to_seat_step_2_title;
      AppCompatTextView krisworldConnectToSeatStep2Title = ViewBindings.findChildViewById(rootView, id);
      if (krisworldConnectToSeatStep2Title == null) {
        break missingId;
      }

      id = R.id.krisworld_connect_to_seat_step_3_desc;
      AppCompatTextView krisworldConnectToSeatStep3Desc = ViewBindings.findChildViewById(rootView, id);
      if (krisworldConnectToSeatStep3Desc == null) {
        break missingId;
      }

      id = R.id.krisworld_connect_to_seat_step_3_title;
      AppCompatTextView krisworldConnectToSeatStep3Title = ViewBindings.findChildViewById(rootView, id);
      if (krisworldConnectToSeatStep3Title == null) {
        break missingId;
      }

      id = R.id.krisworld_connect_to_seatback;
      AppCompatTextView krisworldConnectToSeatback = ViewBindings.findChildViewById(rootView, id);
      if (krisworldConnectToSeatback == null) {
        break missingId;
      }

      id = R.id.krisworld_connect_to_seatback_step_3;
      AppCompatTextView krisworldConnectToSeatbackStep3 = ViewBindings.findChildViewById(rootView, id);
      if (krisworldConnectToSeatbackStep3 == null) {
        break missingId;
      }

      id = R.id.krisworld_connect_to_wifi;
      AppCompatTextView krisworldConnectToWifi = ViewBindings.findChildViewById(rootView, id);
      if (krisworldConnectToWifi == null) {
        break missingId;
      }

      id = R.id.krisworld_continue_btn;
      AppCompatButton krisworldContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (krisworldContinueBtn == null) {
        break missingId;
      }

      id = R.id.krisworld_go_to_settings_btn;
      AppCompatButton krisworldGoToSettingsBtn = ViewBindings.findChildViewById(rootView, id);
      if (krisworldGoToSettingsBtn == null) {
        break missingId;
      }

      id = R.id.krisworld_input_seat_number_or_seatback_code_hint;
      AppCompatTextView krisworldInputSeatNumberOrSeatbackCodeHint = ViewBindings.findChildViewById(rootView, id);
      if (krisworldInputSeatNumberOrSeatbackCodeHint == null) {
        break missingId;
      }

      id = R.id.krisworld_input_seatback_code_hint;
      AppCompatTextView krisworldInputSeatbackCodeHint = ViewBindings.findChildViewById(rootView, id);
      if (krisworldInputSeatbackCodeHint == null) {
        break missingId;
      }

      // A missing input aborts the whole bind, so every version of this layout inflated through
      // this binding must contain both EditText fields.
      id = R.id.krisworld_seatcode_number;
      EditText krisworldSeatcodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (krisworldSeatcodeNumber == null) {
        break missingId;
      }

      id = R.id.krisworld_seatnumber_seatback_number;
      EditText krisworldSeatnumberSeatbackNumber = ViewBindings.findChildViewById(rootView, id);
      if (krisworldSeatnumberSeatbackNumber == null) {
        break missingId;
      }

      id = R.id.sq_premium_econ_img;
      ImageView sqPremiumEconImg = ViewBindings.findChildViewById(rootView, id);
      if (sqPremiumEconImg == null) {
        break missingId;
      }

      // R.id.title may be shared with other layouts; only a view with this ID under this root
      // counts.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only after all 28 lookups succeed; a layout with
      // another root type fails here with ClassCastException.
      return new ActivityKrisworldConnetToSeatBinding((NestedScrollView) rootView,
          connectToSeatStep1Container, connectToSeatStep1HeaderContainer,
          connectToSeatStep2Container, connectToSeatStep2HeaderContainer,
          connectToSeatStep3Container, connectToSeatStep3HeaderContainer, krisworldConnectBtn,
          krisworldConnectToSeatContainer, krisworldConnectToSeatImg,
          krisworldConnectToSeatLoadingContainer, krisworldConnectToSeatStep1Desc,
          krisworldConnectToSeatStep1Title, krisworldConnectToSeatStep2Desc,
          krisworldConnectToSeatStep2Title, krisworldConnectToSeatStep3Desc,
          krisworldConnectToSeatStep3Title, krisworldConnectToSeatback,
          krisworldConnectToSeatbackStep3, krisworldConnectToWifi, krisworldContinueBtn,
          krisworldGoToSettingsBtn, krisworldInputSeatNumberOrSeatbackCodeHint,
          krisworldInputSeatbackCodeHint, krisworldSeatcodeNumber, krisworldSeatnumberSeatbackNumber,
          sqPremiumEconImg, title, toolbar);
    }
    // Reached only through a break; getResourceName converts the numeric ID into its
    // package-qualified name, so a missing toolbar yields a name ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is thrown as an exception rather than returned as null, which is why every
    // public field can carry @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
