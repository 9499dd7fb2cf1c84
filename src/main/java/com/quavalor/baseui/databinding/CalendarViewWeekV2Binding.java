/*
 * Gives typed access to the calendar_view_week_v2 layout: a CalendarRowViewV2 row whose seven
 * CalendarCellViewV2 children carry the ids cell1 to cell7. inflate creates the row and passes it
 * to bind. bind searches for each cell in turn and returns a binding only when all seven exist;
 * otherwise it throws a NullPointerException naming the first absent id. The binding keeps just
 * these view references.
 */
package com.quavalor.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.baseui.R;
import com.quavalor.baseui.calendarview.v2.CalendarCellViewV2;
import com.quavalor.baseui.calendarview.v2.CalendarRowViewV2;

public final class CalendarViewWeekV2Binding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, while the cells are public final fields.
   */
  @NonNull
  private final CalendarRowViewV2 rootView;

  @NonNull
  public final CalendarCellViewV2 cell1;

  @NonNull
  public final CalendarCellViewV2 cell2;

  @NonNull
  public final CalendarCellViewV2 cell3;

  @NonNull
  public final CalendarCellViewV2 cell4;

  @NonNull
  public final CalendarCellViewV2 cell5;

  @NonNull
  public final CalendarCellViewV2 cell6;

  @NonNull
  public final CalendarCellViewV2 cell7;

  private CalendarViewWeekV2Binding(@NonNull CalendarRowViewV2 rootView,
      @NonNull CalendarCellViewV2 cell1, @NonNull CalendarCellViewV2 cell2,
      @NonNull CalendarCellViewV2 cell3, @NonNull CalendarCellViewV2 cell4,
      @NonNull CalendarCellViewV2 cell5, @NonNull CalendarCellViewV2 cell6,
      @NonNull CalendarCellViewV2 cell7) {
    this.rootView = rootView;
    this.cell1 = cell1;
    this.cell2 = cell2;
    this.cell3 = cell3;
    this.cell4 = cell4;
    this.cell5 = cell5;
    this.cell6 = cell6;
    this.cell7 = cell7;
  }

  @Override
  @NonNull
  public CalendarRowViewV2 getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarViewWeekV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarViewWeekV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is then called on it; the
    // single-argument overload never takes that branch.
    View root = inflater.inflate(R.layout.calendar_view_week_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarViewWeekV2Binding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Each step stores the id first and then searches, so a break always leaves id naming the
      // cell just tried. With only cell7 absent, six searches succeed before the throw.
      id = R.id.cell1;
      CalendarCellViewV2 cell1 = ViewBindings.findChildViewById(rootView, id);
      if (cell1 == null) {
        break missingId;
      }

      id = R.id.cell2;
      CalendarCellViewV2 cell2 = ViewBindings.findChildViewById(rootView, id);
      if (cell2 == null) {
        break missingId;
      }

      id = R.id.cell3;
      CalendarCellViewV2 cell3 = ViewBindings.findChildViewById(rootView, id);
      if (cell3 == null) {
        break missingId;
      }

      id = R.id.cell4;
      CalendarCellViewV2 cell4 = ViewBindings.findChildViewById(rootView, id);
      if (cell4 == null) {
        break missingId;
      }

      id = R.id.cell5;
      CalendarCellViewV2 cell5 = ViewBindings.findChildViewById(rootView, id);
      if (cell5 == null) {
        break missingId;
      }

      id = R.id.cell6;
      CalendarCellViewV2 cell6 = ViewBindings.findChildViewById(rootView, id);
      if (cell6 == null) {
        break missingId;
      }

      id = R.id.cell7;
      CalendarCellViewV2 cell7 = ViewBindings.findChildViewById(rootView, id);
      if (cell7 == null) {
        break missingId;
      }

      // The root cast to CalendarRowViewV2 runs only on this success path, so if the root type is
      // wrong and a cell is also missing, the missing cell is reported first.
      return new CalendarViewWeekV2Binding((CalendarRowViewV2) rootView, cell1, cell2, cell3, cell4,
          cell5, cell6, cell7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
