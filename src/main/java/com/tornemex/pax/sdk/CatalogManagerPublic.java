/*
 * Catalog contract for outside callers, adding nothing to CatalogManager.
 */
package com.tornemex.pax.sdk;

interface CatalogManagerPublic extends CatalogManager
{
}
