/*
 * Wraps the inflated seat map static information item layout, a ConstraintLayout holding an icon
 * ImageView and two TextViews for a message and a title, and exposes those views as public final
 * fields. Both inflate overloads lead into bind. bind looks up the three children by id and builds
 * the binding only when all of them are present. Otherwise it throws, naming the first id it could
 * not find.
 */
package com.quavalor.seatmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.seatmap.R;

/**
 * The constructor is private, so instances come only from the static factories, and every binding
 * has passed the lookups in bind.
 */
public final class ViewSeatmapStaticInformationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView viewSeatmapStaticInformationIcon;

  @NonNull
  public final TextView viewSeatmapStaticInformationMsg;

  @NonNull
  public final TextView viewSeatmapStaticInformationTitle;

  private ViewSeatmapStaticInformationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView viewSeatmapStaticInformationIcon,
      @NonNull TextView viewSeatmapStaticInformationMsg,
      @NonNull TextView viewSeatmapStaticInformationTitle) {
    this.rootView = rootView;
    this.viewSeatmapStaticInformationIcon = viewSeatmapStaticInformationIcon;
    this.viewSeatmapStaticInformationMsg = viewSeatmapStaticInformationMsg;
    this.viewSeatmapStaticInformationTitle = viewSeatmapStaticInformationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSeatmapStaticInformationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is not added to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSeatmapStaticInformationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflated root itself is
    // returned rather than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_seatmap_static_information_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSeatmapStaticInformationItemBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // Each lookup writes its id before searching, so after a break the id names the first missing
    // view. The lookups run in the order icon, msg, title.
    missingId: {
      id = R.id.view_seatmap_static_information_icon;
      ImageView viewSeatmapStaticInformationIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewSeatmapStaticInformationIcon == null) {
        break missingId;
      }

      id = R.id.view_seatmap_static_information_msg;
      TextView viewSeatmapStaticInformationMsg = ViewBindings.findChildViewById(rootView, id);
      if (viewSeatmapStaticInformationMsg == null) {
        break missingId;
      }

      id = R.id.view_seatmap_static_information_title;
      TextView viewSeatmapStaticInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewSeatmapStaticInformationTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a ConstraintLayout.
      return new ViewSeatmapStaticInformationItemBinding((ConstraintLayout) rootView,
          viewSeatmapStaticInformationIcon, viewSeatmapStaticInformationMsg,
          viewSeatmapStaticInformationTitle);
    }
    // Reached only through a break. Turns the numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
