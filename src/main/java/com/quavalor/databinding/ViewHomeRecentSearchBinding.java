/*
 * Binds the view_home_recent_search layout: a LinearLayout root that also serves as the container
 * field, a header TextView and a RecyclerView list. inflate builds the tree and hands it to bind,
 * which checks the two children and throws naming the first missing one.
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

public final class ViewHomeRecentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, set from the root in bind, so getRoot() and this field
   * refer to one view.
   */
  @NonNull
  public final LinearLayout homeRecentSearchContainer;

  @NonNull
  public final TextView homeRecentSearchHeader;

  @NonNull
  public final RecyclerView homeRecentSearchList;

  private ViewHomeRecentSearchBinding(@NonNull LinearLayout rootView,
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
  public static ViewHomeRecentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeRecentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view. attachToParent true adds it by hand below and
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.view_home_recent_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeRecentSearchBinding bind(@NonNull View rootView) {
    int id;
    // The block's first statement casts the root, so a root that is not a LinearLayout throws
    // ClassCastException before any missing-view check.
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

      return new ViewHomeRecentSearchBinding((LinearLayout) rootView, homeRecentSearchContainer,
          homeRecentSearchHeader, homeRecentSearchList);
    }
    // id still holds the last id tried, for example the list id when the header was found but the
    // list was not. getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
