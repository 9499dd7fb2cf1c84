/*
 * Binds the inflated fragment_home layout, whose root must be a LinearLayout, to typed final
 * fields. inflate always ends in bind. bind finds each required id in order, wraps the included
 * login-detail layout in its own nested binding, and throws NullPointerException naming the first
 * id it cannot find. Every field of a returned instance is therefore set.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView homeBackgroundImage;

  @NonNull
  public final ImageView icBetaRibbon;

  @NonNull
  public final ViewHomeLoginDetailBinding viewHomeLoginDetail;

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned root is the layout itself. When
    // attachToParent is true a non-null parent is required, or addView throws.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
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

  private FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView homeBackgroundImage, @NonNull ImageView icBetaRibbon,
      @NonNull ViewHomeLoginDetailBinding viewHomeLoginDetail) {
    this.rootView = rootView;
    this.homeBackgroundImage = homeBackgroundImage;
    this.icBetaRibbon = icBetaRibbon;
    this.viewHomeLoginDetail = viewHomeLoginDetail;
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Example: if home_background_image is present and ic_beta_ribbon is absent, id is left at
      // R.id.ic_beta_ribbon and view_home_login_detail is never searched. The error message then
      // names ic_beta_ribbon.
      id = R.id.home_background_image;
      ImageView homeBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (homeBackgroundImage == null) {
        break missingId;
      }

      id = R.id.ic_beta_ribbon;
      ImageView icBetaRibbon = ViewBindings.findChildViewById(rootView, id);
      if (icBetaRibbon == null) {
        break missingId;
      }

      id = R.id.view_home_login_detail;
      View viewHomeLoginDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeLoginDetail == null) {
        break missingId;
      }
      // The nested binding receives the included layout's root and looks up its own ids inside it.
      ViewHomeLoginDetailBinding binding_viewHomeLoginDetail = ViewHomeLoginDetailBinding.bind(viewHomeLoginDetail);

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentHomeBinding((LinearLayout) rootView, homeBackgroundImage, icBetaRibbon,
          binding_viewHomeLoginDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
