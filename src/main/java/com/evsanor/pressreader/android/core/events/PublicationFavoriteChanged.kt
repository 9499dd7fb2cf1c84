/*
 * Data event carrying a newspaper; equal events hold equal newspapers.
 */
package com.evsanor.pressreader.android.core.events

import com.evsanor.pressreader.android.core.catalog.Newspaper

data class PublicationFavoriteChanged(val newspaper: Newspaper)
