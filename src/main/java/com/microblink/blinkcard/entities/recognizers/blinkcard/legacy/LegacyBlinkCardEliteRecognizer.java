/*
 * Gives Java access to a payment card recognizer that is held in native memory; each Java method
 * passes a long context handle to a static native method. The public constructor allocates the
 * recognizer context first. The private constructor then wraps the result context that
 * Entity.nativeGetNativeResultContext returns for it in a Result, so both handles exist before the
 * Recognizer base constructor runs. Every setting, including anonymization, field extraction,
 * glare detection and the full-document image options, is read from and written to native code,
 * and no Java field holds it. Parcel creation, clone and consumeResultFrom all create, copy or
 * pass native contexts in the same way.
 */
package com.microblink.blinkcard.entities.recognizers.blinkcard.legacy;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microblink.blinkcard.entities.Entity;
import com.microblink.blinkcard.entities.recognizers.Recognizer;
import com.microblink.blinkcard.entities.recognizers.blinkid.CombinedDataMatchResult;
import com.microblink.blinkcard.entities.recognizers.blinkid.CombinedRecognizer;
import com.microblink.blinkcard.entities.recognizers.blinkid.CombinedResult;
import com.microblink.blinkcard.entities.recognizers.blinkid.DataMatchState;
import com.microblink.blinkcard.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.blinkcard.entities.recognizers.blinkid.imageoptions.dpi.DpiOptionsUtils;
import com.microblink.blinkcard.entities.recognizers.blinkid.imageoptions.dpi.FullDocumentImageDpiOptions;
import com.microblink.blinkcard.entities.recognizers.blinkid.imageoptions.encode.EncodeFullDocumentImagesOptions;
import com.microblink.blinkcard.entities.recognizers.blinkid.imageoptions.extension.FullDocumentImageExtensionOptions;
import com.microblink.blinkcard.entities.recognizers.blinkid.imageoptions.extension.ImageExtensionFactors;
import com.microblink.blinkcard.entities.recognizers.blinkid.imageresult.CombinedFullDocumentImageResult;
import com.microblink.blinkcard.entities.recognizers.blinkid.imageresult.EncodedCombinedFullDocumentImageResult;
import com.microblink.blinkcard.entities.settings.GlareDetectorOptions;
import com.microblink.blinkcard.image.Image;
import com.microblink.blinkcard.image.ImageBuilder;
import com.microblink.blinkcard.results.date.Date;
import com.microblink.blinkcard.secured.NativeCallsInitializer;

/**
 * Recognizer for scanning data from Payment Card.
 */
@Deprecated
public final class LegacyBlinkCardEliteRecognizer extends Recognizer<LegacyBlinkCardEliteRecognizer.Result> implements CombinedRecognizer, GlareDetectorOptions, FullDocumentImageOptions, FullDocumentImageDpiOptions, FullDocumentImageExtensionOptions, EncodeFullDocumentImagesOptions {

    static {
        // Static initializer, so NativeCallsInitializer.initialize() runs when the class is
        // loaded, before any constructor or static native method of this class can be reached.
        NativeCallsInitializer.initialize();
    }

    /**
     * The result of <code>LegacyBlinkCardEliteRecognizer</code>.
     *
     * @see LegacyBlinkCardEliteRecognizer#getResult()
     */
    public static final class Result extends Recognizer.Result implements CombinedResult, CombinedDataMatchResult, CombinedFullDocumentImageResult, EncodedCombinedFullDocumentImageResult {
        /**
         * Creator capable of creating Result objects from Parcel
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel in) {
                // A fresh native result context is allocated first, and then the inherited
                // readFromParcel restores state from the Parcel into this new Result.
                Result result = new Result(Result.nativeConstruct());
                result.readFromParcel(in);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        /**
         * {@inheritDoc}
         */
        @Override
        protected final void deserialize(@NonNull byte[] bytes) {
            // Hands the bytes to native code together with the context this Result holds now;
            // serialize produces bytes of the same form from that context.
            nativeDeserialize(getNativeContext(), bytes);
        }

