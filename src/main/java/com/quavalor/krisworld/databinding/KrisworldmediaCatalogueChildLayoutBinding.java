/*
 * Binds a card whose two required children are included layouts, each wrapped by its own binding
 * class. Callers therefore reach the category-row views and the see-all card views through nested
 * holders. bind finds each included root by id and passes it to that binding's bind, which
 * resolves the views inside it. If an included root is absent, bind throws naming its id.
 */
package com.quavalor.krisworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.R;

public final class KrisworldmediaCatalogueChildLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RowKrisworldmediaCategoryItemsBinding krisWorldMediaCategoryItems;

  /**
   * This is the card root itself, taken from the same view as rootView.
   */
  @NonNull
  public final CardView krisWorldMediaItemContainer;

  @NonNull
  public final KrisworldmediaContentSeeallCardlayoutBinding krisWorldMediaSeeAllCardLayout;

  private KrisworldmediaCatalogueChildLayoutBinding(@NonNull CardView rootView,
      @NonNull RowKrisworldmediaCategoryItemsBinding krisWorldMediaCategoryItems,
      @NonNull CardView krisWorldMediaItemContainer,
      @NonNull KrisworldmediaContentSeeallCardlayoutBinding krisWorldMediaSeeAllCardLayout) {
    this.rootView = rootView;
    this.krisWorldMediaCategoryItems = krisWorldMediaCategoryItems;
    this.krisWorldMediaItemContainer = krisWorldMediaItemContainer;
    this.krisWorldMediaSeeAllCardLayout = krisWorldMediaSeeAllCardLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static KrisworldmediaCatalogueChildLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KrisworldmediaCatalogueChildLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.krisworldmedia_catalogue_child_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KrisworldmediaCatalogueChildLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.krisWorldMediaCategoryItems;
      View krisWorldMediaCategoryItems = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMediaCategoryItems == null) {
        break missingId;
      }
      // This method only checks that the included root exists. Resolving the views inside it is
      // left to RowKrisworldmediaCategoryItemsBinding.bind.
      RowKrisworldmediaCategoryItemsBinding binding_krisWorldMediaCategoryItems = RowKrisworldmediaCategoryItemsBinding.bind(krisWorldMediaCategoryItems);

      // The cast comes after the first child is found and bound. So for a root that is not a
      // CardView, a missing first child is reported as missing rather than as a
      // ClassCastException.
      CardView krisWorldMediaItemContainer = (CardView) rootView;

      id = R.id.krisWorldMediaSeeAllCardLayout;
      View krisWorldMediaSeeAllCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMediaSeeAllCardLayout == null) {
        break missingId;
      }
      // KrisworldmediaContentSeeallCardlayoutBinding.bind expects this view to be a
      // ConstraintLayout holding seeAllIcon and seeAllTitle, and throws otherwise.
      KrisworldmediaContentSeeallCardlayoutBinding binding_krisWorldMediaSeeAllCardLayout = KrisworldmediaContentSeeallCardlayoutBinding.bind(krisWorldMediaSeeAllCardLayout);

      return new KrisworldmediaCatalogueChildLayoutBinding((CardView) rootView,
          binding_krisWorldMediaCategoryItems, krisWorldMediaItemContainer,
          binding_krisWorldMediaSeeAllCardLayout);
    }
    // At this point id is either R.id.krisWorldMediaCategoryItems or
    // R.id.krisWorldMediaSeeAllCardLayout, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
