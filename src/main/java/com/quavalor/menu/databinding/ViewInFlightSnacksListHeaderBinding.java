/*
 * Binds a list header layout whose ConstraintLayout root holds three text views: cabinClass,
 * header and writeUp. inflate builds the tree from the layout resource and passes the root to
 * bind. bind looks each view up by id in that order and builds the holder only if all three are
 * found. Otherwise it throws naming the first id that failed.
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

public final class ViewInFlightSnacksListHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cabinClass;

  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final AppCompatTextView writeUp;

  private ViewInFlightSnacksListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cabinClass, @NonNull AppCompatTextView header,
      @NonNull AppCompatTextView writeUp) {
    this.rootView = rootView;
    this.cabinClass = cabinClass;
    this.header = header;
    this.writeUp = writeUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInFlightSnacksListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInFlightSnacksListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root matching layout params while leaving it detached until the
    // check below.
    View root = inflater.inflate(R.layout.view_in_flight_snacks_list_header, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInFlightSnacksListHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run cabinClass, header, writeUp; if header and writeUp are both missing, the error
      // names header because it is checked first.
      id = R.id.cabinClass;
      AppCompatTextView cabinClass = ViewBindings.findChildViewById(rootView, id);
      if (cabinClass == null) {
        break missingId;
      }

      id = R.id.header;
      AppCompatTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Reaching this lookup means the first two views were found; only writeUp can still fail.
      id = R.id.writeUp;
      AppCompatTextView writeUp = ViewBindings.findChildViewById(rootView, id);
      if (writeUp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ViewInFlightSnacksListHeaderBinding((ConstraintLayout) rootView, cabinClass, header,
          writeUp);
    }
    // id still holds the failed lookup's id, so the message gives its full name, such as
    // package:id/writeUp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