        /**
         * {@inheritDoc}
         */
        @Nullable
        @Override
        protected final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        /**
         * {@inheritDoc}
         */
        @Override
        protected final void destroyNativeContext(long nativeContext) {
            // Uses the handle the caller passes in rather than getNativeContext, so it releases
            // exactly the context it is given.
            nativeDestruct(nativeContext);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public Result clone() {
            // nativeCopy returns a new context handle, so the clone has its own native result and
            // does not share this one.
            return new Result(nativeCopy(getNativeContext()));
        }

        @NonNull
        public String getCardNumber() {
            // Each getter reads the native value again on every call, and nothing is cached in
            // Java, so a later scan or deserialize changes what the getters return.
            return cardNumberNativeGet(getNativeContext());
        }

        @NonNull
        public String getInventoryNumber() {
            return inventoryNumberNativeGet(getNativeContext());
        }

        @NonNull
        public String getOwner() {
            return ownerNativeGet(getNativeContext());
        }

        @NonNull
        public Date getValidThru() {
            return validThruNativeGet(getNativeContext());
        }

        @NonNull
        public String getCvv() {
            return cvvNativeGet(getNativeContext());
        }

        @Override
        public boolean isScanningFirstSideDone() {
            return scanningFirstSideDoneNativeGet(getNativeContext());
        }

        @NonNull
        @Override
        public DataMatchState getDocumentDataMatch() {
            // Maps the native int to DataMatchState by ordinal, so the native numbering must
            // follow the enum's declaration order; a value outside the range throws
            // ArrayIndexOutOfBoundsException.
            return DataMatchState.values()[documentDataMatchNativeGet(getNativeContext())];
        }

        @Nullable
        @Override
        public Image getFullDocumentFrontImage() {
            long nativeImageContext = fullDocumentFrontImageNativeGet(getNativeContext());

            // A zero handle means no front image is held, and the method returns null instead of
            // building an Image.
            if (nativeImageContext == 0) {
                return null;
            }

            // Builds the Image from the non-zero native handle and passes this Result along with
            // it.
            return ImageBuilder.buildImageFromNativeContext(nativeImageContext, true, this);
        }

        @Nullable
        @Override
        public Image getFullDocumentBackImage() {
            long nativeImageContext = fullDocumentBackImageNativeGet(getNativeContext());

            // Same zero-handle rule as the front image: if the native side holds no back image,
            // the result is null.
            if (nativeImageContext == 0) {
                return null;
            }

            return ImageBuilder.buildImageFromNativeContext(nativeImageContext, true, this);
        }

        @NonNull
        @Override
        public byte[] getEncodedFrontFullDocumentImage() {
            return encodedFrontFullDocumentImageNativeGet(getNativeContext());
        }

        @NonNull
        @Override
        public byte[] getEncodedBackFullDocumentImage() {
            return encodedBackFullDocumentImageNativeGet(getNativeContext());
        }

        /**
         * Allocates an empty native result context; in this class only the Parcel CREATOR calls
         * it, before readFromParcel.
         */
        private static native long nativeConstruct();

        /**
         * Wraps an existing native result context without copying it; CREATOR, clone and the
         * recognizer constructors all pass a handle in here.
         */
        protected Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        public String toString() {
            // Returns a fixed label only, so printing a Result never shows card number, owner or
            // CVV values.
            return "Legacy BlinkCard Elite Recognizer";
        }

        private static native void nativeDestruct(long nativeContext);

        private static native void nativeDeserialize(long nativeContext, byte[] serializedBytes);

        /**
         * Result-level copy that gives clone a separate handle; it has the same name as the
         * recognizer-level nativeCopy but works on a result context.
         */
        private static native long nativeCopy(long nativeResultContext);

        private static native byte[] nativeSerialize(long nativeContext);

        private static native String cardNumberNativeGet(long nativeContext);

        private static native String inventoryNumberNativeGet(long nativeContext);

        private static native String ownerNativeGet(long nativeContext);

        /**
         * Returns a Date object built on the native side instead of primitive fields.
         */
        private static native Date validThruNativeGet(long nativeContext);

        private static native String cvvNativeGet(long nativeContext);

        private static native boolean scanningFirstSideDoneNativeGet(long nativeContext);

        private static native int documentDataMatchNativeGet(long nativeContext);

        private static native long fullDocumentFrontImageNativeGet(long nativeContext);

        private static native long fullDocumentBackImageNativeGet(long nativeContext);

        private static native byte[] encodedFrontFullDocumentImageNativeGet(long nativeContext);

        private static native byte[] encodedBackFullDocumentImageNativeGet(long nativeContext);
    }

