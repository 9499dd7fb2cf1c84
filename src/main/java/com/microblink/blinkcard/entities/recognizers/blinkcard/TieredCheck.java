/*
 * Holds one CheckResult paired with one MatchLevel. createFromNative builds it from two enum
 * ordinals, and the Parcelable methods carry both enums across a Parcel as Serializable values.
 */
package com.microblink.blinkcard.entities.recognizers.blinkcard;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

/**
 * A class containing result of a single check and and match level.
 */
public final class TieredCheck implements Parcelable {
    private final CheckResult checkResult;
    private final MatchLevel matchLevel;

    private TieredCheck(@NonNull CheckResult checkResult, @NonNull MatchLevel matchLevel) {
        this.checkResult = checkResult;
        this.matchLevel = matchLevel;
    }

    @Keep
    @NonNull
    public static TieredCheck createFromNative(int checkResultOrdinal, int matchLevelOrdinal) {
        // Each int indexes that enum's values(), so it must match the enum's declaration order; an
        // ordinal outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException. For
        // example, (0, 0) gives the first constant of each enum.
        return new TieredCheck(CheckResult.values()[checkResultOrdinal], MatchLevel.values()[matchLevelOrdinal]);
    }

    @Override
    public int describeContents() {
        // Only Serializable enums are written, with no file descriptors, so no content flags are
        // reported.
        return 0;
    }

    @NonNull
    public CheckResult getCheckResult() {
        return checkResult;
    }

    @NonNull
    public MatchLevel getMatchLevel() {
        return matchLevel;
    }

    private TieredCheck(@NonNull Parcel parcel) {
        // Reads in the same order writeToParcel writes, checkResult then matchLevel; if the two
        // orders differ, each cast gets the other enum and throws ClassCastException.
        checkResult = (CheckResult) parcel.readSerializable();
        matchLevel = (MatchLevel) parcel.readSerializable();
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        parcel.writeSerializable(checkResult);
        parcel.writeSerializable(matchLevel);
    }

    public static final Parcelable.Creator<TieredCheck> CREATOR = new Parcelable.Creator<TieredCheck>() {
        @Override
        public TieredCheck createFromParcel(Parcel parcel) {
            return new TieredCheck(parcel);
        }

        @Override
        public TieredCheck[] newArray(int size) {
            return new TieredCheck[size];
        }
    };
}
