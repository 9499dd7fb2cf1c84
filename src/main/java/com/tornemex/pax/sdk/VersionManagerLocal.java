package com.tornemex.pax.sdk;

/**
 * Adds the SDK's internally stored app and SDK versions to the backend update check.
 */
interface VersionManagerLocal extends Manager, VersionManager
{
    /**
     * @return Returns the app version stored by the SDK internally.
     */
    APXApplicationVersion getCurrentAppVersion();


    /**
     * @return Returns the version string of the SDK stored by the SDK internally.
     */
    String getSDKVersion();


    void processContentUpdate();

    void setVersion(String version);

    boolean hasVersion(String appVersion);

}
