/*
 * Pairs a Catalog with a Newspaper list; instances compare by identity, not contents.
 */
package com.evsanor.pressreader.android.core.events

import com.evsanor.pressreader.android.core.catalog.Catalog
import com.evsanor.pressreader.android.core.catalog.Newspaper

class CatalogReady(
    val catalog: Catalog,
    val items: List<Newspaper>
)
