/*
 * Same download operations, with no members of its own.
 */
package com.tornemex.pax.sdk;

interface DownloadManagerPublic extends DownloadManager
{
}
