/*
 * Source-only int constants for the picker's three row kinds, used by the adapter as RecyclerView
 * view types.
 */
package com.quavalor.odpicker.list;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({
        OdPickerListViewType.HEADER,
        OdPickerListViewType.AIRPORT,
        OdPickerListViewType.CONTACT_US
})
public @interface OdPickerListViewType {

    int HEADER = 0;
    int AIRPORT = 1;
    int CONTACT_US = 2;
}
