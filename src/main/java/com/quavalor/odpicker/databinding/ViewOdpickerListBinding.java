/*
 * Wraps a list row layout with a LinearLayout root and three TextViews for a code, a main text and
 * a subtext. inflate builds the row from its layout resource, optionally adds it to a parent, and
 * then calls bind. bind resolves the three views in a fixed order and returns a binding only if
 * all are present. Otherwise it throws with the resource name of the first ID it could not find.
 */
package com.quavalor.odpicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.odpicker.R;

public final class ViewOdpickerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView odPickerListItemCode;

  @NonNull
  public final TextView odPickerListItemMaintext;

  @NonNull
  public final TextView odPickerListItemSubtext;

  private ViewOdpickerListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView odPickerListItemCode, @NonNull TextView odPickerListItemMaintext,
      @NonNull TextView odPickerListItemSubtext) {
    this.rootView = rootView;
    this.odPickerListItemCode = odPickerListItemCode;
    this.odPickerListItemMaintext = odPickerListItemMaintext;
    this.odPickerListItemSubtext = odPickerListItemSubtext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOdpickerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params apply and the row stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOdpickerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here so bind receives the row itself. If attachToParent is
    // true, the row is added afterwards and parent must be non-null.
    View root = inflater.inflate(R.layout.view_odpicker_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOdpickerListBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order and stop at the first miss. For example, if the main text
    // view is absent, id is left at odPickerListItemMaintext, the subtext is never checked, and
    // the error names the main text ID.
    missingId: {
      id = R.id.odPickerListItemCode;
      TextView odPickerListItemCode = ViewBindings.findChildViewById(rootView, id);
      if (odPickerListItemCode == null) {
        break missingId;
      }

      id = R.id.odPickerListItemMaintext;
      TextView odPickerListItemMaintext = ViewBindings.findChildViewById(rootView, id);
      if (odPickerListItemMaintext == null) {
        break missingId;
      }

      id = R.id.odPickerListItemSubtext;
      TextView odPickerListItemSubtext = ViewBindings.findChildViewById(rootView, id);
      if (odPickerListItemSubtext == null) {
        break missingId;
      }

      // Assumes the layout's root is a LinearLayout; any other root type causes a
      // ClassCastException here.
      return new ViewOdpickerListBinding((LinearLayout) rootView, odPickerListItemCode,
          odPickerListItemMaintext, odPickerListItemSubtext);
    }
    // Turns the failing numeric ID into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
