/*
 * Two constant names for Glassbox custom event keys, USER_UID and DEEPLINK_INFO.
 */
package com.quavalor.glassboxanalytics

enum class GlassboxCustomEventKey {
  USER_UID,
  DEEPLINK_INFO
}
