/*
 * Binds the view_home_marketing_panel_item_v2 layout, exposing its header, its subtitle, its image
 * and the card that wraps the image as typed fields. inflate builds the tree and defers to bind.
 * bind resolves the four children in a fixed order, stops at the first that is missing and reports
 * it by resource name. Only when all four exist does it construct the binding.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;

public final class ViewHomeMarketingPanelItemV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView homeMarketingPanelHeader;

  @NonNull
  public final AppCompatImageView homeMarketingPanelImage;

  @NonNull
  public final CardView homeMarketingPanelImageLayout;

  @NonNull
  public final TextView homeMarketingPanelSubtitle;

  private ViewHomeMarketingPanelItemV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView homeMarketingPanelHeader,
      @NonNull AppCompatImageView homeMarketingPanelImage,
      @NonNull CardView homeMarketingPanelImageLayout,
      @NonNull TextView homeMarketingPanelSubtitle) {
    this.rootView = rootView;
    this.homeMarketingPanelHeader = homeMarketingPanelHeader;
    this.homeMarketingPanelImage = homeMarketingPanelImage;
    this.homeMarketingPanelImageLayout = homeMarketingPanelImageLayout;
    this.homeMarketingPanelSubtitle = homeMarketingPanelSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeMarketingPanelItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeMarketingPanelItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops inflate from attaching the view; parent is used only for its layout
    // params. The addView below does the attaching, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_home_marketing_panel_item_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeMarketingPanelItemV2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run header, image, card, subtitle, and the first null breaks out with id still set
    // to that view's id. With only the subtitle missing, the message names the subtitle id.
    missingId: {
      id = R.id.home_marketing_panel_header;
      TextView homeMarketingPanelHeader = ViewBindings.findChildViewById(rootView, id);
      if (homeMarketingPanelHeader == null) {
        break missingId;
      }

      id = R.id.home_marketing_panel_image;
      AppCompatImageView homeMarketingPanelImage = ViewBindings.findChildViewById(rootView, id);
      if (homeMarketingPanelImage == null) {
        break missingId;
      }

      id = R.id.home_marketing_panel_image_layout;
      CardView homeMarketingPanelImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeMarketingPanelImageLayout == null) {
        break missingId;
      }

      id = R.id.home_marketing_panel_subtitle;
      TextView homeMarketingPanelSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (homeMarketingPanelSubtitle == null) {
        break missingId;
      }

      // The root cast happens after all four lookups, so a root that is not a ConstraintLayout
      // fails with ClassCastException only when every child exists.
      return new ViewHomeMarketingPanelItemV2Binding((ConstraintLayout) rootView,
          homeMarketingPanelHeader, homeMarketingPanelImage, homeMarketingPanelImageLayout,
          homeMarketingPanelSubtitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
