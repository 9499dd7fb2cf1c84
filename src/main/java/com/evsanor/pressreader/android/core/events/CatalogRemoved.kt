/*
 * Holds one Catalog; as a plain class, instances compare by identity.
 */
package com.evsanor.pressreader.android.core.events

import com.evsanor.pressreader.android.core.catalog.Catalog

class CatalogRemoved(val catalog: Catalog)
