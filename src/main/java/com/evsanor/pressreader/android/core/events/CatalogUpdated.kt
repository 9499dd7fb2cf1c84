/*
 * Same shape as CatalogReady: a Catalog plus a Newspaper list, compared by identity.
 */
package com.evsanor.pressreader.android.core.events

import com.evsanor.pressreader.android.core.catalog.Catalog
import com.evsanor.pressreader.android.core.catalog.Newspaper

class CatalogUpdated (
  val catalog: Catalog, val items: List<Newspaper>)
