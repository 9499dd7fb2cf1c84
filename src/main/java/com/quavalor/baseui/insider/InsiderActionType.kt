/*
 * Enumerates insider action types, of which MORE_SETTINGS is the only value.
 */
package com.quavalor.baseui.insider

enum class InsiderActionType {
  MORE_SETTINGS
}
