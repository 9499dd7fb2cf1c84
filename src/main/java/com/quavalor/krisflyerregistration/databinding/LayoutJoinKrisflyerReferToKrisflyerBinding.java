/*
 * Binds the refer-to-KrisFlyer layout's two FormValidationEditText inputs and their two TextView
 * children to typed fields. inflate builds the tree and passes it to bind, which looks up the four
 * children by id in a fixed order. The binding is built only if all four are found; otherwise bind
 * throws an exception naming the first missing id. The root must be a LinearLayout.
 */
package com.quavalor.krisflyerregistration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisflyer.ui.formwidgets.FormValidationEditText;
import com.quavalor.krisflyerregistration.R;

public final class LayoutJoinKrisflyerReferToKrisflyerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup's generic return is assigned to this type, so a view with this id of any other
   * class throws ClassCastException inside bind.
   */
  @NonNull
  public final FormValidationEditText joinKrisflyerPromotionEditText;

  @NonNull
  public final TextView joinKrisflyerPromotionText;

  @NonNull
  public final FormValidationEditText joinKrisflyerReferralKfNumberEditText;

  @NonNull
  public final TextView joinKrisflyerReferralKfNumberText;

  @NonNull
  public static LayoutJoinKrisflyerReferToKrisflyerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJoinKrisflyerReferToKrisflyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false gives the root layout params from the
    // parent and still returns the root itself for bind. A true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.layout_join_krisflyer_refer_to_krisflyer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so only bind creates instances. The two FormValidationEditText and two TextView
   * arguments are positional, so swapping two of the same type would compile and bind the wrong
   * views.
   */
  private LayoutJoinKrisflyerReferToKrisflyerBinding(@NonNull LinearLayout rootView,
      @NonNull FormValidationEditText joinKrisflyerPromotionEditText,
      @NonNull TextView joinKrisflyerPromotionText,
      @NonNull FormValidationEditText joinKrisflyerReferralKfNumberEditText,
      @NonNull TextView joinKrisflyerReferralKfNumberText) {
    this.rootView = rootView;
    this.joinKrisflyerPromotionEditText = joinKrisflyerPromotionEditText;
    this.joinKrisflyerPromotionText = joinKrisflyerPromotionText;
    this.joinKrisflyerReferralKfNumberEditText = joinKrisflyerReferralKfNumberEditText;
    this.joinKrisflyerReferralKfNumberText = joinKrisflyerReferralKfNumberText;
  }

  @NonNull
  public static LayoutJoinKrisflyerReferToKrisflyerBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookups run in this order, so if several children are missing, the first one here is
      // the one reported.
      id = R.id.join_krisflyer_promotion_edit_text;
      FormValidationEditText joinKrisflyerPromotionEditText = ViewBindings.findChildViewById(rootView, id);
      if (joinKrisflyerPromotionEditText == null) {
        break missingId;
      }

      id = R.id.join_krisflyer_promotion_text;
      TextView joinKrisflyerPromotionText = ViewBindings.findChildViewById(rootView, id);
      if (joinKrisflyerPromotionText == null) {
        break missingId;
      }

      id = R.id.join_krisflyer_referral_kf_number_edit_text;
      FormValidationEditText joinKrisflyerReferralKfNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (joinKrisflyerReferralKfNumberEditText == null) {
        break missingId;
      }

      id = R.id.join_krisflyer_referral_kf_number_text;
      TextView joinKrisflyerReferralKfNumberText = ViewBindings.findChildViewById(rootView, id);
      if (joinKrisflyerReferralKfNumberText == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout root is of
      // another class.
      return new LayoutJoinKrisflyerReferToKrisflyerBinding((LinearLayout) rootView,
          joinKrisflyerPromotionEditText, joinKrisflyerPromotionText,
          joinKrisflyerReferralKfNumberEditText, joinKrisflyerReferralKfNumberText);
    }
    // The id still holds the value from the failed lookup, and getResourceName expands it into its
    // full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
