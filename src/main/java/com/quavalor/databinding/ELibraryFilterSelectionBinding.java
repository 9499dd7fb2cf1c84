/*
 * Binds the elibrary_filter_selection layout, a LinearLayout root with a RecyclerView and cancel
 * and apply buttons. The inflate overloads create the tree and pass its root to bind. bind
 * requires all three children and otherwise reports the first missing one by resource name.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavalor.R;

/** Binding for elibrary_filter_selection (an e-library v3 screen), with the views its screen reads. */
public final class ELibraryFilterSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView filterSelectionRecycler;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button applyButton;

  /**
   * Only bind calls this, and only with non-null views.
   */
  private ELibraryFilterSelectionBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView filterSelectionRecycler, @NonNull Button cancelButton, @NonNull Button applyButton) {
    this.rootView = rootView;
    this.filterSelectionRecycler = filterSelectionRecycler;
    this.cancelButton = cancelButton;
    this.applyButton = applyButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ELibraryFilterSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ELibraryFilterSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Stays false so the inflater returns this layout's root; parent only supplies layout params
    // before the optional addView.
    View root = inflater.inflate(R.layout.elibrary_filter_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ELibraryFilterSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is recycler, cancel, apply. With the recycler present but cancel_button absent,
    // id ends as R.id.cancel_button and apply_button is never searched.
    missingId: {
      id = R.id.filter_selection_recycler;
      RecyclerView filterSelectionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (filterSelectionRecycler == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.apply_button;
      Button applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new ELibraryFilterSelectionBinding((LinearLayout) rootView, filterSelectionRecycler, cancelButton, applyButton);
    }
    // The name comes from the id left by the last lookup tried, so only the first missing view is
    // reported even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
