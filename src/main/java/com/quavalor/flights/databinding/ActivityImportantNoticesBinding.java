/*
 * View binding for the important notices activity layout, whose root is a LinearLayout holding one
 * RecyclerView. inflate() builds the layout and can attach it to a parent, then bind() finds the
 * list by id and either wraps the views or throws an exception naming the missing id.
 */
package com.quavalor.flights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.flights.R;

public final class ActivityImportantNoticesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView importantNoticesList;

  private ActivityImportantNoticesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView importantNoticesList) {
    this.rootView = rootView;
    this.importantNoticesList = importantNoticesList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImportantNoticesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportantNoticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent. Attaching it
    // manually below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_important_notices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImportantNoticesBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still set to the missing view, so the
    // exception below can name it.
    missingId: {
      id = R.id.important_notices_list;
      RecyclerView importantNoticesList = ViewBindings.findChildViewById(rootView, id);
      if (importantNoticesList == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, and any other root type throws
      // ClassCastException.
      return new ActivityImportantNoticesBinding((LinearLayout) rootView, importantNoticesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
