/*
 * Binds the row_spotlight_media_child_catalogue layout, whose CardView root wraps an included
 * layout. bind finds the included layout's root view by id and hands it to
 * RowKrisworldmediaSpotlightCategoryItemsBinding.bind, so the nested binding is built before this
 * one. The CardView root is also exposed as krisworldmediaItemContainer.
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

/**
 * Exposes the nested binding as a field, so its views are reached through
 * krisWorldMediaSpotlightCategoryContainer rather than directly.
 */
public final class RowSpotlightMediaChildCatalogueBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RowKrisworldmediaSpotlightCategoryItemsBinding krisWorldMediaSpotlightCategoryContainer;

  @NonNull
  public final CardView krisworldmediaItemContainer;

  /**
   * Receives a nested binding that is already complete; this constructor only stores references.
   */
  private RowSpotlightMediaChildCatalogueBinding(@NonNull CardView rootView,
      @NonNull RowKrisworldmediaSpotlightCategoryItemsBinding krisWorldMediaSpotlightCategoryContainer,
      @NonNull CardView krisworldmediaItemContainer) {
    this.rootView = rootView;
    this.krisWorldMediaSpotlightCategoryContainer = krisWorldMediaSpotlightCategoryContainer;
    this.krisworldmediaItemContainer = krisworldmediaItemContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSpotlightMediaChildCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSpotlightMediaChildCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the CardView root comes back; attaching, if requested, needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_spotlight_media_child_catalogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSpotlightMediaChildCatalogueBinding bind(@NonNull View rootView) {
    // Set before the only lookup, so a break reports that include's id.
    int id;
    missingId: {
      id = R.id.krisWorldMediaSpotlightCategoryContainer;
      // Found as a plain View because the include is bound by its own binding class, not cast
      // here.
      View krisWorldMediaSpotlightCategoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMediaSpotlightCategoryContainer == null) {
        break missingId;
      }
      // Only the include's root is checked here; any views inside it are left to the nested bind.
      RowKrisworldmediaSpotlightCategoryItemsBinding binding = RowKrisworldmediaSpotlightCategoryItemsBinding.bind(krisWorldMediaSpotlightCategoryContainer);

      // A root that is not a CardView fails here with ClassCastException rather than with the
      // missing-id message.
      CardView krisworldmediaItemContainer = (CardView) rootView;

      return new RowSpotlightMediaChildCatalogueBinding((CardView) rootView, binding,
          krisworldmediaItemContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
