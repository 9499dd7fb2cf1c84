/*
 * Row model for the picker list, tagged with the view type the adapter uses to choose a holder.
 */
package com.quavalor.odpicker.list;

public interface OdPickerListViewModel {

    @OdPickerListViewType
    int getType();
}
