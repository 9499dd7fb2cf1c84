/*
 * Binds the thales_medialist_filter_audiotrack_subtitle_dialog layout. Its LinearLayout root holds
 * an audio-track RecyclerView, an apply Button and a subtitle RecyclerView. inflate builds the
 * tree and hands it to bind, which finds the three views by ID and throws on the first one absent.
 * The constructor runs only once every lookup has succeeded.
 */
package com.quavalor.krisworld.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.thales.R;

/**
 * The fields are final and non-null, and the only constructor is reached from bind after all three
 * lookups succeed.
 */
public final class ThalesMedialistFilterAudiotrackSubtitleDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView thalesAudiotrackRecyclerView;

  @NonNull
  public final Button thalesMedialistFilterAudiotrackSubtitleApplyButton;

  @NonNull
  public final RecyclerView thalesSubtitleRecyclerView;

  private ThalesMedialistFilterAudiotrackSubtitleDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView thalesAudiotrackRecyclerView,
      @NonNull Button thalesMedialistFilterAudiotrackSubtitleApplyButton,
      @NonNull RecyclerView thalesSubtitleRecyclerView) {
    this.rootView = rootView;
    this.thalesAudiotrackRecyclerView = thalesAudiotrackRecyclerView;
    this.thalesMedialistFilterAudiotrackSubtitleApplyButton = thalesMedialistFilterAudiotrackSubtitleApplyButton;
    this.thalesSubtitleRecyclerView = thalesSubtitleRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThalesMedialistFilterAudiotrackSubtitleDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the returned root is not in
    // any hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThalesMedialistFilterAudiotrackSubtitleDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching, because addView below does the attaching.
    // That path requires a non-null parent.
    View root = inflater.inflate(R.layout.thales_medialist_filter_audiotrack_subtitle_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThalesMedialistFilterAudiotrackSubtitleDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order audio-track list, apply button, subtitle list. If the apply button
    // is missing, id stays at its ID and the subtitle list is never looked up.
    missingId: {
      id = R.id.thales_audiotrack_recycler_view;
      RecyclerView thalesAudiotrackRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (thalesAudiotrackRecyclerView == null) {
        break missingId;
      }

      id = R.id.thales_medialist_filter_audiotrack_subtitle_apply_button;
      Button thalesMedialistFilterAudiotrackSubtitleApplyButton = ViewBindings.findChildViewById(rootView, id);
      if (thalesMedialistFilterAudiotrackSubtitleApplyButton == null) {
        break missingId;
      }

      id = R.id.thales_subtitle_recycler_view;
      RecyclerView thalesSubtitleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (thalesSubtitleRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ThalesMedialistFilterAudiotrackSubtitleDialogBinding((LinearLayout) rootView,
          thalesAudiotrackRecyclerView, thalesMedialistFilterAudiotrackSubtitleApplyButton,
          thalesSubtitleRecyclerView);
    }
    // getResourceName resolves the id left by the break into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
