package com.evsanor.pressreader.android.core;

import android.os.Handler;
import android.os.Looper;

/**
 * Creates one Handler on the main looper lazily, and later init calls keep that first instance.
 */
public final class HandlerHolder {

    private static Handler mHandler;

    private HandlerHolder() {
    }

    public static Handler getHandler() {
        init();
        return mHandler;
    }

    public static void init() {
        if (mHandler != null) {
            return;
        }
        mHandler = new Handler(Looper.getMainLooper());
    }
}
