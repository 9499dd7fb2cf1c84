/*
 * Turns any error from the save-card call into a Failure result and discards the throwable.
 */
package com.quavalor.booking.payment.savecard

import io.reactivex.functions.Function

internal object SaveCardFailureMapper: Function<Throwable, SaveCardResult> {

    override fun apply(throwable: Throwable): SaveCardResult = SaveCardResult.Failure()
}
