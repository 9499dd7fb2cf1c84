package com.quavalor.imageloading;

import android.content.Context;

import androidx.annotation.Nullable;

import com.squareup.picasso.Picasso;

/**
 * The screen's own Picasso (image loading of the city guide and the capture-and-discover details):
 * built on first use from the application context, and shut down by {@link #release()} when the
 * screen that holds it is destroyed; after that no image is loaded ({@link #getPicasso()} is null)
 * until it is asked for again.
 */
public class PicassoTools {

    private final Context context;
    @Nullable
    private Picasso picasso;
    private boolean released;

    public PicassoTools(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The Picasso to load with, or null once released. */
    @Nullable
    public synchronized Picasso getPicasso() {
        if (picasso == null && !released) {
            picasso = new Picasso.Builder(context).build();
        }
        return picasso;
    }

    /** Shuts the Picasso down (its cache and threads); requests made after this load nothing. */
    public synchronized void release() {
        if (picasso != null) {
            picasso.shutdown();
            picasso = null;
        }
        released = true;
    }
}
