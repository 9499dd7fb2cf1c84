/*
 * Holds typed references to the views of the krisworld_playlist_sync_dialog layout, whose root is
 * a LinearLayout that contains two buttons and a title text view. Callers either inflate the
 * layout, which passes the new view tree straight to bind, or call bind on a tree they already
 * have. bind looks up each child by id and either builds a binding with every field set or throws,
 * naming the first view it could not find.
 */
package com.quavalor.krisworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.R;

public final class KrisworldPlaylistSyncDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button krisworldPlaylistMerge;

  @NonNull
  public final Button krisworldPlaylistOverwrite;

  @NonNull
  public final AppCompatTextView krisworldUnpairFromSeatbackDialogTitle;

  /**
   * Same object as rootView: bind casts the one root to LinearLayout for both fields.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private KrisworldPlaylistSyncDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button krisworldPlaylistMerge, @NonNull Button krisworldPlaylistOverwrite,
      @NonNull AppCompatTextView krisworldUnpairFromSeatbackDialogTitle,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.krisworldPlaylistMerge = krisworldPlaylistMerge;
    this.krisworldPlaylistOverwrite = krisworldPlaylistOverwrite;
    this.krisworldUnpairFromSeatbackDialogTitle = krisworldUnpairFromSeatbackDialogTitle;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KrisworldPlaylistSyncDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets its layout parameters, with attach set
   * to false, and the view is then added by addView; parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static KrisworldPlaylistSyncDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.krisworld_playlist_sync_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KrisworldPlaylistSyncDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup so that a break leaves it naming the missing view; for
      // example, if the merge button is found but the overwrite button is not, the exception names
      // krisworld_playlist_overwrite.
      id = R.id.krisworld_playlist_merge;
      Button krisworldPlaylistMerge = ViewBindings.findChildViewById(rootView, id);
      if (krisworldPlaylistMerge == null) {
        break missingId;
      }

      id = R.id.krisworld_playlist_overwrite;
      Button krisworldPlaylistOverwrite = ViewBindings.findChildViewById(rootView, id);
      if (krisworldPlaylistOverwrite == null) {
        break missingId;
      }

      id = R.id.krisworld_unpair_from_seatback_dialog_title;
      AppCompatTextView krisworldUnpairFromSeatbackDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (krisworldUnpairFromSeatbackDialogTitle == null) {
        break missingId;
      }

      // Runs only after all three children are found, so a root that is not a LinearLayout fails
      // here with ClassCastException rather than with the missing-view message.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new KrisworldPlaylistSyncDialogBinding((LinearLayout) rootView,
          krisworldPlaylistMerge, krisworldPlaylistOverwrite, krisworldUnpairFromSeatbackDialogTitle,
          rootLayout);
    }
    // Reached only through a break, so id always holds a looked-up id, and getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
