/*
 * Holds the RecyclerView of the page_in_flight_food_item layout and its LinearLayout root. Both
 * inflate overloads end in bind, which finds the list by id and builds the holder, or throws if
 * the list is absent.
 */
package com.quavalor.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.menu.R;

public final class PageInFlightFoodItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView inFlightFoodList;

  @NonNull
  public static PageInFlightFoodItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment give a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageInFlightFoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater, so bind always sees the layout root. addView
    // does the attaching when asked, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.page_in_flight_food_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private PageInFlightFoodItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView inFlightFoodList) {
    this.rootView = rootView;
    this.inFlightFoodList = inFlightFoodList;
  }

  @NonNull
  public static PageInFlightFoodItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // There is one required view, so the block ends in either the return or a break with id set to
    // R.id.inFlightFoodList.
    missingId: {
      id = R.id.inFlightFoodList;
      // The lookup result is typed as RecyclerView through inference, so a view of another class
      // under this id throws ClassCastException.
      RecyclerView inFlightFoodList = ViewBindings.findChildViewById(rootView, id);
      if (inFlightFoodList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the list was found.
      return new PageInFlightFoodItemBinding((LinearLayout) rootView, inFlightFoodList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
