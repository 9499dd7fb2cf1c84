/*
 * Holds typed references to the root, header text and image of the
 * view_home_marketing_panel_default_v2 layout. The one-argument inflate delegates to the
 * three-argument one, which creates the tree and passes it to bind. bind finds each child by id
 * and throws if one is absent, so a returned binding never has a null view.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;

public final class ViewHomeMarketingPanelDefaultV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView homeMarketingDefaultHeader;

  @NonNull
  public final AppCompatImageView homeMarketingDefaultImage;

  private ViewHomeMarketingPanelDefaultV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView homeMarketingDefaultHeader,
      @NonNull AppCompatImageView homeMarketingDefaultImage) {
    this.rootView = rootView;
    this.homeMarketingDefaultHeader = homeMarketingDefaultHeader;
    this.homeMarketingDefaultImage = homeMarketingDefaultImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeMarketingPanelDefaultV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeMarketingPanelDefaultV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, though a non-null parent still supplies layout params.
    // Attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_home_marketing_panel_default_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeMarketingPanelDefaultV2Binding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the shared throw below, and id then holds the id last tried. For
    // example, if the header is found but the image is absent, id is left as the image id.
    missingId: {
      id = R.id.home_marketing_default_header;
      TextView homeMarketingDefaultHeader = ViewBindings.findChildViewById(rootView, id);
      if (homeMarketingDefaultHeader == null) {
        break missingId;
      }

      id = R.id.home_marketing_default_image;
      AppCompatImageView homeMarketingDefaultImage = ViewBindings.findChildViewById(rootView, id);
      if (homeMarketingDefaultImage == null) {
        break missingId;
      }

      // The root is cast only once both children are found, so a root that is not a
      // ConstraintLayout raises ClassCastException.
      return new ViewHomeMarketingPanelDefaultV2Binding((ConstraintLayout) rootView,
          homeMarketingDefaultHeader, homeMarketingDefaultImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
