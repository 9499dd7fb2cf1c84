/*
 * Builds a retry handler shaped for RxJava's retryWhen: each upstream error either emits a timer
 * after the delay, which triggers a retry, or is re-emitted as an error to end retrying.
 */
package com.evsanor.pressreader.android.rx

import io.reactivex.Flowable
import io.reactivex.functions.Function

import java.util.concurrent.TimeUnit

import org.reactivestreams.Publisher

class RetryWithDelayWhilePending(
    private val maxRetries: Int,
    private val retryDelayMillis: Int,
    private val pendingException: Class<*>,
    private val maxUnconditionalRetires: Int = 3
) : Function<Flowable<Throwable>, Publisher<*>> {

    /**
     * Counts errors across every apply call on this instance and is never reset.
     */
    private var retryCount = 0

    override fun apply(throwableFlowable: Flowable<Throwable>): Publisher<*> {
        // With the default 3 and maxRetries 5, errors 1 and 2 always retry, 3 and 4 retry only for
        // pendingException, and 5 fails.
        return throwableFlowable.flatMap { throwable: Throwable ->
            retryCount++
            if (retryCount < maxUnconditionalRetires ||
                retryCount < maxRetries && pendingException.isInstance(throwable)
            ) {
                Flowable.timer(
                    retryDelayMillis.toLong(),
                    TimeUnit.MILLISECONDS
                )
            } else {
                Flowable.error(throwable)
            }
        }
    }
}
