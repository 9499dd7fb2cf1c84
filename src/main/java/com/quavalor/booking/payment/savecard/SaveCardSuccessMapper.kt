package com.quavalor.booking.payment.savecard

import io.reactivex.functions.Function

import retrofit2.Response

/**
 * Any response that reaches map counts as success. Its status code and body are never inspected.
 */
internal object SaveCardSuccessMapper: Function<Response<Void>, SaveCardResult> {

    override fun apply(response: Response<Void>): SaveCardResult = SaveCardResult.Success()
}
