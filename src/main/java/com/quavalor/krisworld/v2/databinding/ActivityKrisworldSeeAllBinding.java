/*
 * Gives typed access to the generic see-all screen: a CoordinatorLayout root with a container, a
 * list and a toolbar area held as another binding object. inflate builds the tree and passes it to
 * bind. bind looks up the three ids in order and nests a ToolbarSqBinding for the toolbar area. It
 * throws at the first id not found, so a returned instance always has every field set.
 */
package com.quavalor.krisworld.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.baseui.databinding.ToolbarSqBinding;
import com.quavalor.krisworld.v2.R;

/**
 * A view binding implementation for activity_krisworld_see_all.xml
 *
 * @see ViewBinding
 */
public final class ActivityKrisworldSeeAllBinding implements ViewBinding {

  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Found by the camel-case id krisWorldSeeAllContainer, unlike the snake-case toolbar_container
   * id used below.
   */
  @NonNull
  public final RelativeLayout krisWorldSeeAllContainer;

  @NonNull
  public final RecyclerView krisWorldSeeAllList;

  /**
   * The result of ToolbarSqBinding.bind on the toolbar_container view, not the view itself.
   */
  @NonNull
  public final ToolbarSqBinding toolbarContainer;

  @NonNull
  public static ActivityKrisworldSeeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKrisworldSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params. When attachToParent is true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.activity_krisworld_see_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding comes after attaching, so a failed lookup leaves the root inside parent.
    return bind(root);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  private ActivityKrisworldSeeAllBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout krisWorldSeeAllContainer, @NonNull RecyclerView krisWorldSeeAllList,
      @NonNull ToolbarSqBinding toolbarContainer) {
    this.rootView = rootView;
    this.krisWorldSeeAllContainer = krisWorldSeeAllContainer;
    this.krisWorldSeeAllList = krisWorldSeeAllList;
    this.toolbarContainer = toolbarContainer;
  }

  @NonNull
  public static ActivityKrisworldSeeAllBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order of lookups decides the report: if both the container and the list are missing, only
      // krisWorldSeeAllContainer is named.
      id = R.id.krisWorldSeeAllContainer;
      RelativeLayout krisWorldSeeAllContainer = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldSeeAllContainer == null) {
        break missingId;
      }

      id = R.id.krisWorldSeeAllList;
      RecyclerView krisWorldSeeAllList = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldSeeAllList == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // The toolbar_container view is known to be non-null here; it is handed to
      // ToolbarSqBinding.bind and only the returned binding is kept.
      ToolbarSqBinding binding_toolbarContainer = ToolbarSqBinding.bind(toolbarContainer);

      // The root is cast only after all three lookups; a root that is not a CoordinatorLayout
      // throws ClassCastException here.
      return new ActivityKrisworldSeeAllBinding((CoordinatorLayout) rootView,
          krisWorldSeeAllContainer, krisWorldSeeAllList, binding_toolbarContainer);
    }
    // getResourceName turns the id that failed into a package:type/entry name, which the exception
    // then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
