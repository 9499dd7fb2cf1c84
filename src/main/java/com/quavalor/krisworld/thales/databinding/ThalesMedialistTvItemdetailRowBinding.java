/*
 * Holds typed references to the seven children of the thales_medialist_tv_itemdetail_row layout,
 * whose root is a ConstraintLayout. Both inflate overloads pass their inflated root to bind. bind
 * resolves each child by id in field order and calls the private constructor only when all are
 * found, so no field is null on a built instance.
 */
package com.quavalor.krisworld.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.thales.R;

public final class ThalesMedialistTvItemdetailRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view class with this id satisfies the lookup in bind. Each
   * other field needs its named type or a subclass, or the assignment there throws
   * ClassCastException.
   */
  @NonNull
  public final View dividerViewTitle;

  @NonNull
  public final AppCompatTextView thalesMedialistTvItemdetailDescription;

  @NonNull
  public final ImageView thalesMedialistTvItemdetailFavouriteicon;

  @NonNull
  public final ImageView thalesMedialistTvItemdetailPlaybutton;

  @NonNull
  public final ProgressBar thalesMedialistTvItemdetailProgressbar;

  @NonNull
  public final AppCompatTextView thalesMedialistTvItemdetailRuntime;

  @NonNull
  public final AppCompatTextView thalesMedialistTvItemdetailTitle;

  /**
   * Only bind calls this constructor. Three AppCompatTextView and two ImageView parameters share
   * types, so their order must match the call in bind, since a swap still compiles.
   */
  private ThalesMedialistTvItemdetailRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerViewTitle,
      @NonNull AppCompatTextView thalesMedialistTvItemdetailDescription,
      @NonNull ImageView thalesMedialistTvItemdetailFavouriteicon,
      @NonNull ImageView thalesMedialistTvItemdetailPlaybutton,
      @NonNull ProgressBar thalesMedialistTvItemdetailProgressbar,
      @NonNull AppCompatTextView thalesMedialistTvItemdetailRuntime,
      @NonNull AppCompatTextView thalesMedialistTvItemdetailTitle) {
    this.rootView = rootView;
    this.dividerViewTitle = dividerViewTitle;
    this.thalesMedialistTvItemdetailDescription = thalesMedialistTvItemdetailDescription;
    this.thalesMedialistTvItemdetailFavouriteicon = thalesMedialistTvItemdetailFavouriteicon;
    this.thalesMedialistTvItemdetailPlaybutton = thalesMedialistTvItemdetailPlaybutton;
    this.thalesMedialistTvItemdetailProgressbar = thalesMedialistTvItemdetailProgressbar;
    this.thalesMedialistTvItemdetailRuntime = thalesMedialistTvItemdetailRuntime;
    this.thalesMedialistTvItemdetailTitle = thalesMedialistTvItemdetailTitle;
  }

  /**
   * Returns the root that bind cast to ConstraintLayout, so callers get the concrete type without
   * a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThalesMedialistTvItemdetailRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it returns the row root itself, which bind needs. A
   * true attachToParent then adds the root by hand and needs a non-null parent.
   */
  @NonNull
  public static ThalesMedialistTvItemdetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.thales_medialist_tv_itemdetail_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, but the cast runs only after all seven lookups succeed.
   * If the progress bar is absent, for example, id is
   * R.id.thales_medialist_tv_itemdetail_progressbar at the break, and the runtime and title are
   * never looked up.
   */
  @NonNull
  public static ThalesMedialistTvItemdetailRowBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.divider_view_title;
      View dividerViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (dividerViewTitle == null) {
        break missingId;
      }

      id = R.id.thales_medialist_tv_itemdetail_description;
      AppCompatTextView thalesMedialistTvItemdetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (thalesMedialistTvItemdetailDescription == null) {
        break missingId;
      }

      id = R.id.thales_medialist_tv_itemdetail_favouriteicon;
      ImageView thalesMedialistTvItemdetailFavouriteicon = ViewBindings.findChildViewById(rootView, id);
      if (thalesMedialistTvItemdetailFavouriteicon == null) {
        break missingId;
      }

      id = R.id.thales_medialist_tv_itemdetail_playbutton;
      ImageView thalesMedialistTvItemdetailPlaybutton = ViewBindings.findChildViewById(rootView, id);
      if (thalesMedialistTvItemdetailPlaybutton == null) {
        break missingId;
      }

      id = R.id.thales_medialist_tv_itemdetail_progressbar;
      ProgressBar thalesMedialistTvItemdetailProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (thalesMedialistTvItemdetailProgressbar == null) {
        break missingId;
      }

      id = R.id.thales_medialist_tv_itemdetail_runtime;
      AppCompatTextView thalesMedialistTvItemdetailRuntime = ViewBindings.findChildViewById(rootView, id);
      if (thalesMedialistTvItemdetailRuntime == null) {
        break missingId;
      }

      id = R.id.thales_medialist_tv_itemdetail_title;
      AppCompatTextView thalesMedialistTvItemdetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (thalesMedialistTvItemdetailTitle == null) {
        break missingId;
      }

      return new ThalesMedialistTvItemdetailRowBinding((ConstraintLayout) rootView,
          dividerViewTitle, thalesMedialistTvItemdetailDescription,
          thalesMedialistTvItemdetailFavouriteicon, thalesMedialistTvItemdetailPlaybutton,
          thalesMedialistTvItemdetailProgressbar, thalesMedialistTvItemdetailRuntime,
          thalesMedialistTvItemdetailTitle);
    }
    // Builds the message from the resource name of the first missing id, in the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
