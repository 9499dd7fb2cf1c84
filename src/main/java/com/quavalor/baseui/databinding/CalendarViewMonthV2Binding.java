/*
 * Gives typed access to the calendar_view_month_v2 layout: a MonthViewV2 root with a
 * CalendarGridViewV2 and a title TextView. Both inflate overloads end in bind. bind resolves the
 * two children and either returns a binding or throws a NullPointerException naming the id it
 * could not find.
 */
package com.quavalor.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.baseui.R;
import com.quavalor.baseui.calendarview.v2.CalendarGridViewV2;
import com.quavalor.baseui.calendarview.v2.MonthViewV2;

public final class CalendarViewMonthV2Binding implements ViewBinding {
  @NonNull
  private final MonthViewV2 rootView;

  @NonNull
  public final CalendarGridViewV2 calendarGrid;

  @NonNull
  public final TextView title;

  private CalendarViewMonthV2Binding(@NonNull MonthViewV2 rootView,
      @NonNull CalendarGridViewV2 calendarGrid, @NonNull TextView title) {
    this.rootView = rootView;
    this.calendarGrid = calendarGrid;
    this.title = title;
  }

  @Override
  @NonNull
  public MonthViewV2 getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarViewMonthV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarViewMonthV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The single-argument inflate reaches this with a null parent and false, giving a detached
    // root without parent layout params.
    View root = inflater.inflate(R.layout.calendar_view_month_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarViewMonthV2Binding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The ids calendar_grid and title are the same ones the calendar_view_month binding looks
      // up; only the expected view types here are the V2 ones.
      id = R.id.calendar_grid;
      CalendarGridViewV2 calendarGrid = ViewBindings.findChildViewById(rootView, id);
      if (calendarGrid == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CalendarViewMonthV2Binding((MonthViewV2) rootView, calendarGrid, title);
    }
    // Resolving the name only on failure keeps the resource lookup off the normal path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
