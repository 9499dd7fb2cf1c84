/*
 * Binds the activity_krisworld_content layout to typed fields. inflate builds the view tree and
 * hands it to bind. bind finds the tab layout, view pager and toolbar container by ID and wraps
 * the toolbar container in its own ToolbarSqBinding. The caller gets either a binding with every
 * field non-null or a NullPointerException naming the first missing ID.
 */
package com.quavalor.krisworld.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.quavalor.baseui.databinding.ToolbarSqBinding;
import com.quavalor.baseui.widgets.SqTabLayout;
import com.quavalor.krisworld.v2.R;

public final class ActivityKrisworldContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SqTabLayout krisWorldContentTabView;

  @NonNull
  public final ViewPager krisWorldContentViewPager;

  @NonNull
  public final ToolbarSqBinding toolbarContainer;

  private ActivityKrisworldContentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SqTabLayout krisWorldContentTabView, @NonNull ViewPager krisWorldContentViewPager,
      @NonNull ToolbarSqBinding toolbarContainer) {
    this.rootView = rootView;
    this.krisWorldContentTabView = krisWorldContentTabView;
    this.krisWorldContentViewPager = krisWorldContentViewPager;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKrisworldContentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKrisworldContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; parent only supplies layout parameters.
    // Attaching separately keeps the returned root as the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.activity_krisworld_content, parent, false);
    if (attachToParent) {
      // Passing true for attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKrisworldContentBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so after a break it still names the missing view.
    int id;
    missingId: {
      id = R.id.kris_world_content_tab_view;
      SqTabLayout krisWorldContentTabView = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldContentTabView == null) {
        break missingId;
      }

      id = R.id.kris_world_content_view_pager;
      ViewPager krisWorldContentViewPager = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldContentViewPager == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // The toolbar container is exposed as a nested ToolbarSqBinding, so its child views are
      // reached through toolbarContainer rather than as a raw View.
      ToolbarSqBinding binding_toolbarContainer = ToolbarSqBinding.bind(toolbarContainer);

      // The cast assumes the layout root is a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new ActivityKrisworldContentBinding((LinearLayoutCompat) rootView,
          krisWorldContentTabView, krisWorldContentViewPager, binding_toolbarContainer);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
