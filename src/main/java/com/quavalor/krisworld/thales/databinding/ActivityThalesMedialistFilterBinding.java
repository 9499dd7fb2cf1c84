/*
 * Binds the media list filter screen: toolbar and title, genre, audio track and subtitle rows with
 * their titles, a sorting spinner, an apply button, an item layout and two included dialog layouts
 * each wrapped in its own binding. inflate creates the layout and passes the root to bind, which
 * checks every required id in a fixed order and throws NullPointerException naming the first
 * missing one. The two includes are first found as plain views and then handed to their own bind
 * methods, so the returned object nests their bindings as fields. getRoot returns the LinearLayout
 * root.
 */
package com.quavalor.krisworld.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.thales.R;

public final class ActivityThalesMedialistFilterBinding implements ViewBinding {
  /**
   * Private; callers reach the root through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView thalesFilterRightText;

  @NonNull
  public final Button thalesMediaFilterApplyButton;

  @NonNull
  public final TextView thalesMediaFilterAudioTrack;

  @NonNull
  public final TextView thalesMediaFilterAudiotrackTitle;

  @NonNull
  public final TextView thalesMediaFilterGenre;

  @NonNull
  public final TextView thalesMediaFilterGenreTitle;

  @NonNull
  public final Spinner thalesMediaFilterSortingSpinner;

  @NonNull
  public final TextView thalesMediaFilterSubtitle;

  @NonNull
  public final TextView thalesMediaFilterSubtitleTitle;

  /**
   * A nested binding rather than a view, giving typed access to the included dialog's own
   * children.
   */
  @NonNull
  public final ThalesMedialistFilterAudiotrackSubtitleDialogBinding thalesMedialistFilterAudiotrackSubtitleDialog;

  @NonNull
  public final ThalesMedialistFilterFiltergenreDialogBinding thalesMedialistFilterFiltergenreDialog;

