/*
 * Turns the see-all media list layout into a typed holder of its views. inflate loads the layout
 * unattached, optionally adds it to a parent, then calls bind. bind resolves four required
 * children in a fixed order and builds an immutable instance from them and the RelativeLayout
 * root. The loading spinner child is wrapped in its own ThalesLoadingSpinnerBinding partway
 * through that sequence.
 */
package com.quavalor.krisworld.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.thales.R;
import com.quavalor.krisworld.thales.common.baseui.ThalesMediaRemote;

public final class ActivityThalesMedialistSeeallContentBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot typed as RelativeLayout, so callers get the concrete
   * root type without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ThalesMediaRemote remoteControlView;

  @NonNull
  public final ThalesLoadingSpinnerBinding thalesSeeallLoadingSpinner;

  @NonNull
  public final RecyclerView thalesSeeallMediaRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after all four lookups succeed, so every public field is non-null.
   */
  private ActivityThalesMedialistSeeallContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ThalesMediaRemote remoteControlView,
      @NonNull ThalesLoadingSpinnerBinding thalesSeeallLoadingSpinner,
      @NonNull RecyclerView thalesSeeallMediaRecyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.remoteControlView = remoteControlView;
    this.thalesSeeallLoadingSpinner = thalesSeeallLoadingSpinner;
    this.thalesSeeallMediaRecyclerView = thalesSeeallMediaRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThalesMedialistSeeallContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root has no layout params from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThalesMedialistSeeallContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done separately
    // below. attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_thales_medialist_seeall_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThalesMedialistSeeallContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first lookup that returns null breaks out with id naming that view; later lookups are
    // skipped, so only one missing view is reported even if several are absent.
    missingId: {
      id = R.id.remote_control_view;
      ThalesMediaRemote remoteControlView = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlView == null) {
        break missingId;
      }

      id = R.id.thales_seeall_loadingSpinner;
      View thalesSeeallLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (thalesSeeallLoadingSpinner == null) {
        break missingId;
      }
      // The spinner is wrapped before the recycler view and toolbar are checked. If either of
      // those is missing, this binding has already been built and is discarded when the exception
      // is thrown.
      ThalesLoadingSpinnerBinding binding_thalesSeeallLoadingSpinner = ThalesLoadingSpinnerBinding.bind(thalesSeeallLoadingSpinner);

      id = R.id.thales_seeall_media_recycler_view;
      RecyclerView thalesSeeallMediaRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (thalesSeeallMediaRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ActivityThalesMedialistSeeallContentBinding((RelativeLayout) rootView,
          remoteControlView, binding_thalesSeeallLoadingSpinner, thalesSeeallMediaRecyclerView,
          toolbar);
    }
    // getResourceName turns the numeric id into its resource name. For example, a missing toolbar
    // reports the toolbar entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
