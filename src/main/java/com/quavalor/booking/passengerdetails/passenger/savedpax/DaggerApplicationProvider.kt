/*
 * Supplies the application context as a DaggerApplication so it can serve as a lazy initializer,
 * and throws IllegalStateException when the application is any other type.
 */
package com.quavalor.booking.passengerdetails.passenger.savedpax

import android.content.Context
import dagger.android.DaggerApplication

internal class DaggerApplicationProvider(private val context: Context) :
  Function0<DaggerApplication> {

  override fun invoke(): DaggerApplication {
    val app = context.applicationContext
    if (app !is DaggerApplication) {
      throw IllegalStateException("Application context does not extend DaggerApplication: $context")
    }
    return app
  }
}
