/*
 * Binds a LinearLayout-rooted section made of a header text, a see-all text, a RecyclerView and a
 * default-state LinearLayout with its own header and subtitle. Inflation goes through bind, which
 * casts the root first and then resolves the six child views in order. It stops at the first
 * missing one with a NullPointerException that names its ID. The root is exposed twice, as the
 * private rootView returned by getRoot and as the public homeFareDealContainer field, both holding
 * the same object.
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

public final class ViewHomeFareDealsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by ID: bind sets it to the root view itself, so it is always the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout homeFareDealContainer;

  @NonNull
  public final LinearLayout homeFareDealsDefaultState;

  @NonNull
  public final TextView homeFareDealsDefaultStateHeader;

  @NonNull
  public final TextView homeFareDealsDefaultStateSubtitle;

  @NonNull
  public final TextView homeFareDealsHeader;

  @NonNull
  public final RecyclerView homeFareDealsList;

  @NonNull
  public final TextView homeFareDealsSeeAll;

  private ViewHomeFareDealsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeFareDealContainer, @NonNull LinearLayout homeFareDealsDefaultState,
      @NonNull TextView homeFareDealsDefaultStateHeader,
      @NonNull TextView homeFareDealsDefaultStateSubtitle, @NonNull TextView homeFareDealsHeader,
      @NonNull RecyclerView homeFareDealsList, @NonNull TextView homeFareDealsSeeAll) {
    this.rootView = rootView;
    this.homeFareDealContainer = homeFareDealContainer;
    this.homeFareDealsDefaultState = homeFareDealsDefaultState;
    this.homeFareDealsDefaultStateHeader = homeFareDealsDefaultStateHeader;
    this.homeFareDealsDefaultStateSubtitle = homeFareDealsDefaultStateSubtitle;
    this.homeFareDealsHeader = homeFareDealsHeader;
    this.homeFareDealsList = homeFareDealsList;
    this.homeFareDealsSeeAll = homeFareDealsSeeAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeFareDealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeFareDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching; parent, if given, only shapes the layout
    // parameters. attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.view_home_fare_deals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeFareDealsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when every child exists, and no missing-ID message is produced.
      LinearLayout homeFareDealContainer = (LinearLayout) rootView;

      id = R.id.home_fare_deals_default_state;
      LinearLayout homeFareDealsDefaultState = ViewBindings.findChildViewById(rootView, id);
      if (homeFareDealsDefaultState == null) {
        break missingId;
      }

      id = R.id.home_fare_deals_default_state_header;
      TextView homeFareDealsDefaultStateHeader = ViewBindings.findChildViewById(rootView, id);
      if (homeFareDealsDefaultStateHeader == null) {
        break missingId;
      }

      id = R.id.home_fare_deals_default_state_subtitle;
      TextView homeFareDealsDefaultStateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (homeFareDealsDefaultStateSubtitle == null) {
        break missingId;
      }

      id = R.id.home_fare_deals_header;
      TextView homeFareDealsHeader = ViewBindings.findChildViewById(rootView, id);
      if (homeFareDealsHeader == null) {
        break missingId;
      }

      id = R.id.home_fare_deals_list;
      // The list is only checked for presence here; nothing in this class sets its adapter or
      // layout manager.
      RecyclerView homeFareDealsList = ViewBindings.findChildViewById(rootView, id);
      if (homeFareDealsList == null) {
        break missingId;
      }

      id = R.id.home_fare_deals_see_all;
      TextView homeFareDealsSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (homeFareDealsSeeAll == null) {
        break missingId;
      }

      return new ViewHomeFareDealsBinding((LinearLayout) rootView, homeFareDealContainer,
          homeFareDealsDefaultState, homeFareDealsDefaultStateHeader,
          homeFareDealsDefaultStateSubtitle, homeFareDealsHeader, homeFareDealsList,
          homeFareDealsSeeAll);
    }
    // id still holds the last ID searched, the one that returned null. For example, a missing list
    // leaves R.id.home_fare_deals_list, and the message ends with id/home_fare_deals_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
