package com.microblink.blinkcard.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Stand-in for the card scanner SDK's base of recognizers: settings and a result, each held in
 * the recognition engine under a context number and carried between screens as serialized bytes.
 * The engine can't be had; stand-in recognizers keep their state in Java and use context 0.
 */
public abstract class Entity implements Parcelable {

    private final long nativeContext;
    private final Result result;

    protected Entity(long nativeContext, @NonNull Result result) {
        this.nativeContext = nativeContext;
        this.result = result;
    }

    protected Entity(long nativeContext, @NonNull Result result, @NonNull Parcel in) {
        this(nativeContext, result);
        byte[] settings = in.createByteArray();
        if (settings != null)
            deserialize(settings);
        result.readFromParcel(in);
    }

    /**
     * The engine's result context of the recognizer with the given context. Without the engine
     * there is none: 0.
     */
    public static long nativeGetNativeResultContext(long nativeContext) {
        return 0;
    }

    public final long getNativeContext() {
        return nativeContext;
    }

    @NonNull
    public Result getResult() {
        return result;
    }

    public abstract void consumeResultFrom(@NonNull Entity other);

    protected abstract void destroyNativeContext(long nativeContext);

    protected abstract void deserialize(@NonNull byte[] bytes);

    @Nullable
    protected abstract byte[] serialize();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeByteArray(serialize());
        result.writeToParcel(dest, flags);
    }

    /**
     * What a recognizer read.
     */
    public abstract static class Result implements Parcelable {

        private final long nativeContext;

        protected Result(long nativeContext) {
            this.nativeContext = nativeContext;
        }

        public final long getNativeContext() {
            return nativeContext;
        }

        protected void readFromParcel(@NonNull Parcel in) {
            byte[] bytes = in.createByteArray();
            if (bytes != null)
                deserialize(bytes);
        }

        protected abstract void destroyNativeContext(long nativeContext);

        protected abstract void deserialize(@NonNull byte[] bytes);

        @Nullable
        protected abstract byte[] serialize();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeByteArray(serialize());
        }
    }
}
