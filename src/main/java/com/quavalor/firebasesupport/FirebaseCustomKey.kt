/*
 * Lists the Crashlytics custom keys; setCustomKey uses each constant's name as the key string.
 */
package com.quavalor.firebasesupport

enum class FirebaseCustomKey {
  KF,
  GLASSBOX_SESSION
}
