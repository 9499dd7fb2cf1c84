/*
 * Binds the search-item layout, a constraint-layout root with a single title text view, to a typed
 * field. inflate builds the tree and calls bind. bind checks for the title and throws if it is
 * absent, so any returned instance has a usable title reference.
 */
package com.quavalor.krisworld.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.v2.R;

public final class KrisworldSearchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView krisworldItemTitle;

  private KrisworldSearchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView krisworldItemTitle) {
    this.rootView = rootView;
    this.krisworldItemTitle = krisworldItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KrisworldSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KrisworldSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root, but attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.krisworld_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KrisworldSearchItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.krisworld_item_title;
      AppCompatTextView krisworldItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (krisworldItemTitle == null) {
        break missingId;
      }

      // The root is cast only here, after the title lookup, so a missing title is reported before
      // a wrong root type would be.
      return new KrisworldSearchItemBinding((ConstraintLayout) rootView, krisworldItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
