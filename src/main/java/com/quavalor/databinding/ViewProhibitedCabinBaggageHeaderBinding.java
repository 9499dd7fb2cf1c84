/*
 * Gives typed access to a constraint layout holding a title and a subtitle text view for the
 * prohibited cabin-baggage card. The inflate overloads create the tree and delegate to bind. Bind
 * finds the subtitle first and then the title, and throws naming whichever one is absent.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;

public final class ViewProhibitedCabinBaggageHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView prohibitedCabinCardSubTitle;

  @NonNull
  public final AppCompatTextView prohibitedCabinCardTitle;

  private ViewProhibitedCabinBaggageHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView prohibitedCabinCardSubTitle,
      @NonNull AppCompatTextView prohibitedCabinCardTitle) {
    this.rootView = rootView;
    this.prohibitedCabinCardSubTitle = prohibitedCabinCardSubTitle;
    this.prohibitedCabinCardTitle = prohibitedCabinCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProhibitedCabinBaggageHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the caller is left to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProhibitedCabinBaggageHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_prohibited_cabin_baggage_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProhibitedCabinBaggageHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The subtitle is checked before the title, so when both are missing the exception names the
    // subtitle ID.
    missingId: {
      id = R.id.prohibitedCabinCardSubTitle;
      AppCompatTextView prohibitedCabinCardSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (prohibitedCabinCardSubTitle == null) {
        break missingId;
      }

      id = R.id.prohibitedCabinCardTitle;
      AppCompatTextView prohibitedCabinCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (prohibitedCabinCardTitle == null) {
        break missingId;
      }

      // Both text views have been found at this point; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ViewProhibitedCabinBaggageHeaderBinding((ConstraintLayout) rootView,
          prohibitedCabinCardSubTitle, prohibitedCabinCardTitle);
    }
    // Only reached through a break, with id holding the ID that findChildViewById could not
    // resolve below the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
