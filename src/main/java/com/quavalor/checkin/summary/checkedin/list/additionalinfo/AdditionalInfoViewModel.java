/*
 * Holds a string resource id and a nationality for one list row; the additional-info view holder
 * formats that resource with the nationality as its argument, and getType returns 6, a value no
 * other list item here uses.
 */
package com.quavalor.checkin.summary.checkedin.list.additionalinfo;

import androidx.annotation.StringRes;

import com.quavalor.checkin.common.list.CheckInListItem;

public class AdditionalInfoViewModel extends CheckInListItem {

    @StringRes
    private final int info;
    private final String nationality;

    public AdditionalInfoViewModel(@StringRes int info, String nationality) {
        this.info = info;
        this.nationality = nationality;
    }

    public int getInfoResId() {
        return info;
    }

    public String getNationality() {
        return nationality;
    }

    @Override
    public int getType() {
        return 6;
    }
}
