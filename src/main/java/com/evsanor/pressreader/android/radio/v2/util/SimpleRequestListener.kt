/*
 * Glide RequestListener whose reactions are optional lambdas set through the two setter methods;
 * each callback runs its lambda if one is set.
 */
package com.evsanor.pressreader.android.radio.v2.util

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class SimpleRequestListener<T> : RequestListener<T> {
    private var onLoadFailed: (() -> Unit)? = null
    private var onResourceReady: ((T) -> Unit)? = null

    /**
     * A later call replaces the earlier action, so only one action is kept per event.
     */
    fun onLoadFailed(actionBlock: (() -> Unit)) {
        this.onLoadFailed = actionBlock
    }

    fun onResourceReady(actionBlock: ((T) -> Unit)) {
        this.onResourceReady = actionBlock
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<T>?,
        isFirstResource: Boolean
    ): Boolean {
        onLoadFailed?.invoke()
        // Returning false lets Glide go on to notify its target, for example to show the error
        // placeholder.
        return false
    }

    override fun onResourceReady(
        resource: T,
        model: Any?,
        target: Target<T>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        onResourceReady?.invoke(resource)
        return false
    }
}
