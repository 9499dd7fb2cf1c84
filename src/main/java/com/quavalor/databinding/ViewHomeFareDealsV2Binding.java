/*
 * Binds the fare-deals panel layout: a LinearLayout root with a header row, a header text, a
 * see-all text and a RecyclerView for the deal list. The inflate overloads build the view and pass
 * it to bind, which checks the four children in a fixed order and throws on the first one missing.
 * The root also appears as homeFareDealContainer, so getRoot and that field return the same
 * object.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;

public final class ViewHomeFareDealsV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout homeFareDealContainer;

  @NonNull
  public final TextView homeFareDealsHeader;

  @NonNull
  public final RelativeLayout homeFareDealsHeaderContainer;

  @NonNull
  public final RecyclerView homeFareDealsList;

  @NonNull
  public final TextView homeFareDealsSeeAll;

  private ViewHomeFareDealsV2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeFareDealContainer, @NonNull TextView homeFareDealsHeader,
      @NonNull RelativeLayout homeFareDealsHeaderContainer, @NonNull RecyclerView homeFareDealsList,
      @NonNull TextView homeFareDealsSeeAll) {
    this.rootView = rootView;
    this.homeFareDealContainer = homeFareDealContainer;
    this.homeFareDealsHeader = homeFareDealsHeader;
    this.homeFareDealsHeaderContainer = homeFareDealsHeaderContainer;
    this.homeFareDealsList = homeFareDealsList;
    this.homeFareDealsSeeAll = homeFareDealsSeeAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeFareDealsV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeFareDealsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root equal to the layout's top view rather than parent. parent only supplies
    // layout params here, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_home_fare_deals_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeFareDealsV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a root that is not a LinearLayout fails with ClassCastException before
      // any id check runs.
      LinearLayout homeFareDealContainer = (LinearLayout) rootView;

      // Lookups run in this order: header, header container, list, see-all. If the list and the
      // see-all text are both absent, the message names home_fare_deals_list.
      id = R.id.home_fare_deals_header;
      TextView homeFareDealsHeader = ViewBindings.findChildViewById(rootView, id);
      if (homeFareDealsHeader == null) {
        break missingId;
      }

      id = R.id.home_fare_deals_header_container;
      RelativeLayout homeFareDealsHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeFareDealsHeaderContainer == null) {
        break missingId;
      }

      id = R.id.home_fare_deals_list;
      RecyclerView homeFareDealsList = ViewBindings.findChildViewById(rootView, id);
      if (homeFareDealsList == null) {
        break missingId;
      }

      id = R.id.home_fare_deals_see_all;
      TextView homeFareDealsSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (homeFareDealsSeeAll == null) {
        break missingId;
      }

      return new ViewHomeFareDealsV2Binding((LinearLayout) rootView, homeFareDealContainer,
          homeFareDealsHeader, homeFareDealsHeaderContainer, homeFareDealsList, homeFareDealsSeeAll
          );
    }
    // id still holds the value set just before the failing lookup, and getResourceName turns it
    // into the readable resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
