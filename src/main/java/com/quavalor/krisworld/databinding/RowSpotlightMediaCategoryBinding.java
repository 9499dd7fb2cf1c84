/*
 * Binds the row_spotlight_media_category layout, whose ConstraintLayout root holds a category name
 * text view and a nested RecyclerView. inflate creates the tree and calls bind. bind casts the
 * root, finds the two required children, and either constructs the binding or throws, naming the
 * missing id. The container field and the root refer to the same object.
 */
package com.quavalor.krisworld.databinding;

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

import com.quavalor.krisworld.R;

/**
 * Holds final references to the row's views, so a binding can be reused to update the same row.
 */
public final class RowSpotlightMediaCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout krisworldMediaCatalogueCategoryContainer;

  @NonNull
  public final AppCompatTextView krisworldmediaCategoryname;

  @NonNull
  public final RecyclerView krisworldmediaSpotlightChildRecyclerview;

  /**
   * Called only from bind, after both child lookups have succeeded.
   */
  private RowSpotlightMediaCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout krisworldMediaCatalogueCategoryContainer,
      @NonNull AppCompatTextView krisworldmediaCategoryname,
      @NonNull RecyclerView krisworldmediaSpotlightChildRecyclerview) {
    this.rootView = rootView;
    this.krisworldMediaCatalogueCategoryContainer = krisworldMediaCatalogueCategoryContainer;
    this.krisworldmediaCategoryname = krisworldmediaCategoryname;
    this.krisworldmediaSpotlightChildRecyclerview = krisworldmediaSpotlightChildRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSpotlightMediaCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root's XML layout params are then not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSpotlightMediaCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that the row root is returned; the optional attach follows,
    // and it requires a non-null parent.
    View root = inflater.inflate(R.layout.row_spotlight_media_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSpotlightMediaCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Every path out of this block except the return goes through a break, which ends at the throw
    // naming the last id tried.
    missingId: {
      // The root view doubles as the category container.
      ConstraintLayout krisworldMediaCatalogueCategoryContainer = (ConstraintLayout) rootView;

      // Only these two children are looked up by id; the container needs no lookup because it is
      // the root.
      id = R.id.krisworldmedia_categoryname;
      AppCompatTextView krisworldmediaCategoryname = ViewBindings.findChildViewById(rootView, id);
      if (krisworldmediaCategoryname == null) {
        break missingId;
      }

      id = R.id.krisworldmedia_spotlight_child_recyclerview;
      RecyclerView krisworldmediaSpotlightChildRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (krisworldmediaSpotlightChildRecyclerview == null) {
        break missingId;
      }

      // Passes the same root object twice, once as the root and once as the container field.
      return new RowSpotlightMediaCategoryBinding((ConstraintLayout) rootView,
          krisworldMediaCatalogueCategoryContainer, krisworldmediaCategoryname,
          krisworldmediaSpotlightChildRecyclerview);
    }
    // Resolves the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
