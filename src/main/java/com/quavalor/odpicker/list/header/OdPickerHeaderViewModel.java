package com.quavalor.odpicker.list.header;

import com.quavalor.odpicker.list.OdPickerListViewModel;
import com.quavalor.odpicker.list.OdPickerListViewType;

/**
 * Section title row of the picker list (the first letter of the city names below it, or the
 * how-to-search title).
 */
public class OdPickerHeaderViewModel implements OdPickerListViewModel {

    private final String title;

    public OdPickerHeaderViewModel(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int getType() {
        return OdPickerListViewType.HEADER;
    }
}
