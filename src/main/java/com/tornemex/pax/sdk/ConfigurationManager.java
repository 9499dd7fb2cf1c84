/*
 * Exposes the SDK version string and the list of managed item classes.
 */
package com.tornemex.pax.sdk;

import java.util.List;

public interface ConfigurationManager
{
    String getSdkVersion();

    List<Class> getManagedItemTypes();
}