  @NonNull
  public final LinearLayout thalesMedialistFilterItemLayout;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance comes from bind with all fourteen child references set.
   */
  private ActivityThalesMedialistFilterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView thalesFilterRightText,
      @NonNull Button thalesMediaFilterApplyButton,
      @NonNull TextView thalesMediaFilterAudioTrack,
      @NonNull TextView thalesMediaFilterAudiotrackTitle, @NonNull TextView thalesMediaFilterGenre,
      @NonNull TextView thalesMediaFilterGenreTitle,
      @NonNull Spinner thalesMediaFilterSortingSpinner,
      @NonNull TextView thalesMediaFilterSubtitle,
      @NonNull TextView thalesMediaFilterSubtitleTitle,
      @NonNull ThalesMedialistFilterAudiotrackSubtitleDialogBinding thalesMedialistFilterAudiotrackSubtitleDialog,
      @NonNull ThalesMedialistFilterFiltergenreDialogBinding thalesMedialistFilterFiltergenreDialog,
      @NonNull LinearLayout thalesMedialistFilterItemLayout,
      @NonNull AppCompatTextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.thalesFilterRightText = thalesFilterRightText;
    this.thalesMediaFilterApplyButton = thalesMediaFilterApplyButton;
    this.thalesMediaFilterAudioTrack = thalesMediaFilterAudioTrack;
    this.thalesMediaFilterAudiotrackTitle = thalesMediaFilterAudiotrackTitle;
    this.thalesMediaFilterGenre = thalesMediaFilterGenre;
    this.thalesMediaFilterGenreTitle = thalesMediaFilterGenreTitle;
    this.thalesMediaFilterSortingSpinner = thalesMediaFilterSortingSpinner;
    this.thalesMediaFilterSubtitle = thalesMediaFilterSubtitle;
    this.thalesMediaFilterSubtitleTitle = thalesMediaFilterSubtitleTitle;
    this.thalesMedialistFilterAudiotrackSubtitleDialog = thalesMedialistFilterAudiotrackSubtitleDialog;
    this.thalesMedialistFilterFiltergenreDialog = thalesMedialistFilterFiltergenreDialog;
    this.thalesMedialistFilterItemLayout = thalesMedialistFilterItemLayout;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThalesMedialistFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThalesMedialistFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build LayoutParams; attaching happens
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_thales_medialist_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThalesMedialistFilterBinding bind(@NonNull View rootView) {
    // Resolve each required child; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this block with id still holding that view's id, which the
    // code after the block turns into the error message.
    missingId: {
      // Order decides which id is reported: with both the genre text and the toolbar missing, the
      // genre id is set first and its break ends the search before the toolbar is tried.
      id = R.id.thales_filter_rightText;
      AppCompatTextView thalesFilterRightText = ViewBindings.findChildViewById(rootView, id);
      if (thalesFilterRightText == null) {
        break missingId;
      }

      id = R.id.thales_media_filter_apply_button;
      Button thalesMediaFilterApplyButton = ViewBindings.findChildViewById(rootView, id);
      if (thalesMediaFilterApplyButton == null) {
        break missingId;
      }

      id = R.id.thales_media_filter_audio_track;
      TextView thalesMediaFilterAudioTrack = ViewBindings.findChildViewById(rootView, id);
      if (thalesMediaFilterAudioTrack == null) {
        break missingId;
      }

      id = R.id.thales_media_filter_audiotrack_title;
      TextView thalesMediaFilterAudiotrackTitle = ViewBindings.findChildViewById(rootView, id);
      if (thalesMediaFilterAudiotrackTitle == null) {
        break missingId;
      }

      id = R.id.thales_media_filter_genre;
      TextView thalesMediaFilterGenre = ViewBindings.findChildViewById(rootView, id);
      if (thalesMediaFilterGenre == null) {
        break missingId;
      }

      id = R.id.thales_media_filter_genre_title;
      TextView thalesMediaFilterGenreTitle = ViewBindings.findChildViewById(rootView, id);
      if (thalesMediaFilterGenreTitle == null) {
        break missingId;
      }

      id = R.id.thales_media_filter_sorting_spinner;
      Spinner thalesMediaFilterSortingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (thalesMediaFilterSortingSpinner == null) {
        break missingId;
      }

      id = R.id.thales_media_filter_subtitle;
      TextView thalesMediaFilterSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (thalesMediaFilterSubtitle == null) {
        break missingId;
      }

      id = R.id.thales_media_filter_subtitle_title;
      TextView thalesMediaFilterSubtitleTitle = ViewBindings.findChildViewById(rootView, id);
      if (thalesMediaFilterSubtitleTitle == null) {
        break missingId;
      }

      id = R.id.thales_medialist_filter_audiotrack_subtitle_dialog;
      // Found as a plain View because it is an include, whose children are resolved by its own
      // binding.
      View thalesMedialistFilterAudiotrackSubtitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (thalesMedialistFilterAudiotrackSubtitleDialog == null) {
        break missingId;
      }
      // The nested bind checks the include's own children; nothing here catches what it throws, so
      // any failure leaves this method unchanged.
      ThalesMedialistFilterAudiotrackSubtitleDialogBinding binding_thalesMedialistFilterAudiotrackSubtitleDialog = ThalesMedialistFilterAudiotrackSubtitleDialogBinding.bind(thalesMedialistFilterAudiotrackSubtitleDialog);

      id = R.id.thales_medialist_filter_filtergenre_dialog;
      View thalesMedialistFilterFiltergenreDialog = ViewBindings.findChildViewById(rootView, id);
      if (thalesMedialistFilterFiltergenreDialog == null) {
        break missingId;
      }
      // Wrapped only after its own null check, so a missing include is reported by the include's
      // id rather than by one of its children.
      ThalesMedialistFilterFiltergenreDialogBinding binding_thalesMedialistFilterFiltergenreDialog = ThalesMedialistFilterFiltergenreDialogBinding.bind(thalesMedialistFilterFiltergenreDialog);

      id = R.id.thales_medialist_filter_item_layout;
      LinearLayout thalesMedialistFilterItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (thalesMedialistFilterItemLayout == null) {
        break missingId;
      }

      // title and toolbar are checked last, so they are reported only when every earlier view was
      // found.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; rootView is cast, so a root that is not a
      // LinearLayout throws ClassCastException.
      return new ActivityThalesMedialistFilterBinding((LinearLayout) rootView,
          thalesFilterRightText, thalesMediaFilterApplyButton, thalesMediaFilterAudioTrack,
          thalesMediaFilterAudiotrackTitle, thalesMediaFilterGenre, thalesMediaFilterGenreTitle,
          thalesMediaFilterSortingSpinner, thalesMediaFilterSubtitle, thalesMediaFilterSubtitleTitle,
          binding_thalesMedialistFilterAudiotrackSubtitleDialog,
          binding_thalesMedialistFilterFiltergenreDialog, thalesMedialistFilterItemLayout, title,
          toolbar);
    }
    // Resource names take the form package:type/entry, for example
    // com.quavalor.krisworld.thales:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is an unchecked NullPointerException even though nothing was dereferenced, so a
    // caller that wants to handle a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
