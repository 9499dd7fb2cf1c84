/*
 * Gives typed access to the views of the activity_check_in_generic_error_launcher layout, whose
 * LinearLayout root holds two AppCompatButton views and a TextView. Both inflate overloads end in
 * bind. bind looks up every required child by id and only then calls the private constructor, so
 * an instance exists only when all three views were found. The one-argument inflate passes a null
 * parent and never attaches. The fields are final and set once per inflated view tree.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;

public final class ActivityCheckInGenericErrorLauncherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton checkinCompletedViewSummaryEstaerrorLaunchButton;

  @NonNull
  public final AppCompatButton checkinCompletedViewSummaryPartialerrorLaunchButton;

  @NonNull
  public final TextView dummayCheckinSummaryScreenTitle;

  private ActivityCheckInGenericErrorLauncherBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton checkinCompletedViewSummaryEstaerrorLaunchButton,
      @NonNull AppCompatButton checkinCompletedViewSummaryPartialerrorLaunchButton,
      @NonNull TextView dummayCheckinSummaryScreenTitle) {
    this.rootView = rootView;
    this.checkinCompletedViewSummaryEstaerrorLaunchButton = checkinCompletedViewSummaryEstaerrorLaunchButton;
    this.checkinCompletedViewSummaryPartialerrorLaunchButton = checkinCompletedViewSummaryPartialerrorLaunchButton;
    this.dummayCheckinSummaryScreenTitle = dummayCheckinSummaryScreenTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckInGenericErrorLauncherBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckInGenericErrorLauncherBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so a non-null parent only supplies layout parameters for
    // the root. Attaching happens on the next lines instead, which means attachToParent true needs
    // a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.activity_check_in_generic_error_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckInGenericErrorLauncherBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // id is set before each search, so a break out of this block leaves id holding the first id
    // that was not found. The lookups run in field order: the two buttons first, then the title.
    missingId: {
      id = R.id.checkin_completed_view_summary_estaerror_launch_button;
      AppCompatButton checkinCompletedViewSummaryEstaerrorLaunchButton = ViewBindings.findChildViewById(rootView, id);
      if (checkinCompletedViewSummaryEstaerrorLaunchButton == null) {
        break missingId;
      }

      id = R.id.checkin_completed_view_summary_partialerror_launch_button;
      AppCompatButton checkinCompletedViewSummaryPartialerrorLaunchButton = ViewBindings.findChildViewById(rootView, id);
      if (checkinCompletedViewSummaryPartialerrorLaunchButton == null) {
        break missingId;
      }

      id = R.id.dummay_checkin_summary_screen_title;
      TextView dummayCheckinSummaryScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (dummayCheckinSummaryScreenTitle == null) {
        break missingId;
      }

      // This is reached only when all three lookups succeeded. The cast needs the layout's root to
      // be a LinearLayout; a root of any other type throws ClassCastException.
      return new ActivityCheckInGenericErrorLauncherBinding((LinearLayout) rootView,
          checkinCompletedViewSummaryEstaerrorLaunchButton,
          checkinCompletedViewSummaryPartialerrorLaunchButton, dummayCheckinSummaryScreenTitle);
    }
    // Turns the missing id back into its full resource name for the exception message. For
    // example, a missing title reports its dummay_checkin_summary_screen_title entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
