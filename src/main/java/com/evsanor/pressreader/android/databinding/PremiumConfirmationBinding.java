/*
 * Holds the LinearLayout root and seven views of the premium_confirmation layout: a CardView, an
 * ImageView, four TextViews and a Button. bind checks each id in declaration order and stops at
 * the first one not found, throwing a NullPointerException with its resource name. Otherwise it
 * calls the private constructor, so no field of an instance is null.
 */
package com.evsanor.pressreader.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.evsanor.pressreader.android.R;

/**
 * View binding of layout/premium_confirmation.xml.
 */
public final class PremiumConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvImageContainer;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvSubtitleWarning;

  /**
   * Must be a Button or a subclass of it; a plain TextView under btn_action throws
   * ClassCastException in bind.
   */
  @NonNull
  public final Button btnAction;

  /**
   * Declared as TextView, so any TextView subclass under this id is accepted, Button included.
   */
  @NonNull
  public final TextView tvNotNowButton;

  private PremiumConfirmationBinding(@NonNull LinearLayout rootView, @NonNull CardView cvImageContainer, @NonNull ImageView ivOrder, @NonNull TextView tvTitle, @NonNull TextView tvSubtitle, @NonNull TextView tvSubtitleWarning, @NonNull Button btnAction, @NonNull TextView tvNotNowButton) {
    this.rootView = rootView;
    this.cvImageContainer = cvImageContainer;
    this.ivOrder = ivOrder;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvSubtitleWarning = tvSubtitleWarning;
    this.btnAction = btnAction;
    this.tvNotNowButton = tvNotNowButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no layout params from a container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params but sets attachToRoot false, because attaching here would
    // make inflate return parent instead of the root.
    View root = inflater.inflate(R.layout.premium_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumConfirmationBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the throw names the id that failed.
    int id;
    missingId: {
      // First lookup; if cv_image_container is missing, bind fails here before checking the rest.
      id = R.id.cv_image_container;
      CardView cvImageContainer = rootView.findViewById(id);
      if (cvImageContainer == null) {
        break missingId;
      }
      id = R.id.iv_order;
      ImageView ivOrder = rootView.findViewById(id);
      if (ivOrder == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }
      id = R.id.tv_subtitle_warning;
      TextView tvSubtitleWarning = rootView.findViewById(id);
      if (tvSubtitleWarning == null) {
        break missingId;
      }
      id = R.id.btn_action;
      Button btnAction = rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }
      id = R.id.tv_not_now_button;
      TextView tvNotNowButton = rootView.findViewById(id);
      if (tvNotNowButton == null) {
        break missingId;
      }
      // Casts the root to LinearLayout; a different root type throws ClassCastException.
      return new PremiumConfirmationBinding((LinearLayout) rootView, cvImageContainer, ivOrder, tvTitle, tvSubtitle, tvSubtitleWarning, btnAction, tvNotNowButton);
    }
    // Runs only after a break; the resource name comes from the root view's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
