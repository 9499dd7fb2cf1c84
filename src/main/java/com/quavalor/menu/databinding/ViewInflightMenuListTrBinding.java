/*
 * Binds the view_inflight_menu_list_tr layout, a ConstraintLayout root with two text views,
 * scootDescription and scootTitle. The inflate overloads produce the root and pass it to bind.
 * bind requires both children and otherwise throws with the missing id's resource name.
 */
package com.quavalor.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.menu.R;

public final class ViewInflightMenuListTrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView scootDescription;

  @NonNull
  public final AppCompatTextView scootTitle;

  private ViewInflightMenuListTrBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView scootDescription, @NonNull AppCompatTextView scootTitle) {
    this.rootView = rootView;
    this.scootDescription = scootDescription;
    this.scootTitle = scootTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInflightMenuListTrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInflightMenuListTrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root stays the inflated layout, not parent. Parent only shapes the
    // layout params, and attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.view_inflight_menu_list_tr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInflightMenuListTrBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.scootDescription;
      // The description is checked before the title, so when both are absent the message names
      // scootDescription.
      AppCompatTextView scootDescription = ViewBindings.findChildViewById(rootView, id);
      if (scootDescription == null) {
        break missingId;
      }

      id = R.id.scootTitle;
      AppCompatTextView scootTitle = ViewBindings.findChildViewById(rootView, id);
      if (scootTitle == null) {
        break missingId;
      }

      // The root cast happens only after both children are found, so a root of another class fails
      // here with ClassCastException.
      return new ViewInflightMenuListTrBinding((ConstraintLayout) rootView, scootDescription,
          scootTitle);
    }
    // Example: description present and title absent leaves id at R.id.scootTitle, giving a message
    // ending in id/scootTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
