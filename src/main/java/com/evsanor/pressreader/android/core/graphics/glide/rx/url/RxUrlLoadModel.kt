/*
 * Pairs a deferred URL source with the string that its loads are cached under.
 */
package com.evsanor.pressreader.android.core.graphics.glide.rx.url

import io.reactivex.Single

data class RxUrlLoadModel(val source: Single<String>, val objectKey: String)
