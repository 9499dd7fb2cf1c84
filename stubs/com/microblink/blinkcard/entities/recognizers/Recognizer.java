package com.microblink.blinkcard.entities.recognizers;

import android.os.Parcel;

import androidx.annotation.NonNull;

import com.microblink.blinkcard.entities.Entity;

/**
 * Stand-in for the card scanner SDK's recognizer: an entity whose result tells whether the
 * recognition succeeded.
 */
public abstract class Recognizer<T extends Recognizer.Result> extends Entity {

    protected Recognizer(long nativeContext, @NonNull T result) {
        super(nativeContext, result);
    }

    protected Recognizer(long nativeContext, @NonNull T result, @NonNull Parcel in) {
        super(nativeContext, result, in);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public T getResult() {
        return (T) super.getResult();
    }

    public abstract static class Result extends Entity.Result {

        public enum State {
            /** nothing was recognized */
            Empty,
            /** the recognition succeeded */
            Valid
        }

        /**
         * The stub keeps the result state as a Java field that starts Empty, whereas the SDK's
         * recognizer reads it from its native result.
         */
        private State resultState = State.Empty;

        protected Result(long nativeContext) {
            super(nativeContext);
        }

        @NonNull
        public State getResultState() {
            return resultState;
        }

        protected void setResultState(@NonNull State resultState) {
            this.resultState = resultState;
        }

        void load(@NonNull byte[] bytes) {
            deserialize(bytes);
        }
    }
}
