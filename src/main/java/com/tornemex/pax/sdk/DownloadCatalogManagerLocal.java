/*
 * Joins the download catalog contract with the Manager contract, adding nothing.
 */
package com.tornemex.pax.sdk;

interface DownloadCatalogManagerLocal extends DownloadCatalogManager, Manager
{
}
