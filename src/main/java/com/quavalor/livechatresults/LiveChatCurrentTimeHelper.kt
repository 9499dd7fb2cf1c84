/*
 * Gives injectable access to wall-clock time in milliseconds since the epoch, read from
 * System.currentTimeMillis.
 */
package com.quavalor.livechatresults

import javax.inject.Inject

class LiveChatCurrentTimeHelper @Inject constructor() {
  fun now() = System.currentTimeMillis()
}
