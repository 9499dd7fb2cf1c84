/*
 * Holds a recommendation query for a Binder call. Every constructor ends in the two-argument one,
 * which stores the RequestType's id and the content type and sets maxRating to -1. The
 * seven-argument constructor then adds categories, paired seat, excluded media and both limits,
 * and the six-argument overloads delegate to it with popularLimit 0. setMaxRating and
 * setResponseFields can change the rest before writeToParcel, whose order the Parcel constructor
 * follows.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.requestparcelable;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A recommendation request: its type, the content type asked for and, with an attribute set, its
 * categories, the paired seat, media to leave out, the result limits, the highest rating and the
 * fields to answer with.
 */
public class RecommendationRequestParcelable implements Parcelable {
    private int requestTypeId;
    private String contentType = "";
    /**
     * The two lists stay null unless a longer constructor supplies them, and null comes back as
     * null after parcelling.
     */
    private List<String> categories;
    private String pairedSeatNumber = "";
    private List<String> blackListedMediaUris;
    private int responseLimit;
    private int popularLimit;
    /**
     * Every constructor leaves -1 here; only setMaxRating changes it.
     */
    private int maxRating;
    private String responseFields = "";

    public RecommendationRequestParcelable(RequestType requestType, String contentType) {
        this.requestTypeId = requestType.getRequestTypeId();
        this.contentType = contentType;
        this.maxRating = -1;
    }

    /**
     * Both six-argument overloads fix popularLimit at 0. For example, a responseLimit of 10 gives
     * responseLimit 10, popularLimit 0 and maxRating -1.
     */
    public RecommendationRequestParcelable(RequestType requestType, String contentType, List<String> categories,
                                           String pairedSeatNumber, List<String> blackListedMediaUris,
                                           int responseLimit) {
        this(requestType, contentType, categories, pairedSeatNumber, blackListedMediaUris, 0, responseLimit);
    }

    /**
     * Differs from the previous overload only in putting responseLimit before the excluded list,
     * which lets both exist with the same parameter types.
     */
    public RecommendationRequestParcelable(RequestType requestType, String contentType, List<String> categories,
                                           String pairedSeatNumber, int responseLimit,
                                           List<String> blackListedMediaUris) {
        this(requestType, contentType, categories, pairedSeatNumber, blackListedMediaUris, 0, responseLimit);
    }

    public RecommendationRequestParcelable(RequestType requestType, String contentType, List<String> categories,
                                           String pairedSeatNumber, List<String> blackListedMediaUris,
                                           int popularLimit, int responseLimit) {
        // Running the two-argument constructor first sets the id, content type and maxRating -1
        // before the remaining fields are filled.
        this(requestType, contentType);
        this.categories = categories;
        this.pairedSeatNumber = pairedSeatNumber;
        this.blackListedMediaUris = blackListedMediaUris;
        this.responseLimit = responseLimit;
        this.popularLimit = popularLimit;
    }

    public void setMaxRating(int maxRating) {
        this.maxRating = maxRating;
    }

    public void setResponseFields(String responseFields) {
        this.responseFields = responseFields;
    }

    /**
     * Reads in writeToParcel's order: an int, a string, a list, a string, a list, three ints, then
     * a string. The three ints look alike on the wire, so their order must match exactly.
     */
    private RecommendationRequestParcelable(Parcel in) {
        requestTypeId = in.readInt();
        contentType = in.readString();
        categories = in.createStringArrayList();
        pairedSeatNumber = in.readString();
        blackListedMediaUris = in.createStringArrayList();
        responseLimit = in.readInt();
        popularLimit = in.readInt();
        maxRating = in.readInt();
        responseFields = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(requestTypeId);
        dest.writeString(contentType);
        dest.writeStringList(categories);
        dest.writeString(pairedSeatNumber);
        dest.writeStringList(blackListedMediaUris);
        dest.writeInt(responseLimit);
        dest.writeInt(popularLimit);
        dest.writeInt(maxRating);
        dest.writeString(responseFields);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RecommendationRequestParcelable> CREATOR = new Creator<RecommendationRequestParcelable>() {
        @Override
        public RecommendationRequestParcelable createFromParcel(Parcel in) {
            return new RecommendationRequestParcelable(in);
        }

        @Override
        public RecommendationRequestParcelable[] newArray(int size) {
            return new RecommendationRequestParcelable[size];
        }
    };
}
