/*
 * Wraps the krisworld_detail_tv_item_content layout, a ConstraintLayout root holding a divider,
 * two image icons, three text views and a progress bar, so callers reach each child through a
 * typed final field instead of repeated lookups. Either inflate overload inflates the layout and
 * hands the root to bind. bind looks up every child by id and builds the instance through the
 * private constructor. bind can also be called on a view inflated elsewhere. Each field is set
 * once, so one binding stays tied to one inflated view tree.
 */
package com.quavalor.krisworld.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.v2.R;

public final class KrisworldDetailTvItemContentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it with the very view it was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerViewTitle;

  @NonNull
  public final AppCompatImageView krisWorldMediaDetailsFavouriteIconImageview;

  @NonNull
  public final AppCompatTextView krisWorldMediaDetailsSubItemDescription;

  @NonNull
  public final AppCompatTextView krisWorldMediaDetailsSubItemRuntime;

  @NonNull
  public final AppCompatTextView krisWorldMediaDetailsSubItemTitle;

  @NonNull
  public final AppCompatImageView krisWorldPlayEpisodeIcon;

  @NonNull
  public final ProgressBar mediaProgressbar;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor only stores them.
   */
  private KrisworldDetailTvItemContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerViewTitle, @NonNull AppCompatImageView krisWorldMediaDetailsFavouriteIconImageview,
      @NonNull AppCompatTextView krisWorldMediaDetailsSubItemDescription,
      @NonNull AppCompatTextView krisWorldMediaDetailsSubItemRuntime,
      @NonNull AppCompatTextView krisWorldMediaDetailsSubItemTitle,
      @NonNull AppCompatImageView krisWorldPlayEpisodeIcon, @NonNull ProgressBar mediaProgressbar) {
    this.rootView = rootView;
    this.dividerViewTitle = dividerViewTitle;
    this.krisWorldMediaDetailsFavouriteIconImageview = krisWorldMediaDetailsFavouriteIconImageview;
    this.krisWorldMediaDetailsSubItemDescription = krisWorldMediaDetailsSubItemDescription;
    this.krisWorldMediaDetailsSubItemRuntime = krisWorldMediaDetailsSubItemRuntime;
    this.krisWorldMediaDetailsSubItemTitle = krisWorldMediaDetailsSubItemTitle;
    this.krisWorldPlayEpisodeIcon = krisWorldPlayEpisodeIcon;
    this.mediaProgressbar = mediaProgressbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's root have no parent to build
   * layout params from, and the view is left detached; the caller must add getRoot() to a view
   * tree itself.
   */
  @NonNull
  public static KrisworldDetailTvItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KrisworldDetailTvItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attachment is
    // always false here and done below instead. With attachToParent true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.krisworld_detail_tv_item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KrisworldDetailTvItemContentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      // Lookups run in field order, and id is reassigned before each one, so after a break it
      // still holds the id that failed. Only the first missing view is reported, e.g.
      // dividerViewTitle when several are absent.
      id = R.id.dividerViewTitle;
      View dividerViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (dividerViewTitle == null) {
        break missingId;
      }

      id = R.id.krisWorldMediaDetailsFavouriteIconImageview;
      AppCompatImageView krisWorldMediaDetailsFavouriteIconImageview = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMediaDetailsFavouriteIconImageview == null) {
        break missingId;
      }

      id = R.id.krisWorldMediaDetailsSubItemDescription;
      AppCompatTextView krisWorldMediaDetailsSubItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMediaDetailsSubItemDescription == null) {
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

      id = R.id.krisWorldPlayEpisodeIcon;
      AppCompatImageView krisWorldPlayEpisodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldPlayEpisodeIcon == null) {
        break missingId;
      }

      id = R.id.mediaProgressbar;
      ProgressBar mediaProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (mediaProgressbar == null) {
        break missingId;
      }

      // Every child is non-null here, which is what lets each field carry @NonNull. The cast
      // throws ClassCastException if the layout's root is not a ConstraintLayout, even when all
      // seven children were found.
      return new KrisworldDetailTvItemContentBinding((ConstraintLayout) rootView, dividerViewTitle,
          krisWorldMediaDetailsFavouriteIconImageview, krisWorldMediaDetailsSubItemDescription,
          krisWorldMediaDetailsSubItemRuntime, krisWorldMediaDetailsSubItemTitle,
          krisWorldPlayEpisodeIcon, mediaProgressbar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full name in
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
