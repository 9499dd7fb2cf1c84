/*
 * Glide extensions that attach a SimpleRequestListener to a request and return the same builder
 * for chaining.
 */
package com.evsanor.pressreader.android.radio.v2.util

import com.bumptech.glide.RequestBuilder

fun <T> RequestBuilder<T>.onLoadFailed(block: () -> Unit): RequestBuilder<T> {
    return listener(SimpleRequestListener<T>().apply {
        onLoadFailed {
            block()
        }
    })
}
/**
 * The block sets the listener's failure and success lambdas before the listener is attached.
 */
inline fun <T> RequestBuilder<T>.simpleListener(block: (SimpleRequestListener<T>.() -> Unit)):
        RequestBuilder<T> {
    val l = SimpleRequestListener<T>()
    l.block()
    return this.listener(l)
}
