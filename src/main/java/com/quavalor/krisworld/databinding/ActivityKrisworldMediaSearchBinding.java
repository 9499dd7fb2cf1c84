/*
 * Binds activity_krisworld_media_search, holding its CoordinatorLayout root and six child views: a
 * cancel image, a SearchView and its container, a RecyclerView, and a toolbar with its title.
 * inflate creates the view tree and passes it to bind. bind looks up each id in order and either
 * returns a fully populated instance or throws a NullPointerException naming the first id it could
 * not find.
 */
package com.quavalor.krisworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.R;

public final class ActivityKrisworldMediaSearchBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to CoordinatorLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView cancelSearch;

  @NonNull
  public final SearchView krisworldmediaSearch;

  @NonNull
  public final RelativeLayout krisworldmediaSearchContainer;

  /**
   * Handed out as found; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView searchRecyclerview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Private, so bind is the only way to build an instance, and it supplies every view non-null.
   */
  private ActivityKrisworldMediaSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView cancelSearch, @NonNull SearchView krisworldmediaSearch,
      @NonNull RelativeLayout krisworldmediaSearchContainer,
      @NonNull RecyclerView searchRecyclerview, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.cancelSearch = cancelSearch;
    this.krisworldmediaSearch = krisworldmediaSearch;
    this.krisworldmediaSearchContainer = krisworldmediaSearchContainer;
    this.searchRecyclerview = searchRecyclerview;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKrisworldMediaSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKrisworldMediaSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params; attachment happens through addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_krisworld_media_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKrisworldMediaSearchBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Setting id before each lookup means that a break leaves it naming the missing view for the
    // message after the block.
    missingId: {
      id = R.id.cancel_search;
      // The generic result is cast to ImageView on assignment, so a view of another class under
      // cancel_search throws ClassCastException rather than the missing-view error.
      ImageView cancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (cancelSearch == null) {
        break missingId;
      }

      id = R.id.krisworldmedia_search;
      SearchView krisworldmediaSearch = ViewBindings.findChildViewById(rootView, id);
      if (krisworldmediaSearch == null) {
        break missingId;
      }

      id = R.id.krisworldmedia_search_container;
      RelativeLayout krisworldmediaSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (krisworldmediaSearchContainer == null) {
        break missingId;
      }

      id = R.id.search_recyclerview;
      RecyclerView searchRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; any other root type fails
      // with ClassCastException.
      return new ActivityKrisworldMediaSearchBinding((CoordinatorLayout) rootView, cancelSearch,
          krisworldmediaSearch, krisworldmediaSearchContainer, searchRecyclerview, toolbar,
          toolbarTitle);
    }
    // Reached only through a break; getResourceName resolves id to its package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
