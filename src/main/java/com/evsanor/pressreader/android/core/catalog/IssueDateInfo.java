/*
 * Carries a newspaper's cid and issue date, plus issue and expunge versions, and can be passed
 * through a Parcel. Equality and hashing use only cid and date, so instances that differ only in
 * versions are equal.
 */
package com.evsanor.pressreader.android.core.catalog;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.Date;
import java.util.Objects;

public class IssueDateInfo implements Parcelable {

    @Nullable
    public String cid;

    public Date date;

    public int issueVersion;

    public String expungeVersion;

    public IssueDateInfo() {
    }

    public IssueDateInfo(String cid, Date date) {
        this.cid = cid;
        this.date = date;
    }

    public IssueDateInfo(Date date) {
        this.date = date;
    }

    /**
     * Copies the latest issue date and both versions from the newspaper but leaves cid null.
     */
    public IssueDateInfo(Newspaper newspaper) {
        this.date = newspaper.latestIssueDate;
        this.issueVersion = newspaper.mIssueVersion;
        this.expungeVersion = newspaper.mExpungeVersion;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one order without the
     * other mixes up the values.
     */
    protected IssueDateInfo(Parcel in) {
        cid = in.readString();
        date = (Date) in.readSerializable();
        issueVersion = in.readInt();
        expungeVersion = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cid);
        // Written through Java serialization, so the Date comes back as a separate object.
        dest.writeSerializable(date);
        dest.writeInt(issueVersion);
        dest.writeString(expungeVersion);
    }

    @SuppressWarnings("unused")
    public static final Creator<IssueDateInfo> CREATOR = new Creator<IssueDateInfo>() {
        @Override
        public IssueDateInfo createFromParcel(Parcel in) {
            return new IssueDateInfo(in);
        }

        @Override
        public IssueDateInfo[] newArray(int size) {
            return new IssueDateInfo[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        IssueDateInfo that = (IssueDateInfo) o;
        return Objects.equals(cid, that.cid) &&
                Objects.equals(date, that.date);
    }

    @Override
    public int hashCode() {
        // Combines the two hashes with multiplier 31, using 0 for a null field, to stay consistent
        // with equals.
        int result = cid != null ? cid.hashCode() : 0;
        result = 31 * result + (date != null ? date.hashCode() : 0);
        return result;
    }
}
