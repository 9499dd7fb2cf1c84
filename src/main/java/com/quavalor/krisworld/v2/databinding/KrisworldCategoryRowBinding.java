/*
 * Wraps the krisworld_category_row layout, giving typed access to its ConstraintLayout root, a
 * RecyclerView for items, a category-name text and a see-all text. inflate builds the view tree
 * and hands it to bind. bind takes the root as the container field and finds the three children by
 * id. It throws a NullPointerException naming the first child it cannot find, in items, name,
 * see-all order. The fields are final, so the binding always reflects the single tree passed to
 * bind.
 */
package com.quavalor.krisworld.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.v2.R;

public final class KrisworldCategoryRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind casts the root rather than searching for it. Changing one
   * means changing the other.
   */
  @NonNull
  public final ConstraintLayout krisWorldCategoryContainer;

  @NonNull
  public final RecyclerView krisWorldCategoryItems;

  @NonNull
  public final AppCompatTextView krisWorldCategoryName;

  @NonNull
  public final AppCompatTextView seeAllLabel;

  private KrisworldCategoryRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout krisWorldCategoryContainer,
      @NonNull RecyclerView krisWorldCategoryItems,
      @NonNull AppCompatTextView krisWorldCategoryName, @NonNull AppCompatTextView seeAllLabel) {
    this.rootView = rootView;
    this.krisWorldCategoryContainer = krisWorldCategoryContainer;
    this.krisWorldCategoryItems = krisWorldCategoryItems;
    this.krisWorldCategoryName = krisWorldCategoryName;
    this.seeAllLabel = seeAllLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KrisworldCategoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is built without a parent, so it is neither attached nor given layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KrisworldCategoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, the inflater returns the root rather than the parent. The attach step below
    // calls addView on parent, so a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.krisworld_category_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KrisworldCategoryRowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view is reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException
      // before any view id is checked.
      ConstraintLayout krisWorldCategoryContainer = (ConstraintLayout) rootView;

      id = R.id.krisWorldCategoryItems;
      // This lookup comes first, so if the RecyclerView and seeAllLabel are both absent, the error
      // names the RecyclerView's id.
      RecyclerView krisWorldCategoryItems = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldCategoryItems == null) {
        break missingId;
      }

      id = R.id.krisWorldCategoryName;
      AppCompatTextView krisWorldCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldCategoryName == null) {
        break missingId;
      }

      id = R.id.seeAllLabel;
      AppCompatTextView seeAllLabel = ViewBindings.findChildViewById(rootView, id);
      if (seeAllLabel == null) {
        break missingId;
      }

      // rootView is cast a second time here, which yields the same ConstraintLayout as
      // krisWorldCategoryContainer.
      return new KrisworldCategoryRowBinding((ConstraintLayout) rootView, krisWorldCategoryContainer,
          krisWorldCategoryItems, krisWorldCategoryName, seeAllLabel);
    }
    // id still holds the lookup that failed, because each check breaks out of the block right
    // after setting it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
