/*
 * Reads a typed Serializable extra from an Intent. On Android 13 (TIRAMISU) and later it uses the
 * class-checked API; earlier it uses a reified safe cast, which gives null on a type mismatch.
 */
package com.quavalor.baseui.helper

import android.content.Intent
import android.os.Build
import java.io.Serializable

@Suppress("DEPRECATION")
object IntentHelper {

  inline fun <reified T : Serializable> Intent.getSerializableExtraData(name: String): T? {
    return when {
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getSerializableExtra(name, T::class.java)
      else -> getSerializableExtra(name) as? T
    }
  }
}
