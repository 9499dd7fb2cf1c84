/*
 * Wraps a layout whose ConstraintLayout root holds a title and a subtitle text view, giving typed
 * access to both. Either inflate overload loads the layout and passes its root to bind. bind looks
 * up the two text views and throws as soon as one is absent. The constructor is private and bind
 * calls it only after both lookups succeed, so a returned binding always has all three views set.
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

public final class ViewProhibitedCheckInBaggageHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both text views are assigned once by the constructor from what bind found under rootView, and
   * are never reassigned.
   */
  @NonNull
  public final AppCompatTextView prohibitedCheckInCardSubTitle;

  @NonNull
  public final AppCompatTextView prohibitedCheckInCardTitle;

  private ViewProhibitedCheckInBaggageHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView prohibitedCheckInCardSubTitle,
      @NonNull AppCompatTextView prohibitedCheckInCardTitle) {
    this.rootView = rootView;
    this.prohibitedCheckInCardSubTitle = prohibitedCheckInCardSubTitle;
    this.prohibitedCheckInCardTitle = prohibitedCheckInCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the new root gets no layout params from a
   * container.
   */
  @NonNull
  public static ViewProhibitedCheckInBaggageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProhibitedCheckInBaggageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and adding happens only in the next step; a non-null parent
    // still supplies layout params. attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_prohibited_check_in_baggage_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProhibitedCheckInBaggageHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so after a break it names the view that was missing. For
    // example, if the subtitle is found but the title is not, the message names
    // prohibitedCheckInCardTitle.
    missingId: {
      id = R.id.prohibitedCheckInCardSubTitle;
      AppCompatTextView prohibitedCheckInCardSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (prohibitedCheckInCardSubTitle == null) {
        break missingId;
      }
      id = R.id.prohibitedCheckInCardTitle;
      AppCompatTextView prohibitedCheckInCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (prohibitedCheckInCardTitle == null) {
        break missingId;
      }
      // A root that is not a ConstraintLayout fails this cast with a ClassCastException.
      return new ViewProhibitedCheckInBaggageHeaderBinding((ConstraintLayout) rootView,
          prohibitedCheckInCardSubTitle, prohibitedCheckInCardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
