package com.evsanor.pressreader.android.view

/**
 * Which of an issue's web pages a banner shows: none, the page before the first (PAGE_0) or the
 * one after the last (PAGE_N1).
 */
enum class WebContentType {
    NONE, PAGE_0, PAGE_N1
}
