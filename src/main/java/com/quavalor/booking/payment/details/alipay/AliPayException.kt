/*
 * Plain Exception subclass that carries a message and adds no fields.
 */
package com.quavalor.booking.payment.details.alipay

class AliPayException(
    message: String
) : Exception(message)
