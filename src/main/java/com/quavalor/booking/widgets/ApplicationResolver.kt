/*
 * Supplies the DaggerApplication for a PriceTextView by checking its context's application
 * context, failing with IllegalStateException when it is another type.
 */
package com.quavalor.booking.widgets

import dagger.android.DaggerApplication

internal class ApplicationResolver(private val priceTextView: PriceTextView) : () -> DaggerApplication {
  override fun invoke(): DaggerApplication {
    with(priceTextView.context.applicationContext) {
      if (this is DaggerApplication) return this

      throw IllegalStateException("Application context does not extend DaggerApplication: ${priceTextView.context}")
    }
  }
}
