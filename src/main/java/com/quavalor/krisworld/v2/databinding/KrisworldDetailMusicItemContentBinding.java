/*
 * Wraps the krisworld_detail_music_item_content layout, giving typed access to its
 * ConstraintLayout root and six children: a divider, a favourite icon, artist, runtime and title
 * texts, and a play icon. inflate builds the tree and hands it to bind. bind can also be used
 * directly on an existing tree. It looks up each child by id in a fixed order and stops at the
 * first one missing, throwing a NullPointerException that carries that child's resource name. The
 * root is cast only once every lookup has passed. Every reference is final, so a binding stays
 * tied to the tree it was built from.
 */
package com.quavalor.krisworld.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.v2.R;

public final class KrisworldDetailMusicItemContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any kind of view carrying this id satisfies the lookup.
   */
  @NonNull
  public final View dividerViewTitle;

  @NonNull
  public final AppCompatImageView krisWorldMediaDetailsFavouriteIconImageview;

  @NonNull
  public final AppCompatTextView krisWorldMediaDetailsSubItemArtistName;

  @NonNull
  public final AppCompatTextView krisWorldMediaDetailsSubItemRuntime;

  @NonNull
  public final AppCompatTextView krisWorldMediaDetailsSubItemTitle;

  @NonNull
  public final AppCompatImageView krisWorldPlayMusicTrackIcon;

  /**
   * Private, so instances come only from bind, which guarantees that every argument was found and
   * is non-null.
   */
  private KrisworldDetailMusicItemContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerViewTitle, @NonNull AppCompatImageView krisWorldMediaDetailsFavouriteIconImageview,
      @NonNull AppCompatTextView krisWorldMediaDetailsSubItemArtistName,
      @NonNull AppCompatTextView krisWorldMediaDetailsSubItemRuntime,
      @NonNull AppCompatTextView krisWorldMediaDetailsSubItemTitle,
      @NonNull AppCompatImageView krisWorldPlayMusicTrackIcon) {
    this.rootView = rootView;
    this.dividerViewTitle = dividerViewTitle;
    this.krisWorldMediaDetailsFavouriteIconImageview = krisWorldMediaDetailsFavouriteIconImageview;
    this.krisWorldMediaDetailsSubItemArtistName = krisWorldMediaDetailsSubItemArtistName;
    this.krisWorldMediaDetailsSubItemRuntime = krisWorldMediaDetailsSubItemRuntime;
    this.krisWorldMediaDetailsSubItemTitle = krisWorldMediaDetailsSubItemTitle;
    this.krisWorldPlayMusicTrackIcon = krisWorldPlayMusicTrackIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KrisworldDetailMusicItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is left unattached and its layout parameters are not built
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KrisworldDetailMusicItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the root itself rather than the
    // parent. The attach step below calls addView on parent, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.krisworld_detail_music_item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KrisworldDetailMusicItemContentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view is reported by name.
    int id;
    missingId: {
      // The six lookups run in field order: divider, favourite icon, artist, runtime, title, play
      // icon. If the runtime and title views are both absent, the break at the runtime check means
      // only the runtime id is reported.
      id = R.id.dividerViewTitle;
      View dividerViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (dividerViewTitle == null) {
        break missingId;
      }

      // Each check sets id before searching, so whichever lookup returns null leaves its own id
      // behind for the error below.
      id = R.id.krisWorldMediaDetailsFavouriteIconImageview;
      AppCompatImageView krisWorldMediaDetailsFavouriteIconImageview = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMediaDetailsFavouriteIconImageview == null) {
        break missingId;
      }

      id = R.id.krisWorldMediaDetailsSubItemArtistName;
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

      // Last lookup: reaching it means the other five views were all found.
      id = R.id.krisWorldPlayMusicTrackIcon;
      AppCompatImageView krisWorldPlayMusicTrackIcon = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldPlayMusicTrackIcon == null) {
        break missingId;
      }

      // The root is cast only after all six views are found. A root that is not a ConstraintLayout
      // passes every lookup and then fails here with ClassCastException.
      return new KrisworldDetailMusicItemContentBinding((ConstraintLayout) rootView,
          dividerViewTitle, krisWorldMediaDetailsFavouriteIconImageview,
          krisWorldMediaDetailsSubItemArtistName, krisWorldMediaDetailsSubItemRuntime,
          krisWorldMediaDetailsSubItemTitle, krisWorldPlayMusicTrackIcon);
    }
    // getResourceName returns the package:type/entry form, so a missing runtime view shows up
    // ending in id/krisWorldMediaDetailsSubItemRuntime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
