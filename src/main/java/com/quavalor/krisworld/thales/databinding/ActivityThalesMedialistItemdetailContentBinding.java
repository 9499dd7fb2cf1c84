/*
 * Turns the item-detail content layout into a typed holder of its views. Both inflate overloads
 * load the layout without attaching it, optionally add it to a parent, and pass the root to bind.
 * bind finds three required children by id and builds an immutable instance from them and the
 * root. Because every path goes through bind, a layout missing any of these views fails the same
 * way however the binding was created.
 */
package com.quavalor.krisworld.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.thales.R;
import com.quavalor.krisworld.thales.common.baseui.ThalesMediaRemote;

public final class ActivityThalesMedialistItemdetailContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThalesMediaRemote remoteControlView;

  @NonNull
  public final FrameLayout thalesMedialistItemdetailsFramelayout;

  /**
   * The spinner is held through its own binding rather than as a bare View, so callers reach its
   * inner views through that object.
   */
  @NonNull
  public final ThalesLoadingSpinnerBinding thalesMedialistItemdetailsLoadingSpinner;

  /**
   * Private, so instances exist only after bind has found every child; no field is null once
   * constructed.
   */
  private ActivityThalesMedialistItemdetailContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThalesMediaRemote remoteControlView,
      @NonNull FrameLayout thalesMedialistItemdetailsFramelayout,
      @NonNull ThalesLoadingSpinnerBinding thalesMedialistItemdetailsLoadingSpinner) {
    this.rootView = rootView;
    this.remoteControlView = remoteControlView;
    this.thalesMedialistItemdetailsFramelayout = thalesMedialistItemdetailsFramelayout;
    this.thalesMedialistItemdetailsLoadingSpinner = thalesMedialistItemdetailsLoadingSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThalesMedialistItemdetailContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with false gives the root no parent-derived layout params and leaves it
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThalesMedialistItemdetailContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params; attaching happens
    // next through addView. Passing attachToParent true with a null parent fails at
    // parent.addView.
    View root = inflater.inflate(R.layout.activity_thales_medialist_itemdetail_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThalesMedialistItemdetailContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the failing id; the
    // success path returns from inside it.
    missingId: {
      id = R.id.remote_control_view;
      ThalesMediaRemote remoteControlView = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlView == null) {
        break missingId;
      }

      id = R.id.thales_medialist_itemdetails_framelayout;
      FrameLayout thalesMedialistItemdetailsFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (thalesMedialistItemdetailsFramelayout == null) {
        break missingId;
      }

      id = R.id.thales_medialist_itemdetails_loadingSpinner;
      View thalesMedialistItemdetailsLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (thalesMedialistItemdetailsLoadingSpinner == null) {
        break missingId;
      }
      // The spinner is found as a plain View and then wrapped, so its own layout's children are
      // resolved here as well.
      ThalesLoadingSpinnerBinding binding_thalesMedialistItemdetailsLoadingSpinner = ThalesLoadingSpinnerBinding.bind(thalesMedialistItemdetailsLoadingSpinner);

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityThalesMedialistItemdetailContentBinding((ConstraintLayout) rootView,
          remoteControlView, thalesMedialistItemdetailsFramelayout,
          binding_thalesMedialistItemdetailsLoadingSpinner);
    }
    // Reached only by a break. For example, if remote_control_view is found but the frame layout
    // is not, id holds the frame layout's id and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
