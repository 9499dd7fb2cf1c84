/*
 * Binds the krisworld_music_item_details_content_listing layout, whose RelativeLayout root holds a
 * divider, three text views, a ConstraintLayout and two images. Every public field, including the
 * ConstraintLayout, comes from a child lookup, and the root is kept only as rootView. inflate
 * produces a detached root and hands it to bind. bind must find all seven children before the
 * constructor runs, and otherwise it throws a NullPointerException carrying the missing view's
 * resource name.
 */
package com.quavalor.krisworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.R;

public final class KrisworldMusicItemDetailsContentListingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a plain View, so any view class under R.id.dividerViewTitle is accepted and no
   * cast can fail for this field.
   */
  @NonNull
  public final View dividerViewTitle;

  @NonNull
  public final AppCompatTextView krisWorldMediaDetailsSubItemArtistName;

  @NonNull
  public final AppCompatTextView krisWorldMediaDetailsSubItemRuntime;

  @NonNull
  public final AppCompatTextView krisWorldMediaDetailsSubItemTitle;

  /**
   * A child found by id, not the root; rootView stays a separate RelativeLayout.
   */
  @NonNull
  public final ConstraintLayout krisWorldMediaListRooLayout;

  @NonNull
  public final ImageView krisworldMediadetailsFavouriteIconImageview;

  @NonNull
  public final ImageView playMusicTrackIcon;

  private KrisworldMusicItemDetailsContentListingBinding(@NonNull RelativeLayout rootView,
      @NonNull View dividerViewTitle, @NonNull AppCompatTextView krisWorldMediaDetailsSubItemArtistName,
      @NonNull AppCompatTextView krisWorldMediaDetailsSubItemRuntime,
      @NonNull AppCompatTextView krisWorldMediaDetailsSubItemTitle,
      @NonNull ConstraintLayout krisWorldMediaListRooLayout,
      @NonNull ImageView krisworldMediadetailsFavouriteIconImageview,
      @NonNull ImageView playMusicTrackIcon) {
    this.rootView = rootView;
    this.dividerViewTitle = dividerViewTitle;
    this.krisWorldMediaDetailsSubItemArtistName = krisWorldMediaDetailsSubItemArtistName;
    this.krisWorldMediaDetailsSubItemRuntime = krisWorldMediaDetailsSubItemRuntime;
    this.krisWorldMediaDetailsSubItemTitle = krisWorldMediaDetailsSubItemTitle;
    this.krisWorldMediaListRooLayout = krisWorldMediaListRooLayout;
    this.krisworldMediadetailsFavouriteIconImageview = krisworldMediadetailsFavouriteIconImageview;
    this.playMusicTrackIcon = playMusicTrackIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KrisworldMusicItemDetailsContentListingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so there is no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KrisworldMusicItemDetailsContentListingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; a non-null parent only shapes its layout params,
    // and attaching happens below on request.
    View root = inflater.inflate(R.layout.krisworld_music_item_details_content_listing, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KrisworldMusicItemDetailsContentListingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.dividerViewTitle;
      // Because the target is a plain View, this lookup can fail only by returning null, never
      // through a cast mismatch.
      View dividerViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (dividerViewTitle == null) {
        break missingId;
      }

      id = R.id.krisWorldMediaDetailsSubItemArtistName;
      // This lookup and the two after it each cast to AppCompatTextView; a view of another class
      // under one of these ids throws ClassCastException instead of being reported as missing.
      AppCompatTextView krisWorldMediaDetailsSubItemArtistName = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMediaDetailsSubItemArtistName == null) {
        break missingId;
      }

      id = R.id.krisWorldMediaDetailsSubItemRuntime;
      AppCompatTextView krisWorldMediaDetailsSubItemRuntime = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMediaDetailsSubItemRuntime == null) {
        break missingId;
      }

      id = R.id.krisWorldMediaDetailsSubItemTitle;
      AppCompatTextView krisWorldMediaDetailsSubItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMediaDetailsSubItemTitle == null) {
        break missingId;
      }

      id = R.id.krisWorldMediaListRooLayout;
      ConstraintLayout krisWorldMediaListRooLayout = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMediaListRooLayout == null) {
        break missingId;
      }

      id = R.id.krisworldMediadetailsFavouriteIconImageview;
      // Both image lookups cast to ImageView, so any ImageView subclass under these ids is
      // accepted.
      ImageView krisworldMediadetailsFavouriteIconImageview = ViewBindings.findChildViewById(rootView, id);
      if (krisworldMediadetailsFavouriteIconImageview == null) {
        break missingId;
      }

      id = R.id.playMusicTrackIcon;
      ImageView playMusicTrackIcon = ViewBindings.findChildViewById(rootView, id);
      if (playMusicTrackIcon == null) {
        break missingId;
      }

      // All seven lookups have succeeded by this point; the final cast of rootView throws
      // ClassCastException if the root is not a RelativeLayout.
      return new KrisworldMusicItemDetailsContentListingBinding((RelativeLayout) rootView,
          dividerViewTitle, krisWorldMediaDetailsSubItemArtistName, krisWorldMediaDetailsSubItemRuntime,
          krisWorldMediaDetailsSubItemTitle, krisWorldMediaListRooLayout,
          krisworldMediadetailsFavouriteIconImageview, playMusicTrackIcon);
    }
    // For example, if playMusicTrackIcon is the only missing view, the six earlier lookups
    // succeed, id ends as R.id.playMusicTrackIcon, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