    /**
     * Describes whether the recognizer should return cropped image of the card together
     * with other scanning results.
     */
    private static native void returnFullDocumentImageNativeSet(long recognizerContext, boolean returnFullDocumentImage);

    private static native boolean returnFullDocumentImageNativeGet(long recognizerContext);

    /**
     * Describes whether the recognizer should return encoded cropped image of front and back side
     * of document together with other scanning results.
     */
    private static native void encodeFullDocumentImageNativeSet(long recognizerContext, boolean encodeFullDocumentImage);

    private static native boolean encodeFullDocumentImageNativeGet(long recognizerContext);

    private static native void fullDocumentImageDpiNativeSet(long recognizerContext, int fullDocumentImageDpi);

    private static native int fullDocumentImageDpiNativeGet(long recognizerContext);

    private static native void fullDocumentImageExtensionFactorsNativeSet(long recognizerContext, float[] fullDocumentImageExtensionFactors);

    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long recognizerContext);

    private static native void anonymizeCardNumberNativeSet(long recognizerContext, boolean anonymizeCardNumber);

    private static native boolean anonymizeCardNumberNativeGet(long recognizerContext);

    private static native void anonymizeCvvNativeSet(long recognizerContext, boolean anonymizeCvv);

    private static native boolean anonymizeCvvNativeGet(long recognizerContext);

    private static native void anonymizeOwnerNativeSet(long recognizerContext, boolean anonymizeOwner);

    private static native boolean anonymizeOwnerNativeGet(long recognizerContext);

    private static native void extractInventoryNumberNativeSet(long recognizerContext, boolean extractInventoryNumber);

    private static native boolean extractInventoryNumberNativeGet(long recognizerContext);

    private static native void extractValidThruNativeSet(long recognizerContext, boolean extractValidThru);

    private static native boolean extractValidThruNativeGet(long recognizerContext);

    private static native void extractOwnerNativeSet(long recognizerContext, boolean extractOwner);

    private static native boolean extractOwnerNativeGet(long recognizerContext);

    private static native void detectGlareNativeSet(long recognizerContext, boolean detectGlare);

    private static native boolean detectGlareNativeGet(long recognizerContext);

    /**
     * The first handle is the target recognizer context and the second is the source's result
     * context, as consumeResultFrom passes them.
     */
    private static native void nativeConsumeResult(long recognizerContext, long nativeResultContext);

    /**
     * Recognizer-level copy used by clone; it is separate from Result.nativeCopy.
     */
    private static native long nativeCopy(long nativeContext);

    /**
     * Allocates a new native recognizer context; the public constructor and the Parcel CREATOR
     * each call it once per new instance.
     */
    private static native long nativeConstruct();

    /**
     * Creates BlinkCard recognizer which will look for Payment Cards.
     */
    public LegacyBlinkCardEliteRecognizer() {
        // The native recognizer must exist before the private constructor runs, because that
        // constructor asks Entity for the result context inside it.
        this(nativeConstruct());
    }

