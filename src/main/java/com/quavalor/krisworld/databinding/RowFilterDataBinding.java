/*
 * Gives typed references to the views of the row_filter_data layout. Inflating goes through bind,
 * which looks up the required children and constructs the object only when all of them exist.
 * Otherwise it throws an exception naming the first missing id.
 */
package com.quavalor.krisworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.R;

public final class RowFilterDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout audioTrackContainer;

  @NonNull
  public final AppCompatTextView audioTrackLabel;

  /**
   * filterRowContainer is the root view itself, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout filterRowContainer;

  @NonNull
  public final CheckBox krisWorldAudioCheckbox;

  private RowFilterDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout audioTrackContainer, @NonNull AppCompatTextView audioTrackLabel,
      @NonNull ConstraintLayout filterRowContainer, @NonNull CheckBox krisWorldAudioCheckbox) {
    this.rootView = rootView;
    this.audioTrackContainer = audioTrackContainer;
    this.audioTrackLabel = audioTrackLabel;
    this.filterRowContainer = filterRowContainer;
    this.krisWorldAudioCheckbox = krisWorldAudioCheckbox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFilterDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFilterDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root, so the row's own root reaches bind. If attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.row_filter_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFilterDataBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break out of this block leaves the id of the missing view
    // for the message below.
    missingId: {
      id = R.id.audioTrackContainer;
      RelativeLayout audioTrackContainer = ViewBindings.findChildViewById(rootView, id);
      if (audioTrackContainer == null) {
        break missingId;
      }

      id = R.id.audioTrackLabel;
      AppCompatTextView audioTrackLabel = ViewBindings.findChildViewById(rootView, id);
      if (audioTrackLabel == null) {
        break missingId;
      }

      // The root cast comes after the two lookups. If audioTrackContainer is missing, that id is
      // reported even when the root's type is also wrong.
      ConstraintLayout filterRowContainer = (ConstraintLayout) rootView;

      id = R.id.krisWorldAudioCheckbox;
      CheckBox krisWorldAudioCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldAudioCheckbox == null) {
        break missingId;
      }

      return new RowFilterDataBinding((ConstraintLayout) rootView, audioTrackContainer,
          audioTrackLabel, filterRowContainer, krisWorldAudioCheckbox);
    }
    // For example, if only krisWorldAudioCheckbox is absent, the message ends in
    // ":id/krisWorldAudioCheckbox". No binding is returned in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
