/*
 * A single selectable filter entry (a code, a display name and a selected flag) that can travel
 * between activities inside an Intent. writeToParcel and the Parcel constructor must handle the
 * fields in the same order: code, name, then flag. Otherwise values land in the wrong fields on
 * the receiving side.
 */
package com.quavalor.elibrary.filter.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ELibraryFilter implements Parcelable {
    private String filterItemCode;
    private String filterItemName;
    private boolean isSelected;

    public ELibraryFilter(String filterItemCode, String filterItemName, boolean isSelected) {
        this.filterItemCode = filterItemCode;
        this.filterItemName = filterItemName;
        this.isSelected = isSelected;
    }

    public String getFilterItemCode() {
        return filterItemCode;
    }

    public String getFilterItemName() {
        return filterItemName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    public ELibraryFilter(Parcel in) {
        filterItemCode = in.readString();
        filterItemName = in.readString();
        // The flag travels as one byte, 1 for selected and 0 otherwise; any non-zero byte reads
        // back as selected.
        isSelected = in.readByte() != 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(filterItemCode);
        dest.writeString(filterItemName);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild instances, for example when getParcelableArrayListExtra reads a
     * filter list back out of an Intent.
     */
    public static final Creator<ELibraryFilter> CREATOR = new Creator<ELibraryFilter>() {
        @Override
        public ELibraryFilter createFromParcel(Parcel in) {
            return new ELibraryFilter(in);
        }

        @Override
        public ELibraryFilter[] newArray(int size) {
            return new ELibraryFilter[size];
        }
    };
}