    private LegacyBlinkCardEliteRecognizer(long nativeContext) {
        // The Result is built from the result context inside the new recognizer context, and both
        // go to Recognizer together, so getResult returns a Result tied to this recognizer's
        // native state.
        super(nativeContext, new LegacyBlinkCardEliteRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    @Override
    protected final void destroyNativeContext(long nativeContext) {
        // Calls the recognizer-level nativeDestruct with the given handle; Result has its own
        // nativeDestruct for result contexts.
        nativeDestruct(nativeContext);
    }

    private static native void nativeDestruct(long nativeContext);

    /**
     * {@inheritDoc}
     */
    @Override
    protected final void deserialize(@NonNull byte[] bytes) {
        // Restores this recognizer's native state from bytes of the form that serialize returns.
        nativeDeserialize(getNativeContext(), bytes);
    }

    private static native void nativeDeserialize(long nativeContext, byte[] serializedBytes);

    /**
     * {@inheritDoc}
     */
    @Nullable
    @Override
    protected final byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    private static native byte[] nativeSerialize(long nativeContext);

    /**
     * {@inheritDoc}
     */
    @Override
    public void consumeResultFrom(@NonNull Entity recognizer) {
        // Consuming from itself does nothing; any other argument must be a
        // LegacyBlinkCardEliteRecognizer, or an IllegalArgumentException is thrown and this
        // recognizer is left unchanged.
        if (this != recognizer) {
            if (recognizer instanceof LegacyBlinkCardEliteRecognizer) {
                // Passes this recognizer's context with the other recognizer's result context, not
                // with its recognizer context.
                nativeConsumeResult(getNativeContext(), recognizer.getResult().getNativeContext());
            } else {
                throw new IllegalArgumentException("Parameter type has to be LegacyBlinkCardEliteRecognizer");
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public LegacyBlinkCardEliteRecognizer clone() {
        // Copies the native recognizer context; the private constructor then builds a fresh Result
        // over the copy's result context, so the clone's settings and result do not share this
        // instance's handles.
        return new LegacyBlinkCardEliteRecognizer(nativeCopy(getNativeContext()));
    }

    @Nullable
    @Override
    public CombinedResult getCombinedResult() {
        // Returns the same object as getResult, seen through the CombinedResult interface.
        return getResult();
    }

    /**
     * Set whether you want to anonymize card number.
     *
     * @param anonymizeCardNumber value that specifies if you want to anonymize card number
     */
    public void setAnonymizeCardNumber(boolean anonymizeCardNumber) {
        // Writes the flag straight to native state; isAnonymizeCardNumber reads it back from
        // there, and no Java copy exists that could fall out of sync.
        anonymizeCardNumberNativeSet(getNativeContext(), anonymizeCardNumber);
    }

    /**
     * Returns whether you want to anonymize card number or not.
     *
     * @return <code>true</code> if you want to anonymize card number, otherwise <code>false</code>
     */
    public boolean isAnonymizeCardNumber() {
        return anonymizeCardNumberNativeGet(getNativeContext());
    }

    /**
     * Set whether you want to anonymize cvv.
     *
     * @param anonymizeCvv value that specifies if you want to anonymize cvv
     */
    public void setAnonymizeCvv(boolean anonymizeCvv) {
        // Like the other setters, it changes only the native state for the current context, so a
        // clone made earlier keeps its old value.
        anonymizeCvvNativeSet(getNativeContext(), anonymizeCvv);
    }

    /**
     * Returns whether you want to anonymize cvv or not.
     *
     * @return <code>true</code> if you want to anonymize cvv, otherwise <code>false</code>
     */
    public boolean isAnonymizeCvv() {
        return anonymizeCvvNativeGet(getNativeContext());
    }

    /**
     * @param anonymizeOwner - value that indicates whether you want to anonymize card
     *                       owner or not
     */
    public void setAnonymizeOwner(boolean anonymizeOwner) {
        anonymizeOwnerNativeSet(getNativeContext(), anonymizeOwner);
    }

    /**
     * Returns whether you want to anonymize card owner or not
     *
     * @return <code>true</code> if you want to anonymize card owner,
     * otherwise <code>false</code>
     */
    public boolean isAnonymizeOwner() {
        return anonymizeOwnerNativeGet(getNativeContext());
    }

    /**
     * Enables or disables inventory number extraction.
     *
     * @param shouldExtract if true, the inventory number field will be extracted
     */
    public void setExtractInventoryNumber(boolean shouldExtract) {
        // Turning extraction off here is read back by shouldExtractInventoryNumber from native
        // state; the Result getter for this field stays @NonNull either way.
        extractInventoryNumberNativeSet(getNativeContext(), shouldExtract);
    }

    /**
     * @return <code>true</code> if inventory number extraction is enabled, otherwise <code>false</code>.
     */
    public boolean shouldExtractInventoryNumber() {
        return extractInventoryNumberNativeGet(getNativeContext());
    }

    /**
     * Enables or disables valid thru extraction.
     *
     * @param shouldExtract if true, the validThru field will be extracted
     */
    public void setExtractValidThru(boolean shouldExtract) {
        extractValidThruNativeSet(getNativeContext(), shouldExtract);
    }

    /**
     * @return <code>true</code> if valid thru extraction is enabled, otherwise <code>false</code>.
     */
    public boolean shouldExtractValidThru() {
        return extractValidThruNativeGet(getNativeContext());
    }

    /**
     * Enables or disables owner extraction.
     *
     * @param shouldExtract if true, the owner field will be extracted
     */
    public void setExtractOwner(boolean shouldExtract) {
        extractOwnerNativeSet(getNativeContext(), shouldExtract);
    }

    /**
     * @return <code>true</code> if owner extraction is enabled, otherwise <code>false</code>.
     */
    public boolean shouldExtractOwner() {
        return extractOwnerNativeGet(getNativeContext());
    }

    /**
     * Enables or disables detection of glare in Payment Card images.
     *
     * @param detectGlare If true, glare or reflection detection will be performed. If false,
     *                    glare detection will not be performed.
     */
    @Override
    public void setDetectGlare(boolean detectGlare) {
        // Overrides GlareDetectorOptions, but like every other setter here it only forwards the
        // flag to native code.
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        // Sets whether full-document images are produced; when none are, getFullDocumentFrontImage
        // and getFullDocumentBackImage see a zero handle and return null.
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        // Sets whether encoded front and back images are produced, which the Result exposes
        // through getEncodedFrontFullDocumentImage and getEncodedBackFullDocumentImage.
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageDpi(@IntRange(from = 100, to = 400) int dpi) {
        // checkDpiRange runs before the native setter, so if it throws, the dpi stored in native
        // state stays unchanged; @IntRange only documents the range of 100 to 400.
        DpiOptionsUtils.checkDpiRange(dpi);

        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageExtensionFactors(@NonNull ImageExtensionFactors fullDocumentImageExtensionFactors) {
        // Flattens the factors to a float array for native code;
        // getFullDocumentImageExtensionFactors rebuilds them with createFromArray, so both sides
        // must use the same array layout.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), fullDocumentImageExtensionFactors.serializeToArray());
    }

    @NonNull
    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Builds a new ImageExtensionFactors from the native array on each call, so changing the
        // returned object does not change the recognizer unless it is passed back to the setter.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    /**
     * Constructor from Parcel
     *
     * @param in reference to parcel from which to construct LegacyBlinkCardEliteRecognizer
     */
    private LegacyBlinkCardEliteRecognizer(Parcel in, long nativeContext) {
        // Does the same as the handle-only constructor, but also passes the Parcel on to the
        // Recognizer constructor after the Result is built over the new context.
        super(nativeContext, new LegacyBlinkCardEliteRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext)), in);
    }

    /**
     * Creator capable of creating LegacyBlinkCardEliteRecognizer objects from Parcel
     */
    public static final Parcelable.Creator<LegacyBlinkCardEliteRecognizer> CREATOR = new Parcelable.Creator<LegacyBlinkCardEliteRecognizer>() {
        @Override
        public LegacyBlinkCardEliteRecognizer createFromParcel(Parcel in) {
            // A new native recognizer context is allocated for each Parcel read before the Parcel
            // is handed on, so the unparcelled recognizer never shares a handle with the one that
            // was written.
            return new LegacyBlinkCardEliteRecognizer(in, nativeConstruct());
        }

        @Override
        public LegacyBlinkCardEliteRecognizer[] newArray(int size) {
            return new LegacyBlinkCardEliteRecognizer[size];
        }
    };
}
