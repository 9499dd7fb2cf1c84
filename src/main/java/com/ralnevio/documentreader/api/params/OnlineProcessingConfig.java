/*
 * Gathers settings for remote document processing. The nested Builder holds mutable values with
 * defaults, and build() copies them into a config whose fields, apart from the listener reference,
 * are final. Setters return the builder so calls can be chained. The interceptor listener is the
 * one value changed on the way: the constructor wraps it in a WeakReference.
 */
package com.ralnevio.documentreader.api.params;

import android.Manifest;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;

import com.ralnevio.documentreader.api.listener.NetworkInterceptorListener;

import java.lang.ref.WeakReference;

@SuppressWarnings({"unused", "WeakerAccess"})
public class OnlineProcessingConfig {

    public static final class Builder {
        @NonNull
        private String url = "https://api.onlineprocessing.example";
        private int mode;
        @NonNull
        private ProcessParam processParam;
        private int imageFormat = 1;
        @FloatRange(from = 0, to = 1)
        private float imageCompressionQuality = 0.8f;
        @Nullable
        private NetworkInterceptorListener networkInterceptorListener;

        public Builder(int mode) {
            // Defaults the scenario to "FullProcess", so new Builder(m) starts with the same
            // ProcessParam contents as new Builder(m, "FullProcess").
            this(mode, "FullProcess");
        }

        public Builder(int mode, @NonNull String scenario) {
            this.mode = mode;
            // The scenario lives inside this ProcessParam, so a later setProcessParams call
            // replaces it, and the scenario given here is lost unless the new object sets its own.
            processParam = new ProcessParam();
            processParam.scenario = scenario;
        }

        @NonNull
        @RequiresPermission(Manifest.permission.INTERNET)
        public OnlineProcessingConfig build() {
            return new OnlineProcessingConfig(this);
        }

        @NonNull
        public Builder setImageCompressionQuality(@FloatRange(from = 0, to = 1) float imageCompressionQuality) {
            this.imageCompressionQuality = imageCompressionQuality;
            return this;
        }

        @NonNull
        public Builder setImageFormat(int imageFormat) {
            this.imageFormat = imageFormat;
            return this;
        }

        @NonNull
        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        @NonNull
        public Builder setNetworkInterceptorListener(@NonNull NetworkInterceptorListener networkInterceptorListener) {
            this.networkInterceptorListener = networkInterceptorListener;
            return this;
        }

        @NonNull
        public Builder setProcessParams(@NonNull ProcessParam processParam) {
            // A null argument is ignored, and the current ProcessParam, with its scenario, stays
            // in place.
            if (processParam != null)
                this.processParam = processParam;
            return this;
        }

        @NonNull
        public Builder setUrl(@NonNull String url) {
            this.url = url;
            return this;
        }
    }

    @NonNull
    private final String url;
    private final int mode;
    @NonNull
    private final ProcessParam processParam;
    private final int imageFormat;
    @FloatRange(from = 0, to = 1)
    private final float imageCompressionQuality;
    @Nullable
    private WeakReference<NetworkInterceptorListener> networkInterceptorListener;

    private OnlineProcessingConfig(@NonNull Builder builder) {
        url = builder.url;
        mode = builder.mode;
        // The ProcessParam object itself is shared, not duplicated: building twice from one
        // builder gives configs that hold the same instance, and a change to it shows in both.
        processParam = builder.processParam;
        imageFormat = builder.imageFormat;
        imageCompressionQuality = builder.imageCompressionQuality;
        // Holding the listener only weakly means this config does not keep it alive; the caller
        // must keep its own strong reference, or get() may return null.
        if (builder.networkInterceptorListener != null)
            networkInterceptorListener = new WeakReference<>(builder.networkInterceptorListener);
    }

    @FloatRange(from = 0, to = 1)
    public float getImageCompressionQuality() {
        return imageCompressionQuality;
    }

    public int getImageFormat() {
        return imageFormat;
    }

    public int getMode() {
        return mode;
    }

    @Nullable
    public WeakReference<NetworkInterceptorListener> getNetworkInterceptorListener() {
        return networkInterceptorListener;
    }

    @NonNull
    public ProcessParam getProcessParam() {
        return processParam;
    }

    @NonNull
    public String getUrl() {
        return url;
    }
}
