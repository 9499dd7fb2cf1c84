package com.quavalor.booking.payment.savecard

import io.reactivex.functions.Function

import retrofit2.Response

/**
 * A 2xx response counts as success; an error status (emitted as a value, not an error) as
 * failure. The body is never inspected.
 */
internal object SaveCardSuccessMapper: Function<Response<Void>, SaveCardResult> {

    override fun apply(response: Response<Void>): SaveCardResult =
            if (response.isSuccessful) SaveCardResult.Success() else SaveCardResult.Failure()
}
