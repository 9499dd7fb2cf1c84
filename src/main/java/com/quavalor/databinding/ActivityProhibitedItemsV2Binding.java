/*
 * Wraps the prohibited items layout in an object whose one field is itself a binding, built from a
 * child view with ViewProhibitedTncItemBinding.bind. Inflation and binding follow the same path as
 * the other bindings in this package: inflate, optionally attach, look up the child, then
 * construct.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;

public final class ActivityProhibitedItemsV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewProhibitedTncItemBinding prohibitedTnCParent;

  private ActivityProhibitedItemsV2Binding(@NonNull LinearLayout rootView,
      @NonNull ViewProhibitedTncItemBinding prohibitedTnCParent) {
    this.rootView = rootView;
    this.prohibitedTnCParent = prohibitedTnCParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProhibitedItemsV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProhibitedItemsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_prohibited_items_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProhibitedItemsV2Binding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.prohibitedTnCParent;
      // Only presence is checked here. The child stays a plain View because it is handed straight
      // on to the nested binding's bind.
      View prohibitedTnCParent = ViewBindings.findChildViewById(rootView, id);
      if (prohibitedTnCParent == null) {
        break missingId;
      }
      ViewProhibitedTncItemBinding binding_prohibitedTnCParent = ViewProhibitedTncItemBinding.bind(prohibitedTnCParent);

      // Callers reach the child layout's views through prohibitedTnCParent rather than through
      // lookups on this root. The cast needs the root to be a LinearLayout.
      return new ActivityProhibitedItemsV2Binding((LinearLayout) rootView,
          binding_prohibitedTnCParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
