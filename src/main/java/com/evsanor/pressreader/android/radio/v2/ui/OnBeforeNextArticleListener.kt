package com.evsanor.pressreader.android.radio.v2.ui

import com.evsanor.pressreader.android.radio.model.RadioArticle

/**
 * Asked by a radio source before it moves on to the next article by itself; false keeps it on the
 * current one.
 */
fun interface OnBeforeNextArticleListener {
    infix fun shouldPlayNextArticle(article: RadioArticle): Boolean
}
