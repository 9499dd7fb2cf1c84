package com.tornemex.pax.sdk;

/**
 * Backend update check only. Local version state lives in VersionManagerLocal.
 */
interface VersionManager
{
    /** Query the backend for the current SDK and application version.
     *
     * @return @link APXCheckUpdateResult
     *
     * @throws Exception Any error with connection or stream will cause an exception to be thrown.
     */
    APXCheckUpdateResult checkUpdate() throws Exception;
}
