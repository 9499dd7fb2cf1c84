/*
 * Gives typed access to the calendar_view_week layout, a CalendarRowView root holding seven
 * CalendarCellView children with ids cell1 through cell7. inflate builds the row and hands it to
 * bind. bind looks the cells up one by one and either returns a binding holding all seven or
 * throws, naming the first id it could not find. Callers then reach each cell through its own
 * field instead of searching the row.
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
import com.quavalor.baseui.calendarview.v1.CalendarCellView;
import com.quavalor.baseui.calendarview.v1.CalendarRowView;

public final class CalendarViewWeekBinding implements ViewBinding {
  @NonNull
  private final CalendarRowView rootView;

  /**
   * Each cell field is set once by the constructor, called from bind, and is never null in a
   * returned binding.
   */
  @NonNull
  public final CalendarCellView cell1;

  @NonNull
  public final CalendarCellView cell2;

  @NonNull
  public final CalendarCellView cell3;

  @NonNull
  public final CalendarCellView cell4;

  @NonNull
  public final CalendarCellView cell5;

  @NonNull
  public final CalendarCellView cell6;

  @NonNull
  public final CalendarCellView cell7;

  private CalendarViewWeekBinding(@NonNull CalendarRowView rootView, @NonNull CalendarCellView cell1,
      @NonNull CalendarCellView cell2, @NonNull CalendarCellView cell3,
      @NonNull CalendarCellView cell4, @NonNull CalendarCellView cell5,
      @NonNull CalendarCellView cell6, @NonNull CalendarCellView cell7) {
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
  public CalendarRowView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarViewWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarViewWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate leaves all lookups to bind, so a layout that drops a cell surfaces as an exception
    // at inflate time.
    View root = inflater.inflate(R.layout.calendar_view_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarViewWeekBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups stop at the first gap: if cell4 and cell6 are both absent, id still holds cell4
      // when control leaves the block, and cell5 onward are never searched.
      id = R.id.cell1;
      CalendarCellView cell1 = ViewBindings.findChildViewById(rootView, id);
      if (cell1 == null) {
        break missingId;
      }

      id = R.id.cell2;
      CalendarCellView cell2 = ViewBindings.findChildViewById(rootView, id);
      if (cell2 == null) {
        break missingId;
      }

      id = R.id.cell3;
      CalendarCellView cell3 = ViewBindings.findChildViewById(rootView, id);
      if (cell3 == null) {
        break missingId;
      }

      id = R.id.cell4;
      CalendarCellView cell4 = ViewBindings.findChildViewById(rootView, id);
      if (cell4 == null) {
        break missingId;
      }

      id = R.id.cell5;
      CalendarCellView cell5 = ViewBindings.findChildViewById(rootView, id);
      if (cell5 == null) {
        break missingId;
      }

      id = R.id.cell6;
      CalendarCellView cell6 = ViewBindings.findChildViewById(rootView, id);
      if (cell6 == null) {
        break missingId;
      }

      id = R.id.cell7;
      CalendarCellView cell7 = ViewBindings.findChildViewById(rootView, id);
      if (cell7 == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast requires the root to be a
      // CalendarRowView.
      return new CalendarViewWeekBinding((CalendarRowView) rootView, cell1, cell2, cell3, cell4,
          cell5, cell6, cell7);
    }
    // The message is the fixed prefix followed by the full resource name that getResourceName
    // returns for the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
