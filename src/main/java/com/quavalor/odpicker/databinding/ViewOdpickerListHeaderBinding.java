/*
 * Binds a header layout whose root is itself a single TextView. Because there is no child to look
 * up, bind only checks for null and casts the root. getRoot and odPickerListItemHeader therefore
 * return the same view. inflate builds the header from its layout resource and optionally adds it
 * to a parent before binding.
 */
package com.quavalor.odpicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavalor.odpicker.R;

public final class ViewOdpickerListHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView odPickerListItemHeader;

  private ViewOdpickerListHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView odPickerListItemHeader) {
    this.rootView = rootView;
    this.odPickerListItemHeader = odPickerListItemHeader;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOdpickerListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOdpickerListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the TextView itself; when attachToParent is true, parent
    // must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.view_odpicker_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOdpickerListHeaderBinding bind(@NonNull View rootView) {
    // No child lookup would touch rootView, and casting null succeeds, so without this check a
    // null root would yield a binding holding nulls; the check fails early instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView; any other type fails here with a ClassCastException.
    TextView odPickerListItemHeader = (TextView) rootView;

    return new ViewOdpickerListHeaderBinding((TextView) rootView, odPickerListItemHeader);
  }
}
