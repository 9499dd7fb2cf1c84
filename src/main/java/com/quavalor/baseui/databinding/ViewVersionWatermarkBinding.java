/*
 * Binds the version watermark layout: a FrameLayout holding one ImageView and three text views,
 * one of which is a WatermarkTextView. inflate creates the tree and passes it to bind, which looks
 * up the four children in a fixed order. The first child it cannot find stops the search and
 * causes an exception that names it. The constructor is private and called only from bind after
 * every lookup succeeds, so a binding never exists without all four views.
 */
package com.quavalor.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.baseui.R;
import com.quavalor.baseui.widgets.WatermarkTextView;

public final class ViewVersionWatermarkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgSpecialBuild;

  @NonNull
  public final WatermarkTextView watermarkBuildInfo;

  @NonNull
  public final TextView watermarkLegacyFragmentInfo;

  @NonNull
  public final TextView watermarkLegacyInfo;

  private ViewVersionWatermarkBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgSpecialBuild, @NonNull WatermarkTextView watermarkBuildInfo,
      @NonNull TextView watermarkLegacyFragmentInfo, @NonNull TextView watermarkLegacyInfo) {
    this.rootView = rootView;
    this.imgSpecialBuild = imgSpecialBuild;
    this.watermarkBuildInfo = watermarkBuildInfo;
    this.watermarkLegacyFragmentInfo = watermarkLegacyFragmentInfo;
    this.watermarkLegacyInfo = watermarkLegacyInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVersionWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVersionWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the FrameLayout layout params suited to parent.
    // Adding it happens separately and only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_version_watermark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVersionWatermarkBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception below can name the missing view.
    int id;
    missingId: {
      // Worked case: if img_special_build is found but watermark_build_info is not, id still holds
      // R.id.watermark_build_info at the break. The message then ends with
      // id/watermark_build_info, and the two legacy text views are never looked up.
      id = R.id.img_special_build;
      ImageView imgSpecialBuild = ViewBindings.findChildViewById(rootView, id);
      if (imgSpecialBuild == null) {
        break missingId;
      }

      id = R.id.watermark_build_info;
      WatermarkTextView watermarkBuildInfo = ViewBindings.findChildViewById(rootView, id);
      if (watermarkBuildInfo == null) {
        break missingId;
      }

      id = R.id.watermark_legacy_fragment_info;
      TextView watermarkLegacyFragmentInfo = ViewBindings.findChildViewById(rootView, id);
      if (watermarkLegacyFragmentInfo == null) {
        break missingId;
      }

      id = R.id.watermark_legacy_info;
      TextView watermarkLegacyInfo = ViewBindings.findChildViewById(rootView, id);
      if (watermarkLegacyInfo == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed. A root that is not a FrameLayout
      // fails here with ClassCastException.
      return new ViewVersionWatermarkBinding((FrameLayout) rootView, imgSpecialBuild,
          watermarkBuildInfo, watermarkLegacyFragmentInfo, watermarkLegacyInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
