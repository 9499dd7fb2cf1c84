/*
 * Gives typed access to a genre filter row, a LinearLayout holding a check box and a title text
 * view. Both inflate overloads create the view and hand it to bind. bind finds each child under
 * the root and throws if one is absent; otherwise it builds the instance through the private
 * constructor, and getRoot returns the LinearLayout.
 */
package com.quavalor.krisworld.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.thales.R;

public final class ThalesMedialistFilterGenreRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox thalesGenreCheckbox;

  @NonNull
  public final TextView thalesGenreTitle;

  @NonNull
  public static ThalesMedialistFilterGenreRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThalesMedialistFilterGenreRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attaching is always
    // left to the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.thales_medialist_filter_genre_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ThalesMedialistFilterGenreRowBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox thalesGenreCheckbox, @NonNull TextView thalesGenreTitle) {
    this.rootView = rootView;
    this.thalesGenreCheckbox = thalesGenreCheckbox;
    this.thalesGenreTitle = thalesGenreTitle;
  }

  @NonNull
  public static ThalesMedialistFilterGenreRowBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.thales_genre_checkbox;
      // Lookups run in a fixed order. If both children are absent, the exception names the check
      // box id, because it is tried first.
      CheckBox thalesGenreCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (thalesGenreCheckbox == null) {
        break missingId;
      }

      id = R.id.thales_genre_title;
      TextView thalesGenreTitle = ViewBindings.findChildViewById(rootView, id);
      if (thalesGenreTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Any other root fails with ClassCastException
      // rather than the missing-view exception.
      return new ThalesMedialistFilterGenreRowBinding((LinearLayout) rootView, thalesGenreCheckbox,
          thalesGenreTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
