package com.evsanor.pressreader.android.publications.model

/**
 * Which titles a section holds: all of the catalogue's, or only the reader's favourites.
 */
sealed class CidFilter {
    object All : CidFilter()
    object Favorites : CidFilter()
}
