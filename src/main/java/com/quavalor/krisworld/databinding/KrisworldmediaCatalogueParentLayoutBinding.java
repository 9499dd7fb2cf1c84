/*
 * Binds a section layout with a ConstraintLayout root holding a name text, a nested RecyclerView
 * and a see-all text. inflate creates the tree from the layout resource detached and passes it to
 * bind. bind casts the root, looks up the three children in order, and throws naming the first one
 * absent.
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

public final class KrisworldmediaCatalogueParentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView; bind assigns both from one cast of the root.
   */
  @NonNull
  public final ConstraintLayout krisworldMediaCatalogueCategoryContainer;

  @NonNull
  public final AppCompatTextView krisworldmediaCategoryname;

  /**
   * Only the view is held here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView krisworldmediaChildRecyclerview;

  @NonNull
  public final AppCompatTextView seeAll;

  private KrisworldmediaCatalogueParentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout krisworldMediaCatalogueCategoryContainer,
      @NonNull AppCompatTextView krisworldmediaCategoryname,
      @NonNull RecyclerView krisworldmediaChildRecyclerview, @NonNull AppCompatTextView seeAll) {
    this.rootView = rootView;
    this.krisworldMediaCatalogueCategoryContainer = krisworldMediaCatalogueCategoryContainer;
    this.krisworldmediaCategoryname = krisworldmediaCategoryname;
    this.krisworldmediaChildRecyclerview = krisworldmediaChildRecyclerview;
    this.seeAll = seeAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KrisworldmediaCatalogueParentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because it is dereferenced to add the root
   * after inflation.
   */
  @NonNull
  public static KrisworldmediaCatalogueParentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind receives the inflated root and not parent.
    View root = inflater.inflate(R.layout.krisworldmedia_catalogue_parent_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KrisworldmediaCatalogueParentLayoutBinding bind(@NonNull View rootView) {
    // The root must be a ConstraintLayout; any other type throws ClassCastException here, before
    // the children are checked.
    ConstraintLayout krisworldMediaCatalogueCategoryContainer = (ConstraintLayout) rootView;

    // Tracks the id being searched. For example, if see_all is missing, the two earlier lookups
    // succeed and id ends at R.id.see_all, which the exception then names.
    int id;
    missingId: {
      id = R.id.krisworldmedia_categoryname;
      AppCompatTextView krisworldmediaCategoryname = ViewBindings.findChildViewById(rootView, id);
      if (krisworldmediaCategoryname == null) {
        break missingId;
      }

      id = R.id.krisworldmedia_child_recyclerview;
      RecyclerView krisworldmediaChildRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (krisworldmediaChildRecyclerview == null) {
        break missingId;
      }

      id = R.id.see_all;
      AppCompatTextView seeAll = ViewBindings.findChildViewById(rootView, id);
      if (seeAll == null) {
        break missingId;
      }

      return new KrisworldmediaCatalogueParentLayoutBinding((ConstraintLayout) rootView,
          krisworldMediaCatalogueCategoryContainer, krisworldmediaCategoryname,
          krisworldmediaChildRecyclerview, seeAll);
    }
    // Converts the id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
