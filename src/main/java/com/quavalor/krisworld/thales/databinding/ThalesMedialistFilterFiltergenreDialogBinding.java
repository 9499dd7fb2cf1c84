/*
 * Binds the thales_medialist_filter_filtergenre_dialog layout, which has a LinearLayout root, an
 * apply Button and a RecyclerView. The inflate overloads create the tree and finish in bind. bind
 * finds both views by ID and throws NullPointerException naming the first one missing.
 */
package com.quavalor.krisworld.thales.databinding;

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

import com.quavalor.krisworld.thales.R;

/**
 * Both fields are set once from bind's lookups and never change afterwards.
 */
public final class ThalesMedialistFilterFiltergenreDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button thalesFiltergenreApplyButton;

  @NonNull
  public final RecyclerView thalesFiltergenreRecyclerView;

  private ThalesMedialistFilterFiltergenreDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button thalesFiltergenreApplyButton,
      @NonNull RecyclerView thalesFiltergenreRecyclerView) {
    this.rootView = rootView;
    this.thalesFiltergenreApplyButton = thalesFiltergenreApplyButton;
    this.thalesFiltergenreRecyclerView = thalesFiltergenreRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThalesMedialistFilterFiltergenreDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThalesMedialistFilterFiltergenreDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater. This needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.thales_medialist_filter_filtergenre_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThalesMedialistFilterFiltergenreDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The button is checked before the list. If both are missing, only the button's ID is
    // reported.
    missingId: {
      id = R.id.thales_filtergenre_apply_button;
      Button thalesFiltergenreApplyButton = ViewBindings.findChildViewById(rootView, id);
      if (thalesFiltergenreApplyButton == null) {
        break missingId;
      }

      id = R.id.thales_filtergenre_recycler_view;
      RecyclerView thalesFiltergenreRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (thalesFiltergenreRecyclerView == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new ThalesMedialistFilterFiltergenreDialogBinding((LinearLayout) rootView,
          thalesFiltergenreApplyButton, thalesFiltergenreRecyclerView);
    }
    // Turns the failed id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
