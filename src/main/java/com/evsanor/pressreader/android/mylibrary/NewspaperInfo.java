/*
 * Identifies a newspaper issue, and optionally an article, page, service and schedule, and passes
 * it between Android components as a Parcelable. The factory methods fill only the identifier and
 * the date, from an issue string, a library item or an issue description, and leave the other
 * fields null or zero. writeToParcel and the Parcel constructor must keep the same field order,
 * with -1 marking a null date and a null schedule.
 */
package com.evsanor.pressreader.android.mylibrary;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.evsanor.pressreader.android.core.NewspaperIssueDescriptionLight;
import com.evsanor.pressreader.android.core.Period;
import com.evsanor.pressreader.android.core.layout.Issue;
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem;

import java.util.Date;
import java.util.Objects;

public class NewspaperInfo implements Parcelable {

    public static final Creator<NewspaperInfo> CREATOR = new Creator<NewspaperInfo>() {
        @Override
        public NewspaperInfo createFromParcel(Parcel in) {
            return new NewspaperInfo(in);
        }

        @Override
        public NewspaperInfo[] newArray(int size) {
            return new NewspaperInfo[size];
        }
    };
    /**
     * Public mutable fields; callers such as the library controller fill them directly after using
     * the no-argument constructor.
     */
    public String cid;
    public Date date;
    public String articleId;
    public int pageNumber;
    public String serviceName;
    @Nullable
    public Period schedule;

    public NewspaperInfo() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; a time of -1 becomes a null
     * date, and the schedule int goes through Period.fromInt.
     */
    protected NewspaperInfo(Parcel in) {
        cid = in.readString();
        long time = in.readLong();
        date = time == -1 ? null : new Date(time);
        articleId = in.readString();
        pageNumber = in.readInt();
        serviceName = in.readString();
        schedule = Period.Companion.fromInt(in.readInt());
    }

    public static NewspaperInfo fromCidAndDate(String cid, Date date) {
        NewspaperInfo info = new NewspaperInfo();
        info.cid = cid;
        info.date = date;
        return info;
    }

    public static NewspaperInfo fromIssue(String issue) {
        NewspaperInfo info = new NewspaperInfo();
        info.cid = Issue.getCidFromIssue(issue);
        info.date = Issue.getDateFromIssue(issue);
        return info;
    }

    public static NewspaperInfo fromMyLibraryItem(MyLibraryItem item) {
        NewspaperInfo info = new NewspaperInfo();
        info.cid = item.getCid();
        info.date = item.getIssueDate();
        return info;
    }

    public static NewspaperInfo fromNewspaperIssueDescriptionLight(NewspaperIssueDescriptionLight item) {
        NewspaperInfo info = new NewspaperInfo();
        info.cid = item.getCid();
        info.date = item.getIssueDate();
        return info;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        // Compares all six fields; schedule is compared by reference, which is enum equality since
        // Period values have ordinals.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NewspaperInfo that = (NewspaperInfo) o;
        if (pageNumber != that.pageNumber) return false;
        if (!Objects.equals(cid, that.cid)) return false;
        if (!Objects.equals(date, that.date)) return false;
        if (!Objects.equals(articleId, that.articleId)) return false;
        if (!Objects.equals(serviceName, that.serviceName)) return false;
        return schedule != null ? schedule == that.schedule : that.schedule == null;
    }

    @Override
    public int hashCode() {
        // Uses the same six fields as equals, with the usual 31 multiplier and 0 for each null, so
        // equal objects hash alike.
        int result = cid != null ? cid.hashCode() : 0;
        result = 31 * result + (date != null ? date.hashCode() : 0);
        result = 31 * result + (articleId != null ? articleId.hashCode() : 0);
        result = 31 * result + pageNumber;
        result = 31 * result + (serviceName != null ? serviceName.hashCode() : 0);
        result = 31 * result + (schedule != null ? schedule.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cid);
        // -1 marks a null date here and a null schedule below; the reading constructor depends on
        // these markers and on this order.
        dest.writeLong(date != null ? date.getTime() : -1);
        dest.writeString(articleId);
        dest.writeInt(pageNumber);
        dest.writeString(serviceName);
        dest.writeInt(schedule != null ? schedule.ordinal() : -1);
    }
}
