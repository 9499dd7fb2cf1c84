package com.evsanor.pressreader.android.radio.net

/**
 * An issue whose radio has no article to read.
 */
class NoArticlesForRadioException : RuntimeException("The issue has no articles to listen to")
