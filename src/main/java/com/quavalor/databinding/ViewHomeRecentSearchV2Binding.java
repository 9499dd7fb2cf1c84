/*
 * Binds the view_home_recent_search_v2 layout: its LinearLayout root, reused as the container
 * field, plus a header TextView and a RecyclerView list. inflate creates the tree and delegates to
 * bind, which refuses to build a binding unless both children exist.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;

public final class ViewHomeRecentSearchV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is not a separate child: bind fills it with the root, so it is the same instance
   * getRoot() returns.
   */
  @NonNull
  public final LinearLayout homeRecentSearchContainer;

  @NonNull
  public final TextView homeRecentSearchHeader;

  @NonNull
  public final RecyclerView homeRecentSearchList;

  private ViewHomeRecentSearchV2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeRecentSearchContainer,
      @NonNull TextView homeRecentSearchHeader, @NonNull RecyclerView homeRecentSearchList) {
    this.rootView = rootView;
    this.homeRecentSearchContainer = homeRecentSearchContainer;
    this.homeRecentSearchHeader = homeRecentSearchHeader;
    this.homeRecentSearchList = homeRecentSearchList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeRecentSearchV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeRecentSearchV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attachment to the addView below, and parent only provides layout
    // params. attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_home_recent_search_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeRecentSearchV2Binding bind(@NonNull View rootView) {
    int id;
    // The root is cast to LinearLayout on entry, ahead of every lookup, so a wrong root type
    // throws ClassCastException before any missing-child error.
    missingId: {
      // The root view itself is the container.
      LinearLayout homeRecentSearchContainer = (LinearLayout) rootView;

      id = R.id.home_recent_search_header;
      TextView homeRecentSearchHeader = ViewBindings.findChildViewById(rootView, id);
      if (homeRecentSearchHeader == null) {
        break missingId;
      }

      id = R.id.home_recent_search_list;
      RecyclerView homeRecentSearchList = ViewBindings.findChildViewById(rootView, id);
      if (homeRecentSearchList == null) {
        break missingId;
      }

      return new ViewHomeRecentSearchV2Binding((LinearLayout) rootView, homeRecentSearchContainer,
          homeRecentSearchHeader, homeRecentSearchList);
    }
    // id is whichever lookup failed, header before list, so a layout lacking both reports the
    // header id, converted to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
