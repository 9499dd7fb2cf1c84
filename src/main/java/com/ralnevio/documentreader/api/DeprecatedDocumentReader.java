package com.ralnevio.documentreader.api;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.ralnevio.documentreader.api.completions.IDocumentReaderCompletion;
import com.ralnevio.documentreader.api.config.RecognizeConfig;
import com.ralnevio.documentreader.api.config.ScannerConfig;
import com.ralnevio.documentreader.api.params.ImageInputData;

/**
 * These deprecated entry points wrap their arguments in a RecognizeConfig or ScannerConfig and
 * hand it to the config-based overloads. The scenario is read from the current processing params
 * at call time, and no other option is set.
 */
public abstract class DeprecatedDocumentReader extends BaseDocumentReader {
    /**
     * This method is method for recognition on input activity.
     * Bitmap input param should contain document photo. If you want to get the most detailed result, bitmap input
     * param should be extracted by showScanner(IDocumentReaderCompletion) method.
     *
     * @param bitmap     Receives the document's bitmap.
     * @param completion Receives an instance of {@link IDocumentReaderCompletion}.
     */
    @Override
    @Deprecated
    public void recognizeImage(@NonNull Bitmap bitmap, @NonNull final IDocumentReaderCompletion completion) {
        // The scenario comes from the DocumentReader singleton's processParams at call time, not
        // from this instance.
        RecognizeConfig config = new RecognizeConfig.Builder(DocumentReader.Instance().processParams().scenario)
                .setBitmap(bitmap)
                .build();
        // The overload without a Context is used here. The Context variants below pass their
        // context through.
        recognize(config, completion);
    }

    /**
     * This method is method for recognition on input activity.
     * Bitmap input param should contain document photo. If you want to get the most detailed result, bitmaps input
     * param should be extracted by showScanner(IDocumentReaderCompletion) method with configuration for continuous
     * scanning.
     *
     * @param bitmaps    Array of document's bitmaps, ordered by relevancy.
     * @param completion Callback object.
     */
    @Override
    @Deprecated
    public void recognizeImages(@NonNull final Bitmap[] bitmaps, @NonNull final IDocumentReaderCompletion completion) {
        // The array order is kept, and the docs describe it as ordered by relevancy.
        RecognizeConfig config = new RecognizeConfig.Builder(DocumentReader.Instance().processParams().scenario)
                .setBitmaps(bitmaps)
                .build();
        recognize(config, completion);
    }

    /**
     * This method shows Document Reader to user using Context.
     *
     * @param context    Receives a Context to host the scanner.
     * @param completion Receives an instance of {@link IDocumentReaderCompletion}.
     */
    @Override
    @Deprecated
    public void showScanner(@NonNull Context context, @NonNull final IDocumentReaderCompletion completion) {
        // Only the scenario is set, so every other scanner option keeps the builder's default.
        ScannerConfig config = new ScannerConfig.Builder(processParams().getScenario()).build();
        showScanner(context, config, completion);
    }

    /**
     * This method is method for recognition on input activity.
     * Bitmap input param should contain document photo. If you want to get the most detailed result, bitmap input
     * param should be extracted by showScanner(IDocumentReaderCompletion) method.
     *
     * @param bitmap     Receives the document's bitmap.
     * @param context    The application context.
     * @param completion Receives an instance of {@link IDocumentReaderCompletion}.
     */
    @Override
    @Deprecated
    public void recognizeImage(@NonNull Context context, @NonNull Bitmap bitmap,
                               @NonNull final IDocumentReaderCompletion completion) {
        RecognizeConfig config = new RecognizeConfig.Builder(DocumentReader.Instance().processParams().scenario)
                .setBitmap(bitmap)
                .build();
        recognize(context, config, completion);
    }

    /**
     * This method is method for recognition on general {@link ImageInputData} set.<br>
     * Bitmap input param should contain document photo. If you want to get the most detailed result, bitmap input
     * param should be extracted by showScanner(IDocumentReaderCompletion) method.
     *
     * @param imageInputDatas Array of ImageInputData objects.
     * @param completion      Receives an instance of {@link IDocumentReaderCompletion}.
     */
    @Override
    @Deprecated
    public void recognizeImages(@NonNull ImageInputData[] imageInputDatas, @NonNull IDocumentReaderCompletion completion) {
        // Each ImageInputData is passed on as given. Any per-image settings it carries travel with
        // it.
        RecognizeConfig config = new RecognizeConfig.Builder(DocumentReader.Instance().processParams().scenario)
                .setImageInputData(imageInputDatas)
                .build();
        recognize(config, completion);
    }

    /**
     * This method is method for recognition on document's byte array data.
     *
     * @param byteData   Receives document's byte array data.
     * @param completion Receives an instance of {@link IDocumentReaderCompletion}.
     */
    @Override
    @Deprecated

    public void recognizeImage(@NonNull byte[] byteData, @NonNull IDocumentReaderCompletion completion) {
        // The raw bytes are wrapped as data rather than as a bitmap.
        RecognizeConfig config = new RecognizeConfig.Builder(DocumentReader.Instance().processParams().scenario)
                .setData(byteData)
                .build();
        recognize(config, completion);
    }

    /**
     * This method shows Document Reader to user using Context.
     *
     * @param context    Receives a Context to host the scanner.
     * @param cameraId   Receives an integer, which is represented by constants android.hardware.Camera.CameraInfo.*
     * @param completion Receives an instance of {@link IDocumentReaderCompletion}.
     */
    @Override
    @Deprecated
    public void showScanner(@NonNull Context context, int cameraId, @NonNull final IDocumentReaderCompletion completion) {
        // cameraId is passed on unchecked. The docs expect a Camera.CameraInfo constant.
        ScannerConfig config = new ScannerConfig.Builder(processParams().getScenario())
                .setCameraId(cameraId)
                .build();
        showScanner(context, config, completion);
    }

    /**
     * This method is method for recognition on document's byte array data using Context.
     *
     * @param context    Context in which to work. Activity or Service.
     * @param byteData   Receives document's byte array data.
     * @param completion Receives an instance of {@link IDocumentReaderCompletion}.
     */
    @Override
    @Deprecated
    public void recognizeImage(@NonNull Context context,
                               @NonNull byte[] byteData,
                               @NonNull IDocumentReaderCompletion completion) {
        RecognizeConfig config = new RecognizeConfig.Builder(DocumentReader.Instance().processParams().scenario)
                .setData(byteData)
                .build();
        recognize(context, config, completion);
    }
}
