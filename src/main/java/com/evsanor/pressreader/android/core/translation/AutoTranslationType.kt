/*
 * Names the two flows that auto-translation can be switched on for separately.
 */
package com.evsanor.pressreader.android.core.translation

enum class AutoTranslationType {
    TEXT_VIEW,
    ARTICLE_DETAILS
}
