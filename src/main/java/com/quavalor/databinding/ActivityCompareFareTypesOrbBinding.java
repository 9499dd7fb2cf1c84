/*
 * Gives typed access to the views of the activity_compare_fare_types_orb layout: two RecyclerView
 * fields and a TextView inside a LinearLayout root. inflate creates the view tree and passes it to
 * bind. bind finds each child by id and only then calls the private constructor. The fields never
 * change after construction.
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

public final class ActivityCompareFareTypesOrbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fareConditionsOrb;

  @NonNull
  public final RecyclerView flightSearchOrbFareFamilies;

  @NonNull
  public final TextView flightSearchOrbOd;

  private ActivityCompareFareTypesOrbBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fareConditionsOrb, @NonNull RecyclerView flightSearchOrbFareFamilies,
      @NonNull TextView flightSearchOrbOd) {
    this.rootView = rootView;
    this.fareConditionsOrb = fareConditionsOrb;
    this.flightSearchOrbFareFamilies = flightSearchOrbFareFamilies;
    this.flightSearchOrbOd = flightSearchOrbOd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompareFareTypesOrbBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompareFareTypesOrbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_compare_fare_types_orb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompareFareTypesOrbBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // The three lookups share id, and the first null result breaks to the error path with id still
    // naming that view. For example, if flightSearchOrbFareFamilies is absent, fareConditionsOrb
    // was found, id equals R.id.flightSearchOrbFareFamilies, and flightSearchOrbOd is never
    // searched.
    missingId: {
      id = R.id.fareConditionsOrb;
      RecyclerView fareConditionsOrb = ViewBindings.findChildViewById(rootView, id);
      if (fareConditionsOrb == null) {
        break missingId;
      }

      id = R.id.flightSearchOrbFareFamilies;
      RecyclerView flightSearchOrbFareFamilies = ViewBindings.findChildViewById(rootView, id);
      if (flightSearchOrbFareFamilies == null) {
        break missingId;
      }

      id = R.id.flightSearchOrbOd;
      TextView flightSearchOrbOd = ViewBindings.findChildViewById(rootView, id);
      if (flightSearchOrbOd == null) {
        break missingId;
      }

      return new ActivityCompareFareTypesOrbBinding((LinearLayout) rootView, fareConditionsOrb,
          flightSearchOrbFareFamilies, flightSearchOrbOd);
    }
    // Builds the message from the resource name of the missing id. getResourceName throws
    // Resources.NotFoundException instead if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
