package com.quavalor.baseui

/**
 * Where a link of a notice opens: the in-app web view or the system browser.
 */
enum class RedirectionType {
    WEB_VIEW,
    BROWSER
}
