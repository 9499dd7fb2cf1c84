/*
 * Gives typed access to a grid layout holding five icon-and-text items for prohibited
 * cabin-baggage categories: ammunition, blunt objects, power banks, sharp objects and worker
 * tools. Inflating creates the tree and calls bind, which finds each item by ID in a fixed order
 * and throws on the first one absent. The binding is built only when all five exist, so none of
 * the public fields is null.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;
import com.quavalor.baseui.widgets.SqIconTextLayoutV2;

public final class ViewProhibitedCabinBaggageGridViewBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final SqIconTextLayoutV2 prohibitedItemsAmmunition;

  @NonNull
  public final SqIconTextLayoutV2 prohibitedItemsBluntObjects;

  @NonNull
  public final SqIconTextLayoutV2 prohibitedItemsPowerBank;

  @NonNull
  public final SqIconTextLayoutV2 prohibitedItemsSharpObjects;

  @NonNull
  public final SqIconTextLayoutV2 prohibitedItemsWorkerTools;

  private ViewProhibitedCabinBaggageGridViewBinding(@NonNull GridLayout rootView,
      @NonNull SqIconTextLayoutV2 prohibitedItemsAmmunition,
      @NonNull SqIconTextLayoutV2 prohibitedItemsBluntObjects,
      @NonNull SqIconTextLayoutV2 prohibitedItemsPowerBank,
      @NonNull SqIconTextLayoutV2 prohibitedItemsSharpObjects,
      @NonNull SqIconTextLayoutV2 prohibitedItemsWorkerTools) {
    this.rootView = rootView;
    this.prohibitedItemsAmmunition = prohibitedItemsAmmunition;
    this.prohibitedItemsBluntObjects = prohibitedItemsBluntObjects;
    this.prohibitedItemsPowerBank = prohibitedItemsPowerBank;
    this.prohibitedItemsSharpObjects = prohibitedItemsSharpObjects;
    this.prohibitedItemsWorkerTools = prohibitedItemsWorkerTools;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProhibitedCabinBaggageGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProhibitedCabinBaggageGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root pick up layout params from it.
    // The addView below then attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_prohibited_cabin_baggage_grid_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProhibitedCabinBaggageGridViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records the ID before looking it up, so after a break id names the missing child.
    // For example, if the power bank item is absent, the first two lookups succeed, id is left at
    // prohibitedItemsPowerBank, and the sharp-objects and worker-tools lookups never run.
    missingId: {
      id = R.id.prohibitedItemsAmmunition;
      SqIconTextLayoutV2 prohibitedItemsAmmunition = ViewBindings.findChildViewById(rootView, id);
      if (prohibitedItemsAmmunition == null) {
        break missingId;
      }

      id = R.id.prohibitedItemsBluntObjects;
      SqIconTextLayoutV2 prohibitedItemsBluntObjects = ViewBindings.findChildViewById(rootView, id);
      if (prohibitedItemsBluntObjects == null) {
        break missingId;
      }

      id = R.id.prohibitedItemsPowerBank;
      SqIconTextLayoutV2 prohibitedItemsPowerBank = ViewBindings.findChildViewById(rootView, id);
      if (prohibitedItemsPowerBank == null) {
        break missingId;
      }

      id = R.id.prohibitedItemsSharpObjects;
      SqIconTextLayoutV2 prohibitedItemsSharpObjects = ViewBindings.findChildViewById(rootView, id);
      if (prohibitedItemsSharpObjects == null) {
        break missingId;
      }

      id = R.id.prohibitedItemsWorkerTools;
      SqIconTextLayoutV2 prohibitedItemsWorkerTools = ViewBindings.findChildViewById(rootView, id);
      if (prohibitedItemsWorkerTools == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view; the cast requires the root itself to
      // be a GridLayout.
      return new ViewProhibitedCabinBaggageGridViewBinding((GridLayout) rootView,
          prohibitedItemsAmmunition, prohibitedItemsBluntObjects, prohibitedItemsPowerBank,
          prohibitedItemsSharpObjects, prohibitedItemsWorkerTools);
    }
    // The thrown message carries the resource name of the missing ID rather than its number, which
    // makes a mismatch between layout and binding easy to locate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
