/*
 * Connects the playlist tile layout to typed fields: a relative-layout root with titles, a
 * gradient cover, a view-all row, a play icon and an embedded no-items section. inflate creates
 * the tree and delegates to bind. bind resolves eight child views in order and wraps the no-items
 * section in its own binding by calling that class's bind on the found view. All fields are final,
 * and callers reach the nested section's views through the embedded binding rather than through
 * this one.
 */
package com.quavalor.krisworld.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.v2.R;

public final class KrisworldPlaylistTileviewRootLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView krisworldCategoryTitle;

  @NonNull
  public final RelativeLayout krisworldPlaylistContainer;

  /**
   * Typed as a plain View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View krisworldPlaylistGradientCover;

  /**
   * Nested binding for the no-items section; its root is the child view found under the no-items
   * container ID.
   */
  @NonNull
  public final KrisworldPlaylistNoItemsBinding krisworldPlaylistNoItemsContainer;

  @NonNull
  public final LinearLayout krisworldPlaylistViewAllContainer;

  @NonNull
  public final ImageView playMediaIcon;

  @NonNull
  public final AppCompatTextView seeAllTitle;

  @NonNull
  public final AppCompatTextView viewMediaText;

  private KrisworldPlaylistTileviewRootLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView krisworldCategoryTitle,
      @NonNull RelativeLayout krisworldPlaylistContainer,
      @NonNull View krisworldPlaylistGradientCover,
      @NonNull KrisworldPlaylistNoItemsBinding krisworldPlaylistNoItemsContainer,
      @NonNull LinearLayout krisworldPlaylistViewAllContainer, @NonNull ImageView playMediaIcon,
      @NonNull AppCompatTextView seeAllTitle, @NonNull AppCompatTextView viewMediaText) {
    this.rootView = rootView;
    this.krisworldCategoryTitle = krisworldCategoryTitle;
    this.krisworldPlaylistContainer = krisworldPlaylistContainer;
    this.krisworldPlaylistGradientCover = krisworldPlaylistGradientCover;
    this.krisworldPlaylistNoItemsContainer = krisworldPlaylistNoItemsContainer;
    this.krisworldPlaylistViewAllContainer = krisworldPlaylistViewAllContainer;
    this.playMediaIcon = playMediaIcon;
    this.seeAllTitle = seeAllTitle;
    this.viewMediaText = viewMediaText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KrisworldPlaylistTileviewRootLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KrisworldPlaylistTileviewRootLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached. When attachToParent is true the parent is required, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.krisworld_playlist_tileview_root_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KrisworldPlaylistTileviewRootLayoutBinding bind(@NonNull View rootView) {
    // Unlike the card-based bindings, no cast happens before the lookups. A root of the wrong type
    // therefore fails only at the constructor call, after every child has been found.
    int id;
    missingId: {
      id = R.id.krisworld_category_title;
      AppCompatTextView krisworldCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (krisworldCategoryTitle == null) {
        break missingId;
      }

      id = R.id.krisworld_playlist_container;
      RelativeLayout krisworldPlaylistContainer = ViewBindings.findChildViewById(rootView, id);
      if (krisworldPlaylistContainer == null) {
        break missingId;
      }

      id = R.id.krisworld_playlist_gradient_cover;
      View krisworldPlaylistGradientCover = ViewBindings.findChildViewById(rootView, id);
      if (krisworldPlaylistGradientCover == null) {
        break missingId;
      }

      id = R.id.krisworld_playlist_no_items_container;
      // Looked up as a plain View because the nested binding's own bind takes over from this
      // point.
      View krisworldPlaylistNoItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (krisworldPlaylistNoItemsContainer == null) {
        break missingId;
      }
      // Runs only after the container is confirmed non-null, so the nested bind always receives a
      // real view. Anything it throws is not caught and leaves this method unchanged.
      KrisworldPlaylistNoItemsBinding binding_krisworldPlaylistNoItemsContainer = KrisworldPlaylistNoItemsBinding.bind(krisworldPlaylistNoItemsContainer);

      id = R.id.krisworld_playlist_view_all_container;
      LinearLayout krisworldPlaylistViewAllContainer = ViewBindings.findChildViewById(rootView, id);
      if (krisworldPlaylistViewAllContainer == null) {
        break missingId;
      }

      id = R.id.play_media_icon;
      ImageView playMediaIcon = ViewBindings.findChildViewById(rootView, id);
      if (playMediaIcon == null) {
        break missingId;
      }

      id = R.id.see_all_title;
      AppCompatTextView seeAllTitle = ViewBindings.findChildViewById(rootView, id);
      if (seeAllTitle == null) {
        break missingId;
      }

      id = R.id.view_media_text;
      AppCompatTextView viewMediaText = ViewBindings.findChildViewById(rootView, id);
      if (viewMediaText == null) {
        break missingId;
      }

      return new KrisworldPlaylistTileviewRootLayoutBinding((RelativeLayout) rootView,
          krisworldCategoryTitle, krisworldPlaylistContainer, krisworldPlaylistGradientCover,
          binding_krisworldPlaylistNoItemsContainer, krisworldPlaylistViewAllContainer,
          playMediaIcon, seeAllTitle, viewMediaText);
    }
    // Resolves the failed ID to its full resource name. For instance, if every view before the
    // play icon was found but the icon was not, the message names the icon's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
