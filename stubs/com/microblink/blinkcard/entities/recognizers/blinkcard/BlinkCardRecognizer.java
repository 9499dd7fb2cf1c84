package com.microblink.blinkcard.entities.recognizers.blinkcard;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microblink.blinkcard.entities.Entity;
import com.microblink.blinkcard.entities.recognizers.Recognizer;
import com.microblink.blinkcard.results.date.Date;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the card scanner SDK's payment card recognizer: its settings and its result (card
 * number, owner, expiry date), serialized as JSON. Without the recognition engine it recognizes
 * nothing by itself; its result is what the scan screen returned.
 */
public final class BlinkCardRecognizer extends Recognizer<BlinkCardRecognizer.Result> {

    // no field initializers: the parcel constructor fills the fields from within super()
    private boolean extractCvv;
    private boolean extractIban;

    /**
     * Context 0 stands for no engine object: this stub keeps both flags as Java fields and
     * defaults them to true itself, where the SDK's recognizer holds its settings in native
     * memory.
     */
    public BlinkCardRecognizer() {
        super(0, new Result());
        extractCvv = true;
        extractIban = true;
    }

    private BlinkCardRecognizer(Parcel in) {
        super(0, new Result(), in);
    }

    public static final Parcelable.Creator<BlinkCardRecognizer> CREATOR = new Parcelable.Creator<BlinkCardRecognizer>() {
        @Override
        public BlinkCardRecognizer createFromParcel(Parcel in) {
            return new BlinkCardRecognizer(in);
        }

        @Override
        public BlinkCardRecognizer[] newArray(int size) {
            return new BlinkCardRecognizer[size];
        }
    };

    public boolean getExtractCvv() {
        return extractCvv;
    }

    public void setExtractCvv(boolean extractCvv) {
        this.extractCvv = extractCvv;
    }

    public boolean getExtractIban() {
        return extractIban;
    }

    public void setExtractIban(boolean extractIban) {
        this.extractIban = extractIban;
    }

    @Override
    public void consumeResultFrom(@NonNull Entity other) {
        if (other == this)
            return;
        if (!(other instanceof BlinkCardRecognizer))
            throw new IllegalArgumentException("Parameter type has to be BlinkCardRecognizer");
        byte[] bytes = ((BlinkCardRecognizer) other).getResult().serialize();
        if (bytes != null)
            getResult().deserialize(bytes);
    }

    /**
     * Nothing to free in this stub, unlike the SDK, which releases the recognizer's native object
     * here.
     */
    @Override
    protected void destroyNativeContext(long nativeContext) {
    }

    /**
     * Settings travel as a JSON object of the two flags in this stub; the SDK's bytes come from
     * its native engine instead.
     */
    @Override
    protected void deserialize(@NonNull byte[] bytes) {
        try {
            JSONObject json = new JSONObject(new String(bytes, StandardCharsets.UTF_8));
            extractCvv = json.optBoolean("extractCvv", extractCvv);
            extractIban = json.optBoolean("extractIban", extractIban);
        } catch (Exception e) {
            throw new IllegalArgumentException("Not the settings of a BlinkCardRecognizer", e);
        }
    }

    @Nullable
    @Override
    protected byte[] serialize() {
        try {
            return new JSONObject().put("extractCvv", extractCvv).put("extractIban", extractIban)
                    .toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    public static final class Result extends Recognizer.Result {

        private String cardNumber = "";
        private String owner = "";
        private Date expiryDate = new Date(null);

        Result() {
            super(0);
        }

        @NonNull
        public String getCardNumber() {
            return cardNumber;
        }

        @NonNull
        public String getOwner() {
            return owner;
        }

        @NonNull
        public Date getExpiryDate() {
            return expiryDate;
        }

        @Override
        protected void destroyNativeContext(long nativeContext) {
        }

        /**
         * Card number, owner and expiry come only from JSON the scan screen returned.
         */
        @Override
        protected void deserialize(@NonNull byte[] bytes) {
            try {
                JSONObject json = new JSONObject(new String(bytes, StandardCharsets.UTF_8));
                setResultState(State.valueOf(json.optString("resultState", State.Empty.name())));
                cardNumber = json.optString("cardNumber");
                owner = json.optString("owner");
                expiryDate = new Date(json.has("expiryDate") ? json.getString("expiryDate") : null);
            } catch (Exception e) {
                throw new IllegalArgumentException("Not the result of a BlinkCardRecognizer", e);
            }
        }

        @Nullable
        @Override
        protected byte[] serialize() {
            try {
                JSONObject json = new JSONObject()
                        .put("resultState", getResultState().name())
                        .put("cardNumber", cardNumber)
                        .put("owner", owner);
                if (expiryDate.getStringResult() != null)
                    json.put("expiryDate", expiryDate.getStringResult());
                return json.toString().getBytes(StandardCharsets.UTF_8);
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        public String toString() {
            return "BlinkCard Recognizer";
        }
    }
}
