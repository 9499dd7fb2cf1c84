/*
 * Holds one Handler on the main looper, created on first use. getHandler first calls the
 * synchronized init, which creates the handler if it is still missing, so the !! that follows
 * never meets null.
 */
package com.evsanor.pressreader.android.core

import android.os.Handler
import android.os.Looper

/**
 * The main thread's handler, made on first use.
 */
object HandlerHolder {

    private var mHandler: Handler? = null

    @JvmStatic
    fun getHandler(): Handler {
        init()
        return mHandler!!
    }

    @JvmStatic
    @Synchronized
    fun init() {
        if (mHandler == null) {
            mHandler = Handler(Looper.getMainLooper())
        }
    }
}
