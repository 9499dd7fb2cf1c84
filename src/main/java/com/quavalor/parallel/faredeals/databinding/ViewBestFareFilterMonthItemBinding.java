/*
 * Binds a month-filter item layout made of one AppCompatTextView, which serves as both the root
 * and the exposed text view.
 */
package com.quavalor.parallel.faredeals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.quavalor.parallel.faredeals.R;

public final class ViewBestFareFilterMonthItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Same instance as rootView; both come from the single cast in bind.
   */
  @NonNull
  public final AppCompatTextView bestFaresFilterMonthTextView;

  private ViewBestFareFilterMonthItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView bestFaresFilterMonthTextView) {
    this.rootView = rootView;
    this.bestFaresFilterMonthTextView = bestFaresFilterMonthTextView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBestFareFilterMonthItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBestFareFilterMonthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created detached with the parent used only for layout params; attaching needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_best_fare_filter_month_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBestFareFilterMonthItemBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly, since the @NonNull annotation is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The only other check: the root must be an AppCompatTextView, or this cast throws
    // ClassCastException.
    AppCompatTextView bestFaresFilterMonthTextView = (AppCompatTextView) rootView;

    return new ViewBestFareFilterMonthItemBinding((AppCompatTextView) rootView, bestFaresFilterMonthTextView);
  }
}
