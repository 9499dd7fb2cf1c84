/*
 * Gives typed access to the search screen: a search field, a results list, a separator view and a
 * toolbar area. The toolbar area is held as another binding object, not as a raw view. inflate
 * builds the tree and calls bind. bind finds the four ids in order, hands the toolbar area's view
 * to ToolbarSqBinding.bind, and builds the instance, or throws at the first missing id.
 */
package com.quavalor.krisworld.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.baseui.databinding.ToolbarSqBinding;
import com.quavalor.krisworld.v2.R;

/**
 * A view binding implementation for activity_krisworld_search.xml
 *
 * @see ViewBinding
 */
public final class ActivityKrisworldSearchBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SearchView krisworldSearch;

  @NonNull
  public final RecyclerView krisworldSearchList;

  /**
   * Typed as plain View, so no cast is needed whatever the layout places under this id.
   */
  @NonNull
  public final View searchViewSeparator;

  /**
   * Holds what ToolbarSqBinding.bind returned for the view found under toolbar_container; that
   * view itself is not kept as a field here.
   */
  @NonNull
  public final ToolbarSqBinding toolbarContainer;

  @NonNull
  public static ActivityKrisworldSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKrisworldSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Adding is done below, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_krisworld_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any addView, so a missing id throws while the root is already attached.
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ActivityKrisworldSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull SearchView krisworldSearch, @NonNull RecyclerView krisworldSearchList,
      @NonNull View searchViewSeparator, @NonNull ToolbarSqBinding toolbarContainer) {
    this.rootView = rootView;
    this.krisworldSearch = krisworldSearch;
    this.krisworldSearchList = krisworldSearchList;
    this.searchViewSeparator = searchViewSeparator;
    this.toolbarContainer = toolbarContainer;
  }

  @NonNull
  public static ActivityKrisworldSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each search, so after a break it names the view that was not found.
      id = R.id.krisworld_search;
      SearchView krisworldSearch = ViewBindings.findChildViewById(rootView, id);
      if (krisworldSearch == null) {
        break missingId;
      }

      id = R.id.krisworld_search_list;
      RecyclerView krisworldSearchList = ViewBindings.findChildViewById(rootView, id);
      if (krisworldSearchList == null) {
        break missingId;
      }

      id = R.id.search_view_separator;
      View searchViewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (searchViewSeparator == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // Runs only once the toolbar_container view has been found, so ToolbarSqBinding.bind is
      // never given null from here.
      ToolbarSqBinding binding_toolbarContainer = ToolbarSqBinding.bind(toolbarContainer);

      // The root is cast only now, after all four lookups; a root that is not a RelativeLayout
      // throws ClassCastException at this point.
      return new ActivityKrisworldSearchBinding((RelativeLayout) rootView, krisworldSearch,
          krisworldSearchList, searchViewSeparator, binding_toolbarContainer);
    }
    // getResourceName turns the failing id into a package:type/entry name for the message, for
    // example ending in ":id/search_view_separator".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
