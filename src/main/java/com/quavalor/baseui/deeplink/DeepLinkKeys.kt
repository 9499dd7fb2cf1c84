/*
 * Deep link kinds passed to CustomDeepLinkProvider, each carrying a fixed integer key.
 */
package com.quavalor.baseui.deeplink

enum class DeepLinkKeys(val key: Int) {
  DEEP_LINK_COMMON(1),
  DEEP_LINK_COMPLEX_PASSWORD(3),
  DEEP_LINK_LIVE_CHART(4)
}
