/*
 * Exposes the downloadable items as a map keyed by string.
 */
package com.tornemex.pax.sdk;

import java.util.Map;

interface DownloadCatalogManager
{
    Map<String, APXDownloadableItem> getValues();
}
