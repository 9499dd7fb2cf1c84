/*
 * Builds title dropdown options from string array resources, using each title as both the item id
 * and the label.
 */
package com.quavalor.booking.passengerdetails;

import android.content.Context;

import com.quavalor.R;
import com.quavalor.baseui.widgets.DropdownViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class TitleDropdownProvider {

  private final Context context;

  @Inject
  public TitleDropdownProvider(Context context) {
    this.context = context;
  }

  public List<DropdownViewModel<String>> getTitleOptions() {
    List<String> titles = Arrays.asList(context.getResources().getStringArray(R.array.titles));
    List<DropdownViewModel<String>> dropdownList = new ArrayList<>();
    for (String title : titles) {
      dropdownList.add(new DropdownViewModel<>(title, title));
    }
    return dropdownList;
  }

  public List<DropdownViewModel<String>> getChildInfantTitleOptions(String title) {
    List<String> titles = Arrays.asList(context.getResources().getStringArray(R.array.child_infant_titles));
    List<DropdownViewModel<String>> dropdownList = new ArrayList<>();

    for (String childInfantTitle : titles) {
      dropdownList.add(new DropdownViewModel<>(childInfantTitle, childInfantTitle));
    }

    // A title that is absent from the child and infant array is appended at the end so it remains
    // selectable. Null or empty titles, and titles already in the array, add nothing, so no entry
    // appears twice.
    if (title != null && !title.isEmpty() && !titles.contains(title)) {
      dropdownList.add(new DropdownViewModel<>(title, title));
    }

    return dropdownList;
  }
}
