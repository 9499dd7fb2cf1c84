package com.quavalor.baseui.calendarview.v1;

import android.content.Context;
import android.util.AttributeSet;

import com.quavalor.baseui.calendarview.BaseCalendarPickerView;

/** The first calendar picker: its listener is told that it is not the new one. */
public class CalendarPickerView extends BaseCalendarPickerView {

  public CalendarPickerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected boolean isNewCalendarPicker() {
    return false;
  }
}
