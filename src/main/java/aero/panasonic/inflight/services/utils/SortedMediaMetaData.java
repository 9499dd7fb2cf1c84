/*
 * Carries two string-to-string maps, subtitle and soundtrack, across process boundaries as a
 * Parcelable. writeToParcel writes each map as a count followed by key/value pairs, subtitle
 * first. CREATOR calls the private Parcel constructor, which reads the data back in the same order
 * into new LinkedHashMaps. Entries therefore keep the iteration order of the maps that were
 * written.
 */
package aero.panasonic.inflight.services.utils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SortedMediaMetaData implements Parcelable{

    private static final long serialVersionUID = 3202578332355446282L;

    private Map<String, String> subtitle;

    private Map<String, String> soundtrack;

    private SortedMediaMetaData(Parcel parcel) {
        // LinkedHashMap keeps insertion order, so entries read back keep the order in which they
        // were written.
        subtitle = new LinkedHashMap<String, String>();
        soundtrack = new LinkedHashMap<String, String>();
        readFromParcel(parcel);
    }

    /**
     * The maps are stored as passed, not copied, so later changes to the caller's maps show here.
     * A null map makes writeToParcel throw.
     */
    public SortedMediaMetaData(Map<String, String> subtitle, Map<String, String> soundtrack) {
        this.subtitle = subtitle;
        this.soundtrack = soundtrack;
    }

    public Map<String, String> getMetaDataSubtitle() {
        return subtitle;
    }

    public void setMetaDataSubtitle(Map<String, String> subtitle) {
        this.subtitle = subtitle;
    }

    public Map<String, String> getMetaDataSoundTrack() {
        return soundtrack;
    }

    public void setMetaDataSoundTrack(Map<String, String> soundtrack) {
        this.soundtrack = soundtrack;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The layout must match readFromParcel exactly: a count, then key and value strings,
        // subtitle before soundtrack.
        dest.writeInt(subtitle.size());
        for (String string : subtitle.keySet()) {
            dest.writeString(string);
            dest.writeString(subtitle.get(string));
        }
        dest.writeInt(soundtrack.size());
        for (String string : soundtrack.keySet()) {
            dest.writeString(string);
            dest.writeString(soundtrack.get(string));
        }
    }

    /**
     * Entries are added to the existing maps rather than replacing them, and a duplicate key
     * overwrites the earlier value.
     */
    public void readFromParcel(Parcel source) {
        int repeat = source.readInt();
        for (int i = 0; i < repeat; i++) {
            // Java evaluates arguments left to right, so the key is read before its value.
            subtitle.put(source.readString(), source.readString());
        }
        repeat = source.readInt();
        for (int i = 0; i < repeat; i++) {
            soundtrack.put(source.readString(), source.readString());
        }
    }

    /**
     * Android uses this static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<SortedMediaMetaData> CREATOR =
            new Parcelable.Creator<SortedMediaMetaData>() {
                @Override
                public SortedMediaMetaData createFromParcel(Parcel parcel) {
                    return new SortedMediaMetaData(parcel);
                }

                @Override
                public SortedMediaMetaData[] newArray(int size) {
                    return new SortedMediaMetaData[size];
                }
            };
}
