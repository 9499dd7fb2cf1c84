/*
 * Binds the krisworldmusic_catalogue_child_layout, a CardView with two included sub-layouts, by
 * wrapping each included root in its own binding class. bind finds each included root by id and
 * then delegates to that class's bind. A nested binding can therefore throw for an id inside the
 * included layout rather than for one of this layout's ids. The result exposes the card and the
 * two nested bindings; the card field is the root itself.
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

public final class KrisworldmusicCatalogueChildLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView krisWorldMediaItemContainer;

  /**
   * A nested binding, not a view; its views are reached through its own fields.
   */
  @NonNull
  public final RowKrisworldmusicCategoryItemBinding krisWorldMusicCategoryItem;

  /**
   * Its bind casts the included root to ConstraintLayout, so the view with id
   * krisWorldMusicSeeAllCard must be one.
   */
  @NonNull
  public final KrisworldmusicSeeallCardBinding krisWorldMusicSeeAllCard;

  private KrisworldmusicCatalogueChildLayoutBinding(@NonNull CardView rootView,
      @NonNull CardView krisWorldMediaItemContainer,
      @NonNull RowKrisworldmusicCategoryItemBinding krisWorldMusicCategoryItem,
      @NonNull KrisworldmusicSeeallCardBinding krisWorldMusicSeeAllCard) {
    this.rootView = rootView;
    this.krisWorldMediaItemContainer = krisWorldMediaItemContainer;
    this.krisWorldMusicCategoryItem = krisWorldMusicCategoryItem;
    this.krisWorldMusicSeeAllCard = krisWorldMusicSeeAllCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static KrisworldmusicCatalogueChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KrisworldmusicCatalogueChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.krisworldmusic_catalogue_child_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KrisworldmusicCatalogueChildLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing child can be reported by name.
    int id;
    missingId: {
      // The root doubles as the container, so it needs no lookup or null check; a root that is not
      // a CardView throws ClassCastException.
      CardView krisWorldMediaItemContainer = (CardView) rootView;

      id = R.id.krisWorldMusicCategoryItem;
      // Kept as a plain View because it is only passed to the nested bind, which does its own
      // typing.
      View krisWorldMusicCategoryItem = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMusicCategoryItem == null) {
        break missingId;
      }
      // Runs the nested bind on the included root at once; if that throws, the see-all card is
      // never looked up.
      RowKrisworldmusicCategoryItemBinding binding_krisWorldMusicCategoryItem = RowKrisworldmusicCategoryItemBinding.bind(krisWorldMusicCategoryItem);

      id = R.id.krisWorldMusicSeeAllCard;
      View krisWorldMusicSeeAllCard = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMusicSeeAllCard == null) {
        break missingId;
      }
      KrisworldmusicSeeallCardBinding binding_krisWorldMusicSeeAllCard = KrisworldmusicSeeallCardBinding.bind(krisWorldMusicSeeAllCard);

      return new KrisworldmusicCatalogueChildLayoutBinding((CardView) rootView,
          krisWorldMediaItemContainer, binding_krisWorldMusicCategoryItem,
          binding_krisWorldMusicSeeAllCard);
    }
    // Reached only when one of this layout's two ids is missing; failures inside
    // KrisworldmusicSeeallCardBinding.bind throw from that method instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
