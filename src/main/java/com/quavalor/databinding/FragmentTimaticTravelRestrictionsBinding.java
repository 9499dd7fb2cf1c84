/*
 * Gives typed access to a layout with a LinearLayout root and one RecyclerView list. inflate
 * inflates and delegates to bind. bind resolves the list by id and either builds the instance or
 * throws naming the missing resource, so a returned binding never holds a null list.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;

public final class FragmentTimaticTravelRestrictionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView timaticTravelRestrictionsList;

  private FragmentTimaticTravelRestrictionsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView timaticTravelRestrictionsList) {
    this.rootView = rootView;
    this.timaticTravelRestrictionsList = timaticTravelRestrictionsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimaticTravelRestrictionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimaticTravelRestrictionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a true attachToParent needs a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.fragment_timatic_travel_restrictions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimaticTravelRestrictionsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // With a single lookup, the thrown message can only ever name this list's id.
      id = R.id.timatic_travel_restrictions_list;
      RecyclerView timaticTravelRestrictionsList = ViewBindings.findChildViewById(rootView, id);
      if (timaticTravelRestrictionsList == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new FragmentTimaticTravelRestrictionsBinding((LinearLayout) rootView,
          timaticTravelRestrictionsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
