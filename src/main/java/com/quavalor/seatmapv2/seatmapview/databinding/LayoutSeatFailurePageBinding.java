/*
 * Binds the seat map failure page layout, rooted in a LinearLayout, to typed fields for its icon,
 * title, message and please-wait text. inflate builds R.layout.layout_seat_failure_page and passes
 * it to bind. FragmentSeatMapBinding instead calls bind directly on the failure page container it
 * found. Both routes therefore share one set of lookups and one failure mode.
 */
package com.quavalor.seatmapv2.seatmapview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.seatmapv2.seatmapview.R;

public final class LayoutSeatFailurePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView seatMapV2FailurePageIcon;

  @NonNull
  public final AppCompatTextView seatMapV2FailurePageMessage;

  @NonNull
  public final AppCompatTextView seatMapV2FailurePageTitle;

  @NonNull
  public final AppCompatTextView seatMapV2FailurePleaseWaitMessage;

  private LayoutSeatFailurePageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView seatMapV2FailurePageIcon,
      @NonNull AppCompatTextView seatMapV2FailurePageMessage,
      @NonNull AppCompatTextView seatMapV2FailurePageTitle,
      @NonNull AppCompatTextView seatMapV2FailurePleaseWaitMessage) {
    this.rootView = rootView;
    this.seatMapV2FailurePageIcon = seatMapV2FailurePageIcon;
    this.seatMapV2FailurePageMessage = seatMapV2FailurePageMessage;
    this.seatMapV2FailurePageTitle = seatMapV2FailurePageTitle;
    this.seatMapV2FailurePleaseWaitMessage = seatMapV2FailurePleaseWaitMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSeatFailurePageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container layout parameters and remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSeatFailurePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so parent only contributes layout parameters. When
    // attachToParent is true the view is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_seat_failure_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSeatFailurePageBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // Lookups run in this order: icon, message, title, wait text. If both the message and the
    // title are absent, only the message is reported.
    missingId: {
      id = R.id.seatMapV2FailurePageIcon;
      AppCompatImageView seatMapV2FailurePageIcon = ViewBindings.findChildViewById(rootView, id);
      if (seatMapV2FailurePageIcon == null) {
        break missingId;
      }

      id = R.id.seatMapV2FailurePageMessage;
      AppCompatTextView seatMapV2FailurePageMessage = ViewBindings.findChildViewById(rootView, id);
      if (seatMapV2FailurePageMessage == null) {
        break missingId;
      }

      id = R.id.seatMapV2FailurePageTitle;
      AppCompatTextView seatMapV2FailurePageTitle = ViewBindings.findChildViewById(rootView, id);
      if (seatMapV2FailurePageTitle == null) {
        break missingId;
      }

      id = R.id.seatMapV2FailurePleaseWaitMessage;
      AppCompatTextView seatMapV2FailurePleaseWaitMessage = ViewBindings.findChildViewById(rootView, id);
      if (seatMapV2FailurePleaseWaitMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout. This includes
      // a container passed in from FragmentSeatMapBinding.
      return new LayoutSeatFailurePageBinding((LinearLayout) rootView, seatMapV2FailurePageIcon,
          seatMapV2FailurePageMessage, seatMapV2FailurePageTitle,
          seatMapV2FailurePleaseWaitMessage);
    }
    // A missing title, for example, ends the block with id still set to
    // R.id.seatMapV2FailurePageTitle, and its resource name completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
